package app.coil;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.d_2;

import app.size.Dimension;
import sizing.Size;

public abstract class CachePools {

    /**
     * A size of 4096 by 4096.
     */
    public static final d_2 pool = new d_2(new Size(new Dimension(4096),
            new Dimension(4096)));
    public static final d_2 disabled = new d_2(Boolean.FALSE);
}
