package com.alveno.portal.models.doc;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

/**
 * Local state for one document being handled on the device: its image, file path or URI, and
 * rotation.
 */
public class DocLocalHelper {
    private Bitmap bitmap;
    private String docPath;
    private Uri docUri;
    /**
     * Starts at 0 and is stored exactly as given, with no range check or normalization.
     */
    private int rotation = 0;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getDocPath() {
        return docPath;
    }

    /**
     * An explicit URI wins; otherwise one is built from docPath, which must then be non-null or
     * the File constructor throws.
     */
    public Uri getDocUri() {
        if (docUri != null) {
            return docUri;
        }
        return Uri.fromFile(new File(docPath));
    }

    public int getRotation() {
        return rotation;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setDocPath(String docPath) {
        this.docPath = docPath;
    }

    public void setDocUri(Uri docUri) {
        this.docUri = docUri;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}
