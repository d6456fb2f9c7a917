/*
 * Lays out a task's details as label and value rows. Each public section function calls the
 * private DetailsValue once per field, so the order of the calls is the order on screen. Combined
 * fields are joined before display, and their blank parts are dropped. Only rows given an onClick
 * can be tapped; the others ignore taps.
 */
package com.alveno.portal.feature.itservice.ui.tasks.details

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.itservice.model2.TaskDetailsUIModel
import com.alveno.portal.R

/**
 * The task details' three sections (declared nowhere; written from TaskDetailsContent, which puts
 * each in a titled section): each field under its label, "-" when empty. The phone and the e-mail
 * hand on to the contact callbacks (DetailsTextAction kinds 0 and 1).
 */
internal object Sections {
    @Composable
    fun taskDetailsHeaderSection(task: TaskDetailsUIModel) {
        DetailsValue(R.string.it_task_number_label, task.id)
        DetailsValue(R.string.status_text, stringResource(task.status.titleResId), task.status.color)
        DetailsValue(R.string.it_urgency_label, stringResource(task.urgency.titleResId), task.urgency.color)
        DetailsValue(R.string.it_task_created_label, task.createdAt)
        DetailsValue(R.string.it_deadline, task.completedAt)
    }

    @Composable
    fun clientDataSection(task: TaskDetailsUIModel, onPhoneClick: (String) -> Unit, onEmailClick: (String) -> Unit) {
        DetailsValue(R.string.it_client, task.initiator)
        DetailsValue(R.string.it_task_affected_person_label, task.affectedPerson)
        // Nulls drop out first, then blank parts, so city "Riga", address null and room " " give
        // "Riga"; if nothing is left, the joined "" is shown as "-".
        DetailsValue(R.string.it_task_address_label, listOfNotNull(task.city, task.address, task.room).filter { it.isNotBlank() }.joinToString(", "))
        DetailsValue(R.string.it_task_phone_label, task.phone, onClick = DetailsTextAction(task, onPhoneClick, 0))
        DetailsValue(R.string.it_task_email_label, task.email, onClick = DetailsTextAction(task, onEmailClick, 1))
    }

    @Composable
    fun taskDetailsAdditionalSection(task: TaskDetailsUIModel) {
        DetailsValue(R.string.it_title_label, task.title)
        DetailsValue(R.string.it_description_label, task.description)
        // Service "Printing" with a blank offering gives "Printing" with no trailing slash; if
        // both are blank, "-" is shown.
        DetailsValue(R.string.it_task_service_label, listOf(task.service, task.offering).filter { it.isNotBlank() }.joinToString(" / "))
        DetailsValue(R.string.it_task_resolution_label, task.resolution)
    }

    @Composable
    private fun DetailsValue(@StringRes label: Int, value: String?, color: Color = Color.Unspecified, onClick: (() -> Any?)? = null) {
        // The clickable modifier is added only when a callback is given.
        Column(if (onClick != null) Modifier.fillMaxWidth().clickable { onClick() } else Modifier.fillMaxWidth()) {
            Text(stringResource(label), style = MaterialTheme.typography.bodySmall, color = Color.Gray)
            // Only the value takes the colour: Color.Unspecified leaves the theme's text colour,
            // while the label is always gray.
            Text(value?.takeIf { it.isNotBlank() } ?: "-", color = color)
        }
    }
}
