/*
 * Draws one item for several portal lists from a single composable that takes an untyped value,
 * and picks the item type by the integer fixed at construction. Each branch casts the value to its
 * own model and hands it to that list's item composable. Most branches first build a callback
 * object from onAction, a per-kind integer code and the item. That object is remembered, so
 * recomposition reuses it until the callback or the item changes.
 */
package app.dispatch2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cards.DimensionUtils
import app.claims.ClaimUIModel
import app.reasons.ReasonUIModel
import app.requests.AddressField
import app.requests.RequestListItemUiModel
import app.survey.model.SurveyUIModel
import app.itservice.model2.TaskUIModel
import app.vacations.ui.SubordinateVacationUIModel
import app.ui.compose.ActionWrapper
import app.compose.content.VacationUIModel
import com.datadog.android.okhttp.e_2
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import com.alveno.portal.feature.insurance.ui.claims.ClaimsContentKt
import com.alveno.portal.feature.itservice.ui.requests.RequestsListScreenKt
import com.alveno.portal.feature.itservice.ui.tasks.TasksListScreenKt
import com.alveno.portal.feature.references.ui.ReferenceUIModel
import com.alveno.portal.feature.references.ui.ReferencesScreenKt
import com.alveno.portal.feature.survey.ui.list.SurveysListScreenKt
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardCallback
import com.alveno.portal.feature.vacations.ui.subordinate.SubordinateUIModel
import org.slf4j.helpers.f_2

/**
 * Item content shared by several portal lists: [kind] selects the list item that is drawn,
 * [onAction] is handed to the item's click handling.
 */
class PortalScreenLambda(
    val onAction: (Any?) -> Unit,
    val kind: Int,
) : @Composable (Any?) -> Unit {
    /**
     * Branches only on kind, which never changes for an instance. A value whose type does not
     * match the kind's model fails the cast with an exception, and so does a null value, because
     * every cast is to a non-null type. Callers must pair each kind with its model type.
     */
    @Composable
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val item = value as ReasonUIModel
                // Keyed on both onAction and item, so a new wrapper is built only when either
                // changes; each kind passes a different integer code to its wrapper.
                val lastMissionsSeenAction = remember(onAction, item) { ActionWrapper(onAction, 3, item) }
                f_2.h(item, lastMissionsSeenAction, null)
            }
            1 -> {
                val item = value as VacationUIModel
                val itemClickAction = remember(onAction, item) { ActionWrapper(onAction, 4, item) }
                // Kinds 1 and 8 both draw VacationCard from title, subtitle and caption, differing
                // in the model type and in the callback class they wrap onAction with.
                DimensionUtils.VacationCard(
                    item.title,
                    item.subtitle,
                    item.caption,
                    itemClickAction,
                    null,
                )
            }
            2 -> {
                val item = value as ClaimUIModel
                val itemClickAction = remember(onAction, item) { ActionWrapper(onAction, 15, item) }
                ClaimsContentKt.ClaimItem(
                    item.title,
                    item.subtitle,
                    item.caption,
                    itemClickAction,
                    null,
                )
            }
            3 -> {
                val item = value as AddressField
                val addressClickAction = remember(onAction, item) { ActionWrapper(onAction, 18, item) }
                // The clickable modifier sits on the Column, so the padded full-width title and
                // the divider below it form one tap target.
                Column(
                    modifier = Modifier.clickable(onClick = addressClickAction),
                    content = {
                        Text(
                            text = item.title,
                            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                            style = MaterialTheme.typography.bodyLarge,
                        )
                        CoreUiComponents.ItemDivider()
                    },
                )
            }
            4 -> {
                val item = value as RequestListItemUiModel
                val itemClickAction = remember(onAction, item) { ActionWrapper(onAction, 19, item) }
                // RequestItem is the only item here that also receives the item id, ahead of its
                // text fields.
                RequestsListScreenKt.RequestItem(
                    item.id,
                    item.title,
                    item.status,
                    item.caption,
                    itemClickAction,
                    null,
                )
            }
            5 -> {
                val item = value as TaskUIModel
                val itemClickAction = remember(onAction, item) { ActionWrapper(onAction, 21, item) }
                TasksListScreenKt.TaskItem(item, itemClickAction, null)
            }
            6 -> {
                val item = value as ReferenceUIModel
                val itemClickAction = remember(onAction, item) { ActionWrapper(onAction, 26, item) }
                // ReferenceItem takes a fourth text field, details, beyond the title, subtitle and
                // caption used by the other cards.
                ReferencesScreenKt.ReferenceItem(
                    item.title,
                    item.subtitle,
                    item.caption,
                    item.details,
                    itemClickAction,
                    null,
                )
            }
            7 -> {
                val item = value as SurveyUIModel
                val itemClickAction = remember(onAction, item) { ActionWrapper(onAction, 28, item) }
                SurveysListScreenKt.SurveyItem(item, itemClickAction, null)
            }
            8 -> {
                val item = value as SubordinateVacationUIModel
                // Uses DocumentCardCallback instead of ActionWrapper, remembered on the same two
                // keys.
                val lastVacationsSeenAction = remember(onAction, item) { DocumentCardCallback(onAction, 14, item) }
                DimensionUtils.VacationCard(
                    item.title,
                    item.subtitle,
                    item.caption,
                    lastVacationsSeenAction,
                    null,
                )
            }
            else -> {
                // Reached for any kind outside 0 to 8, including negative values. Here onAction is
                // passed straight through, with no remembered wrapper.
                val item = value as SubordinateUIModel
                e_2.h(item, true, onAction, null)
            }
        }
    }
}
