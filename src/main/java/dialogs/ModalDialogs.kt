package dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ads.ui.closeButton

/** Full-screen modal dialogs (written from the USS consent dialog's call). */
object ModalDialogs {
    /**
     * A full-screen dialog: the header, then the body. [dismiss] runs on back press, on the close
     * button when [showCloseButton], and on a tap outside only when [dismissOnClickOutside].
     */
    @Composable
    fun dismissableDialog(
        dismiss: () -> Unit,
        dismissOnClickOutside: Boolean,
        bodyContent: @Composable () -> Unit,
        headerContent: @Composable () -> Unit,
        showCloseButton: Boolean,
    ) {
        Dialog(
            onDismissRequest = dismiss,
            properties = DialogProperties(dismissOnClickOutside = dismissOnClickOutside, usePlatformDefaultWidth = false),
        ) {
            Surface(modifier = Modifier.fillMaxSize(), color = Color.White) {
                Column {
                    Box {
                        headerContent()
                        if (showCloseButton) {
                            closeButton(onClick = dismiss, modifier = Modifier.align(Alignment.TopEnd))
                        }
                    }
                    bodyContent()
                }
            }
        }
    }
}
