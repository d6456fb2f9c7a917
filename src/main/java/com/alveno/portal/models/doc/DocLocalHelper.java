/*
 * Carries one local document page between Android components as a Parcelable: an optional bitmap,
 * a file path, an optional URI and a rotation value. The constructor that reads a Parcel and
 * writeToParcel must handle the four values in the same order. When no URI was set, getDocUri
 * builds a file URI from the path.
 */
package com.alveno.portal.models.doc;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class DocLocalHelper implements Parcelable {
    private Bitmap bitmap;
    private String docPath;
    private Uri docUri;
    /**
     * Starts at 0; no range is enforced, so any int passed to setRotation is kept as given.
     */
    private int rotation = 0;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getDocPath() {
        return docPath;
    }

    public Uri getDocUri() {
        // A URI that was set explicitly wins over the path; with neither set, new File(null)
        // throws NullPointerException.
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

    public DocLocalHelper() {
    }

    /** The page as CreatingDocActivity hands it back (SEND_LIST): image, path, URI and rotation. */
    protected DocLocalHelper(Parcel in) {
        // Reads values back in exactly the order writeToParcel wrote them (bitmap, path, URI,
        // rotation); reordering either side shifts every later value.
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        docPath = in.readString();
        docUri = in.readParcelable(Uri.class.getClassLoader());
        rotation = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null bitmap or URI is written as a null parcelable and read back as null.
        dest.writeParcelable(bitmap, flags);
        dest.writeString(docPath);
        dest.writeParcelable(docUri, flags);
        dest.writeInt(rotation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<DocLocalHelper> CREATOR = new Creator<DocLocalHelper>() {
        @Override
        public DocLocalHelper createFromParcel(Parcel in) {
            return new DocLocalHelper(in);
        }

        @Override
        public DocLocalHelper[] newArray(int size) {
            return new DocLocalHelper[size];
        }
    };
}
