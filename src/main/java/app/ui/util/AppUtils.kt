/*
 * Top-level Android helpers: a composable that shows a permission's rationale in an OK dialog,
 * quiet closing, theme-attribute lookups that prefer a resource id and fall back to the
 * TypedArray's own value, conversion of file and content Uris into a File with a temp-file copy as
 * fallback, a font-scale test, and a coroutine-job runner. The Suppress annotation lets the file
 * use kotlinx.coroutines internals such as CompletedExceptionally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.util

import android.content.ContentResolver
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.text.TextUtils
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.actionbuttons.FontFileUtils
import app.util.ui.DrawableResolver
import com.bumptech.glide.d_2
import com.alveno.portal.permissions.Permission
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlinx.coroutines.A_2
import kotlinx.coroutines.CompletedExceptionally
import attrs.FormBodyBuilder
import kotlin.Function0 as ActionCallback
import kotlin.Function2 as BinaryCallback
import org.slf4j.helpers.f_2
import jobs.CoroutineJob
import resources.ResourceUtils

@Composable
fun showRationaleDialog(permission: Permission, onOkClick: ActionCallback, modifier: Modifier = Modifier){
    // The rationale text id goes through d_2.H, and the result becomes the dialog body; onOkClick
    // is passed on unchanged.
    val bodyText = d_2.H(
            permission.rationaleTextId
        )
    FontFileUtils.SimpleOkDialog(
        bodyText = bodyText,
        onOkClick = onOkClick
    )
}

/**
 * Close a [Closeable] ignoring any [Throwable]s.
 *
 * @param closeable An object that can be closed.
 */
 fun closeQuietly(closeable: Closeable?) {
    // Catches Throwable, so Errors raised by close are swallowed too; a null argument does
    // nothing.
    try {
        if (closeable != null) closeable.close()
    }
    catch (ignored: Throwable) {
    }
}

/**
 * Resolves a ColorStateList from a TypedArray if the theme contains valid values.
 */
fun resolveColorStateList(context: Context, typedArray: TypedArray, index: Int): ColorStateList? {
    if (typedArray.hasValue(index)) {
        // Id 0 means the attribute holds a literal, such as a plain hex color, rather than a
        // reference, so the ResourceUtils lookup is skipped.
        val resourceId = typedArray.getResourceId(index, 0)
        if (resourceId != 0) {
            val value = ResourceUtils.getColorStateList(context, resourceId)
            if (value != null) {
                return value
            }
        }
    }
    // Reached when the attribute is absent, holds a literal, or ResourceUtils returned null;
    // TypedArray then builds the list itself or returns null.
    return  typedArray.getColorStateList(index)
}

/**
 * Resolves a ColorStateList from a TypedArray if the theme contains valid values.
 */
fun resolveColorStateListWrapper(context: Context, wrapper:FormBodyBuilder, index: Int): ColorStateList? {
    // A wrapped object that is not a TypedArray throws ClassCastException here.
    val typedArray = wrapper.wrapped as TypedArray
    if (typedArray.hasValue(index)) {
        val resourceId = typedArray.getResourceId(index, 0)
        if (resourceId != 0) {
            val value = ResourceUtils.getColorStateList(context, resourceId)
            if (value != null) {
                return value
            }
        }
    }
    // Unlike resolveColorStateList, the fallback asks the wrapper rather than the unwrapped array.
    return  wrapper.getColorStateList(index)
}

fun resolveDrawable(context: Context, typedArray: TypedArray, index: Int): Drawable? {
    if (typedArray.hasValue(index)) {
        val resourceId = typedArray.getResourceId(index, 0)
        if (resourceId != 0) {
            val value = DrawableResolver.loadDrawable(context, resourceId)
            if (value != null) {
                return value
            }
        }
    }
    return typedArray.getDrawable(index)
}

