/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.alveno.portal.feature.core.baseauth;

public abstract class BaseAuthHolder {}
