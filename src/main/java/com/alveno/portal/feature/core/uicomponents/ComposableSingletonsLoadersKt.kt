/*
 * Keeps loader composables as static fields so the same lambda instances are reused: an empty
 * content, a loading column with a label over a spinner, and preview content for the dialog,
 * full-screen and dimmed loaders.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.res.StringResources

internal object ComposableSingletonsLoadersKt {
    @JvmField
    val emptyContent: @Composable () -> Unit = {}

    @JvmField
    val loadingContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The label comes first because the Column lays children out from the top, centring
            // each one horizontally.
            Text(
                text = stringResource(StringResources.loading_text),
                style = MaterialTheme.typography.bodyLarge
            )

            // Padding comes before size, so the spinner stays 62 dp inside a 64 dp wide slot; the
            // 2 dp end padding moves it 1 dp left of centre, and 31 dp separates it from the
            // label.
            appCircularProgress(
                modifier = Modifier
                    .padding(top = 31.dp, end = 2.dp)
                    .size(62.dp)
            )
        }
    }

    @JvmField
    val loaderDialogContent: @Composable () -> Unit = {
        loaderDialog({})
    }

    @JvmField
    val fullScreenLoaderContent: @Composable () -> Unit = {
        fullScreenLoaderPreview()
    }

    @JvmField
    val dimmedLoaderContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {
            // Box draws children in order, so the dimmed loader is painted over this text, letting
            // the preview show the dimming.
            Text(text = "Content beneath")

            fullScreenDimmedLoader()
        }
    }
}
