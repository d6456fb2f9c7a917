/*
 * Stateless singleton that passes an n_2 value's two fields to the context's f method: clientType
 * first, then androidClientInfo, each under a key built once from its field name.
 */
package b8;

import java.io.IOException;

public final class d_2 implements wa.c_2 {
    public static final d_2 INSTANCE = new d_2();
    public static final wa.b_2 clientTypeKey = wa.b_2.a("clientType");
    public static final wa.b_2 androidClientInfoKey = wa.b_2.a("androidClientInfo");

    @Override
    public final void a(Object value, Object context) throws IOException {
        wa.d_2 encoderContext = (wa.d_2) context;
        encoderContext.f(clientTypeKey, ((n_2) ((y) value)).clientType);
        encoderContext.f(androidClientInfoKey, ((n_2) ((y) value)).androidClientInfo);
    }
}
