package app.reasons

/** Declared nowhere: the reasons screen's state, written from QrReasonsViewModel. */
data class QrReasonsUiState(val title: String, val location: String, val items: List<ReasonUIModel>)
