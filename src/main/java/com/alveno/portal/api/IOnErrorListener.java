package com.alveno.portal.api;

/** Hears how a call through BaseCall failed. */
public interface IOnErrorListener {

    /** The call could not be made (no connection, timeout...). */
    void onFailure(Throwable throwable);

    /** The server answered with an error; the message is the error body. */
    void onFailure(String message);

    /** The server answered 401: the session has to be renewed. */
    void errorToken();

    /** The call to [url] could not be made. */
    default void onError(String url, Throwable throwable) {
        onFailure(throwable);
    }
}
