/*
 * Writes optional values into a Parcel as tagged fields, and builds Compose screens for picking
 * positions, plus two small view helpers. Each write function returns early on null, so an absent
 * field writes no bytes. Most writers place the payload between writeHeader, which reserves a
 * length slot and returns where the payload starts, and finishHeader, which seeks back to fill
 * that slot. writeInteger instead packs its fixed size into a single header int through
 * writeTaggedInt. The position picker holds a dialogVisible flag that composes
 * showPositionEditDialog, whose own selection state is passed to the sheet's slots.
 */
package app.ui

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.datadog.android.core.internal.k
import com.alveno.portal.feature.core.uicomponents.ComposeContentLambda
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import com.alveno.portal.feature.core.uicomponents.ListItemContent
import com.alveno.portal.feature.core.uicomponents.textfields.TextFieldSlotContent
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.ui.fragment.FragmentSemanticsLambda
import app.dispatch2.DispatchingLambda
import sheets.SheetComposables

fun writeInteger(parcel: Parcel, field: Int, num: Int?) {
    if (num == null) {
        return
    }
    // The header int carries size 4 in its upper half, so for field 3 it is 3 or (4 shl 16) =
    // 262147, followed by the four value bytes; there is no length slot to patch.
    writeTaggedInt(parcel, field, 4)
    parcel.writeInt(num)
}

fun writeParcelable(parcel: Parcel, field: Int, parcelable: Parcelable?, flags: Int) {
    if (parcelable == null) {
        return
    }
    // The position from writeHeader must reach finishHeader after writeToParcel; without that call
    // the field's length stays 0.
    val writeHeader: Int = writeHeader(parcel, field)
    parcelable.writeToParcel(parcel, flags)
    finishHeader(parcel, writeHeader)
}

fun writeParcelableArray(parcel: Parcel, field: Int, array: Array<out Parcelable?>?, flags: Int) {
    if (array == null) {
        return
    }
    val writeHeader: Int = writeHeader(parcel, field)
    val length: Int = array.size
    // The element count comes first, and every element, null or not, then takes one int slot.
    parcel.writeInt(length)
    for (i2 in 0 until length) {
        val parcelable: Parcelable? = array[i2]
        if (parcelable == null) {
            parcel.writeInt(0)
        } else {
            val dataPosition = parcel.dataPosition()
            // This 1 is only a placeholder: it is overwritten with the element's payload byte
            // count.
            parcel.writeInt(1)
            val dataPosition2 = parcel.dataPosition()
            parcelable.writeToParcel(parcel, flags)
            val dataPosition3 = parcel.dataPosition()
            // Seeks back to the slot, writes the payload size, then returns to the end. For
            // example, with the slot at 200 and a payload running from 204 to 228, 24 replaces the
            // 1 and writing resumes at 228.
            parcel.setDataPosition(dataPosition)
            parcel.writeInt(dataPosition3 - dataPosition2)
            parcel.setDataPosition(dataPosition3)
        }
    }
    finishHeader(parcel, writeHeader)
}

fun writeString(parcel: Parcel, field: Int, str: String?) {
    if (str == null) {
        return
    }
    val writeHeader: Int = writeHeader(parcel, field)
    // As with the string list, bundle, byte array and binder writers below, the platform encoding
    // is wrapped in a header, so the field's byte length is recorded.
    parcel.writeString(str)
    finishHeader(parcel, writeHeader)
}

fun writeStringList(parcel: Parcel, field: Int, list: List<String?>?) {
    if (list == null) {
        return
    }
    val writeHeader: Int = writeHeader(parcel, field)
    parcel.writeStringList(list)
    finishHeader(parcel, writeHeader)
}

fun writeBundle(parcel: Parcel, field: Int, bundle: Bundle?) {
    if (bundle == null) {
        return
    }
    val writeHeader: Int = writeHeader(parcel, field)
    parcel.writeBundle(bundle)
    finishHeader(parcel, writeHeader)
}

fun writeByteArray(parcel: Parcel, field: Int, bArr: ByteArray?) {
    if (bArr == null) {
        return
    }
    val writeHeader: Int = writeHeader(parcel, field)
    parcel.writeByteArray(bArr)
    finishHeader(parcel, writeHeader)
}

fun writeBinder(parcel: Parcel, field: Int, binder: IBinder?) {
    if (binder == null) {
        return
    }
    val writeHeader: Int = writeHeader(parcel, field)
    parcel.writeStrongBinder(binder)
    finishHeader(parcel, writeHeader)
}

