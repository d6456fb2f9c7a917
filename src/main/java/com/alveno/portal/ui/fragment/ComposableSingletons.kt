/*
 * Holds three nested composable lambdas that wrap the signing method settings screen in a Surface
 * and then in PortalTheme. themedContent is the outermost one.
 */
package com.alveno.portal.ui.fragment

import androidx.compose.foundation.layout.f
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme
import com.alveno.portal.feature.profile.settings.SigningMethodSettingScreen

/**
 * Composable content of the signing method settings screen.
 */
internal object ComposableSingletons {

  internal val screenContent: @Composable () -> Unit = {
    SigningMethodSettingScreen()
  }

  /**
   * screenContent becomes the Surface's content, so the screen fills this surface.
   */
  internal val surfaceContent: @Composable () -> Unit = {
    Surface(
      modifier = Modifier.f(),
      color = MaterialTheme.colorScheme.a(),
      content = screenContent,
    )
  }

  /**
   * The Surface composes inside PortalTheme, and that is where its MaterialTheme.colorScheme color
   * is read.
   */
  internal val themedContent: @Composable () -> Unit = {
    PortalTheme(content = surfaceContent)
  }
}
