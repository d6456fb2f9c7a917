/*
 * Hosts a full-size Android FrameLayout inside Compose through AndroidView, so view-based code can
 * place its content in that container by resource id.
 */
package com.alveno.portal.ui.activity

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.alveno.portal.R

/** Composable content used by MainActivity: a full-size [FrameLayout] container. */
internal object ComposableSingletons {

    internal val lambda1: @Composable () -> Unit = {
        AndroidView(
            factory = { context ->
                FrameLayout(context).apply {
                    // The resource id is what lets view-based code find this container; the
                    // factory runs once, when AndroidView first creates the view.
                    id = R.id.main_container
                    minimumWidth = ViewGroup.LayoutParams.MATCH_PARENT
                    minimumHeight = ViewGroup.LayoutParams.MATCH_PARENT
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
