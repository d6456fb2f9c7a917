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
        // The File object is built and written on the IO dispatcher. writeBytes
        // overwrites any cached file with the same name.
        val path = withContext(Dispatchers.IO) {
            File(context.cacheDir, fileName).also { it.writeBytes(bytes) }
        }
        return FileUriProvider.getFileUri(path, context)
    }
}
