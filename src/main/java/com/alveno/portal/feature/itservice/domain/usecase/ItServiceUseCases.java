/*
 * Declares ItServiceUseCases as a final class with no fields or methods.
 */
package com.alveno.portal.feature.itservice.domain.usecase;

public final class ItServiceUseCases {
}
