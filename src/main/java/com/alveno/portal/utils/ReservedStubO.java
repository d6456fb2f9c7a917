/*
 * Declares an abstract class with no members and no behavior.
 */
package com.alveno.portal.utils;

public abstract class ReservedStubO {

}
