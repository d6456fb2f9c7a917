/*
 * Provides an abstract base that builds time-based ids from a subclass's counter, with a companion
 * of Compose dialog and tab helpers and file helpers for font data. OkDialog, SimpleOkDialog,
 * TitledOkDialog and ConfirmDialog all build on BottomSheet, which stacks an optional icon, an
 * optional title row, a scrolling text body and a button row inside a Card. HtmlDialog is the
 * exception and uses AlertDialog directly. On the file side, copyResourceToFile opens a raw
 * resource and hands it to copyToFile, which streams it into a file. closeQuietly releases the
 * streams on every path. createTempFontFile finds an unused name in the cache directory, and
 * mapFontUri maps a content URI into memory read-only.
 */
package app.ui.actionbuttons

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.y
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import buttons.ButtonsStyle
import com.alveno.portal.feature.core.uicomponents.TabItem
import tabs.TabType
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette as ThemeColors
import app.id.Id
import app.id.Uuid
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

/**
 * Subclasses supply counter and receive item lists through setItems. The helpers live in the
 * companion and need no instance. In nextId, a currentTimeMillis of 5000 gives 5 seconds, and 5
 * shl 32 = 21474836480 becomes the first Uuid argument.
 */
abstract class FontFileUtils<T> {

    /**
     * Builds an id from the current time in seconds (upper 32 bits) and the value of [counter].
     */
    fun nextId(): Id = Uuid(
        (System.currentTimeMillis() / 1000) shl 32,
        counter
    )

    /**
     * Supplies the lower part of the ids made by [nextId].
     */
    abstract val counter: Long

    abstract fun setItems(items: ArrayList<T>)

