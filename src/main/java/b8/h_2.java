/*
 * Stateless singleton that passes an r value's field a to the context's f method, under the key
 * built once from "prequest".
 */
package b8;

import java.io.IOException;

public final class h_2 implements wa.c_2 {
    public static final h_2 INSTANCE = new h_2();
    public static final wa.b_2 prequestKey = wa.b_2.a("prequest");

    @Override
    public final void a(Object value, Object context) throws IOException {
        ((wa.d_2) context).f(prequestKey, ((r) ((C_2) value)).a);
    }
}
