package com.alveno.portal.feature.itservice.ui.requests

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.alveno.portal.R
import com.alveno.portal.feature.itservice.ui.model.RequestStatusUIModel

/**
 * The status line of a request's card (nothing declared it; written from RequestCard, its caller):
 * the status title in its colour, and the mark of a closed request when it has one.
 */
@Composable
fun RequestStatusChip(status: RequestStatusUIModel, count: Int?) {
    val title = stringResource(status.titleResId)
    Text(
        text = if (count != null) "$title · $count" else title,
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.medium_padding)),
        color = status.color,
        style = MaterialTheme.typography.bodyMedium
    )
}
