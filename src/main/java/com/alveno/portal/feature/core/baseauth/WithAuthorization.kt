package com.alveno.portal.feature.core.baseauth

import com.alveno.portal.feature.core.baseauth.BaseAuthorizedActivity.Companion.authenticate

/**
 * Runs [block] (a screen that needs the user's authorization, such as the services list's documents) only once
 * [activity] is authorized: at once while the app is unlocked, otherwise after the biometric or device-credential
 * prompt passes (BaseAuthorizedActivity.authenticate, whose repeated failures send the user to sign in again).
 */
fun withAuthorization(activity: BaseAuthorizedActivity, block: () -> Unit) = activity.authenticate(block)
