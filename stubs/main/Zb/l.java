/*
 * Drop-in for R8's name of kotlin.Unit as the files write it (Zb.l.a = Unit.INSTANCE): the static
 * field only, handing on to the real kotlin.Unit. Type uses of Zb.l are mended to kotlin.Unit.
 */
package Zb;

public final class l {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private l() {
    }
}
