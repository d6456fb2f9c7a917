package app.globalstate

/**
 * An order screen's action-button event, written from its callers: FeedbackFragment's "send application"
 * button emits Create through GlobalEventsViewModel.triggerOrderAction; NONE is no event.
 */
enum class OrderUiEvent { NONE, Create }
