/*
 * A telemetry exception with a message, an optional property map and a cause.
 */
package app.telemetry

class MetricException(
    message: String,
    map: Map<String, Any?>?,
    override val cause: Throwable?
) : TelemetryException(message, map)
