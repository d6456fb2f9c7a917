/*
 * Supplies the pieces of the empty document list as composable lambdas in LazyItemScope: an icon
 * followed by an explanatory message.
 */
package com.alveno.portal.feature.uss.ui.documentlist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.y
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.R
import app.theme.ThemeColors

/**
 * The icon is decorative, so its null contentDescription keeps it out of accessibility, and its
 * 16dp bottom padding separates it from the message below.
 */
private fun DocumentListEmptyContent(): @Composable LazyItemScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_empty_documents),
        contentDescription = null,
        modifier = Modifier
            .padding(bottom = 16.dp),
        tint = y.i
    )
}

/**
 * The message uses the secondary text colour so it reads as a hint rather than content.
 */
private fun DocumentListEmptyText(): @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.uss_documents_empty),
        color = ThemeColors.secondaryText,
        style = MaterialTheme.typography.j
    )
}
