/*
 * Ignores its argument and returns null for every item passed in.
 */
package com.alveno.portal.feature.vacations.ui.edit

private object VacationTypeItemsKeyDefault : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
