/*
 * Supplies the survey list view model's fully qualified class name as a fixed string.
 */
package com.alveno.portal.feature.survey.list;

public abstract class SurveysListViewModelName {
    public static String getClassName() {
        return "com.alveno.portal.feature.survey.list.SurveysListViewModel";
    }
}
