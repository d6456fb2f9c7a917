package app.id;

public abstract class Id {

    public static final LongId
        ZERO = LongId.of(0L);

    public abstract String asString();

    /**
     * Formats a negative {@code value} as an unsigned decimal number.
     */
    static String ulongToString(long value) {
        char[] digits = new char[64];
        // unsigned division by ten
        long quotient = (value >>> 1) / 5;
        long radix = 10;
        int pos = 63;
        // The last digit is value minus quotient times 10, always 0 to 9.
        digits[63] = Character.forDigit((int) (value - quotient * radix), 10);
        for (; quotient > 0L; quotient /= radix) {
            pos--;
            digits[pos] = Character.forDigit((int) (quotient % radix), 10);
        }
        return new String(digits, pos, 64 - pos);
    }
}
