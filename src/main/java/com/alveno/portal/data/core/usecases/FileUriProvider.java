/*
 * Turns a local file into a content URI through androidx FileProvider, using an authority made of
 * the app's package name plus a fixed suffix.
 */
package com.alveno.portal.data.core.usecases;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public abstract class FileUriProvider {
    public static final Uri getFileUri(File file, Context context) {
        return createFileUri(file, context);
    }

    private static final Uri createFileUri(File file, Context context) {
        // The file must lie under a path this authority's provider shares, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".myapplication.fileprovider",
                file
        );
        return uri;
    }
}
