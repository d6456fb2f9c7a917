/*
 * Declares an abstract class with no members of its own.
 */
package com.alveno.portal.utils;

public abstract class ReservedStubQ {

}
