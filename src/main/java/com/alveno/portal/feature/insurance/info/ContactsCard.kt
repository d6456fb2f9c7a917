/*
 * The insurer's contacts: the contacts sheet's card (each group's title over its items) and one
 * contact row (the kind's icon and the value), also used by InsuranceCard's phone grid. Nothing
 * declared them; written from their callers (InsuranceScreen, InsuranceCard).
 */
package com.alveno.portal.feature.insurance.info

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
fun ContactsCard(contacts: List<ContactUIModel>, item: (ContactItemUIModel) -> Unit, modifier: Modifier = Modifier) {
    Column(modifier.padding(horizontal = 16.dp)) {
        contacts.forEach { contact ->
            Text(contact.title, Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium)
            contact.contactItems.forEach { contactItem(it, { item(it) }, Modifier.padding(top = 12.dp)) }
        }
    }
}

@Composable
fun contactItem(
    item: ContactItemUIModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    labelStyle: TextStyle = MaterialTheme.typography.bodyMedium,
) {
    Row(modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(item.type.iconResId), contentDescription = null, Modifier.size(24.dp), tint = Color.Unspecified)
        Text(item.value, Modifier.padding(start = 8.dp), style = labelStyle)
    }
}
