package com.alveno.portal.feature.uss.ui.search

/** What the search screen does when its error dialog is confirmed (the screen shows no such dialog yet). */
enum class DocumentSearchErrorDialogAction { RetryFrequentlyUsedFilter, BackButtonPressed }

/** The search screen's error dialog: [onConfirm] is what confirming it does. */
data class DocumentSearchErrorDialog(val onConfirm: DocumentSearchErrorDialogAction? = null)
