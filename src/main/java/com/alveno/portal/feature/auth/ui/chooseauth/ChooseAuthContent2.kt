/*
 * Builds the choose-auth screen's body and top-bar actions as composable lambdas that the caller
 * runs inside its own column and row.
 */
package com.alveno.portal.feature.auth.ui.chooseauth

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import appbar.AppIconButton
import authscreen.AuthScreenContent

/**
 * Returns the lambda instead of drawing UI itself, so nothing renders until a column invokes it,
 * and then onBack goes unchanged to AuthScreenContent.
 */
internal fun ChooseAuthContent(onBack: () -> Unit): @Composable ColumnScope.() -> Unit = {
    AuthScreenContent(onBack)
}

// Top bar action: a single icon button (drawable resource 2131231152).
internal fun ChooseAuthTopBarActions(onClick: () -> Unit): @Composable RowScope.() -> Unit = {
    AppIconButton(2131231152, { onClick() })
}
