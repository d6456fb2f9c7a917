/*
 * Handles the MainScreen callbacks that carry a value, chosen by the index fixed at construction.
 * p1 is either stored as navigation data for the news or services screen or taken as a Permission
 * to request. The screen branches put p1 in the fragment's arguments, show the fragment and then
 * pass the activity's current intent to handleIntent.
 */
package com.alveno.portal.ui.activity

import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.alveno.portal.domain.model.settings.ServiceCode
import com.alveno.portal.feature.news.domain.model.NewsDetailsNavData
import com.alveno.portal.permissions.Permission
import com.alveno.portal.ui.main.NewsFragment
import com.alveno.portal.ui.main.ServicesFragment
import kotlinx.coroutines.flow.update

internal class ResultAction(
    private val activity: MainActivity,
    private val index: Int
) : (Any?) -> Unit {
    /**
     * p1 is cast in each branch, so a value of the wrong type throws ClassCastException. The
     * screen branches accept null; the permission branches throw on null.
     */
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                activity.showFragment(NewsFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("news_details_nav_data", p1 as NewsDetailsNavData?)
                    }
                }, true)
                activity.handleIntent(activity.intent)
            }
            1 -> {
                val permission = p1 as Permission
                // Below the permission's minVersion nothing is launched and no result follows. For
                // example, with minVersion 33 on SDK 31 the branch simply returns.
                if (Build.VERSION.SDK_INT >= permission.minVersion) {
                    activity.permissionLauncher.launch(permission.manifestName)
                }
            }
            2 -> {
                val permission = p1 as Permission
                // The same SDK check as index 1 runs before any rationale check.
                if (Build.VERSION.SDK_INT >= permission.minVersion) {
                    val showRationale =
                        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.manifestName)
                    val viewModel = activity.settingsViewModel
                    // The rationale dialog is shown only when the system reports that a rationale
                    // should be shown. Otherwise the permission is asked for at once.
                    if (showRationale) {
                        viewModel.showRationale(permission)
                    } else {
                        viewModel.requestPermission(permission)
                    }
                }
            }
            else -> {
                // Every index from 3 up lands here. The ServiceCode may be null and is stored
                // under service_code.
                activity.showFragment(ServicesFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("service_code", p1 as ServiceCode?)
                    }
                }, true)
                activity.handleIntent(activity.intent)
            }
        }
    }
}
