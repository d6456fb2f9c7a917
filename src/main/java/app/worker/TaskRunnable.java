/*
 * Runs one of three tasks picked by kind, and its five Object fields mean different things in
 * each. Kind 0 moves a work item to the foreground unless its future was cancelled. It checks that
 * the work record still exists and is unfinished, starts foreground work through the
 * ForegroundUpdater's processor and starts the foreground service, then completes the future, or
 * fails it with any throwable. Kinds 1 and 2 ask a MeasurementHost's service for conditional
 * properties. Kind 1 delivers a list, empty on failure, to a receiver, and kind 2 fills an
 * AtomicReference and notifies a thread waiting on it.
 */
package app.worker;

import app.foreground.ForegroundIntents;
import app.futures.CancelledState;
import app.measurement.MeasurementHost;
import app.measurement.MeasurementRecord;
import app.measurement.MeasurementService;
import app.measurement.MeasurementUtils;
import app.work.ForegroundDetails;
import app.workmodel.WorkRecord;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.work.impl.utils.futures.SettableFuture;

import com.google.android.gms.internal.measurement.Q;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object wrappedFuture;
    public final Object runnableSelector;
    public final Object futureSelector;
    public final Object canceller;
    public final Object onSuccess;

    /**
     * The field names fit kind 0 only. There runnableSelector is a ForegroundUpdater,
     * futureSelector the SettableFuture, wrappedFuture the work id as a UUID, canceller the
     * ForegroundDetails and onSuccess the Context.
     */
    public TaskRunnable(Object runnableSelector, Object futureSelector, Object wrappedFuture, Object canceller, Object onSuccess, int type) {
        this.type = type;
        this.runnableSelector = runnableSelector;
        this.futureSelector = futureSelector;
        this.wrappedFuture = wrappedFuture;
        this.canceller = canceller;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                try {
                    // A cancelled future skips the foreground start, and the set(null) below then
                    // leaves it as it is, since a done future keeps its state.
                    if (!(((SettableFuture) this.futureSelector).value instanceof CancelledState)) {
                        String workSpecId = ((UUID) this.wrappedFuture).toString();
                        WorkRecord workRecord = ((ForegroundUpdater) this.runnableSelector).workSpecDao.getWorkRecord(workSpecId);
                        // A missing or finished record means the worker has already returned its
                        // Result, so the foreground start is refused with an exception that the
                        // catch below puts on the future.
                        if (workRecord == null || workRecord.state.isFinished()) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        ((ForegroundUpdater) this.runnableSelector).mWorkManagerTaskExecutor.startForeground(workSpecId, (ForegroundDetails) this.canceller);
                        Intent intent = ForegroundIntents.createStartIntent((Context) this.onSuccess, org.slf4j.helpers.f_2.B(workRecord), (ForegroundDetails) this.canceller);
                        ((Context) this.onSuccess).startService(intent);
                    }
                    ((SettableFuture) this.futureSelector).set(null);
                }
                catch (Throwable throwable) {
                    ((SettableFuture) this.futureSelector).setException(throwable);
                }
                return;
            }
            case 1: {
                // In kind 1 the fields are reused: canceller is the record, wrappedFuture the
                // property name, futureSelector the origin, onSuccess the receiver and
                // runnableSelector the host.
                MeasurementRecord measurementRecord = (MeasurementRecord) this.canceller;
                String propertyName = (String) this.wrappedFuture;
                String origin = (String) this.futureSelector;
                Q receiver = (Q) this.onSuccess;
                MeasurementHost measurementHost = (MeasurementHost) this.runnableSelector;
                // Starts empty so that a missing service or a RemoteException still delivers an
                // empty list in the finally block.
                ArrayList list = new ArrayList();
                try {
                    MeasurementService service = measurementHost.service;
                    if (service != null) {
                        list = MeasurementUtils.toArrayList(service.getConditionalProperties(origin, propertyName, measurementRecord));
                        measurementHost.onServiceCalled();
                        // Returning inside the try still runs the finally block, which delivers
                        // the filled list.
                        return;
                    }
                    measurementHost.getLogger().errorLog.logTwoArgs("Failed to get conditional properties; not connected to service", origin, propertyName);
                    return;
                }
                catch (RemoteException remoteException) {
                    measurementHost.getLogger().errorLog.logThreeArgs("Failed to get conditional properties; remote exception", origin, propertyName, remoteException);
                    return;
                }
                finally {
                    measurementHost.getUtils().deliverList(receiver, list);
                }
            }
            default: {
                // The reference is both the lock held here and the result slot. The notify in the
                // finally block wakes one thread waiting on it, on success or failure.
                AtomicReference reference = (AtomicReference) this.futureSelector;
                synchronized (reference) {
                    try {
                        // In kind 2, wrappedFuture and canceller are the two string arguments and
                        // onSuccess is the record passed with them.
                        MeasurementHost host = (MeasurementHost) this.runnableSelector;
                        MeasurementService service = host.service;
                        if (service != null) {
                            // Always true: the origin passed here is null
                            if (TextUtils.isEmpty(null)) {
                                MeasurementRecord record = (MeasurementRecord) this.onSuccess;
                                reference.set(service.getConditionalProperties((String) this.wrappedFuture, (String) this.canceller, record));
                            } else {
                                reference.set(service.getConditionalPropertiesLegacy(null, (String) this.wrappedFuture, (String) this.canceller));
                            }
                            host.onServiceCalled();
                        } else {
                            host.getLogger().errorLog.logThreeArgs("(legacy) Failed to get conditional properties; not connected to service",
                                    null, (String) this.wrappedFuture, (String) this.canceller);
                            // A service that is not connected yields an empty list, as does a
                            // RemoteException below.
                            reference.set(Collections.EMPTY_LIST);
                        }
                    }
                    catch (RemoteException remoteException) {
                        ((MeasurementHost) this.runnableSelector).getLogger().errorLog
                                .logThreeArgs("(legacy) Failed to get conditional properties; remote exception", null,
                                (String) this.wrappedFuture, remoteException);
                        reference.set(Collections.EMPTY_LIST);
                    }
                    finally {
                        reference.notify();
                    }
                }
                return;
            }
        }
    }
}
