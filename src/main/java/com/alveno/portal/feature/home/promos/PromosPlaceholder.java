/*
 * Declares an empty final class with no fields or methods.
 */
package com.alveno.portal.feature.home.promos;

public final class PromosPlaceholder {
}
