/*
 * Abstract base class that declares no members, so subclasses inherit nothing from it.
 */
package com.alveno.portal.ui.activity;

public abstract class AbstractReservationHelper {
}
