package app.id;

import java.nio.charset.StandardCharsets;

import w4.AsciiEncoder;

/**
 * Identity is the pair msb and lsb; text and decimal are caches filled on first use and never
 * cleared.
 */
public final class Uuid extends Id {

    public final long msb, lsb;

    /**
     * A lazy cache for the string representation of this {@link Uuid}.
     */
    public String text;

    /**
     * A lazy cache for the unsigned decimal string of {@code lsb}.
     */
    public String decimal;

    /**
     * Constructs a new UUID from the given 64-bit most-significant
     * and least-significant bits.
     *
     * @param msb the most-significant bits of the new UUID.
     * @param lsb the least-significant bits of the new UUID.
     */
    public Uuid(long msb, long lsb) {
        this.msb = msb;
        this.lsb = lsb;
        this.text = null;
    }

    @Override
    public final String asString() {
        // Reads the cache once into a local. Two threads may both build the string, but they build
        // equal strings.
        String text = this.text;
        if (text == null) {
            // 32 ASCII bytes: msb fills bytes 0 to 15 and lsb fills bytes 16 to 31.
            byte[] buffer = new byte[32];
            AsciiEncoder.encode(this.msb, buffer, 0, 16);
            AsciiEncoder.encode(this.lsb, buffer, 16, 16);
            this.text = text = new String(buffer, StandardCharsets.US_ASCII);
        }
        return text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Uuid)) return false;

        Uuid uuid = (Uuid) o;

        return  this.msb == uuid.msb &&
                this.lsb == uuid.lsb;
    }

    @Override
    public final int hashCode() {
        // XOR of both halves, then of the high and low 32 bits. Any id with msb equal to lsb
        // hashes to 0.
        long hilo = this.msb ^ this.lsb;
        return ((int) (hilo >> 32)) ^ (int) hilo;
    }

    @Override
    public final String toString() {
        String decimal = this.decimal;
        if (decimal == null) {
            // Uses only lsb and prints it unsigned, so lsb -1 gives "18446744073709551615" and msb
            // does not appear.
            decimal = this.lsb == 0 ? "0" : this.lsb > 0
                ? Long.toString(this.lsb, 10)
                : ulongToString(this.lsb);
            this.decimal = decimal;
        }
        return decimal;
    }
}
