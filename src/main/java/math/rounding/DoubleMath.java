/*
 * Bit-level helpers on doubles. significand extracts the 53-bit mantissa, which the integer and
 * power-of-two tests inspect. log2Ceiling combines the exponent with the power-of-two test to
 * round the base-2 logarithm up.
 */
package math.rounding;

import util.ApiClientFactory;

import com.bumptech.glide.d_2;

import com.google.common.base.i_2;

import java.math.RoundingMode;

public abstract class DoubleMath {
    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0d);
    }

    private static long significand(double d) {
        long bits = Double.doubleToRawLongBits(d) & 0xfffffffffffffL;
        // Math.getExponent gives -1023 for zero and subnormals, which lack the implicit leading
        // bit, so their bits are shifted left once instead of gaining bit 52.
        return Math.getExponent(d) == -1023 ? bits << 1 : bits | 0x10000000000000L;
    }

    public static boolean isMathematicalInteger(double d) {
        // A value is whole when no set significand bit falls below the binary point. For 6.0 the
        // fraction bits are 52-51 = 1, within exponent 2, so it is whole; 2.5 has 2 fraction bits
        // against exponent 1, so it is not.
        return ApiClientFactory.isFinite(d) && (d == 0.0d || 52 - Long.numberOfTrailingZeros(significand(d)) <= Math.getExponent(d));
    }

    public static boolean isPowerOfTwo(double d) {
        if (d > 0.0d && ApiClientFactory.isFinite(d)) {
            long rawBits = significand(d);
            // Exactly one significand bit set means a power of two; 0.75 has two bits set, so it
            // fails.
            if ((rawBits & (rawBits - 1)) == 0) {
                return true;
            }
        }
        return false;
    }

    public static int log2Ceiling(double d) {
        // Fixed to CEILING, so only that case runs: 5.0 has exponent 2 and is not a power of two,
        // giving 3, while 8.0 gives 3 exactly.
        RoundingMode roundingMode = RoundingMode.CEILING;
        boolean roundUp = false;
        i_2.f(d > 0.0d && ApiClientFactory.isFinite(d), "x must be positive and finite");
        int exponent = Math.getExponent(d);
        if (Math.getExponent(d) >= -1022) {
            boolean powerOfTwo;
            switch (roundingMode) {
                case UNNECESSARY:
                    d_2.o(isPowerOfTwo(d));
                    break;
                case FLOOR:
                    break;
                case CEILING:
                    roundUp = !isPowerOfTwo(d);
                    break;
                case DOWN:
                    if (exponent < 0) {
                        roundUp = true;
                    }
                    powerOfTwo = isPowerOfTwo(d);
                    roundUp &= !powerOfTwo;
                    break;
                case UP:
                    if (exponent >= 0) {
                        roundUp = true;
                    }
                    powerOfTwo = isPowerOfTwo(d);
                    roundUp &= !powerOfTwo;
                    break;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN: {
                    // significand scaled into [1, 2)
                    double longBitsToDouble = Double.longBitsToDouble(Double.doubleToRawLongBits(d)
                            & 0xfffffffffffffL | 0x3ff0000000000000L);
                    if (longBitsToDouble * longBitsToDouble > 2.0d) {
                        roundUp = true;
                    }
                    break;
                }
                default:
                    throw new AssertionError();
            }
            return roundUp ? exponent + 1 : exponent;
        }
        // Subnormal values are scaled up by 2^52 first.
        return log2Ceiling(d * 4.503599627370496E15d) - 52;
    }
}
