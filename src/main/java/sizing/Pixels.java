package sizing;

/**
 * Immutable pixel count used as a dimension value. Two instances are equal exactly when their
 * pixel counts match, so they work as map keys.
 */
public final class Pixels implements DimensionValue {
        /**
         * The number of pixels.
         */
        public final int pixels;

        /**
         * Creates a new instance with the specified number of pixels.
         *
         * @param pixels The number of pixels.
         */
        public Pixels(final int pixels) {
            this.pixels = pixels;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final boolean equals(final Object object) {
            // The instanceof check also rejects null, so equals(null) returns false.
            return object instanceof Pixels && ((Pixels) object).pixels == this.pixels;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final int hashCode() {
            return Integer.hashCode(this.pixels);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final String toString() {
            return "Pixels(px=" + this.pixels + ')';
        }
    }
