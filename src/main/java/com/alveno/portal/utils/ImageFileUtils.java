/*
 * Creates temporary JPEG files in one app-specific external files folder, clears that folder, and
 * Base64-encodes any file. createTempImageFile and clearTempFiles both get the folder from
 * getPicturesDir.
 */
package com.alveno.portal.utils;

import android.content.Context;
import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Objects;

public abstract class ImageFileUtils {

    public static void clearTempFiles(Context context) {
        try {
            // An IOException here is swallowed, so a failure to clear the folder is not reported.
            oi.a_2.b(getPicturesDir(context));
        } catch (IOException e) {
        }
    }

    public static File createTempImageFile(Context context) throws IOException {

        // createTempFile inserts a unique middle part between pic_ and .jpg, so each call creates
        // a new file.
        return File.createTempFile(
                "pic_",
                ".jpg",
                getPicturesDir(context)
        );
    }

    private static File getPicturesDir(Context context) {
        // getExternalFilesDir returns null when external storage is unavailable, and
        // requireNonNull then throws NullPointerException.
        final String picturesDirLoc = Objects.requireNonNull(context.getExternalFilesDir("my_doc")).toString();
        return new File(picturesDirLoc);
    }

    public static String encodeFileToBase64(String fileName) {
        String encodedFile = "";
        File file = new File(fileName);
        try (FileInputStream fileInputStream = new FileInputStream(file.getAbsolutePath())) {
            // The file is read in 10240-byte chunks that stream straight into the encoder, so the
            // whole raw file is never held at once.
            byte[] buffer = new byte[10240];
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            Base64OutputStream b64Output = new Base64OutputStream(output, Base64.DEFAULT);

            int bytesRead;
            while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                b64Output.write(buffer, 0, bytesRead);
            }

            // Closing flushes the last partial Base64 group and its padding, so output must be
            // read only after close.
            b64Output.close();
            encodedFile = output.toString();
        } catch (FileNotFoundException e) {
            // A missing or unreadable file yields the empty string.
            return encodedFile;
        } catch (IOException e) {
            return encodedFile;
        }

        return encodedFile;
    }
}
