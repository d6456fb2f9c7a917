package com.alveno.portal.feature.core.uicomponents

import android.content.Intent
import com.alveno.portal.ui.linkdispatcher.LinkDispatcherActivity
import launcher.IntentLauncher

/**
 * No-argument callbacks sharing one class; [id] selects which one runs.
 */
class ActionLambda(
  val value: Int,
  val id: Int,
  val target: Any?
) : () -> Unit {
  override fun invoke() {
    when (this.id) {
      // Forwards value to the wrapped single-argument callback.
      0 -> {
        (target as (Int) -> Any?).invoke(value)
      }
      else -> {
        // Every id other than 0 and 1 navigates by value.
        // The link dispatcher's graph has no document route: the main screen opens the card, as for a document push.
        IntentLauncher.openActivity(target as LinkDispatcherActivity, false, from = Intent().putExtra("Service", "USS").putExtra("Action", "OpenScreen").putExtra("Json", "{\"screenName\":\"document\",\"id\":$value}"))
      }
    }
  }
}
