/*
 * Holds three public static int ids, grouped under the logout timer package.
 */
package com.alveno.portal.feature.logouttimer;

public abstract class LogoutTimerStringIds {
    public static int logoutTimerStringA = 2132017674;
    public static int logoutTimerStringB = 2132017675;
    public static int logoutTimerStringC = 2132017676;
}
