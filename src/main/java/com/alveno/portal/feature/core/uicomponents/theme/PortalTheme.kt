/*
 * The app theme as Kotlin callers write it (PortalTheme { ... }). The theme itself is
 * app.theme.AppTheme.ApplyTheme, which the compiled-form screens call directly: this hands the
 * caller's content on to it with the current composer.
 */
package com.alveno.portal.feature.core.uicomponents.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.theme.AppTheme

@Composable
fun PortalTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit,
) {
    // A composable lambda is a (Composer, Int) -> Unit function once compiled; the theme takes it
    // wrapped as the compiler wraps content lambdas
    AppTheme.ApplyTheme(darkTheme, dynamicColor, rememberComposableLambda(0x5045, true, content), currentComposer, 0)
}
