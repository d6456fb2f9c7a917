/*
 * Screen state holding the resolved link type, which is null by default.
 */
package com.alveno.portal.ui.linkdispatcher

data class LinkDispatcherUIState(
    val linkType: LinkType? = null
)
