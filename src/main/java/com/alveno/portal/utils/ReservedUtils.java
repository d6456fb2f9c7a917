/*
 * Declares an abstract class with no members and no behavior of its own.
 */
package com.alveno.portal.utils;

public abstract class ReservedUtils {

}
