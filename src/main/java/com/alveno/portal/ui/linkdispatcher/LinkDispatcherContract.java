/*
 * Declares an interface that has no members, so it defines no behavior.
 */
package com.alveno.portal.ui.linkdispatcher;

public interface LinkDispatcherContract {
}
