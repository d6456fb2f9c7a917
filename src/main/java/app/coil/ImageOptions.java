package app.coil;

import android.graphics.Bitmap;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.d_2;

import app.decode.Decoders;

import coil3.o_2;
import coil3.util.l;

import kotlin.collections.EmptyList;

public abstract class ImageOptions {

    /**
     * Each field is a separate option key with its default value.
     */
    public static final d_2 decoder = new d_2(Decoders.DEFAULT);
    public static final d_2 emptyList = new d_2(EmptyList.INSTANCE);

    public static final d_2 fallback = new d_2(l.b);

    /**
     * Reads the bitmap config from the options, falling back to the fallback key's default.
     */
    public static final Bitmap.Config readBitmapConfig(final ImageOptions2 options) {
        return (Bitmap.Config) o_2.e(options, fallback);
    }
    public static final d_2 none = new d_2(null);

    public static final d_2 enabled = new d_2(Boolean.TRUE);
    public static final d_2 disabledOption = new d_2(Boolean.FALSE);
    public static final d_2 unset = new d_2(null);


    public static final d_2 defaultEnabled = new d_2(Boolean.TRUE);
    public static final d_2 cacheEnabled = new d_2(Boolean.TRUE);
}
