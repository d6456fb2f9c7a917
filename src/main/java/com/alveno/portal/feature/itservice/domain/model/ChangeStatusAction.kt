package com.alveno.portal.feature.itservice.domain.model

/** A status change of a task, sent as the action of the change (title). */
enum class ChangeStatusAction(val title: String) {
    TAKE_INTO_WORK("TAKE_INTO_WORK"),
    REJECT_RETURN_FOR_REVISION("REJECT_RETURN_FOR_REVISION"),
    POSTPONE("POSTPONE"),
    COMPLETE("COMPLETE"),
    START_SURVEY("START_SURVEY"),
    START_INSTALLATION("START_INSTALLATION"),
    FINISH_INSTALLATION("FINISH_INSTALLATION"),
    READY_FOR_PAYMENT("READY_FOR_PAYMENT");
}
