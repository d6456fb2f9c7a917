/*
 * Draws a person icon at a fixed 107 by 32 dp as button content. Because invoke extends RowScope,
 * it can only be called inside a Row-like scope.
 */
package com.alveno.portal.feature.auth.ui.chooseauth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.R

object ChooseAuthIconButtonContent {

    @Composable
    operator fun RowScope.invoke() {
        // A null contentDescription makes the icon decorative for accessibility services.
        Icon(
            painter = painterResource(id = R.drawable.ic_person_24px),
            contentDescription = null,
            modifier = Modifier.size(width = 107.dp, height = 32.dp),
        )
    }
}