    companion object {
        /**
         * Renders a vertically scrollable text block.
         */
        @Composable
        fun VerticalScrollText(text: String) {
            // The scroll state is remembered without keys, so the scroll offset survives
            // recomposition even when text changes. verticalScroll lets long text run past the
            // dialog height.
            val scrollState = rememberScrollState()

            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState),
                color = ThemeColors.bodyText,
                style = MaterialTheme.typography.bodyLarge
            )
        }

        /**
         * Shows a dialog that is not dismissed by back press or outside clicks,
         * with an optional title and icon above the content.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun BottomSheet(
            content: @Composable () -> Unit,
            modifier: Modifier = Modifier,
            title: String? = null,
            @DrawableRes icon: Int? = null,
            showIcon: Boolean = false,
            onDismissRequest: () -> Unit = {},
            sheetContent: @Composable () -> Unit
        ) {
            // usePlatformDefaultWidth = false drops the platform's dialog width limit, so the
            // modifier passed to the Card below decides the width.
            BasicAlertDialog(
                onDismissRequest = onDismissRequest,
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                    usePlatformDefaultWidth = false
                )
            ) {
                Card(modifier = modifier) {
                    Column {
                        // The icon is drawn on its own row only when showIcon is true; otherwise
                        // it is handed to the title row, so it is never drawn twice. With showIcon
                        // false, an icon and a title, the icon trails the title. With showIcon
                        // false and no title, the icon is not drawn at all.
                        if (showIcon && icon != null) {
                            Icon(
                                painter = painterResource(icon),
                                contentDescription = null,
                                tint = y.i
                            )
                        }
                        if (title != null) {
                            TextWithIcon(
                                modifier = Modifier,
                                icon = if (showIcon) null else icon,
                                text = title
                            )
                        }
                        // The body text comes before the buttons supplied as content, so the
                        // buttons always sit at the bottom of the column.
                        sheetContent()
                        content()
                    }
                }
            }
        }

        /**
         * Renders a composable showing text with trailing icon (for dialog headers).
         */
        @Composable
        fun TextWithIcon(modifier: Modifier = Modifier, @DrawableRes icon: Int?, text: String) {
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text all width left after the icon, which pushes the icon
                // to the row's end.
                Text(
                    text = text,
                    modifier = Modifier.weight(1f),
                    color = ThemeColors.titleText,
                    style = MaterialTheme.typography.titleMedium
                )
                if (icon != null) {
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = null,
                        tint = y.i
                    )
                }
            }
        }

        /**
         * Renders a dialog with OK button; without a title the text of [titleRes] is shown.
         */
        @Composable
        fun OkDialog(
            title: String? = null,
            text: String,
            onOkClick: () -> Unit,
            modifier: Modifier = Modifier,
            titleRes: Int = 2131886452
        ) {
            // When title is null, the text at titleRes is used, so a title row is always drawn.
            // showIcon keeps its default false, so the fixed icon trails that title.
            BottomSheet(
                content = {
                    Button(onClick = onOkClick) {
                        Text(stringResource(android.R.string.ok))
                    }
                },
                modifier = modifier,
                title = title ?: stringResource(titleRes),
                icon = 2131231204,
                sheetContent = { VerticalScrollText(text) }
            )
        }

        /**
         * Renders an alert dialog for the given HTML content.
         */
        @Composable
        fun HtmlDialog(html: String, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
            // onDismiss handles both the dialog's own dismiss request and the OK button. The html
            // string is passed unchanged to VerticalScrollText.
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    Button(onClick = onDismiss) {
                        Text(stringResource(android.R.string.ok))
                    }
                },
                modifier = modifier,
                text = { VerticalScrollText(html) },
                tonalElevation = 0.dp
            )
        }

        /**
         * Renders a simple dialog with text and OK button (no title).
         */
        @Composable
        fun SimpleOkDialog(text: String, onOkClick: () -> Unit) {
            // No title or icon is passed, so BottomSheet draws only the scrolling text and the OK
            // button.
            BottomSheet(
                content = {
                    Button(onClick = onOkClick) {
                        Text(stringResource(android.R.string.ok))
                    }
                },
                sheetContent = { VerticalScrollText(text) }
            )
        }

        /**
         * Renders the action button with its fixed text and icon.
         */
        @Composable
        fun IconButton(modifier: Modifier = Modifier, onClick: () -> Unit, enabled: Boolean) {
            // Passes two fixed resource ids to ActionButton, together with the caller's click
            // handler, modifier and enabled flag.
            ActionButton(2131887168, onClick, modifier, enabled, 2131231024)
        }

        /**
         * Renders a titled dialog with OK button.
         */
        @Composable
        fun TitledOkDialog(
            title: String,
            text: String,
            onOkClick: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            // title is non-null here, so the title row is always drawn, with the fixed icon
            // trailing it because showIcon stays false.
            BottomSheet(
                content = {
                    Button(onClick = onOkClick) {
                        Text(stringResource(android.R.string.ok))
                    }
                },
                modifier = modifier,
                title = title,
                icon = 2131231026,
                sheetContent = { VerticalScrollText(text) }
            )
        }

        /**
         * Renders two tabs on a card with rounded top corners.
         */
        @Composable
        fun TabRow(selectedTab: Int, modifier: Modifier = Modifier, onTabClick: (TabType) -> Unit) {
            // The list position doubles as the tab index: selectedTab 0 highlights Primary, 1
            // highlights Secondary, and any other value highlights neither tab.
            val tabs = arrayListOf(
                TabItem(stringResource(2131886881), TabType.Primary),
                TabItem(stringResource(2131886876), TabType.Secondary)
            )

            Card(
                modifier = modifier.fillMaxWidth(),
                shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
            ) {
                Row {
                    // A click reports the tab's TabType rather than its index, so selectedTab is
                    // not changed here.
                    tabs.forEachIndexed { index, tab ->
                        Tab(
                            selected = index == selectedTab,
                            onClick = { onTabClick(tab.type) },
                            text = { Text(tab.title) }
                        )
                    }
                }
            }
        }

        /**
         * Simple confirmation dialog with Yes/No buttons.
         */
        @Composable
        fun ConfirmDialog(
            message: String,
            onYes: () -> Unit,
            onNo: () -> Unit,
            modifier: Modifier = Modifier,
            title: String?,
            yesText: Int = 2131887926,
            noText: Int = 2131886797,
            hasIcon: Boolean = false,
            position: () -> Unit = {},
            dialogContent: ButtonsStyle? = null
        ) {
            // When title is null, no title row is drawn, and the icon chosen by hasIcon is not
            // drawn either, since showIcon stays false.
            BottomSheet(
                content = {
                    Row {
                        // No is a TextButton and Yes a filled Button, laid out left to right in
                        // that order.
                        TextButton(onClick = onNo) {
                            Text(stringResource(noText))
                        }
                        Button(onClick = onYes) {
                            Text(stringResource(yesText))
                        }
                    }
                },
                modifier = modifier,
                title = title,
                icon = if (hasIcon) 2131231204 else null,
                onDismissRequest = position,
                sheetContent = { VerticalScrollText(message) }
            )
        }

        /**
         * File IO: Safely close Closeable without throwing IOException.
         */
        fun closeQuietly(closeable: Closeable?) {
            // A null argument does nothing, and an IOException from close is dropped. Callers can
            // therefore use it in finally blocks without replacing the result or exception already
            // in flight.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    // ignore
                }
            }
        }

        /**
         * Copies a raw resource into the file.
         */
        fun copyResourceToFile(input: File, r: Resources, id: Int): Boolean {
            // The stream is declared outside try so the finally block can reach it. If
            // openRawResource throws, it stays null, closeQuietly does nothing, and the exception
            // still reaches the caller.
            var `is`: InputStream? = null
            return try {
                `is` = r.openRawResource(id)
                // Whatever copyToFile returns is returned here, and the resource stream is closed
                // afterwards either way.
                copyToFile(input, `is`)
            } finally {
                closeQuietly(`is`)
            }
        }

        /**
         * Copy an InputStream to a File.
         */
        fun copyToFile(file: File, `is`: InputStream): Boolean {
            // Disk writes are allowed on this thread for the length of the copy. The previous
            // policy is restored in the outer finally, even after an early return.
            val policy = StrictMode.allowThreadDiskWrites()

            return try {
                var outputStream: FileOutputStream? = null

                try {
                    // append = false truncates any existing content, so the file ends up holding
                    // only the stream's bytes.
                    outputStream = FileOutputStream(file, false)
                    val buffer = ByteArray(1024)
                    var count: Int

                    // Each pass reads up to 1024 bytes and writes exactly count bytes, so a last
                    // partial chunk is not padded. A 2500-byte stream, for example, is written as
                    // 1024, 1024, then 452 bytes.
                    while (`is`.read(buffer).also { count = it } != -1) {
                        outputStream.write(buffer, 0, count)
                    }
                    // Returning inside the inner try still runs both finally blocks: the output
                    // stream is closed first, then the thread policy is restored.
                    return true
                } catch (e: IOException) {
                    // A read or write failure is logged and reported as false. The input stream is
                    // left open for the caller to close.
                    Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                    return false
                } finally {
                    closeQuietly(outputStream)
                }
            } finally {
                StrictMode.setThreadPolicy(policy)
            }
        }

        /**
         * Create a temporary file for font data.
         */
        fun createTempFontFile(context: Context): File? {
            // A missing cache directory yields null rather than an exception.
            val cacheDir = context.cacheDir ?: return null

            // The process and thread ids keep names apart between threads. With pid 1234 and tid
            // 5678, the candidates run from .font1234-5678-0 to .font1234-5678-99.
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"

            for (i in 0..99) {
                val file = File(cacheDir, prefix + i)
                try {
                    // createNewFile returns false when the name already exists, so the loop moves
                    // on to the next index. An IOException on one name is skipped the same way.
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                    // continue
                }
            }
            // Reached only when all 100 candidate names were taken or failed.
            return null
        }

        /**
         * Maps a font URI to a memory-mapped ByteBuffer.
         *
         * @param context Context used to open the URI
         * @param uri Font URI to map
         * @return MappedByteBuffer for the font, or null on error
         */
        fun mapFontUri(context: Context, uri: Uri): MappedByteBuffer? {
            val resolver = context.contentResolver

            try {
                // use closes the file descriptor on every exit, including the early returns inside
                // the block. A null descriptor from the resolver yields null.
                resolver.openFileDescriptor(uri, "r", null).use { fd ->
                    if (fd == null) {
                        return null
                    }

                    // use also closes the input stream and its channel. A mapping, once made,
                    // stays valid after the channel that created it is closed.
                    FileInputStream(fd.fileDescriptor).use { fis ->
                        val channel = fis.channel
                        val size = channel.size()
                        // Maps the whole file read-only, from offset 0 up to its size at the
                        // moment of the call.
                        return channel.map(FileChannel.MapMode.READ_ONLY, 0, size)
                    }
                }
            } catch (e: IOException) {
                // Only IOException is turned into null; any other exception from the resolver or
                // the channel reaches the caller.
                return null
            }
        }
    }
}
