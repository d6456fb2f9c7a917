package app.request;

/**
 * Declared nowhere; written from its caller (DoctorNotesViewModel, kind 2): holds a screen's API service and the
 * last call made with it, so that the call can be cancelled.
 */
public final class RequestHolder {
    public final int kind;
    public final boolean flag;
    public Object service;
    public Object call;

    public RequestHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
