package okhttp3;

import buffer.ByteSink;

public final class E_2 extends F_2 {

    public final x_2 a;
    public final byte[] c;
    public final int b;

    public E_2(x_2 contentType, int length, byte[] content) {
        this.a = contentType;
        this.b = length;
        this.c = content;
    }

    @Override
    public final long a() {
        return b;
    }

    @Override
    public final x_2 b() {
        return a;
    }

    @Override
    public final void c(ByteSink sink) {
        byte[] content = this.c;
        // a() reports b as the length, so b must match the number of bytes written from content.
        sink.writeBytes(b, content);
    }
}
