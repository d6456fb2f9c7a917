/*
 * Reads length-prefixed fields from a Parcel, and also holds Compose helpers for a position list
 * and a cancel-confirmation dialog, a Podcast-to-UI mapper, an HDR check and a child view lookup.
 * Each field reader takes a header int read by its caller, gets the field size from
 * readHeaderSize, then reads the value with the matching Parcel call. readObjectHeader returns the
 * end offset that validateEndPosition later compares against the cursor, so an object's fields are
 * read between those two calls. Readers for variable-length values return null on a zero size and
 * afterwards move the cursor to the field's declared end.
 */
package app.safeparcel

import android.content.Context
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.Display
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.actionbuttons.FontFileUtils
import app.position.PositionUIModel
import app.sidesheet.SideSheetOffsets
import app.ui.UiDialogs
import com.bumptech.glide.d_2
import com.alveno.portal.R
import com.alveno.portal.domain.utils.locale.AppLocale
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.vimeo.domain.model.Podcast
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException
import formatting.DateFormatter
import formatting.LocaleUtils

/**
 * Shows the selected positions as rows, with the position picker above them while it is requested.
 */
@Composable
fun PositionsList(
    allPositions: List<PositionUIModel>,
    selectedPositions: Set<String>,
    onPositionsAdd: (Set<String>) -> Unit,
    modifier: Modifier = Modifier,
    validationResult: ValidationResult,
    isPickerVisible: Boolean,
    onPositionRemove: (String) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The picker is composed only while isPickerVisible is true, and new selections come back
        // through onPositionsAdd.
        if (isPickerVisible) {
            UiDialogs.showPositionPicker(
                allPositions = allPositions,
                selectedPositions = selectedPositions,
                onPositionsAdd = onPositionsAdd,
                null,
                validationResult = validationResult,
            )
        }
        // Each selected code is matched on personnelNumber, and rows appear in the set's iteration
        // order. A code with no matching position renders nothing, so it silently disappears from
        // the list.
        selectedPositions.forEach { code ->
            allPositions.find { it.personnelNumber == code }?.let {
                SideSheetOffsets.renderPositionedItem(
                    item = it,
                    false,
                    modifier = Modifier.padding(top = 8.dp),
                    4,
                    false,
                )
            }
        }
    }
}

/**
 * Shows a cancel-confirmation dialog whose title and description come from string resources, and
 * passes confirm and dismiss straight to the callbacks.
 */
@Composable
fun ConfirmDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FontFileUtils.ConfirmationDialog(
        title = d_2.H(R.string.appointment_confirm_cancel_title),
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        modifier = modifier,
        description = d_2.H(R.string.appointment_confirm_cancel_description),
        2131886317,
        2131886252,
        true,
    )
}

/**
 * The upload date is formatted for the given app locale, and a non-null thumbnail string is parsed
 * into a Uri, while a null thumbnail stays null.
 */
fun Podcast.toUiModel(locale: AppLocale): PodcastUIModel = PodcastUIModel(
    id = id,
    name = name,
    description = description,
    date = DateFormatter.format(uploadDate, LocaleUtils.toLocale(locale)),
    durationS = durationS,
    thumbnail = thumbnail?.let { Uri.parse(it) },
    iframe = iframe,
)

/**
 * Maps the podcasts in order, so the UI list index matches the domain list index.
 */
fun List<Podcast>.toUiModels(locale: AppLocale) = map { it.toUiModel(locale) }

fun validateEndPosition(
    parcel: Parcel,
    parcelableEnd: Int,
) {
    // Equality is required, so stopping short of the end offset from readObjectHeader fails just
    // as reading past it does.
    if (parcel.dataPosition() != parcelableEnd) {
        throw ParseException("Overread allowed size end=$parcelableEnd", parcel)
    }
}

/**
 * True only when the default display exists, reports HDR, and lists Dolby Vision among its HDR
 * types. A missing DisplayManager or display gives false.
 */
