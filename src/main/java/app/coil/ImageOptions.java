/*
 * Declares shared Coil extras keys, each carrying its own default value, and one helper that reads
 * the bitmap config from request options.
 */
package app.coil;

import android.graphics.Bitmap;

import coil3.Extras;

import coil3.transition.Transition;

import coil3.ExtrasKt;
import coil3.util.Utils_androidKt;

import kotlin.collections.EmptyList;

public abstract class ImageOptions {

    public static final Extras.Key decoder = new Extras.Key(Transition.Factory.NONE);
    public static final Extras.Key emptyList = new Extras.Key(EmptyList.INSTANCE);

    public static final Extras.Key fallback = new Extras.Key(Utils_androidKt.getDEFAULT_BITMAP_CONFIG());

    /**
     * Looks up the value under the fallback key in the options' extras; when the request set none,
     * Coil yields the key's default, the platform default bitmap config.
     */
    public static final Bitmap.Config readBitmapConfig(final coil3.request.Options options) {
        return (Bitmap.Config) ExtrasKt.getExtra(options, fallback);
    }
    /**
     * Keys with a null default, so a lookup that finds no value returns null.
     */
    public static final Extras.Key none = new Extras.Key(null);

    public static final Extras.Key enabled = new Extras.Key(Boolean.TRUE);
    public static final Extras.Key disabledOption = new Extras.Key(Boolean.FALSE);
    public static final Extras.Key unset = new Extras.Key(null);


    public static final Extras.Key defaultEnabled = new Extras.Key(Boolean.TRUE);
    public static final Extras.Key cacheEnabled = new Extras.Key(Boolean.TRUE);
}
