/*
 * Keeps every event: shouldDrop returns false for any context, event or type.
 */
package app.analytics.batch

import com.datadog.android.api.storage.EventType

public class RejectAllEventFilter : EventFilter {
	override fun shouldDrop(context: EventContext, event: Any, eventType: EventType): Boolean {
		return false
	}
}