fun isHdrAvailable(context: Context): Boolean {
    val dm = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
    val display = dm?.getDisplay(Display.DEFAULT_DISPLAY) ?: return false
    if (!display.isHdr) return false
    return display.hdrCapabilities.supportedHdrTypes.any { it == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION }
}

/** Reads the object header and returns the end position of the object's data. */
fun readObjectHeader(parcel: Parcel): Int {
    val signature = parcel.readInt()
    // The size is read before the signature check, so an extended size int is consumed even when
    // the check then fails.
    val parcelableSize = readHeaderSize(parcel, signature)

    val start = parcel.dataPosition()

    // toChar keeps only the low 16 bits, so the size bits in the upper half don't affect this
    // comparison.
    if (signature.toChar() != '\u4f45') {
        throw ParseException(
            "Expected object header. Got 0x${Integer.toHexString(signature)}",
            parcel,
        )
    }

    val end = start + parcelableSize
    // end < start catches Int overflow from a huge size. For example, start 4 with size 100 in an
    // 80-byte parcel gives end 104, which is past 80, so it throws.
    if (end < start || end > parcel.dataSize()) {
        throw ParseException("Size read is invalid start=$start end=$end", parcel)
    }

    return end
}

// The size sits in the upper 16 bits of the header, or follows as a separate int when those bits are all set.
fun readHeaderSize(parcel: Parcel, header: Int): Int =
    if ((header and 0xFFFF0000.toInt()) != 0xFFFF0000.toInt()) {
        (header shr 16 and 0xFFFF).toChar().code
    } else {
        // Example: header 0x00080003 gives size 8 from its top bits, while header 0xFFFF0003 takes
        // the size from the next int, which advances the cursor by four more bytes.
        parcel.readInt()
    }

fun skipUnknownField(parcel: Parcel, header: Int) {
    val size = readHeaderSize(parcel, header)
    // Moves the cursor past the field's payload, so the next readInt starts at the following
    // header.
    parcel.setDataPosition(parcel.dataPosition() + size)
}

fun readString(parcel: Parcel, key: Int): String? {
    val size = readHeaderSize(parcel, key)
    val start = parcel.dataPosition()
    // A zero size returns null without reading any payload.
    if (size == 0) return null
    val str = parcel.readString()
    // Moving to start + size puts the cursor at the next field even when the declared size is
    // larger than what readString consumed.
    parcel.setDataPosition(start + size)
    return str
}

fun readBundle(parcel: Parcel, key: Int): Bundle? {
    val size = readHeaderSize(parcel, key)
    val start = parcel.dataPosition()
    if (size == 0) return null
    val bundle = parcel.readBundle()
    parcel.setDataPosition(start + size)
    return bundle
}

fun readLong(parcel: Parcel, key: Int): Long {
    // A long must declare exactly 8 bytes. Any other size throws before anything is read.
    checkHeaderSize(parcel, key, 8)
    return parcel.readLong()
}

/**
 * Used by the fixed-size readers. Reads the size from the header and throws ParseException, with
 * the size in decimal and hex, when it differs from expectedSize.
 */
fun checkHeaderSize(parcel: Parcel, header: Int, expectedSize: Int) {
    val size = readHeaderSize(parcel, header)
    if (size != expectedSize) {
        val hexSize = Integer.toHexString(size)
        throw ParseException(
            "Expected size $expectedSize got $size (0x$hexSize)",
            parcel,
        )
    }
}

fun readInt(parcel: Parcel, key: Int): Int {
    checkHeaderSize(parcel, key, 4)
    return parcel.readInt()
}

fun readByte(parcel: Parcel, key: Int): Byte {
    checkHeaderSize(parcel, key, 4)
    // The byte occupies a full 4-byte slot, and toByte keeps its low 8 bits, so 0x1FF reads as -1.
    return parcel.readInt().toByte()
}

fun readBoolean(parcel: Parcel, key: Int): Boolean {
    checkHeaderSize(parcel, key, 4)
    // Any nonzero int reads as true.
    return parcel.readInt() != 0
}

