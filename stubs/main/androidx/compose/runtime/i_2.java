/*
 * Drop-in for R8's name of Composer.Companion as the files use it: a = Composer.Empty, the sentinel
 * rememberedValue() gives for an empty slot (from the real library).
 */
package androidx.compose.runtime;

public final class i_2 {
    public static final Object a = Composer.Companion.getEmpty();

    private i_2() {
    }
}
