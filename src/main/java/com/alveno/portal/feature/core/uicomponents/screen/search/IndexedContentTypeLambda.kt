/*
 * Maps a lazy list index to the content type of items[index]; an index outside items throws
 * IndexOutOfBoundsException.
 */
package com.alveno.portal.feature.core.uicomponents.screen.search

class IndexedContentTypeLambda(private val contentType: (Any?) -> Any?, private val items: List<Any>) :
	(Any?) -> Any? {
	override fun invoke(index: Any?): Any? {
		return invoke((index as Number).toInt())
	}

	operator fun invoke(index: Int): Any? {
		return contentType.invoke(items[index])
	}
}
