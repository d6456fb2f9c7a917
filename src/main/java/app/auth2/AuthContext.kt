/*
 * Groups an auth repository and an app logger in one holder.
 */
package app.auth2

import app.analytics.AppLogger
import app.auth.AuthRepository

class AuthContext(val authRepository: AuthRepository, val appLogger: AppLogger)
