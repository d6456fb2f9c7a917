/*
 * Written from its callers (LinkDispatcherNavHost's closeHostActivity): declared nowhere in the first
 * commit. Opens the app's main activity from the given one, as IntentLauncher opens it.
 */
package launcher

import android.app.Activity

fun Activity.openMain() = IntentLauncher.openActivity(this, false)
