/*
 * Holds a single auth repository as a read-only constructor property.
 */
package app.auth2

import app.auth.AuthRepository

class AuthHolder(val authRepository: AuthRepository)
