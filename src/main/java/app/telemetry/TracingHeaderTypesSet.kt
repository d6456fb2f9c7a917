/*
 * Wraps a set of tracing header types as one comparable value.
 */
package app.telemetry

import com.datadog.android.internal.telemetry.TracingHeaderType

data class TracingHeaderTypesSet(
    val types:Set<TracingHeaderType>
)
