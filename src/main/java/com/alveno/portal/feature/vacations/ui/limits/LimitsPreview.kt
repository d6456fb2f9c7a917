/*
 * Renders LimitsTab with fixed sample data: two positions and two limits, one with two limit types
 * and one with none. Its callbacks are the no-op EmptyAction and EmptyIntAction, so they do
 * nothing when called. The samples include a negative value ("-6") and a zero ("0"), and the
 * second limit's empty type list is the case in which ExpandedContent emits no type rows. The body
 * is wrapped once as lambda2 under key 1309648901, which matches its trace key.
 */
package com.alveno.portal.feature.vacations.ui.limits

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import kotlin.jvm.internal.Lambda
import app.document.ui.PositionUiModel

internal object LimitsPreview : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body runs unless changed masked with 11 equals 2 and composer.s() is true. For
        // example, changed = 2 gives 2 and 11 = 2, so composer.s() decides; changed = 3 gives 3,
        // so the body runs.
        if (changed and 11 != 2 || !composer.s()) {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(
                    1309648901,
                    changed,
                    -1,
                    "com.alveno.portal.feature.vacations.ui.limits.ComposableSingletons\$LimitsTabKt.lambda-2.<anonymous> (LimitsTab.kt:260)",
                )
            }
            // The two positions differ in their first and last strings; their ids "12345678" and
            // "987654321" have 8 and 9 digits.
            val listOf =
                listOf(
                    PositionUiModel(
                        "12345678",
                        "\u041e\u0441\u043d\u043e\u0432\u043d\u0430 \u043f\u043e\u0441\u0430\u0434\u0430",
                        "\u0413\u043e\u043b\u043e\u0432\u043d\u0438\u0439 \u0444\u0430\u0445\u0456\u0432\u0435\u0446\u044c",
                        "\u0412\u0456\u0434\u0434\u0456\u043b \u0456\u0437 \u0440\u043e\u0437\u0440\u043e\u0431\u043a\u0438",
                        "\u0422\u041e\u0412 \"\u0410\u041b\u042c\u0424\u0410\"",
                    ),
                    PositionUiModel(
                        "987654321",
                        "\u041d\u0435\u043e\u0441\u043d\u043e\u0432\u043d\u0430 \u043f\u043e\u0441\u0430\u0434\u0430",
                        "\u0413\u043e\u043b\u043e\u0432\u043d\u0438\u0439 \u0444\u0430\u0445\u0456\u0432\u0435\u0446\u044c",
                        "\u0412\u0456\u0434\u0434\u0456\u043b \u0456\u0437 \u0440\u043e\u0437\u0440\u043e\u0431\u043a\u0438",
                        "\u0422\u041e\u0412 \"\u0411\u0415\u0422\u0410\"",
                    ),
                )
            // The first limit passes "18", "24" and "-6" with accentColor, plus two types whose
            // values add up to 18 (16 + 2); the second passes "1", "0" and "1" with baseColor and
            // an empty list. In the flags, bits 15–18 of 0xd86046 are zero, so $stable = 1, for
            // example, gives 0xd8e046 with no overlap.
            LimitsTabKt.LimitsTab(
                false,
                listOf(
                    LimitUIModel(
                        "\u0429\u043e\u0440\u0456\u0447\u043d\u0430 \u043e\u0441\u043d\u043e\u0432\u043d\u0430 \u0432\u0456\u0434\u043f\u0443\u0441\u0442\u043a\u0430",
                        "18",
                        "24",
                        "-6",
                        AppColorPalette.accentColor,
                        listOf(
                            LimitTypeUIModel(
                                "\u0429\u043e\u0440\u0456\u0447\u043d\u0430\u041e\u0441\u043d\u043e\u0432\u043d\u0430\u0412\u0456\u0434\u043f\u0443\u0441\u0442\u043a\u0430",
                                "16",
                            ),
                            LimitTypeUIModel(
                                "\u0429\u043e\u0440\u0456\u0447\u043d\u041e\u0441\u043d\u043e\u0432\u043d\u0430\u0412\u0456\u0434\u043f\u0417\u0430\u0432\u0430\u043d\u0442\u0430\u0436",
                                "2",
                            ),
                        ),
                    ),
                    LimitUIModel(
                        "\u0429\u043e\u0440\u0456\u0447\u043d\u0430 \u0434\u043e\u0434\u0430\u0442\u043a\u043e\u0432\u0430 \u0432\u0456\u0434\u043f\u0443\u0441\u0442\u043a\u0430 \u0437\u0430 \u043e\u0441\u043e\u0431\u043b\u0438\u0432\u0438\u0439 \u0445\u0430\u0440\u0430\u043a\u0442\u0435\u0440 \u043f\u0440\u0430\u0446\u0456",
                        "1",
                        "0",
                        "1",
                        AppColorPalette.baseColor,
                        emptyList(),
                    ),
                ),
                null,
                false,
                EmptyAction,
                listOf,
                0,
                EmptyIntAction,
                composer,
                (PositionUiModel.`$stable` shl 15) or 0xd86046,
                12,
            )
            if (ComposerKt.H()) {
                ComposerKt.P()
            }
        } else {
            // Reached only when changed and 11 equals 2 and composer.s() is true.
            composer.y()
        }
    }
}
