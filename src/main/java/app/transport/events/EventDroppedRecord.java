/*
 * Holds the time of a dropped transport event in milliseconds together with the
 * LogEventDropped.Reason recorded for it.
 */
package app.transport.events;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class EventDroppedRecord {
    public final long timestampMillis;
    public final LogEventDropped.Reason reason;

    public EventDroppedRecord(long timestampMillis, LogEventDropped.Reason reason) {
        this.timestampMillis = timestampMillis;
        this.reason = reason;
    }
}
