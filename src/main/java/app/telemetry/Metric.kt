/*
 * A telemetry event that holds a message and extra properties kept in insertion order.
 */
package app.telemetry

data class Metric(
    val message: String,
    val additionalProperties: LinkedHashMap<String, Any>
) : TelemetryEvent()
