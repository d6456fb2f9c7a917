/*
 * Stateless singleton that passes a q_2 value's field a to the context's f method, under the key
 * built once from "originAssociatedProductId".
 */
package b8;

import java.io.IOException;

public final class g_2 implements wa.c_2 {
    public static final g_2 INSTANCE = new g_2();
    public static final wa.b_2 originAssociatedProductIdKey = wa.b_2.a("originAssociatedProductId");

    @Override
    public final void a(Object value, Object context) throws IOException {
        ((wa.d_2) context).f(originAssociatedProductIdKey, ((q_2) ((B_2) value)).a);
    }
}
