/*
 * Android helpers that launch the camera to save a photo to a given Uri, base64-encode a file on
 * the IO dispatcher and return the text through a callback on the main thread, and reset an
 * ObservableBoolean. Before the camera launch, a private PackageManager extension checks that some
 * activity can handle the capture intent.
 */
package com.alveno.portal.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.databinding.ObservableBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun captureImage(activity: Activity, uri: Uri) {
    val packageManager = activity.packageManager
    // If no app can handle the capture intent, nothing is started and the caller gets no signal.
    if (packageManager.isIntentHandled(MediaStore.ACTION_IMAGE_CAPTURE)) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, uri)
        }
        activity.startActivityForResult(takePictureIntent, 1)
    }
}

fun initBase64FromFIle(
    filePath: String, callback: (String) -> Unit
) {
    GlobalScope.launch(Dispatchers.IO) {

        // 1. execute a time consuming operation in the background thread
        val result = ImageFileUtils.encodeFileToBase64(filePath)

        // 2. execute a code in main thread, e.g. show a message to user after processing a long operation
        withContext(Dispatchers.Main) {
            callback(result)
        }
    }
}


private fun PackageManager.isIntentHandled(intentType: String): Boolean {
    // MATCH_DEFAULT_ONLY counts only activities that accept the intent with the default category,
    // which is how startActivity resolves it.
    val list = queryIntentActivities(Intent(intentType), PackageManager.MATCH_DEFAULT_ONLY)
    return list.size > 0
}

fun resetBoolean(booleanValue: ObservableBoolean) {
    if (booleanValue.get()) {
        booleanValue.set(false)
    } else {
        booleanValue.set(false)
    }
}
