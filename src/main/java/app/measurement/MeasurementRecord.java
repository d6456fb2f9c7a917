/*
 * Parcelable record of a measurement entry with final fields, two constructors, and a
 * writeToParcel that emits it as numbered fields through o.u_2 helpers. The first constructor
 * passes appId to v8.y.e, turns an empty origin into null, and fixes timedOutEventParams at 0 and
 * clientSideId at null. The second constructor stores every argument as given. writeToParcel saves
 * the position returned by p, writes each field under its numeric id, and finally hands that
 * position to q, so the ids written here define the parcel layout.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementRecord extends w8.a_2 {
    /**
     * Android rebuilds instances from a Parcel through this CREATOR, an H8.A_2 constructed with
     * 14.
     */
    public static final Parcelable.Creator<MeasurementRecord> CREATOR = new H8.A_2(14);
    public final String appId;
    public final String origin;
    public final String name;
    public final String value;
    public final long creationTime;
    public final long timeToLive;
    public final long triggerTime;
    public final String triggerEventName;

    public final boolean active;
    public final boolean expired;
    public final String timedOutEventName;
    /**
     * A long that the first constructor always sets to 0; only the second constructor takes it
     * from a caller.
     */
    public final long timedOutEventParams;
    public final long triggerTimeout;
    public final int priority;
    public final boolean disabled;
    public final boolean exempt;
    public final String triggerParams;
    /**
     * A nullable Boolean; when it is null, writeToParcel leaves out field 21 entirely.
     */
    public final Boolean safeValue;
    public final long timeToLiveMillis;
    public final List historyEvents;
    public final String clientSideId;
    public final String pageName;
    public final String screenName;
    public final String referrerName;
    public final boolean hasExtras;
    public final long creationMillis;
    public final int sequence;
    public final String sourceApp;
    public final int versionCode;
    public final long contentHash;
    public final String label;
    public final String tag;

    /**
     * Here creationTime comes right after name, while in the second constructor it follows
     * expired. Both constructors take long arguments by position, so swapped longs compile without
     * error.
     */
    public MeasurementRecord(String appId, String origin, String name, long creationTime, String value, long timeToLive, long triggerTime, String triggerEventName, boolean active, boolean expired, String timedOutEventName, long triggerTimeout, int priority, boolean disabled, boolean exempt, String triggerParams, Boolean safeValue, long timeToLiveMillis, List historyEvents, String pageName, String screenName, String referrerName, boolean hasExtras, long creationMillis, int sequence, String sourceApp, int versionCode, long contentHash, String label, String tag) {
        // appId goes through v8.y.e before any field is assigned.
        v8.y.e(appId);
        this.appId = appId;
        // Both a null origin and an empty origin are stored as null.
        this.origin = TextUtils.isEmpty(origin) ? null : origin;
        this.name = name;
        this.creationTime = creationTime;
        this.value = value;
        this.timeToLive = timeToLive;
        this.triggerTime = triggerTime;
        this.triggerEventName = triggerEventName;
        this.active = active;
        this.expired = expired;
        this.timedOutEventName = timedOutEventName;
        // Fixed at 0 in this constructor and written as field 13.
        this.timedOutEventParams = 0;
        this.triggerTimeout = triggerTimeout;
        this.priority = priority;
        this.disabled = disabled;
        this.exempt = exempt;
        this.triggerParams = triggerParams;
        this.safeValue = safeValue;
        this.timeToLiveMillis = timeToLiveMillis;
        this.historyEvents = historyEvents;
        // This constructor has no clientSideId parameter, so records built this way write null as
        // field 24.
        this.clientSideId = null;
        this.pageName = pageName;
        this.screenName = screenName;
        this.referrerName = referrerName;
        this.hasExtras = hasExtras;
        this.creationMillis = creationMillis;
        this.sequence = sequence;
        this.sourceApp = sourceApp;
        this.versionCode = versionCode;
        this.contentHash = contentHash;
        this.label = label;
        this.tag = tag;
    }

    @Override public final void writeToParcel(Parcel dest, int flags) {
        // The position returned by p is kept so that q can finish the header after the last field.
        final int headerPosition = o.u_2.p(dest, 20293);
        o.u_2.l(dest, 2, this.appId);
        o.u_2.l(dest, 3, this.origin);
        o.u_2.l(dest, 4, this.name);
        o.u_2.l(dest, 5, this.value);
        // Before each writeLong, r gets the size 8, and before each writeInt it gets 4, so
        // changing a field's type means changing both calls.
        o.u_2.r(dest, 6, 8);
        dest.writeLong(this.timeToLive);
        o.u_2.r(dest, 7, 8);
        dest.writeLong(this.triggerTime);
        o.u_2.l(dest, 8, this.triggerEventName);
        o.u_2.r(dest, 9, 4);
        // Booleans are written as the int 1 or 0.
        dest.writeInt(this.active ? 1 : 0);
        o.u_2.r(dest, 10, 4);
        dest.writeInt(this.expired ? 1 : 0);
        o.u_2.r(dest, 11, 8);
        dest.writeLong(this.creationTime);
        o.u_2.l(dest, 12, this.timedOutEventName);
        o.u_2.r(dest, 13, 8);
        dest.writeLong(this.timedOutEventParams);
        o.u_2.r(dest, 14, 8);
        dest.writeLong(this.triggerTimeout);
        o.u_2.r(dest, 15, 4);
        dest.writeInt(this.priority);
        o.u_2.r(dest, 16, 4);
        dest.writeInt(this.disabled ? 1 : 0);
        {
            o.u_2.r(dest, 18, 4);
            dest.writeInt(this.exempt ? 1 : 0);
            o.u_2.l(dest, 19, this.triggerParams);
        }
        if ((Boolean) this.safeValue != null) {
            o.u_2.r(dest, 21, 4);
            dest.writeInt(((Boolean) this.safeValue).booleanValue() ? 1 : 0);
        }
        o.u_2.r(dest, 22, 8);
        dest.writeLong(this.timeToLiveMillis);
        // Written through m as field 23, using the list reference the constructor received.
        o.u_2.m(dest, 23, this.historyEvents);
        o.u_2.l(dest, 24, this.clientSideId);
        o.u_2.l(dest, 25, this.pageName);
        o.u_2.l(dest, 26, this.screenName);
        o.u_2.l(dest, 27, this.referrerName);
        o.u_2.r(dest, 28, 4);
        dest.writeInt(this.hasExtras ? 1 : 0);
        o.u_2.r(dest, 29, 8);
        dest.writeLong(this.creationMillis);
        o.u_2.r(dest, 30, 4);
        dest.writeInt(this.sequence);
        o.u_2.l(dest, 31, this.sourceApp);
        o.u_2.r(dest, 32, 4);
        dest.writeInt(this.versionCode);
        // Id 33 is skipped, so contentHash takes 34.
        o.u_2.r(dest, 34, 8);
        dest.writeLong(this.contentHash);
        o.u_2.l(dest, 35, this.label);
        o.u_2.l(dest, 36, this.tag);
        // Must come after the last field write, since it uses the position saved at the start.
        o.u_2.q(dest, headerPosition);
    }

    /**
     * Stores every argument unchanged, including an empty origin and appId as given, because this
     * constructor makes neither the v8.y.e call nor the isEmpty check.
     */
    public MeasurementRecord(String appId, String origin, String name, String value, long timeToLive, long triggerTime, String triggerEventName, boolean active, boolean expired, long creationTime, String timedOutEventName, long timedOutEventParams, long triggerTimeout, int priority, boolean disabled, boolean exempt, String triggerParams, Boolean safeValue, long timeToLiveMillis, ArrayList historyEvents, String clientSideId, String pageName, String screenName, String referrerName, boolean hasExtras, long creationMillis, int sequence, String sourceApp, int versionCode, long contentHash, String label, String tag) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.creationTime = creationTime;
        this.value = value;
        this.timeToLive = timeToLive;
        this.triggerTime = triggerTime;
        this.triggerEventName = triggerEventName;
        this.active = active;
        this.expired = expired;
        this.timedOutEventName = timedOutEventName;
        this.timedOutEventParams = timedOutEventParams;
        this.triggerTimeout = triggerTimeout;
        this.priority = priority;
        this.disabled = disabled;
        this.exempt = exempt;
        this.triggerParams = triggerParams;
        this.safeValue = safeValue;
        this.timeToLiveMillis = timeToLiveMillis;
        this.historyEvents = historyEvents;
        this.clientSideId = clientSideId;
        this.pageName = pageName;
        this.screenName = screenName;
        this.referrerName = referrerName;
        this.hasExtras = hasExtras;
        this.creationMillis = creationMillis;
        this.sequence = sequence;
        this.sourceApp = sourceApp;
        this.versionCode = versionCode;
        this.contentHash = contentHash;
        this.label = label;
        this.tag = tag;
    }
}
