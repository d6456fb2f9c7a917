/*
 * Stateless singleton that passes a p_2 value's field a and then its field b to the context's f
 * method, under keys built once from "clearBlob" and "encryptedBlob".
 */
package b8;

import java.io.IOException;

public final class f_2 implements wa.c_2 {
    public static final f_2 INSTANCE = new f_2();
    public static final wa.b_2 clearBlobKey = wa.b_2.a("clearBlob");
    public static final wa.b_2 encryptedBlobKey = wa.b_2.a("encryptedBlob");

    @Override
    public final void a(Object value, Object context) throws IOException {
        wa.d_2 encoderContext = (wa.d_2) context;
        encoderContext.f(clearBlobKey, ((p_2) ((A_2) value)).a);
        encoderContext.f(encryptedBlobKey, ((p_2) ((A_2) value)).b);
    }
}
