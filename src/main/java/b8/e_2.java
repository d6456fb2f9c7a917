/*
 * Stateless singleton that passes an o_2 value's fields a and b to the context's f method in that
 * order, under keys built once from "privacyContext" and "productIdOrigin".
 */
package b8;

import java.io.IOException;

public final class e_2 implements wa.c_2 {
    public static final e_2 INSTANCE = new e_2();
    public static final wa.b_2 privacyContextKey = wa.b_2.a("privacyContext");
    public static final wa.b_2 productIdOriginKey = wa.b_2.a("productIdOrigin");

    @Override
    public final void a(Object value, Object context) throws IOException {
        wa.d_2 encoderContext = (wa.d_2) context;
        encoderContext.f(privacyContextKey, ((o_2) ((z) value)).a);
        encoderContext.f(productIdOriginKey, ((o_2) ((z) value)).b);
    }
}
