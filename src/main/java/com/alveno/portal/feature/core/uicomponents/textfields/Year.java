/*
 * An immutable wrapper of one year number whose equality and hash depend only on that number.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

public final class Year {
    public final int year;

    public Year(int i) {
        this.year = i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Year(year=");
        return builder.append(this.year).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Year)) {
            return false;
        }
        return this.year == ((Year) obj).year;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so Year(5) hashes to 5 and equal years share a
        // hash.
        return Integer.hashCode(this.year);
    }
}
