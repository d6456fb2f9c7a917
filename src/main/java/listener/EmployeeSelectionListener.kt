package listener

/**
 * Hears the weekdays chosen for a month schedule (the manager's employee month implements it);
 * written from its callers, declared nowhere.
 */
interface EmployeeSelectionListener {
    fun updateList(data: ArrayList<Any>)
}
