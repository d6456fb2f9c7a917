/*
 * Drop-in for R8's name of Modifier.Companion as the files use it statically: a = the empty Modifier
 * (the real companion object). Type uses of l are mended to Modifier.Companion.
 */
package androidx.compose.ui;

public final class l {
    public static final Modifier.Companion a = Modifier.Companion;

    private l() {
    }
}
