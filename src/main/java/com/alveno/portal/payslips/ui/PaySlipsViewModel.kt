/*
 * Holds the pay slips screen state in private mutable flows. Observers see each one only through a
 * read-only StateFlow or SharedFlow view, so only this class can emit. The screen state starts in
 * LoadingState and the file state in IdleState, and the date field is set once at construction
 * from the current time passed through subtractTime with 1.
 */
package com.alveno.portal.payslips.ui

import androidx.lifecycle.ViewModel
import payslips.GetPaySlipsFileUseCase
import payslips.GetSettlementSheetUseCase
import com.alveno.portal.utils.subtractTime
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

internal class PaySlipsViewModel(
    private val getSettlementSheetUseCase: GetSettlementSheetUseCase,
    private val getPaySlipsFileUseCase: GetPaySlipsFileUseCase,
) : ViewModel() {

    private val mutableSettlementSheet = MutableStateFlow<Any?>(null)
    val settlementSheet: StateFlow<Any?> = mutableSettlementSheet
    private val mutableUiState = MutableStateFlow<PaySlipsUiState>(PaySlipsUiState.LoadingState)
    val uiState: StateFlow<PaySlipsUiState> = mutableUiState
    private val mutableEvents = MutableSharedFlow<Any?>()
    val events: SharedFlow<Any?> = mutableEvents
    private val mutableFileState = MutableStateFlow<PaySlipsUiState>(PaySlipsUiState.IdleState)
    val fileState: StateFlow<PaySlipsUiState> = mutableFileState
    private var date: Date = subtractTime(Calendar.getInstance().time, 1)

    /**
     * These are the two states shared by uiState and fileState, and as objects each one compares
     * by identity.
     */
    sealed class PaySlipsUiState {
        object LoadingState : PaySlipsUiState()
        object IdleState : PaySlipsUiState()
    }
}