/** Looks up the id in each child's subtree of the given view, not in the view itself. */
fun findViewByIdRecursive(view: View, id: Int): View? {
    // A view that isn't a ViewGroup has no children, so the result is null even if its own id
    // matches.
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            // The first child, in index order, whose subtree contains the id wins.
            child.findViewById<View>(id)?.let { return it }
        }
    }

    return null
}

fun <T : Parcelable> readTypedArray(
    parcel: Parcel,
    key: Int,
    creator: Parcelable.Creator<T>,
): Array<T>? {
    val size = readHeaderSize(parcel, key)
    val start = parcel.dataPosition()
    if (size == 0) return null
    // createTypedArray reads its own length prefix from the payload. The header size only decides
    // where the cursor ends up.
    val arr = parcel.createTypedArray(creator)
    parcel.setDataPosition(start + size)
    return arr
}

fun <T : Parcelable> readTypedArrayList(
    parcel: Parcel,
    key: Int,
    creator: Parcelable.Creator<T>,
): ArrayList<T>? {
    val size = readHeaderSize(parcel, key)
    val start = parcel.dataPosition()
    if (size == 0) return null
    // The list length also comes from the payload itself. The cursor is then moved to the declared
    // field end.
    val list = parcel.createTypedArrayList(creator)
    parcel.setDataPosition(start + size)
    return list
}

fun readByteArray(parcel: Parcel, key: Int): ByteArray? {
    val size = readHeaderSize(parcel, key)
    val start = parcel.dataPosition()
    if (size == 0) return null
    // The byte count is read from the payload, and the cursor then jumps to start + size.
    val bytes = parcel.createByteArray()
    parcel.setDataPosition(start + size)
    return bytes
}

fun readStringArrayList(parcel: Parcel, key: Int): ArrayList<String>? {
    val size = readHeaderSize(parcel, key)
    val start = parcel.dataPosition()
    if (size == 0) return null
    val list = parcel.createStringArrayList()
    parcel.setDataPosition(start + size)
    return list
}

fun readIntegerObject(parcel: Parcel, key: Int): Int? {
    val size = readHeaderSize(parcel, key)
    if (size == 0) return null
    // No repositioning follows here. A nonzero size must be exactly 4, and readInt consumes
    // exactly those 4 bytes.
    validateSize(parcel, size, 4)
    val value = parcel.readInt()
    return value
}

fun readFloatObject(parcel: Parcel, key: Int): Float? {
    val size = readHeaderSize(parcel, key)
    if (size == 0) return null
    // Same as readIntegerObject, but the 4 bytes are read as a float.
    validateSize(parcel, size, 4)
    val value = parcel.readFloat()
    return value
}

fun readIBinder(parcel: Parcel, key: Int): IBinder? {
    val size = readHeaderSize(parcel, key)
    val start = parcel.dataPosition()
    if (size == 0) return null
    // The cursor is moved to the field end after the binder is read, whatever the read consumed.
    val binder = parcel.readStrongBinder()
    parcel.setDataPosition(start + size)
    return binder
}

fun <T : Parcelable> readParcelable(
    parcel: Parcel,
    key: Int,
    creator: Parcelable.Creator<T>,
): T? {
    val size = readHeaderSize(parcel, key)
    val start = parcel.dataPosition()
    if (size == 0) return null

    // The creator reads the nested object straight from this parcel. Restoring the position
    // afterwards keeps the outer reads aligned if the creator consumes fewer bytes than declared.
    val parcelable = creator.createFromParcel(parcel)
    parcel.setDataPosition(start + size)
    return parcelable
}

/**
 * The same size check as checkHeaderSize, for callers that have already read the size themselves.
 */
fun validateSize(parcel: Parcel, size: Int, expectedSize: Int) {
    if (size != expectedSize) {
        val hexSize = Integer.toHexString(size)
        throw ParseException("Expected size $expectedSize got $size (0x$hexSize)", parcel)
    }
}
