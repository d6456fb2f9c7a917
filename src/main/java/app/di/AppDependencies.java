/*
 * Extends the base dependency contract with accessors for shared services such as the executor,
 * request factory and call batch. It also adds two setters so callers can store a payload and a
 * deadline.
 */
package app.di;

import com.google.gson.i_2;

import java.util.List;
import java.util.concurrent.ExecutorService;

import network.Batch;
import network.NetworkInfo2;

import core.BaseDependencies;

import request.RequestFactory;

public interface AppDependencies extends BaseDependencies {
    List getItems();

    NetworkInfo2 getConfig();

    Long getTimestamp();

    boolean isEnabled();

    long getDeadline();

    void setPayload(byte[] payload);

    void setDeadline(long deadline);

    RequestFactory getRequestFactory();

    ExecutorService getExecutor();

    Batch getCallFactory();

    i_2 getGson();
}
