/*
 * Maps a boxed index to key(items[index]), so keys follow list order; indexes must lie within
 * items.
 */
package com.alveno.portal.feature.core.uicomponents.screen.search

class IndexedKeyLambda(private val key: (Any?) -> Any?, private val items: List<Any>) :
	(Any?) -> Any? {
	override fun invoke(index: Any?): Any? {
		return invoke((index as Number).toInt())
	}

	operator fun invoke(index: Int): Any? {
		return key.invoke(items[index])
	}
}
