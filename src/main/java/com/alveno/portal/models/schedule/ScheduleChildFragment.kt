/*
 * Plain holder, not a data class, pairing a Fragment with its isBackStackClear flag.
 */
package com.alveno.portal.models.schedule

import androidx.fragment.app.Fragment

class ScheduleChildFragment(
    val fragment: Fragment,
    val isBackStackClear: Boolean
)
