/*
 * Drop-in for R8's name of kotlin.enums.EnumEntriesKt: a(values()) = enumEntries(values()), handing
 * on to the real library.
 */
package kotlin.enums;

public final class a_2 {
    public static <E extends Enum<E>> EnumEntries<E> a(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    private a_2() {
    }
}
