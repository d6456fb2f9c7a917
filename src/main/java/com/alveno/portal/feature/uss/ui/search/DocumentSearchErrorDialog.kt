package com.alveno.portal.feature.uss.ui.search

/** What the search screen does when its error dialog is confirmed (written from the screen, its only reader). */
enum class DocumentSearchErrorDialogAction { RetryFrequentlyUsedFilter, BackButtonPressed }

/** The search screen's error dialog: [onConfirm] is what confirming it does. */
data class DocumentSearchErrorDialog(val onConfirm: DocumentSearchErrorDialogAction? = null)
