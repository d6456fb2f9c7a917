package app.ui.schedule

/**
 * The copy dialog's other receiver (declared nowhere; written from CopyScheduleDialogFragment and its
 * ScheduleClickListener): without a manager, the picked days (Monday to Sunday) go to it. The own month screen
 * (MonthScheduleFragment) is one: its held EmployeeSelectionListener, onEmployeesSelected being confirmSelection.
 */
interface ReferencesRemoteDataSource {
    fun confirmSelection(selectedStates: ArrayList<Boolean>)
}
