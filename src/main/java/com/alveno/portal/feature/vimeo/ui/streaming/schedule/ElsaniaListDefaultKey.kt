/*
 * Returns null for every item, whatever is passed in.
 */
package com.alveno.portal.feature.vimeo.ui.streaming.schedule

object ElsaniaListDefaultKey : (Any?) -> Any? {
  override operator fun invoke(item: Any?): Any? = null
}
