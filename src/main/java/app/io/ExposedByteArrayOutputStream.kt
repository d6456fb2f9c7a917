package app.io

import java.io.ByteArrayOutputStream
import java.io.IOException

internal class ExposedByteArrayOutputStream(size: Int) : ByteArrayOutputStream(size) {
    /** Returns the byte[] containing the written data. Note that this array
     * may be larger than the amount of data actually written.
     */
    fun getBuffer(): ByteArray {
        // Returns the live array, not a copy; later writes may change or replace it.
        return buf
    }

    /** Returns the internal byte[] when its length equals the number of
     * bytes written; otherwise an [IOException] is thrown.
     */
    @Throws(IOException::class)
    fun getExactBytes(): ByteArray {
        // Only a buffer filled exactly is handed out, so no copy is needed.
        if (buf.size != count) {
            throw IOException("Size supplied is too small")
        }
        return buf
    }
}
