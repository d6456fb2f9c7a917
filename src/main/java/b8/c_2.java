/*
 * Stateless singleton that takes an m_2 value and passes its logRequests list to the context's f
 * method, under the key built once from "logRequest".
 */
package b8;

import java.io.IOException;

public final class c_2 implements wa.c_2 {
    public static final c_2 INSTANCE = new c_2();
    public static final wa.b_2 logRequestKey = wa.b_2.a("logRequest");

    @Override
    public final void a(Object value, Object context) throws IOException {
        wa.d_2 encoderContext = (wa.d_2) context;
        encoderContext.f(logRequestKey, ((m_2) ((x_2) value)).logRequests);
    }
}
