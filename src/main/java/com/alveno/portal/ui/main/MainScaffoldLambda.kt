/*
 * Renders one of two composable bodies chosen by variant: 0 treats the scope as scaffold padding
 * and shows the sign-document preview inside a padded Surface, while any other value ignores the
 * scope and shows a centred text.
 */
package com.alveno.portal.ui.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.alveno.portal.feature.signdoc.ui.SignDocPreviewContent

class MainScaffoldLambda(
    val variant: Int,
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            0 -> {
                (scope as PaddingValues).let { innerPadding ->
                    Surface(
                        modifier = Modifier.padding(innerPadding),
                        content = { SignDocPreviewContent(1)() },
                    )
                }
            }
            else -> {
                Text(
                    text = com.bumptech.glide.d_2.H(2131887017),
                    textDecoration = androidx.compose.ui.text.style.i_2.c,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