fun writeParcelableList(parcel: Parcel, field: Int, list: List<Parcelable?>?) {
    if (list == null) {
        return
    }
    val writeHeader: Int = writeHeader(parcel, field)
    val size: Int = list.size
    parcel.writeInt(size)
    for (i2 in 0 until size) {
        val parcelable: Parcelable? = list.get(i2)
        if (parcelable == null) {
            parcel.writeInt(0)
        } else {
            val dataPosition = parcel.dataPosition()
            parcel.writeInt(1)
            val dataPosition2 = parcel.dataPosition()
            // Elements are always written with flags 0 here, unlike writeParcelableArray; the
            // per-element length slot works the same way.
            parcelable.writeToParcel(parcel, 0)
            val dataPosition3 = parcel.dataPosition()
            parcel.setDataPosition(dataPosition)
            parcel.writeInt(dataPosition3 - dataPosition2)
            parcel.setDataPosition(dataPosition3)
        }
    }
    finishHeader(parcel, writeHeader)
}

// Writes the field header with a placeholder length and returns where the payload starts.
fun writeHeader(parcel: Parcel, field: Int): Int {
    // Unlike writeTaggedInt, no size goes into this int: the high half is all ones, so field ids
    // must fit in the low 16 bits.
    parcel.writeInt(field or -65536)
    parcel.writeInt(0)
    return parcel.dataPosition()
}

// Fills in the payload length left open by writeHeader.
fun finishHeader(parcel: Parcel, size: Int) {
    val position: Int = parcel.dataPosition()
    // size is the payload start, so size - 4 is the placeholder. For example, a start of 108 and a
    // current position of 140 write 32 at 104 and restore 140; nested fields work because each
    // call touches only its own slot.
    parcel.setDataPosition(size - 4)
    parcel.writeInt(position - size)
    parcel.setDataPosition(position)
}

// Packs the field id and the payload size into one header int.
fun writeTaggedInt(parcel: Parcel, field: Int, num: Int) {
    // Size occupies the upper 16 bits and field the lower 16, so each must fit in 16 bits to stay
    // separate.
    parcel.writeInt(field or num.shl(16))
}

@Composable
fun showPositionEditDialog(
    allPositions: List<Any?>,
    selectedPositions: Set<Any?>,
    onDismiss: () -> Unit,
    onSave: (Set<Any?>) -> Unit,
    modifier: Modifier = Modifier
) {
    // Seeded once: remember has no keys, so a new selectedPositions does not reset edits while the
    // dialog stays composed.
    val selection: SnapshotStateList<Any?> = remember { mutableStateListOf<Any?>().apply { addAll(selectedPositions) } }
    val semanticsProperties = remember { FragmentSemanticsLambda(26) }
    // The content, row and action slots all receive the same selection list; the action slot also
    // gets the original set and both callbacks.
    SheetComposables.SheetDialog(
        onDismiss,
        modifier.semantics(false, semanticsProperties),
        false,
        null,
        null,
        ComposeContentLambda(allPositions, selection),
        ListItemContent(selection, 10),
        TextFieldSlotContent(selection, selectedPositions, onSave, onDismiss, 5),
        false,
        false,
        false,
        true
    )
}

@Composable
fun showPositionList(
    allPositions: List<Any?>,
    selectedPositions: Set<Any?>,
    onSelect: (Any?) -> Unit,
    modifier: Modifier
) {
    // Keyed on the lists and the callback, so a new onSelect rebuilds the list content.
    val listContent = remember(allPositions, selectedPositions, onSelect) {
        DispatchingLambda(allPositions, 10, selectedPositions, onSelect)
    }
    LazyColumn(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        content = listContent
    )
}

@Composable
fun showPositionPicker(
    allPositions: List<Any?>,
    selectedPositions: Set<Any?>,
    onSelect: (Set<Any?>) -> Unit,
    modifier: Modifier = Modifier,
    validation: ValidationResult?
) {
    // Starts hidden and lasts only while this picker stays composed.
    val dialogVisible = remember { mutableStateOf(false) }
    // 2131886395 is a string resource id, 2131231057 a drawable resource id.
    CoreUiComponents.ClickableFieldItem(2131886395, { dialogVisible.value = true }, modifier, 2131231057, validation, false)
    if (dialogVisible.value) {
        // The dialog is composed only while the flag is true, so each opening seeds a fresh
        // selection from selectedPositions.
        showPositionEditDialog(
            allPositions,
            selectedPositions,
            { dialogVisible.value = false },
            { positions ->
                onSelect(positions)
                // onSelect runs before the flag clears, so the caller receives the set before the
                // dialog leaves composition.
                dialogVisible.value = false
            }
        )
    }
}

fun forwardEvent(feature: k, callback: (Any?, Any?) -> Unit) {
    feature.b(callback)
}

fun walkViewParents(inputConnection: InputConnection?, editorInfo: EditorInfo, view: TextView) {
    // Does nothing when there is no connection or the editor already has hint text.
    if (inputConnection == null || editorInfo.hintText != null) {
        return
    }
    // Climbs to the outermost view parent; the result is not used.
    var parent: ViewParent? = view.parent
    // Stops at the first parent that is not a View, null included.
    while (parent is View) {
        parent = parent.parent
    }
}
