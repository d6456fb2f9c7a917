/*
 * Key selector that returns null for every item it receives.
 */
package com.alveno.portal.feature.core.uicomponents.screen.search

object NullItemKey : (Any?) -> Any? {
	override fun invoke(item: Any?): Nothing? = null
}
