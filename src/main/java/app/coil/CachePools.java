/*
 * Holds two shared Coil extras keys, one defaulting to a 4096 by 4096 size and one defaulting to
 * false.
 */
package app.coil;

import coil3.Extras;

import coil3.size.SizeKt;

public abstract class CachePools {

    public static final Extras.Key pool = new Extras.Key(SizeKt.Size(4096,
            4096));
    public static final Extras.Key disabled = new Extras.Key(Boolean.FALSE);
}
