/*
 * Immutable value pairing the index of the first visible list item with its offset, compared and
 * hashed field by field.
 */
package com.alveno.portal.feature.core.uicomponents.list;

public final class ScrollStateValue {
    public final int firstVisibleItemIdx;
    public final int firstVisibleItemOffset;

    public ScrollStateValue(int firstVisibleItemIdx, int firstVisibleItemOffset) {
        this.firstVisibleItemIdx = firstVisibleItemIdx;
        this.firstVisibleItemOffset = firstVisibleItemOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof ScrollStateValue)) return false;
        ScrollStateValue that = (ScrollStateValue) other;
        return this.firstVisibleItemIdx == that.firstVisibleItemIdx
            && this.firstVisibleItemOffset == that.firstVisibleItemOffset;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is idx * 31 + offset. For example,
        // (1, 2) hashes to 33, and equal values always hash alike.
        int result = Integer.hashCode(firstVisibleItemIdx);
        return result * 31 + Integer.hashCode(firstVisibleItemOffset);
    }

    @Override
    public final String toString() {
        return "ScrollStateValue(firstVisibleItemIdx=" + firstVisibleItemIdx
            + ", firstVisibleItemOffset=" + firstVisibleItemOffset + ")";
    }
}
