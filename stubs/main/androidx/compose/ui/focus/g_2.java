/*
 * Drop-in for R8's name of compose-ui's FocusManager as the files call it statically: a(manager) =
 * manager.clearFocus() (force = false, its default). Type uses are mended to FocusManager.
 */
package androidx.compose.ui.focus;

public final class g_2 {
    public static void a(FocusManager manager) {
        manager.clearFocus(false);
    }

    private g_2() {
    }
}
