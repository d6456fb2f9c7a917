/*
 * Holds one integer constant, USER_ID, whose value is fixed at 1.
 */
package com.alveno.portal.dbRoom.model;

public final class UserDbKt {
    public static final int USER_ID = 1;
}
