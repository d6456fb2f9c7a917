package com.alveno.portal.ui.activity

/** Where the start screen goes once its check is done. */
sealed interface SplashState {
    /** Still checking. */
    data object Idle : SplashState

    /** To the main screen: signed in with a valid token, or as a guest. */
    data object GoToMain : SplashState

    /** To sign-in: the stored session could not be renewed. */
    data object GoToLogin : SplashState
}
