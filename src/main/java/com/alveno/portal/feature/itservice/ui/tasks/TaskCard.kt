package com.alveno.portal.feature.itservice.ui.tasks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.itservice.model.Task

/**
 * A found task's row on the task search screen (declared nowhere; written from its caller,
 * SearchTaskScreenContent): its title, a tap hands the task on.
 */
@Composable
fun TaskCard(task: Task, onClick: (Task) -> Unit) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable { onClick(task) }) {
        Text(task.title.orEmpty(), Modifier.padding(16.dp))
    }
}
