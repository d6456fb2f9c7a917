/*
 * One class stands in for many two-argument callbacks, with the captured target and an integer
 * type fixed at construction. invoke casts both arguments and the target to what the selected
 * branch needs. Branches forward files and upload errors to captured functions, render Compose
 * components with a Composer, and update an edit-profile view model after cropping. Others search
 * a character sequence for delimiters or check the coroutine context of a flow emission. Branches
 * 4 and 5 return an (index, length) pair or null, branch 6 returns an Int count, and the rest
 * return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.callbacks2

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.files.FileUploadError
import com.alveno.portal.app.ui.TextLabel
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import com.alveno.portal.feature.insurance.ui.ui.model.FileCategoryUIModel
import com.alveno.portal.feature.profile.ui.edit.EditProfileViewModel
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

/**
 * Two-argument function whose behaviour is chosen by [type]; [target] is the captured value
 * that the selected branch works on.
 */
@OptIn(ExperimentalCoroutinesApi::class)
public class DispatchFunction2(target: Any?, type: Int) : (Any?, Any?) -> Any? {

    /**
     * Captured value that the selected branch casts to its own expected type.
     */
    @JvmField
    public val target: Any? = target

    /**
     * Values 0 to 7 have their own branch; any other value passes both arguments to a captured
     * two-argument function.
     */
    @JvmField
    public val type: Int = type

    // The arity argument is accepted but not stored.
    public constructor(arity: Int, type: Int, target: Any?) : this(target, type)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (type) {
            // Supplies ACCOUNT_DETAILS as the category ahead of the files and optional error
            // before calling the captured three-argument function.
            0 -> {
                val filesList = p1 as List<File>
                val error = p2 as FileUploadError?
                (target as (FileCategoryUIModel, List<File>, FileUploadError?) -> Any?).invoke(
                    FileCategoryUIModel.ACCOUNT_DETAILS, filesList, error
                )
                Unit
            }
            1 -> {
                val changed = p1 as Composer
                // Calls the icon button with the captured click lambda and this composer; the
                // second argument is not used.
                CoreUiComponents.iconButton(
                    target as () -> Unit, changed, updateChangedFlags(1)
                )
                Unit
            }
            2 -> {
                val croppedPhoto = p1 as Bitmap
                val photoFile = p2 as File
                val viewModel = target as EditProfileViewModel
                // The bitmap, file and cropping flag are set before updateUiState and
                // updateSaveButton, so both calls see the new values.
                viewModel.croppedBitmap = croppedPhoto
                viewModel.photoFile = photoFile
                viewModel.isCropping = false
                viewModel.updateUiState()
                viewModel.updateSaveButton()
                Unit
            }
            3 -> {
                val files = p1 as List<File>
                // Only the first file is passed on, and an empty list makes no call.
                val photoFile = files.firstOrNull()
                if (photoFile != null) {
                    (target as (File) -> Any?).invoke(photoFile)
                }
                Unit
            }
            4 -> {
                // Finds the first delimiter occurrence at or after the index: (position, delimiter length).
                val charSequence = p1 as CharSequence
                val startIndex = p2 as Int
                val delimiters = target as List<String>
                // A single delimiter uses indexOf directly; several are tried at each index in
                // turn, with the first listed match winning, so ["ab", "a"] in "xab" from 0
                // matches "ab" at 1.
                val match: Pair<Int, String>? = if (delimiters.size == 1) {
                    val delimiter = delimiters.single()
                    val index = charSequence.indexOf(delimiter, startIndex, false)
                    if (index >= 0) Pair(index, delimiter) else null
                } else {
                    var found: Pair<Int, String>? = null
                    // A negative start is clamped to 0, and the range includes length, so an empty
                    // delimiter still matches at the end.
                    for (index in startIndex.coerceAtLeast(0)..charSequence.length) {
                        val matching = delimiters.firstOrNull {
                            it.regionMatches(0, charSequence, index, it.length, false)
                        }
                        if (matching != null) {
                            found = Pair(index, matching)
                            break
                        }
                    }
                    found
                }
                // Reports the matched delimiter's length rather than the delimiter, so the example
                // above yields (1, 2).
                if (match != null) Pair(match.first, match.second.length) else null
            }
            5 -> {
                // Looks for any captured character, case-sensitively, from the start index; a hit
                // always spans one character.
                val indexOfAny = (p1 as CharSequence).indexOfAny(
                    target as CharArray, p2 as Int, false
                )
                if (indexOfAny < 0) null else Pair(indexOfAny, 1)
            }
            6 -> {
                val i = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // The element comes from the emitting context and is compared with the collector's
                // element under the same key.
                val stored = (target as SafeCollector<*>).collectContext[key]
                if (key === Job) {
                    val expected = stored as Job?
                    var actual = element as Job?
                    // Walk up through scope coroutines until the collecting job or another job is reached.
                    while (true) {
                        if (actual == null) break
                        if (actual === expected) break
                        if (actual !is ScopeCoroutine<*>) break
                        actual = actual.parent
                    }
                    if (actual !== expected) {
                        throw IllegalStateException(buildString {
                            append("Flow invariant is violated:\n")
                            append("\t\tEmission from another coroutine is detected.\n")
                            append("\t\tChild of ").append(actual).append(", expected child of ")
                                .append(expected).append(".\n")
                            append("\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n")
                            append("\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        }.toString())
                    }
                    // Reached only when the walk ended at the expected job; the count grows only
                    // if the collector has a Job at all.
                    if (expected != null) i + 1 else i

                } else if (element !== stored) {
                    // Any other element that is not identical to the collector's returns
                    // Int.MIN_VALUE in place of a count; an identical one adds 1.
                    Int.MIN_VALUE
                } else i + 1
            }
            7 -> {
                // Renders the captured string as a TextLabel with this composer; the second
                // argument is unused.
                TextLabel.render(target as String, p1 as Composer, updateChangedFlags(1))
                Unit
            }
            else -> {
                (target as (List<File>, FileUploadError?) -> Any?)
                    .invoke(p1 as List<File>, p2 as FileUploadError?)
                Unit
            }
        }
    }
}
