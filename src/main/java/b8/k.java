package b8;

import java.io.IOException;

public final class k implements wa.c_2 {
    public static final k INSTANCE = new k();
    public static final wa.b_2 networkTypeKey = wa.b_2.a("networkType");
    public static final wa.b_2 mobileSubtypeKey = wa.b_2.a("mobileSubtype");

    /**
     * Writes field a as networkType, then field b as mobileSubtype. This assumes the value is a
     * w_2.
     */
    @Override
    public final void a(Object value, Object context) throws IOException {
        wa.d_2 encoderContext = (wa.d_2) context;
        encoderContext.f(networkTypeKey, ((w_2) ((F_2) value)).a);
        encoderContext.f(mobileSubtypeKey, ((w_2) ((F_2) value)).b);
    }
}
