/*
 * Immutable holder for one int value, fixed when constructed.
 */
package app.model;

public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