fun getFileFromUri(context: Context, resolver: ContentResolver, uri: Uri?): File? {
    return if (uri == null) {
        null
    } else if (ContentResolver.SCHEME_FILE == uri.scheme) {
        File(uri.path!!)
    } else if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
        // DATA holds a filesystem path and DISPLAY_NAME only a name; both are requested so that
        // either can be read below.
        val filePathColumn = arrayOf<String>(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME)
        var content: Cursor? = null
        try {
            content = resolver.query(uri, filePathColumn, null, null, null)
            if (content != null && content.moveToFirst()) {
                // Uris from the gallery provider prefix tested here are read by display name
                // instead of by DATA.
                val columnIndex = if (uri.toString().startsWith("content://com.google.android.gallery3d")) {
                    content.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                } else {
                    content.getColumnIndex(MediaStore.MediaColumns.DATA)
                }
                // A column missing from the cursor gives -1, which ends in null, as do an empty
                // cursor and an empty path.
                if (columnIndex != -1) {
                    val filePath = content.getString(columnIndex)
                    if (!TextUtils.isEmpty(filePath)) {
                        return File(filePath)
                    }
                }
            }
        } catch (ignored: IllegalArgumentException) {
            // No readable path column: copy the content into a temporary file instead
            return copyUriToTempFile(context, resolver, uri)
        } catch (ignored: SecurityException) {
            // Nothing we can do
        } finally {
            // Runs on every exit, including the returns inside try, so the cursor is always
            // closed.
            if (content != null) {
                content.close()
            }
        }
        null
    } else {
        null
    }
}

 fun copyUriToTempFile(context: Context, resolver: ContentResolver, uri: Uri?): File? {
    if (uri == null) return null
    var parcelFd: ParcelFileDescriptor? = null
    var inputStream: FileInputStream? = null
    var outputStream: FileOutputStream? = null
    try {
        // FileNotFoundException from openFileDescriptor is an IOException, so an unreadable Uri
        // ends in null.
        parcelFd = resolver.openFileDescriptor(uri, "r")!!
        val fd = parcelFd.fileDescriptor
        inputStream = FileInputStream(fd)
        // Created in the app cache directory and not deleted here, even when copying later fails.
        val tempFilePath = File.createTempFile("image", "tmp", context.cacheDir).absolutePath
        outputStream = FileOutputStream(tempFilePath)
        val buffer = ByteArray(4096)
        var read = -1
        // Copies 4096 bytes at a time until read reports end of stream with -1; only the bytes
        // actually read are written.
        while (inputStream.read(buffer).also({ read = it }) != -1) {
            outputStream.write(buffer, 0, read)
        }
        return File(tempFilePath)
    } catch (ignored: IOException) {
        // Nothing we can do
    } finally {
        // closeQuietly keeps one failed close from skipping the others.
        closeQuietly(inputStream)
        closeQuietly(outputStream)
        closeQuietly(parcelFd)
    }
    return null
}

val Context.isLargeFontScale: Boolean
    get() {
        val configFontScale = resources.configuration.fontScale
        // Example: a fontScale of 1.3 or above counts as large; 1.15 does not.
        return configFontScale >= 1.3f
    }

/**
 * Runs [block] directly in this job; returns COROUTINE_SUSPENDED when the block suspends
 * or the job still waits for its children, otherwise the completed value.
 */
fun CoroutineJob.runSuspendCatching(coroutineScope:CoroutineJob, block: BinaryCallback): Any? {
    // Exceptions from the block become a CompletedExceptionally outcome instead of propagating, so
    // they pass through completeOnce like any other result.
    val outcome: Any? = try {
        // A block that is not a BaseContinuationImpl goes through f_2.U; otherwise it is invoked
        // directly with the scope and this job.
        if (block !is BaseContinuationImpl) {
            f_2.U(block, coroutineScope, this)
        } else {
            block.invoke(coroutineScope, this)
        }
    } catch (exception: Throwable) {
        CompletedExceptionally(exception, false)
    }
    // A suspended block has not finished, so the job must not be completed yet.
    if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) return outcome
    val state = completeOnce(outcome)
    if (state === A_2.e) return CoroutineSingletons.COROUTINE_SUSPENDED
    // A failure is rethrown only here, after completeOnce has recorded it; other states go through
    // A_2.D.
    if (state is CompletedExceptionally) throw state.cause
    return A_2.D(state)
}
