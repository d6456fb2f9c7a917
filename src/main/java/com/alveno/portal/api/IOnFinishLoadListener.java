package com.alveno.portal.api;

/** Hears the body of a successful call through BaseCall (null when the answer had none). */
public interface IOnFinishLoadListener<T> {
    void onFinishedLoad(T data);
}
