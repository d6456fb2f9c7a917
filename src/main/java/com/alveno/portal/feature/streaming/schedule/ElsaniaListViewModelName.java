/*
 * Supplies the streaming list view model's fully qualified class name as a fixed string.
 */
package com.alveno.portal.feature.streaming.schedule;

public abstract class ElsaniaListViewModelName {
    public static String getClassName() {
        return "com.alveno.portal.feature.streaming.schedule.ElsaniaListViewModel";
    }
}
