/*
 * Produces ids and counter values from one of two sources picked at construction: kind 1 uses an
 * atomic counter, and every other kind uses a SecureRandom. The random field holds whichever
 * object was built, and nextId and getCounter cast it back according to kind. For kind 1 both
 * methods advance the same counter. For other kinds nextId defers to the superclass and getCounter
 * draws a positive random long.
 */
package app.id;

import android.os.Build;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicLong;

import app.ui.actionbuttons.FontFileUtils;
import app.numeric.RandomAlgorithm;

public final class IdSource extends FontFileUtils {

    public final int kind;
    public final Serializable random;

    public IdSource(int kind) {
        // Any kind other than 1 takes the secure-random branch, so random holds either an
        // AtomicLong or a SecureRandom, and the later casts rely on kind staying matched to it.
        switch (this.kind = kind) {
        case 1: // Sequential counter
            this.random = new AtomicLong();
            break;
        default: // Secure random
            RandomAlgorithm rtype = Build.VERSION.SDK_INT >= 26
                ? new RandomAlgorithm(13)
                : new RandomAlgorithm(14);
            try {
                // Kind 13 selects the platform's strong SecureRandom and anything else the default
                // one. A failure such as NoSuchAlgorithmException from getInstanceStrong is
                // rethrown as an error, so construction never finishes with random unset.
                this.random = switch (rtype.kind) {
                case 13 ->
                    SecureRandom.getInstanceStrong();
                default ->
                    new SecureRandom();
                };
            } catch (Throwable thrown) {
                throw new ExceptionInInitializerError(thrown);
            }
            break;
        }
    }

    @Override
    public Id nextId() {
        return switch (this.kind) {
            // nextId and getCounter increment the same AtomicLong, so for kind 1 ids and counter
            // values share one sequence starting at 1.
            case 1 -> LongId.of(
                ((AtomicLong) this.random)
                    .incrementAndGet()
            );
            default -> super.nextId();
        };
    }

    @Override
    public final long getCounter() {
        return switch (this.kind) {
            default:
                SecureRandom random = (SecureRandom) this.random;
                long counter = random.nextLong();
                // draw again until the positive part is non-zero
                while ((Long.MAX_VALUE & counter) == 0L)
                    counter = random.nextLong();
                // Masking with Long.MAX_VALUE clears the sign bit, so results fall in 1 to
                // Long.MAX_VALUE; a draw of 0 or Long.MIN_VALUE masks to 0 and is redrawn.
                yield Long.MAX_VALUE & counter;
            case 1:
                yield ((AtomicLong) this.random)
                    .incrementAndGet();
        };
    }
}
