/*
 * Immutable value that holds a start and a duration for each of five phases of a resource load:
 * DNS, connect, SSL, first byte and download. equals compares all ten longs, and hashCode folds
 * the same ten in, so equal instances hash alike. toString prints them in constructor order.
 */
package com.datadog.android.rum.internal.domain.event;

import androidx.privacysandbox.ads.adservices.java.internal.a_2;

public final class ResourceTiming {
    public final long connectDuration;
    public final long connectStart;
    public final long dnsDuration;
    public final long dnsStart;
    public final long downloadDuration;
    public final long downloadStart;
    public final long firstByteDuration;
    public final long firstByteStart;
    public final long sslDuration;
    public final long sslStart;

    /**
     * Parameters come in phase order, each start before its duration, and are stored without
     * checks, so zero or negative values are kept as given.
     */
    public ResourceTiming(
            long dnsStart,
            long dnsDuration,
            long connectStart,
            long connectDuration,
            long sslStart,
            long sslDuration,
            long firstByteStart,
            long firstByteDuration,
            long downloadStart,
            long downloadDuration
    ) {
        this.dnsStart = dnsStart;
        this.dnsDuration = dnsDuration;
        this.connectStart = connectStart;
        this.connectDuration = connectDuration;
        this.sslStart = sslStart;
        this.sslDuration = sslDuration;
        this.firstByteStart = firstByteStart;
        this.firstByteDuration = firstByteDuration;
        this.downloadStart = downloadStart;
        this.downloadDuration = downloadDuration;
    }

    @Override
    public final int hashCode() {
        // The chain starts from Long.hashCode(dnsStart) * 31 and hands each further field, with
        // 31, to a_2.d, in constructor order from the innermost call outward. downloadDuration's
        // hash is added last, outside the chain.
        return Long.hashCode(this.downloadDuration) + a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(a_2.d(Long.hashCode(this.dnsStart) * 31, 31, this.dnsDuration), 31, this.connectStart), 31, this.connectDuration), 31, this.sslStart), 31, this.sslDuration), 31, this.firstByteStart), 31, this.firstByteDuration), 31, this.downloadStart);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResourceTiming(dnsStart=");
        sb.append(this.dnsStart);
        sb.append(", dnsDuration=");
        sb.append(this.dnsDuration);
        sb.append(", connectStart=");
        sb.append(this.connectStart);
        sb.append(", connectDuration=");
        sb.append(this.connectDuration);
        sb.append(", sslStart=");
        sb.append(this.sslStart);
        sb.append(", sslDuration=");
        sb.append(this.sslDuration);
        sb.append(", firstByteStart=");
        sb.append(this.firstByteStart);
        sb.append(", firstByteDuration=");
        sb.append(this.firstByteDuration);
        sb.append(", downloadStart=");
        sb.append(this.downloadStart);
        sb.append(", downloadDuration=");
        // The last value and the closing parenthesis go to a_2.l together with the builder, and
        // its result is returned.
        return a_2.l(this.downloadDuration, ")", sb);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null. A match then requires exact equality of every field.
        if (other instanceof ResourceTiming) {
            ResourceTiming resourceTiming = (ResourceTiming) other;
            return this.dnsStart == resourceTiming.dnsStart && this.dnsDuration == resourceTiming.dnsDuration && this.connectStart == resourceTiming.connectStart && this.connectDuration == resourceTiming.connectDuration && this.sslStart == resourceTiming.sslStart && this.sslDuration == resourceTiming.sslDuration && this.firstByteStart == resourceTiming.firstByteStart && this.firstByteDuration == resourceTiming.firstByteDuration && this.downloadStart == resourceTiming.downloadStart && this.downloadDuration == resourceTiming.downloadDuration;
        }
        return false;
    }
}
