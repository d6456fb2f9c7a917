/*
 * Holds three composable lambdas as static fields on a companion object, and each one renders
 * fixed content that takes no inputs. The first draws a full-width coloured column with two
 * localized strings. The second and third build a list of five identical PayDetailsUIModel entries
 * and pass it, with a remembered interaction source, to PayDetailsCard. Those two differ only in
 * the id text and the boolean argument.
 */
package com.alveno.portal.feature.payslips.uielements

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.feature.payslips.PayslipsStringIds
import payslip.model.PayDetailsUIModel

class ComposableSingletons {
    companion object {
        /**
         * A single shared instance is created eagerly when the companion is initialized, and none
         * of the lambdas read it.
         */
        val instance = ComposableSingletons()

        @JvmField
        var lambda1: @Composable () -> Unit = {

            val paddingModifier = Modifier
                .fillMaxWidth()
                .background(AppColorPalette.paletteColor9)
                .padding(14.dp)

            val composeTextA: String = stringResource(PayslipsStringIds.payDetailsTitle)
            val composeTextB: String = stringResource(PayslipsStringIds.payDetailsSubtitle)

            Column(
                modifier = paddingModifier,
                verticalArrangement = Arrangement.d()
            ) {
                // Both texts share the same palette colour and differ only in typography style, so
                // the title and subtitle are told apart by style alone.
                Text(
                    text = composeTextA,
                    color = AppColorPalette.paletteColor16,
                    style = MaterialTheme.typography.b()
                )

                Text(
                    text = composeTextB,
                    color = AppColorPalette.paletteColor16,
                    style = MaterialTheme.typography.o()
                )
            }

        }

        /**
         * Passes false as the third PayDetailsCard argument, while lambda3 passes true; remember
         * keeps the same MutableInteractionSource across recompositions of this lambda.
         */
        @JvmField
        var lambda2: @Composable () -> Unit = {

            val items: MutableList<PayDetailsUIModel> = mutableListOf()

            for (index in 0..4) {
                // The loop runs for index 0 through 4 inclusive and never reads index, so five
                // entries with equal ids and values are added.
                items.add(
                    PayDetailsUIModel(
                        id = "ДоплатаШкідТяжУмови",
                        composeSumValue = "24 235 ₴",
                        composeYearSvg = "06",
                        composeMonthSvg = "23",
                        composeMonthAbbreviation = "20"
                    )
                )
            }

            val interactionSource = remember { MutableInteractionSource() }

            PayDetailsCard(
                composeTitle = "Нараховано: 123 456 ₴",
                items,
                false,
                interactionSource,
            )

        }

        /**
         * Builds the same five-entry list as lambda2, but the id string is repeated twice to give
         * a longer text, and true is passed as the third argument.
         */
        @JvmField
        var lambda3: @Composable () -> Unit = {

            val items: MutableList<PayDetailsUIModel> = mutableListOf()

            for (index in 0..4) {
                items.add(
                    PayDetailsUIModel(
                        id = "ДоплатаШкідТяжУмовиДоплатаШкідТяжУмови",
                        composeSumValue = "24 235 ₴",
                        composeYearSvg = "06",
                        composeMonthSvg = "23",
                        composeMonthAbbreviation = "20"
                    )
                )
            }

            val interactionSource = remember { MutableInteractionSource() }

            PayDetailsCard(
                composeTitle = "Нараховано: 123 456 ₴",
                items,
                true,
                interactionSource,
            )

        }
    }
}
