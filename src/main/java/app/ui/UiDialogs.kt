/*
 * Rebuilds a ParcelData from marshalled bytes and provides Compose pieces for hint banners, hint
 * dialogs, card-style text buttons and a multi-file upload picker, plus a tooltip setter for plain
 * views. Each composable wraps a Surface or Card and hands its content to a slot lambda built from
 * its arguments. The upload picker remembers a UriFilter keyed on its inputs, uses it as the
 * result callback of an activity-result launcher, and passes that launcher with the MIME types to
 * its content. Tooltips use the platform API from API 26, and TooltipHandler instances below that.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import dagger.hilt.internal.Preconditions as Checks
import com.alveno.portal.feature.core.uicomponents.ComposeContentLambda2
import com.alveno.portal.feature.core.uicomponents.ComposeSlotLambda2
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import kotlin.Function2 as e_2
import com.alveno.portal.feature.core.uicomponents.ListItemContent
import com.alveno.portal.feature.core.uicomponents.hint.HintType
import com.alveno.portal.feature.core.uicomponents.textfields.TextFieldSlotContent
import crashes.CrashReporter
import app.files.OpenMultipleFilesContract
import app.files.UriFilter
import parcels.ParcelData
import reporting.ReportFlags
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette as ThemeColors
import app.ui.compose.ComposeLambda
import androidx.compose.material3.ColorSchemeKt

fun parseFromBytes(bs: ByteArray, creator: Parcelable.Creator<*>): ParcelData {
    Checks.checkNotNull(creator)
    val parcel: Parcel = Parcel.obtain()
    // Copies the whole array into the parcel, which leaves the read position at the end of the
    // data.
    parcel.unmarshall(bs, 0, bs.size)
    // Without this rewind, createFromParcel would start reading past the data.
    parcel.setDataPosition(0)
    val data: ParcelData = creator.createFromParcel(parcel) as ParcelData
    // Recycled only after createFromParcel has returned, and the parcel is not touched again.
    parcel.recycle()
    return data
}

@Composable
fun showHintBanner(hintType: HintType, modifier: Modifier = Modifier) {
    val shape: RoundedCornerShape = RoundedCornerShape(8.dp)
    // Full-width surface filled with the hint type's container color; the same hint type drives
    // the content slot.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        color = hintType.containerColor,
        content = ListItemContent(hintType, 9)
    )
}

@Composable
fun showHintConfirmDialog(
    hintType: HintType,
    titleRes: Int?,
    closeCallback: (() -> Unit)?,
    onOk: () -> Unit,
    modifier: Modifier
) {
    // Only the top corners are rounded, which leaves the bottom edge square.
    val shape: RoundedCornerShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
    // Uses the fixed hint surface color, not the hint type's container color that showHintBanner
    // uses.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        color = ThemeColors.HintSurface,
        content = TextFieldSlotContent(hintType, titleRes, onOk, closeCallback, 4)
    )
}

@Composable
fun showTextButton(
    name: String,
    modifier: Modifier,
    onClick: (() -> Unit)?,
    primaryAction: (() -> Unit)? = null,
    secondaryAction: (() -> Unit)? = null
) {
    val colors = androidx.compose.material3.e_2.p(ColorSchemeKt.a.current.surface)
    val elevation = androidx.compose.material3.e_2.q(62, 2)
    val shape: RoundedCornerShape = RoundedCornerShape(4.dp)
    // With no onClick the card takes the caller's modifier unchanged; otherwise it uses a modifier
    // built from that modifier and a lambda that calls onClick.
    val clickableModifier: Modifier? = if (onClick != null) {
        androidx.compose.foundation.d_2.j(7, modifier, null, { onClick() }, false)
    } else {
        null
    }
    Card(
        modifier = (clickableModifier ?: modifier).fillMaxWidth(),
        shape = shape,
        colors = colors,
        elevation = elevation,
        content = ComposeContentLambda2(primaryAction, secondaryAction, name)
    )
}

@Composable
fun showFileUploadPicker(
    availableMimeTypes: List<String>,
    maxFiles: Int,
    maxFileSize: Long,
    onFileUpload: (Any?, Any?) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit) -> Unit
) {
    val context: Context = LocalContext.current
    // The flag is true only when more than one file is allowed: maxFiles 1 gives false and 3 gives
    // true. A new contract is created on each composition.
    val openMultipleFilesContract = OpenMultipleFilesContract(maxFiles > 1)
    // Rebuilt whenever the context, MIME types, size limit, count limit or callback changes, so
    // results are filtered against the current limits.
    val uriFilter = remember(context, availableMimeTypes, maxFileSize, maxFiles, onFileUpload) {
        UriFilter(context, availableMimeTypes, maxFileSize, maxFiles, onFileUpload)
    }
    val launcher = rememberLauncherForActivityResult(openMultipleFilesContract, uriFilter)
    Surface(
        modifier = modifier,
        content = ComposeLambda(content, launcher, availableMimeTypes)
    )
}

fun setTooltip(view: View, charSequence: CharSequence?) {
    // From API 26 the platform tooltip is set and no fallback handler state is touched.
    if (Build.VERSION.SDK_INT >= 26) {
        TooltipApi26.setTooltipText(view, charSequence)
        return
    }
    val pendingHandler: TooltipHandler? = TooltipHandler.pendingHandler
    // A pending handler is cleared only when it belongs to this view.
    if (pendingHandler != null && pendingHandler.anchor == view) {
        TooltipHandler.setPendingHandler(null)
    }
    // Null and empty text both mean removal: the shown tooltip on this view is hidden and its
    // long-click and hover hooks are cleared.
    if (TextUtils.isEmpty(charSequence)) {
        val activeHandler: TooltipHandler? = TooltipHandler.activeHandler
        if (activeHandler != null && activeHandler.anchor == view) {
            activeHandler.hide()
        }
        view.setOnLongClickListener(null)
        view.setLongClickable(false)
        view.setOnHoverListener(null)
        return
    }
    // Builds a new handler for the view and the text; the instance is not kept here.
    TooltipHandler(view, charSequence)
}

// The file upload picker with its validated upload button (moved here from app.ads.ui.IconButtonsKt, next to
// showFileUploadPicker)
@Composable
fun fileUploadPicker(availableMimeTypes: List<String>, maxFiles: Int, maxSize: Long, onFileUpload: e_2<Any?, Any?, Unit>, modifier: Modifier = Modifier, validation: ValidationResult, enabled: Boolean) = showFileUploadPicker(availableMimeTypes, maxFiles, maxSize, onFileUpload, content = { ComposeSlotLambda2(validation, enabled)(it, currentComposer, 0) })
