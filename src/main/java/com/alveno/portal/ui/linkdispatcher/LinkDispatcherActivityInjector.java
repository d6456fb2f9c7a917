/*
 * Receives the activity to inject. LinkDispatcherBaseActivity casts its component to this
 * interface.
 */
package com.alveno.portal.ui.linkdispatcher;

public interface LinkDispatcherActivityInjector {
    void injectActivity(LinkDispatcherActivity linkDispatcherActivity);
}
