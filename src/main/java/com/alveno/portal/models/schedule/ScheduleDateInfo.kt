/*
 * Groups a mutable ArrayList of ItemUser entries under one Date.
 */
package com.alveno.portal.models.schedule

import java.util.ArrayList
import java.util.Date

class ScheduleDateInfo(
    val date: Date, val userList: ArrayList<ItemUser>
)
