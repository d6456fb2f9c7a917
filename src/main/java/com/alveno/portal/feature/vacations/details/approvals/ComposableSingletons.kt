/*
 * Holds two composable lambdas as fields of a singleton, so each is built once and reused instead
 * of being recreated on every call. One draws a single approval row by passing the model to
 * ApprovalItem. The other draws ApprovalsTab with false as its first argument and a fixed list of
 * three sample approvals.
 */
package com.alveno.portal.feature.vacations.details.approvals

import androidx.compose.runtime.Composable
import com.alveno.portal.domain.model.vacations.ApprovalUIModel
import com.alveno.portal.domain.model.vacations.approval.ApprovalActionDomainEnum
import com.alveno.portal.domain.model.vacations.approval.ApproverRoleDomainEnum

/**
 * In the sample list, isCompleted is set by hand rather than derived from date, so one row is
 * pending and two are completed even though all three carry a date. The dates also appear in two
 * formats, and the comment text is the same in every row.
 */
internal object `ComposableSingletons$ApprovalsTabKt` {
  /**
   * Takes one ApprovalUIModel and passes it unchanged to ApprovalItem, so any caller that needs a
   * per-approval composable can reuse this one instance.
   */
  val `lambda-1`: @Composable (ApprovalUIModel) -> Unit = { approval ->
      ApprovalCard(approval)
  }

  // Preview of the approvals tab with sample data
  val `lambda-2`: @Composable () -> Unit = {
      ApprovalsTab(
          false,
          listOf(
              ApprovalUIModel(
                  role = ApproverRoleDomainEnum.SeniorManager,
                  fullName = "Коваль О.П.",
                  date = "31.01.23",
                  action = ApprovalActionDomainEnum.AcceptedForWork,
                  comment = "\u0411\u0443\u0434\u0435 \u0437\u043c\u0456\u043d\u0430 \u043a\u0435\u0440\u0456\u0432\u043d\u0438\u043a\u0430 \u0437 \u043d\u0438\u043c \u0442\u0440\u0435\u0431\u0430 \u043f\u043e\u0433\u043e\u0434\u0438\u0442\u0438 \u0456 \u0432\u0438\u0440\u0456\u0448\u0438\u0442\u0438 \u0446\u0435 \u043f\u0438\u0442\u0430\u043d\u043d\u044f(\u0456 \u0449\u0435 \u0441\u0443\u043f\u0435\u0440 \u0434\u043e\u0432\u0433\u0438\u0439 \u0442\u0435\u043a\u0441\u0442)",
                  isFinished = false
              ),
              ApprovalUIModel(
                  role = ApproverRoleDomainEnum.LinerManager,
                  fullName = "Савчук М.Л.",
                  date = "20.01.2023",
                  action = ApprovalActionDomainEnum.Decline,
                  comment = "\u0411\u0443\u0434\u0435 \u0437\u043c\u0456\u043d\u0430 \u043a\u0435\u0440\u0456\u0432\u043d\u0438\u043a\u0430 \u0437 \u043d\u0438\u043c \u0442\u0440\u0435\u0431\u0430 \u043f\u043e\u0433\u043e\u0434\u0438\u0442\u0438 \u0456 \u0432\u0438\u0440\u0456\u0448\u0438\u0442\u0438 \u0446\u0435 \u043f\u0438\u0442\u0430\u043d\u043d\u044f(\u0456 \u0449\u0435 \u0441\u0443\u043f\u0435\u0440 \u0434\u043e\u0432\u0433\u0438\u0439 \u0442\u0435\u043a\u0441\u0442)",
                  isFinished = true
              ),
              ApprovalUIModel(
                  role = ApproverRoleDomainEnum.Initiator,
                  fullName = "Бондар Т.Р.",
                  date = "10.01.2023",
                  action = ApprovalActionDomainEnum.OnApproval,
                  comment = "\u0411\u0443\u0434\u0435 \u0437\u043c\u0456\u043d\u0430 \u043a\u0435\u0440\u0456\u0432\u043d\u0438\u043a\u0430 \u0437 \u043d\u0438\u043c \u0442\u0440\u0435\u0431\u0430 \u043f\u043e\u0433\u043e\u0434\u0438\u0442\u0438 \u0456 \u0432\u0438\u0440\u0456\u0448\u0438\u0442\u0438 \u0446\u0435 \u043f\u0438\u0442\u0430\u043d\u043d\u044f(\u0456 \u0449\u0435 \u0441\u0443\u043f\u0435\u0440 \u0434\u043e\u0432\u0433\u0438\u0439 \u0442\u0435\u043a\u0441\u0442)",
                  isFinished = true
              )
          )
      )
  }
}
