/*
 * Declares an abstract class that has no fields and no methods.
 */
package com.alveno.portal.utils;

public abstract class ReservedStubN {

}
