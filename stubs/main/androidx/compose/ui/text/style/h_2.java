/*
 * Drop-in for R8's name of TextAlign's box as the files construct it (new h_2(3)) in compiled-form
 * calls: it carries the raw TextAlign value; the Text drop-in (material3.A1_2) hands it on to the real
 * TextAlign (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
 */
package androidx.compose.ui.text.style;

public final class h_2 {
    public final int a;

    public h_2(int value) {
        this.a = value;
    }
}
