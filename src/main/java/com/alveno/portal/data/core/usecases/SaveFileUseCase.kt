package com.alveno.portal.data.core.usecases

import android.content.Context
import android.net.Uri
import app.analytics.AppLogger
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveFileUseCase(
    private val context: Context,
    private val appLogger: AppLogger,
) {
    suspend operator fun invoke(fileName: String, bytes: ByteArray): Uri {
        appLogger.logEvent("usecase_save_file")
        // Only the File object is built on the IO dispatcher. writeBytes runs in the caller's
        // context and overwrites any cached file with the same name.
        val path = withContext(Dispatchers.IO) {
            File(context.cacheDir, fileName)
        }
        path.writeBytes(bytes)
        return FileUriProvider.getFileUri(path, context)
    }
}
