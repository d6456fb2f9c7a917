/*
 * Keeps ready-made composable lambdas for the edit-vacation screen as vals of one object, so each
 * lambda is built once and every caller gets the same instance. One lambda draws a drawable turned
 * sideways. The other two call EditVacationScreenContent with fixed sample positions, vacation
 * type, dates, numbers and text, and differ only in their last argument. Nothing here holds state,
 * and the lambdas can be invoked in any order.
 */
package com.alveno.portal.feature.vacations.edit

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.alveno.portal.domain.model.vacations.VacationTypeUiModel
import com.alveno.portal.feature.vacations.VacationStringIds
import app.res.Drawables
import app.document.ui.PositionUiModel
import java.util.Date
import java.util.Locale

internal object EditVacationScreenSingletons {
    /**
     * Compose rotate turns clockwise, so 270 degrees leaves the drawable a quarter turn
     * counterclockwise from its original position. Color.Unspecified keeps the painter's own
     * colors instead of tinting with the content color. The null content description marks the
     * icon as decorative for accessibility services.
     */
    val rotatedIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Drawables.icon),
            contentDescription = null,
            modifier = Modifier
                .rotate(
                    degrees = 270f
                ),
            tint = Color.Unspecified
        )
    }

    /**
     * Two positions are passed with index 0. The same VacationTypeUiModel values appear both as
     * the only list item and as the separate argument after it. Locale.getDefault() and both
     * Date() calls are evaluated each time the lambda runs, so the dates show the current moment.
     * The last argument is null here.
     */
    val sampleContent: @Composable () -> Unit = {
        EditVacationScreenContent(
            false,
            listOf<PositionUiModel>(
                (PositionUiModel(
                    "12345678",
                    "Основна посада",
                    "Головний фахівець",
                    "Відділ із розробки",
                    "ТОВ \"ПРИКЛАД-А\""
                )),
                (PositionUiModel(
                    "987654321",
                    "Неосновна посада",
                    "Головний фахівець",
                    "Відділ із розробки",
                    "ТОВ \"ПРИКЛАД-Б\""
                ))
            ),
            0,
            {},
            listOf(
                VacationTypeUiModel(
                    "",
                    "Щорічна основна відпустка",
                    0,
                    0,
                    false,
                    false
                )
            ),
            VacationTypeUiModel(
                "",
                "Щорічна основна відпустка",
                0,
                0,
                false,
                false
            ),
            {},
            Locale.getDefault(),
            Date(),
            null,
            null,
            {},
            Date(),
            null,
            null,
            {},
            "8",
            "10",
            "2",
            "Щось важливе",
            {},
            VacationStringIds.primary,
            null
        )
    }

    /**
     * Identical to sampleContent except that the final argument is VacationStringIds.secondary
     * instead of null, so comparing the two renders shows what that argument alone changes.
     */
    val sampleContentWithSecondary: @Composable () -> Unit = {
        EditVacationScreenContent(
            false,
            listOf<PositionUiModel>(
                (PositionUiModel(
                    "12345678",
                    "Основна посада",
                    "Головний фахівець",
                    "Відділ із розробки",
                    "ТОВ \"ПРИКЛАД-А\""
                )),
                (PositionUiModel(
                    "987654321",
                    "Неосновна посада",
                    "Головний фахівець",
                    "Відділ із розробки",
                    "ТОВ \"ПРИКЛАД-Б\""
                ))
            ),
            0,
            {},
            listOf(
                VacationTypeUiModel(
                    "",
                    "Щорічна основна відпустка",
                    0,
                    0,
                    false,
                    false
                )
            ),
            VacationTypeUiModel(
                "",
                "Щорічна основна відпустка",
                0,
                0,
                false,
                false
            ),
            {},
            Locale.getDefault(),
            Date(),
            null,
            null,
            {},
            Date(),
            null,
            null,
            {},
            "8",
            "10",
            "2",
            "Щось важливе",
            {},
            VacationStringIds.primary,
            VacationStringIds.secondary
        )
    }
}
