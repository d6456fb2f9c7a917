/*
 * Declares an abstract class containing no fields and no methods.
 */
package com.alveno.portal.utils;

public abstract class ReservedStubP {

}
