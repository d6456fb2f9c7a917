/*
 * Wraps a 64-bit value read as unsigned, with shared instances for 0 and -1, and caches its two
 * text forms on first use. asString fills a 32-byte ASCII buffer through AsciiEncoder, and
 * toString gives the unsigned decimal. Equality and hashing ignore both caches.
 */
package app.id;

import java.nio.charset.StandardCharsets;

import w4.AsciiEncoder;

public final class LongId extends Id {

    public static final LongId
        MAX = new LongId("18446744073709551615", -1L);

    public final long value;

    /**
     * A lazy cache for the string representation of this {@link LongId}.
     */
    public String text;

    /**
     * A lazy cache for the string representation of the decimal value
     * of this {@code LongId}.
     */
    public String decimal;

    public LongId(String decimal, long value) {
        this.value = value;
        this.decimal = decimal;
    }

    public static LongId of(long value) {
        // Id.ZERO is itself built by this method, so while Id's static initializer runs, the field
        // is still null and the check falls through to create that first instance.
        if (value == 0) {
            LongId zero = Id.ZERO;
            if (zero != null) return zero;
        } else  if (value == -1) {
            return LongId.MAX;
        }
        return new LongId(null, value);
    }

    @Override
    public final String asString() {
        String text = this.text;
        if (text == null) {
            byte[] buffer = new byte[32];
            // The whole 32-byte buffer is decoded, so the cached text always has 32 characters.
            AsciiEncoder.encode(this.value, buffer, 0, 32);
            this.text = text = new String(buffer, StandardCharsets.US_ASCII);
        }
        return text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LongId)) return false;

        LongId id = (LongId) o;

        return this.value == id.value;
    }

    @Override
    public final int hashCode() {
        // Folds the high and low 32 bits together, the same result as Long.hashCode, so equal
        // values hash alike.
        return (int) (this.value ^ (this.value >>> 32));
    }

    @Override
    public final String toString() {
        String decimal = this.decimal;
        if (decimal == null) {
            // Negative values print as unsigned: Long.MIN_VALUE gives 9223372036854775808. For -1,
            // of returns MAX, whose decimal is preset and never reaches this branch.
            decimal = this.value == 0
                    ? "0" : this.value > 0
                    ? Long.toString(this.value, 10)
                    : ulongToString(this.value);
            this.decimal = decimal;
        }
        return decimal;
    }
}
