package com.alveno.portal.feature.uss.ui.documentcard

/**
 * The document card's tabs: the information and the signatories; tabIndex is the tab row's index.
 */
enum class DocumentCardTab(val tabIndex: Int) {
    TAB_INFORMATION(0),
    TAB_SIGNATORIES(1),
}
