/*
 * Supplies the single survey view model's fully qualified class name as a fixed string.
 */
package com.alveno.portal.feature.survey.item;

public abstract class SurveyViewModelName {
    public static String getClassName() {
        return "com.alveno.portal.feature.survey.item.SurveyViewModel";
    }
}
