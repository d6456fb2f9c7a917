/*
 * Holds fixed B2C settings as private top-level values and exposes them through getter functions.
 * These cover the authority for each sign-in method, the scopes, the raw config resource chosen by
 * a build constant, and the table mapping error-message substrings to codes.
 */
package com.alveno.portal.data.core.auth

import com.alveno.portal.domain.auth.AuthMethod
import config.AuthConstants
import config.ErrorCodes
import com.alveno.portal.R

private val authorities = mapOf<AuthMethod, String>(
    AuthMethod.AZURE_PHONE to
            "https://tenant.b2clogin.example/tenant.onmicrosoft.example/B2C_1A_PhoneSigninViewBox",
    AuthMethod.AZURE_EMAIL to
            "https://tenant.b2clogin.example/tenant.onmicrosoft.example/B2C_1A_EmailSigninViewBox",
    AuthMethod.ID_GOV_UA to
            "https://tenant.b2clogin.example/tenant.onmicrosoft.example/B2C_1A_IDGOVSIGNIN"
)

private val scopes = AuthConstants.SCOPES.toList()

private val authConfig = if (AuthConstants.USE_PROD_AUTH_CONFIG) R.raw.azure_auth_config_prod else R.raw.azure_auth_config_dev

private val defaultErrorCode = ErrorCodes.DEFAULT
private val secondaryErrorCode = ErrorCodes.SECONDARY
private val fallbackErrorCode = ErrorCodes.FALLBACK
/**
 * Keys are substrings searched for in MSAL error messages, and anything unmatched gets
 * fallbackErrorCode through getDefaultErrorCode, not defaultErrorCode.
 */
private val errorCodes = mapOf<String, Int>(
    "AADB2C90075" to defaultErrorCode,
    "AADB2C90157" to secondaryErrorCode
)

fun getAuthorities() = authorities

fun getAuthConfig() = authConfig

fun getErrorCodes() = errorCodes

fun getDefaultErrorCode() = fallbackErrorCode

fun getScopes() = scopes
