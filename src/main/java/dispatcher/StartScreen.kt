/*
 * Written from its callers (LinkDispatcherActivity): declared nowhere in the first commit. Leaves the
 * link dispatcher for the app's start screen, opened as IntentLauncher opens the main activity.
 */
package dispatcher

import android.app.Activity
import androidx.navigation.NavHostController
import launcher.IntentLauncher

fun NavHostController.openStartScreen(activity: Activity, loadSettings: Boolean) =
    IntentLauncher.openActivity(activity, loadSettings)
