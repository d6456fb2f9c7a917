/*
 * Draws the inner content of many different cards and list rows for Jetpack Compose screens,
 * choosing what to draw from the integer kind and reading the data from the untyped payload. The
 * single invoke method is one large when on kind. Each branch casts payload to the model type that
 * its kind expects, then emits layout blocks, text, icons and feature components built from that
 * model. Only kinds 5, 6, 7 and 14 read the receiver argument, where it supplies a task, a
 * modifier or a click callback. Callers must pair each kind with the matching payload type,
 * because a mismatch is only detected at the cast inside invoke, not at construction.
 */
package app.cards

import ac.D_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.e0_2
import androidx.compose.foundation.layout.f0_2
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.foundation.layout.r
import androidx.compose.material3.A1_2
import androidx.compose.material3.L1_2
import androidx.compose.material3.N1_2
import androidx.compose.material3.V_2
import androidx.compose.material3.X_2
import androidx.compose.material3.q0_2
import androidx.compose.runtime.D0_2
import androidx.compose.runtime.O0
import androidx.compose.runtime.T_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.y
import androidx.compose.ui.l
import androidx.compose.ui.o_2
import androidx.compose.ui.text.J_2
import app.approvals.ApprovalComponents
import app.info.InfoSectionUIModel
import app.info.InfoTextUIModel
import app.itservice.model2.TaskUIModel
import app.items.ItemUIModel
import app.position.PositionUIModel
import app.reference.ui.ReferenceDetailsUIModel
import app.tasks.TaskClickAction
import app.theme.ThemeColors
import app.timetable.ApprovalDetailsWithTimeTable
import app.ui.actionbuttons.ActionButtons
import uiutils.ComposeViewUtils
import app.ui.semantics.SemanticsLabelSetter
import app.uss.DocumentCardUIModel
import app.uss.DocumentStatusColor
import app.uss.MenuItemUIModel
import app.vacations.ApprovalUIModel
import app.vacations.Vacation
import com.alveno.portal.feature.core.uicomponents.ArrowDirection
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import com.alveno.portal.feature.core.uicomponents.sheets.Option
import com.alveno.portal.feature.itservice.domain.model.TasksListType
import com.alveno.portal.feature.itservice.ui.tasks.TasksListScreenKt
import com.alveno.portal.feature.itservice.ui.tasks.TasksListTypeOrdinals
import com.alveno.portal.feature.payslips.ui.PayslipsSwitchFunction
import com.alveno.portal.feature.references.ui.details.ReferenceDetailsScreenKt
import com.alveno.portal.feature.references.ui.model.ReferenceTypeUIModel
import com.alveno.portal.feature.uss.ui.USSEmptyScreenType
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardComponents
import com.alveno.portal.feature.vacations.domain.model.approval.ApprovalAction
import com.alveno.portal.feature.vacations.domain.model.approval.ApproverRole
import com.alveno.portal.feature.vacations.ui.VacationTypeUiModel
import com.alveno.portal.feature.vacations.ui.details.VacationDetailsViewModel
import com.alveno.portal.feature.vacations.ui.details.VacationsDetailsScreenKt
import com.alveno.portal.feature.vacations.ui.details.approvals.ApprovalActionUIModel
import com.alveno.portal.feature.vacations.ui.details.approvals.ApproverRoleUIModel
import com.alveno.portal.feature.vacations.ui.edit.EditVacationScreenKt
import com.alveno.portal.feature.vacations.ui.edit.EditVacationViewModel
import com.alveno.portal.feature.vacations.ui.ui.limits.LimitUIModel
import com.alveno.portal.ui.fragment.FragmentSemanticsLambda
import kotlin.NoWhenBranchMatchedException

/**
 * Holds the two values that invoke dispatches on: payload is the data for one card and kind picks
 * the branch. Both are public JvmField properties fixed at construction, so one instance always
 * draws the same card from the same object. The class implements mc.f_2 with four Any? type
 * parameters, which lets it be passed wherever that three-argument function type is expected. The
 * argument types are checked only by the casts inside invoke.
 */
class CardContentRenderer(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : mc.f_2<Any?, Any?, Any?, Any?> {

    /**
     * Fixes kind to 11, so invoke draws the row with the formatted date caption, the title and a
     * trailing right arrow from this model.
     */
    constructor(model: ApprovalDetailsWithTimeTable) : this(payload = model, kind = 11)

    /**
     * Fixes kind to 1, so invoke draws the icon, title and right-arrow row from this item. Every
     * other kind can only be reached through the primary constructor with an explicit kind.
     */
    constructor(model: ItemUIModel) : this(payload = model, kind = 1)

    /**
     * Draws the content for the current kind and returns Zb.l.a from every branch, including the
     * skip path. Each branch casts composerArg to j_2 and changedArg to Number, so a non-numeric
     * changedArg throws ClassCastException before anything is drawn. Any kind outside 0 to 20,
     * negative values included, falls into the else branch and is treated as an info section.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val composer = composerArg as j_2
                val changed = (changedArg as Number).toInt()
                // Most branches share this skip test. The shortcut is allowed only when bit 4 is
                // set and bit 0 is clear within mask 0x11, and even then composer.B() must also
                // return true. For example, changed = 16 gives 16 and 0x11 = 16 and may skip to
                // composer.O(). changed = 17 gives 17 and always runs the body.
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    val modifier = l.a
                    val padding: o_2 = androidx.compose.foundation.layout.a_2.r(modifier, 16f)
                    // Outer column for one approval entry. It uses arrangement h_2.c and alignment
                    // b_2.m, with the 16 padding from the line above applied on every side.
                    val columnPolicy: r = q_2.a(androidx.compose.foundation.layout.h_2.c, androidx.compose.ui.b_2.m, composer, 0)
                    val impl = composer as n_2
                    val keyHash = impl.P
                    val locals: l0_2 = impl.m()
                    val materialized: o_2 = androidx.compose.ui.a_2.c(composer, padding)
                    val factory = androidx.compose.ui.node.g_2.b
                    // Every layout block in this file opens the same way. It calls impl.Y(), then
                    // takes impl.l(factory) when impl.O is true and impl.h0() otherwise. It then
                    // sets the policy, locals, key hash and modifier through the setters read from
                    // g_2, and stays open until a matching impl.p(true). The blocks nest, so the
                    // p(true) calls must close them in the reverse order of their Y() calls.
                    impl.Y()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.h0()
                    }
                    val setPolicy = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.Y(composer, columnPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.g_2.e
                    androidx.compose.runtime.d_2.Y(composer, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.g
                    // The key-hash setter runs only when impl.O is true or when impl.K() differs
                    // from the hash read before this block was opened. An equal hash on a later
                    // pass leaves the setter call out.
                    if (impl.O || impl.K() != keyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.Y(composer, materialized, setModifier)
                    val centerVertically = androidx.compose.ui.b_2.k
                    val fillWidth: FillElement = i0_2.a
                    // Inner row that spans the width through i0_2.a, with vertical alignment b_2.k
                    // and flags 48. It holds the date, a weighted element and the action label,
                    // and the first impl.p(true) below closes it.
                    val rowPolicy: f0_2 = e0_2.b(androidx.compose.foundation.layout.h_2.a, centerVertically, composer, 48)
                    val rowKeyHash = impl.P
                    val rowLocals: l0_2 = impl.m()
                    val rowModifier: o_2 = androidx.compose.ui.a_2.c(composer, fillWidth)
                    impl.Y()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.h0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, rowPolicy, setPolicy)
                    androidx.compose.runtime.d_2.Y(composer, rowLocals, setLocals)
                    if (impl.O || impl.K() != rowKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, rowModifier, setModifier)
                    // For kind 0, payload must be an ApprovalUIModel. Any other type throws
                    // ClassCastException here, after both the column and the row blocks have
                    // already been opened.
                    val approval = payload as ApprovalUIModel
                    ApprovalComponents.ApprovalDate(approval.date, null, composer, 0)
                    val weight = 1.0f
                    // weight validation inlined from the layout library
                    if (!(1.0f > 0.0)) {
                        val message = com.datadog.android.core.internal.net.info.d_2.l("invalid weight ", 1.0f,
                            "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // The check and the clamp both test the literal 1.0f rather than the weight
                    // variable. Neither the throwing branch nor the cap at Float.MAX_VALUE is
                    // taken, so a_2.e receives a LayoutWeightElement with weight 1.0 and true.
                    androidx.compose.foundation.layout.a_2.e(composer,
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true))
                    val action = approval.action
                    // A null action gives a null model, and ApprovalActionLabel then receives
                    // null. Otherwise each of the twelve ApprovalAction values maps to the
                    // ApprovalActionUIModel entry of the same name. This when is used as a value
                    // and has no else branch, so adding an ApprovalAction value stops compilation
                    // until a matching branch is added here.
                    val actionModel: ApprovalActionUIModel? = if (action != null) {
                        when (action) {
                            ApprovalAction.Save -> ApprovalActionUIModel.Save
                            ApprovalAction.SendToApproval -> ApprovalActionUIModel.SendToApproval
                            ApprovalAction.OnApproval -> ApprovalActionUIModel.OnApproval
                            ApprovalAction.Approve -> ApprovalActionUIModel.Approve
                            ApprovalAction.Decline -> ApprovalActionUIModel.Decline
                            ApprovalAction.Revoke -> ApprovalActionUIModel.Revoke
                            ApprovalAction.AcceptedForWork -> ApprovalActionUIModel.AcceptedForWork
                            ApprovalAction.AddedOrder -> ApprovalActionUIModel.AddedOrder
                            ApprovalAction.SentToSap -> ApprovalActionUIModel.SentToSap
                            ApprovalAction.SignedOrder -> ApprovalActionUIModel.SignedOrder
                            ApprovalAction.DeclinedOrder -> ApprovalActionUIModel.DeclinedOrder
                            ApprovalAction.Skip -> ApprovalActionUIModel.Skip
                        }
                    } else {
                        null
                    }
                    ApprovalComponents.ApprovalActionLabel(actionModel, null, composer, 0)
                    // Closes the inner row. The role and comment lines below go into the outer
                    // column, one under the other.
                    impl.p(true)
                    val role = approval.role
                    // Maps the four ApproverRole values one to one onto ApproverRoleUIModel. There
                    // is no null branch, so every approval must carry a role, and a new
                    // ApproverRole value needs a branch here too.
                    val roleModel = when (role) {
                        ApproverRole.Initiator -> ApproverRoleUIModel.Initiator
                        ApproverRole.LinerManager -> ApproverRoleUIModel.LinerManager
                        ApproverRole.SeniorManager -> ApproverRoleUIModel.SeniorManager
                        ApproverRole.HR -> ApproverRoleUIModel.HR
                    }
                    // The textId of the role labels the approver name, with a top padding of 6
                    // from a_2.v. The comment line below uses a fixed resource id and shows the
                    // literal "-" when comment is null, so a row is drawn even when no comment
                    // exists.
                    ApprovalComponents.LabeledText(roleModel.textId, 384, 0, composer,
                        androidx.compose.foundation.layout.a_2.v(modifier, 0f, 6f, 0f, 0f, 13), approval.approverName)
                    val comment = approval.comment
                    ApprovalComponents.LabeledText(2131886284, 0, 4, composer, null, comment ?: "-")
                    // Closes the outer column opened at the top of this branch. No further content
                    // belongs to the approval entry.
                    impl.p(true)
                }
                // Every branch, skipped or not, yields this same Zb.l.a value as the result of
                // invoke.
                Zb.l.a
            }

            // Item row built from an ItemUIModel, normally through the secondary constructor. It
            // is padded 16 on every side, fills the width, and holds an icon, the title and a
            // right arrow in that order.
            1 -> {
                val composer = composerArg as j_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    val spacing = 16f
                    val modifier = l.a
                    val rowModifier: o_2 = androidx.compose.foundation.layout.a_2.r(modifier, spacing).h(i0_2.a)
                    // Row arrangement h_2.a with alignment b_2.j. Unlike kind 0, the icon and the
                    // arrow are aligned one by one below through rowScope.b.
                    val rowPolicy: f0_2 = e0_2.b(androidx.compose.foundation.layout.h_2.a, androidx.compose.ui.b_2.j, composer, 0)
                    val impl = composer as n_2
                    val keyHash = impl.P
                    val locals: l0_2 = impl.m()
                    val materialized: o_2 = androidx.compose.ui.a_2.c(composer, rowModifier)
                    val factory = androidx.compose.ui.node.g_2.b
                    impl.Y()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.h0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, rowPolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(composer, locals, androidx.compose.ui.node.g_2.e)
                    val setKeyHash = androidx.compose.ui.node.g_2.g
                    if (impl.O || impl.K() != keyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(keyHash, impl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, materialized, androidx.compose.ui.node.g_2.d)
                    val rowScope = h0_2.a
                    val item = payload as ItemUIModel
                    // The icon painter comes from item.iconRes through c_2.J. It is passed to
                    // q0_2.a with a null description, a padding of 4 and tint y.i.
                    val painter = com.bumptech.glide.c_2.J(item.iconRes, composer, 0)
                    val tint = y.i
                    q0_2.a(painter, null, androidx.compose.foundation.layout.a_2.r(modifier, 4f), tint, composer, 3504, 0)
                    val typography: O0 = N1_2.a
                    val style: J_2 = (impl.k(typography) as L1_2).j
                    val textColor = ThemeColors.textPrimary
                    val gap = 8f
                    val textPadding: o_2 = androidx.compose.foundation.layout.a_2.v(modifier, gap, 0f, 0f, 0f, 14)
                    val centerVertically = androidx.compose.ui.b_2.k
                    // The title modifier starts from the start padding of 8 (gap). rowScope.b adds
                    // alignment b_2.k, and rowScope.a adds the value 1.0f. A1_2.b then receives
                    // item.title, this modifier, textPrimary and the style .j read from N1_2.a
                    // through impl.k.
                    val textModifier: o_2 = rowScope.a(rowScope.b(textPadding, centerVertically), 1.0f)
                    A1_2.b(item.title, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, style, composer, 0, 3120, 55288)
                    // a_2.e is called with an i0_2.p element of size 8, which sits between the
                    // title and the arrow. The arrow is aligned with rowScope.b and b_2.k, the
                    // same as the title.
                    androidx.compose.foundation.layout.a_2.e(composer, i0_2.p(modifier, gap))
                    CoreUiComponents.arrow(ArrowDirection.Right, rowScope.b(modifier, centerVertically), 0f, 0L, composer, 6, 12)
                    // Closes the single row block. Kind 1 opens only one block, so only one
                    // p(true) is needed.
                    impl.p(true)
                }
                Zb.l.a
            }

            // Vacation details card built from a Vacation payload. The outer column, padded by
            // a_2.s with 20 and 10, holds a status line, four rows, six single fields and an
            // optional comment. Each row is closed by its own impl.p(true) before the next row
            // opens. The last two p(true) calls close the approval row and then the outer column.
            2 -> {
                val composer = composerArg as j_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    val modifier = l.a
                    val padding: o_2 = androidx.compose.foundation.layout.a_2.s(modifier, 20f, 10f)
                    val columnPolicy: r = q_2.a(androidx.compose.foundation.layout.h_2.c, androidx.compose.ui.b_2.m, composer, 0)
                    val impl = composer as n_2
                    val keyHash = impl.P
                    val locals: l0_2 = impl.m()
                    val materialized: o_2 = androidx.compose.ui.a_2.c(composer, padding)
                    val factory = androidx.compose.ui.node.g_2.b
                    impl.Y()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.h0()
                    }
                    val setPolicy = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.Y(composer, columnPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.g_2.e
                    androidx.compose.runtime.d_2.Y(composer, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.g
                    if (impl.O || impl.K() != keyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.Y(composer, materialized, setModifier)
                    val vacation = payload as Vacation
                    // d_2.I(vacation.status) is evaluated twice, once for titleResId (resolved to
                    // text through d_2.H) and once for color. The status text and its color
                    // therefore always come from the same status value.
                    android.support.v4.media.session.a_2.d(2131887024,
                        com.bumptech.glide.d_2.H(composer, com.bumptech.glide.d_2.I(vacation.status).titleResId), null,
                        com.bumptech.glide.d_2.I(vacation.status).color, composer, 0, 4)
                    val rowGap = 12f
                    val firstRowPadding: o_2 = androidx.compose.foundation.layout.a_2.v(modifier, 0f, rowGap, 0f, 0f, 13)
                    val start = androidx.compose.foundation.layout.h_2.a
                    val top = androidx.compose.ui.b_2.j
                    // The row blocks in this branch share arrangement start (h_2.a), alignment top
                    // (b_2.j) and a top padding of 12 (rowGap). Each field inside a row receives
                    // rowScope.a(modifier, 0.5f).
                    val firstRowPolicy: f0_2 = e0_2.b(start, top, composer, 0)
                    val firstRowKeyHash = impl.P
                    val firstRowLocals: l0_2 = impl.m()
                    val firstRowModifier: o_2 = androidx.compose.ui.a_2.c(composer, firstRowPadding)
                    impl.Y()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.h0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, firstRowPolicy, setPolicy)
                    androidx.compose.runtime.d_2.Y(composer, firstRowLocals, setLocals)
                    if (impl.O || impl.K() != firstRowKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(firstRowKeyHash, impl, firstRowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, firstRowModifier, setModifier)
                    val rowScope = h0_2.a
                    val startHalf: o_2 = rowScope.a(modifier, 0.5f)
                    // Paired fields pass a half-width modifier and 8 as the last argument. The
                    // single fields below pass a null modifier and 12.
                    android.support.v4.media.session.a_2.d(2131887016, vacation.startDate, startHalf, 0L, composer, 0, 8)
                    val endHalf: o_2 = rowScope.a(modifier, 0.5f)
                    android.support.v4.media.session.a_2.d(2131886325, vacation.endDate, endHalf, 0L, composer, 0, 8)
                    // Closes the date row. The six single fields that follow go straight into the
                    // outer column, in a fixed order.
                    impl.p(true)
                    // The type, days count, reason, employee, position and replacement are passed
                    // as they are, with no null check. The order number, order date and comment
                    // further down are the only optional values.
                    android.support.v4.media.session.a_2.d(2131886401, vacation.typeName, null, 0L, composer, 0, 12)
                    android.support.v4.media.session.a_2.d(2131886845, vacation.daysCount, null, 0L, composer, 0, 12)
                    android.support.v4.media.session.a_2.d(2131886833, vacation.reason, null, 0L, composer, 0, 12)
                    android.support.v4.media.session.a_2.d(2131886433, vacation.employeeName, null, 0L, composer, 0, 12)
                    android.support.v4.media.session.a_2.d(2131886361, vacation.positionName, null, 0L, composer, 0, 12)
                    android.support.v4.media.session.a_2.d(2131887908, vacation.replacementName, null, 0L, composer, 0, 12)
                    val secondRowPadding: o_2 = androidx.compose.foundation.layout.a_2.v(modifier, 0f, rowGap, 0f, 0f, 13)
                    val secondRowPolicy: f0_2 = e0_2.b(start, top, composer, 0)
                    val secondRowKeyHash = impl.P
                    val secondRowLocals: l0_2 = impl.m()
                    val secondRowModifier: o_2 = androidx.compose.ui.a_2.c(composer, secondRowPadding)
                    impl.Y()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.h0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, secondRowPolicy, setPolicy)
                    androidx.compose.runtime.d_2.Y(composer, secondRowLocals, setLocals)
                    if (impl.O || impl.K() != secondRowKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(secondRowKeyHash, impl, secondRowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, secondRowModifier, setModifier)
                    val createdHalf: o_2 = rowScope.a(modifier, 0.5f)
                    android.support.v4.media.session.a_2.d(2131887275, vacation.createdDate, createdHalf, 0L, composer, 0, 8)
                    val numberHalf: o_2 = rowScope.a(modifier, 0.5f)
                    android.support.v4.media.session.a_2.d(2131886558, vacation.requestNumber, numberHalf, 0L, composer, 0, 8)
                    // Closes the row with the created date and the request number.
                    impl.p(true)
                    val orderRowPadding: o_2 = androidx.compose.foundation.layout.a_2.v(modifier, 0f, rowGap, 0f, 0f, 13)
                    val orderRowPolicy: f0_2 = e0_2.b(start, top, composer, 0)
                    val orderRowKeyHash = impl.P
                    val orderRowLocals: l0_2 = impl.m()
                    val orderRowModifier: o_2 = androidx.compose.ui.a_2.c(composer, orderRowPadding)
                    impl.Y()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.h0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, orderRowPolicy, setPolicy)
                    androidx.compose.runtime.d_2.Y(composer, orderRowLocals, setLocals)
                    if (impl.O || impl.K() != orderRowKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(orderRowKeyHash, impl, orderRowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, orderRowModifier, setModifier)
                    // The order row is always opened. Each of its two fields is drawn only when
                    // non-null, inside its own impl.U(key)/impl.p(false) pair with a distinct key.
                    // If both values are null, the row is still emitted with its 12 top padding
                    // but no content.
                    impl.U(-1632558524)
                    val orderNumber = vacation.orderNumber
                    if (orderNumber != null) {
                        android.support.v4.media.session.a_2.d(2131886813, orderNumber, rowScope.a(modifier, 0.5f), 0L, composer, 0, 8)
                    }
                    impl.p(false)
                    impl.U(-1632549272)
                    val orderDate = vacation.orderDate
                    if (orderDate != null) {
                        android.support.v4.media.session.a_2.d(2131886814, orderDate, rowScope.a(modifier, 0.5f), 0L, composer, 0, 8)
                    }
                    impl.p(false)
                    // Closes the order row. a_2.e is then called with a modifier that carries a
                    // top padding of 16, placed before the optional comment.
                    impl.p(true)
                    androidx.compose.foundation.layout.a_2.e(composer,
                        androidx.compose.foundation.layout.a_2.v(modifier, 0f, 16f, 0f, 0f, 13))
                    // The comment is optional. When it is null, nothing is drawn between this U
                    // call and its p(false), and the approval row follows directly.
                    impl.U(-1634860238)
                    val comment = vacation.comment
                    if (comment != null) {
                        android.support.v4.media.session.a_2.d(2131886283, comment, null, 0L, composer, 0, 12)
                    }
                    impl.p(false)
                    val approvalRowPadding: o_2 = androidx.compose.foundation.layout.a_2.v(modifier, 0f, rowGap, 0f, 0f, 13)
                    val approvalRowPolicy: f0_2 = e0_2.b(start, top, composer, 0)
                    val approvalRowKeyHash = impl.P
                    val approvalRowLocals: l0_2 = impl.m()
                    val approvalRowModifier: o_2 = androidx.compose.ui.a_2.c(composer, approvalRowPadding)
                    impl.Y()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.h0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, approvalRowPolicy, setPolicy)
                    androidx.compose.runtime.d_2.Y(composer, approvalRowLocals, setLocals)
                    if (impl.O || impl.K() != approvalRowKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(approvalRowKeyHash, impl, approvalRowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, approvalRowModifier, setModifier)
                    val approverHalf: o_2 = rowScope.a(modifier, 0.5f)
                    android.support.v4.media.session.a_2.d(2131887011, vacation.approverName, approverHalf, 0L, composer, 0, 8)
                    val approvalDateHalf: o_2 = rowScope.a(modifier, 0.5f)
                    android.support.v4.media.session.a_2.d(2131886244, vacation.approvalDate, approvalDateHalf, 0L, composer, 0, 8)
                    // Two closes in a row. The first ends the row with the approver and approval
                    // date, and the second ends the outer column opened at the top of this branch.
                    impl.p(true)
                    impl.p(true)
                }
                Zb.l.a
            }

            // Label for an Option, drawn as a single text with no layout block of its own.
            3 -> {
                val composer = composerArg as j_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    val option = payload as Option
                    val impl = composer as n_2
                    // Text resolution order: option.text is used when non-null. Otherwise textRes,
                    // when non-null, is converted with toInt() and resolved through d_2.H. When
                    // both are null the label becomes the empty string. For example, text = null
                    // with textRes = 5 gives whatever d_2.H returns for 5. Only this fallback
                    // lookup sits inside the U(494372436)/p(false) pair.
                    impl.U(494372436)
                    var text = option.text
                    if (text == null) {
                        val textRes = option.textRes
                        text = if (textRes == null) {
                            null
                        } else {
                            com.bumptech.glide.d_2.H(impl, textRes.toInt())
                        }
                    }
                    impl.p(false)
                    val label = text ?: ""
                    val style: J_2 = (impl.k(N1_2.a) as L1_2).k
                    // The label is passed to A1_2.b with a padding of 16 on every side and style
                    // .k read from N1_2.a. An empty label still produces the padded text element.
                    A1_2.b(label, androidx.compose.foundation.layout.a_2.r(l.a, 16f), 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, style, impl, 48, 0, 65532)
                }
                Zb.l.a
            }

            4 -> {
                val composer = composerArg as j_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // payload must be an X_2. It is handed to V_2.b with every other argument
                    // null, false or zero and the mask 126, so all other behavior is left to that
                    // call.
                    V_2.b(payload as X_2, null, null, null, null, false, null, composer, 0, 126)
                }
                Zb.l.a
            }

            // Task list entry. The receiver is the TaskUIModel to show and the payload is the
            // click callback of type mc.e_2.
            5 -> {
                val task = receiver as TaskUIModel
                val composer = composerArg as j_2
                var changed = (changedArg as Number).toInt()
                // When both bits of mask 6 are clear in changed, they are filled from
                // impl.f(task): 4 when it returns true, 2 when it returns false. For example,
                // changed = 0 becomes 4 or 2. A caller that already set either bit keeps its own
                // value.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as n_2).f(task)) 4 else 2
                }
                // Skip test with mask 0x13: only the value 18 allows the shortcut, which means
                // bits 1 and 4 set and bit 0 clear. For example, changed = 2 or 16 = 18 may skip
                // if composer.B() also returns true. changed = 20 gives 16 and draws.
                if ((changed and 0x13) == 18 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    val impl = composer as n_2
                    impl.U(1389673696)
                    val callback = payload as mc.e_2<*, *, *>
                    val callbackChanged = impl.f(callback)
                    // taskChanged keeps bits 1 to 3 of changed (mask 0xe). The value 4 is the one
                    // impl.f(task) produced above. The same value is passed as the flags argument
                    // to TaskItem.
                    val taskChanged = changed and 0xe
                    // Both sides are already computed Booleans, so the infix or gives true when
                    // either the task bits equal 4 or impl.f(callback) returned true.
                    val invalid = (taskChanged == 4) or callbackChanged
                    var remembered = impl.K()
                    // A new TaskClickAction built from callback and task replaces the value from
                    // impl.K() in two cases: when invalid is true, or when K() returns i_2.a. The
                    // new value is stored with impl.e0. Otherwise the earlier instance is reused.
                    // Without the invalid test, the instance built from an earlier task or
                    // callback would keep being passed to TaskItem.
                    if (invalid || remembered == androidx.compose.runtime.i_2.a) {
                        remembered = TaskClickAction(callback, task)
                        impl.e0(remembered)
                    }
                    val onClick = remembered as mc.a_2<*>
                    impl.p(false)
                    TasksListScreenKt.TaskItem(task, onClick, null, impl, taskChanged)
                }
                Zb.l.a
            }

            // Empty state for a tasks list. The receiver is the modifier for the card and the
            // payload is the TasksListType that picks the texts.
            6 -> {
                val emptyViewModifier = receiver as o_2
                val composer = composerArg as j_2
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as n_2).f(emptyViewModifier)) 4 else 2
                }
                if ((changed and 0x13) == 18 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // ordinal mapping generated for the TasksListType switch
                    val switchMap = TasksListTypeOrdinals.`$SwitchMap$com$dtek$portal$feature$itservice$domain$model$TasksListType`
                    val type = payload as TasksListType
                    // Both lookups index switchMap with the same type.ordinal, so the title and
                    // description always come from the same branch: 1, 2 or 3. Any other entry
                    // value throws NoWhenBranchMatchedException before any text is resolved or
                    // drawn.
                    val titleRes = when (switchMap[type.ordinal]) {
                        1 -> 2131887089
                        2 -> 2131887081
                        3 -> 2131887103
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val title = com.bumptech.glide.d_2.H(composer, titleRes)
                    val descriptionRes = when (switchMap[type.ordinal]) {
                        1 -> 2131887088
                        2 -> 2131887080
                        3 -> 2131887102
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // (changed shl 6) and 0x380 moves bits 1 to 3 of changed up to bits 7 to 9.
                    // For example, changed = 4 gives 256 and changed = 2 gives 128. The drawable
                    // id, 0, false and the trailing 112 are fixed literals.
                    ComposeViewUtils.showTitledCard(title, com.bumptech.glide.d_2.H(composer, descriptionRes),
                        emptyViewModifier, 2131231104, 0, false, composer, (changed shl 6) and 0x380, 112)
                }
                Zb.l.a
            }

            7 -> {
                // Action button. The receiver is the click callback and the payload is the
                // modifier, the reverse of how kind 5 uses them.
                val onClick = receiver as mc.a_2<*>
                val composer = composerArg as j_2
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) {
                    // Fills the mask-6 bits the same way as kind 5, but through impl.h(onClick)
                    // instead of impl.f.
                    changed = changed or if ((composer as n_2).h(onClick)) 4 else 2
                }
                if ((changed and 0x13) == 18 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    val icon: Int? = 2131231199
                    // (changed shl 3) and 0x70 moves bits 1 to 3 of changed up to bits 4 to 6. For
                    // example, changed = 4 gives 32 and changed = 2 gives 16. The text id is
                    // fixed, onClick comes second, the payload cast to o_2 comes third, and the
                    // icon id is boxed as Int?.
                    ActionButtons.ActionButton(2131886848, onClick, payload as o_2, false, icon, 0L, 0L, composer,
                        (changed shl 3) and 0x70, 232)
                }
                Zb.l.a
            }

            // Reference type row built from a ReferenceTypeUIModel. A row padded by a_2.s with 8
            // and 16 holds the icon, a weighted column with the title and description, and a right
            // arrow with a start padding of 8.
            8 -> {
                val composer = composerArg as j_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    val centerVertically = androidx.compose.ui.b_2.k
                    val modifier = l.a
                    val gap = 8f
                    val rowPadding: o_2 = androidx.compose.foundation.layout.a_2.s(modifier, gap, 16f)
                    val rowPolicy: f0_2 = e0_2.b(androidx.compose.foundation.layout.h_2.a, centerVertically, composer, 48)
                    val impl = composer as n_2
                    val keyHash = impl.P
                    val locals: l0_2 = impl.m()
                    val materialized: o_2 = androidx.compose.ui.a_2.c(composer, rowPadding)
                    val factory = androidx.compose.ui.node.g_2.b
                    impl.Y()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.h0()
                    }
                    val setPolicy = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.Y(composer, rowPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.g_2.e
                    androidx.compose.runtime.d_2.Y(composer, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.g
                    if (impl.O || impl.K() != keyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.Y(composer, materialized, setModifier)
                    val model = payload as ReferenceTypeUIModel
                    // The icon comes from model.icon through c_2.J, with tint y.i, a null
                    // description and a null modifier.
                    q0_2.a(com.bumptech.glide.c_2.J(model.icon, composer, 0), null, null, y.i, composer, 3120, 4)
                    val weight = 1.0f
                    // weight validation inlined from the layout library
                    if (!(1.0f > 0.0)) {
                        val message = com.datadog.android.core.internal.net.info.d_2.l("invalid weight ", 1.0f,
                            "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // The column modifier starts from a new LayoutWeightElement instead of from
                    // modifier, then a_2.v adds a start padding of 8. The same weight check and
                    // clamp as kind 0 apply.
                    val columnPadding: o_2 = androidx.compose.foundation.layout.a_2.v(LayoutWeightElement(
                        if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), gap, 0f, 0f, 0f, 14)
                    val columnPolicy: r = q_2.a(androidx.compose.foundation.layout.h_2.c, androidx.compose.ui.b_2.m, composer, 0)
                    val columnKeyHash = impl.P
                    val columnLocals: l0_2 = impl.m()
                    val columnModifier: o_2 = androidx.compose.ui.a_2.c(composer, columnPadding)
                    impl.Y()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.h0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, columnPolicy, setPolicy)
                    androidx.compose.runtime.d_2.Y(composer, columnLocals, setLocals)
                    if (impl.O || impl.K() != columnKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, columnModifier, setModifier)
                    val title = com.bumptech.glide.d_2.H(composer, model.title)
                    val typography: O0 = N1_2.a
                    // The title text is resolved from model.title through d_2.H. Its style is
                    // J_2.a applied to style .h, with font.r.h as the fourth argument and mask
                    // 16777211.
                    A1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        J_2.a((impl.k(typography) as L1_2).h, 0L, 0L, androidx.compose.ui.text.font.r.h, null, 0L, 0L,
                            null, 16777211), composer, 0, 0, 65534)
                    val description = com.bumptech.glide.d_2.H(composer, model.description)
                    val descriptionStyle: J_2 = (impl.k(typography) as L1_2).k
                    val secondary = ThemeColors.textSecondary
                    // The description is resolved from model.description. It is drawn in
                    // textSecondary with style .k and a top padding of 4, and the column closes
                    // right after it.
                    A1_2.b(description, androidx.compose.foundation.layout.a_2.v(modifier, 0f, 4f, 0f, 0f, 13), secondary, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 65528)
                    impl.p(true)
                    CoreUiComponents.arrow(ArrowDirection.Right,
                        androidx.compose.foundation.layout.a_2.v(modifier, gap, 0f, 0f, 0f, 14), 0f, 0L, composer, 54, 12)
                    // Closes the outer row, after the arrow has been placed outside the column.
                    impl.p(true)
                }
                Zb.l.a
            }

            // Reference details: a heading with fixed text, then five DetailsRow entries in a
            // fixed order. The order is number, primary value, secondary value, created date and
            // status. No layout block is opened in this branch, so there is no p(true) to balance.
            9 -> {
                val composer = composerArg as j_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    val title = com.bumptech.glide.d_2.H(composer, 2131886925)
                    val typography: O0 = N1_2.a
                    // The heading style is J_2.a applied to style .h, with D_2.y(18) as the third
                    // argument and mask 16777213.
                    A1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        J_2.a(((composer as n_2).k(typography) as L1_2).h, 0L, D_2.y(18), null, null, 0L, 0L, null, 16777213),
                        composer, 0, 0, 65534)
                    val details = payload as ReferenceDetailsUIModel
                    ReferenceDetailsScreenKt.DetailsRow(details.number, null, 2131886984, 0L, composer, 0, 10)
                    // The labels for the primary and secondary rows come from the titleResId of
                    // primaryLabel and secondaryLabel, boxed as Int?. The other three rows use
                    // fixed ids.
                    val primaryLabel: Int? = details.primaryLabel.titleResId
                    ReferenceDetailsScreenKt.DetailsRow(details.primaryValue, null, primaryLabel, 0L, composer, 0, 10)
                    val secondaryLabel: Int? = details.secondaryLabel.titleResId
                    ReferenceDetailsScreenKt.DetailsRow(details.secondaryValue, null, secondaryLabel, 0L, composer, 0, 10)
                    val createdLabel: Int? = 2131886952
                    ReferenceDetailsScreenKt.DetailsRow(details.createdDate, null, createdLabel, 0L, composer, 0, 10)
                    val statusLabel: Int? = 2131886927
                    ReferenceDetailsScreenKt.DetailsRow(details.status, null, statusLabel, 0L, composer, 0, 10)
                }
                Zb.l.a
            }

            // Menu item row built from a MenuItemUIModel. It holds a 44-size icon, a weighted
            // column with the title and a secondary subtitle, and a 24-size trailing icon with a
            // fixed id. Both icons use tint y.i.
            10 -> {
                val composer = composerArg as j_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    val centerVertically = androidx.compose.ui.b_2.k
                    val modifier = l.a
                    val fillWidth: FillElement = i0_2.a
                    val outer = 16f
                    val inner = 8f
                    // a_2.u pads the full-width element with 16, 16, 8 and 16 in the order passed,
                    // so exactly one side gets the smaller inner value of 8.
                    val rowPadding: o_2 = androidx.compose.foundation.layout.a_2.u(fillWidth, outer, outer, inner, outer)
                    val rowPolicy: f0_2 = e0_2.b(androidx.compose.foundation.layout.h_2.a, centerVertically, composer, 48)
                    val impl = composer as n_2
                    val keyHash = impl.P
                    val locals: l0_2 = impl.m()
                    val materialized: o_2 = androidx.compose.ui.a_2.c(composer, rowPadding)
                    val factory = androidx.compose.ui.node.g_2.b
                    impl.Y()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.h0()
                    }
                    val setPolicy = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.Y(composer, rowPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.g_2.e
                    androidx.compose.runtime.d_2.Y(composer, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.g
                    if (impl.O || impl.K() != keyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.Y(composer, materialized, setModifier)
                    val item = payload as MenuItemUIModel
                    val icon = com.bumptech.glide.c_2.J(item.iconRes, composer, 0)
                    val tint = y.i
                    q0_2.a(icon, null, i0_2.l(modifier, 44f), tint, composer, 3504, 0)
                    // Column modifier: a_2.t with 8, 0 and mask 2, then .h adds the weight
                    // element. The same weight check and clamp as kind 0 apply.
                    val columnPadding: o_2 = androidx.compose.foundation.layout.a_2.t(modifier, inner, 0f, 2)
                    val weight = 1.0f
                    // weight validation inlined from the layout library
                    if (!(1.0f > 0.0)) {
                        val message = com.datadog.android.core.internal.net.info.d_2.l("invalid weight ", 1.0f,
                            "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    val weighted: o_2 = columnPadding.h(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true))
                    val columnPolicy: r = q_2.a(androidx.compose.foundation.layout.h_2.c, androidx.compose.ui.b_2.m, composer, 0)
                    val columnKeyHash = impl.P
                    val columnLocals: l0_2 = impl.m()
                    val columnModifier: o_2 = androidx.compose.ui.a_2.c(composer, weighted)
                    impl.Y()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.h0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, columnPolicy, setPolicy)
                    androidx.compose.runtime.d_2.Y(composer, columnLocals, setLocals)
                    if (impl.O || impl.K() != columnKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, columnModifier, setModifier)
                    // The title and subtitle both come from resource ids on the item, titleRes and
                    // subtitleRes. The subtitle gets textSecondary and a top padding of 4.
                    val title = com.bumptech.glide.d_2.H(composer, item.titleRes)
                    val typography: O0 = N1_2.a
                    A1_2.b(title, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (impl.k(typography) as L1_2).h, composer, 48, 0, 65532)
                    val subtitle = com.bumptech.glide.d_2.H(composer, item.subtitleRes)
                    val subtitleStyle: J_2 = (impl.k(typography) as L1_2).k
                    val secondary = ThemeColors.textSecondary
                    A1_2.b(subtitle, androidx.compose.foundation.layout.a_2.v(modifier, 0f, 4f, 0f, 0f, 13), secondary, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 65528)
                    // Closes the column. The trailing icon is then added to the row, and the last
                    // p(true) closes the row.
                    impl.p(true)
                    q0_2.a(com.bumptech.glide.c_2.J(2131231009, composer, 0), null, i0_2.l(modifier, 24f), tint, composer, 3504, 0)
                    impl.p(true)
                }
                Zb.l.a
            }

            // Summary row reached through the ApprovalDetailsWithTimeTable constructor. It holds a
            // weighted column with a caption and a title, followed by a right arrow.
            11 -> {
                val composer = composerArg as j_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    val spacing = 16f
                    val modifier = l.a
                    val rowPadding: o_2 = androidx.compose.foundation.layout.a_2.r(modifier, spacing)
                    // The outer row carries the 16 padding on every side. The column modifier
                    // below is the weight element alone, with no padding of its own.
                    val rowPolicy: f0_2 = e0_2.b(androidx.compose.foundation.layout.h_2.a, androidx.compose.ui.b_2.j, composer, 0)
                    val impl = composer as n_2
                    val keyHash = impl.P
                    val locals: l0_2 = impl.m()
                    val materialized: o_2 = androidx.compose.ui.a_2.c(composer, rowPadding)
                    val factory = androidx.compose.ui.node.g_2.b
                    impl.Y()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.h0()
                    }
                    val setPolicy = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.Y(composer, rowPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.g_2.e
                    androidx.compose.runtime.d_2.Y(composer, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.g
                    if (impl.O || impl.K() != keyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.Y(composer, materialized, setModifier)
                    val weight = 1.0f
                    // weight validation inlined from the layout library
                    if (!(1.0f > 0.0)) {
                        val message = com.datadog.android.core.internal.net.info.d_2.l("invalid weight ", 1.0f,
                            "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    val columnPolicy: r = q_2.a(androidx.compose.foundation.layout.h_2.c, androidx.compose.ui.b_2.m, composer, 0)
                    val columnKeyHash = impl.P
                    val columnLocals: l0_2 = impl.m()
                    val columnModifier: o_2 = androidx.compose.ui.a_2.c(composer, element)
                    impl.Y()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.h0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, columnPolicy, setPolicy)
                    androidx.compose.runtime.d_2.Y(composer, columnLocals, setLocals)
                    if (impl.O || impl.K() != columnKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, columnModifier, setModifier)
                    // A one-element array holding details.date is passed to d_2.G as the format
                    // arguments for a fixed id. The resulting caption is drawn in textSecondary
                    // with style .i.
                    val formatArgs = arrayOfNulls<Any>(1)
                    val details = payload as ApprovalDetailsWithTimeTable
                    formatArgs[0] = details.date
                    val caption = com.bumptech.glide.d_2.G(2131886308, formatArgs, composer)
                    val typography: O0 = N1_2.a
                    val captionStyle: J_2 = (impl.k(typography) as L1_2).i
                    A1_2.b(caption, null, ThemeColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, captionStyle, composer, 0, 0, 65530)
                    val titleStyle: J_2 = (impl.k(typography) as L1_2).h
                    val titlePadding: o_2 = androidx.compose.foundation.layout.a_2.v(modifier, 0f, 8f, 0f, 0f, 13)
                    // details.title is drawn with style .h and a top padding of 8, directly under
                    // the caption.
                    A1_2.b(details.title, titlePadding, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 0, 0, 65532)
                    impl.p(true)
                    // After the column is closed, a_2.e is called with the bare modifier. The
                    // arrow is then aligned with VerticalAlignElement and b_2.k, and the final
                    // p(true) closes the row.
                    androidx.compose.foundation.layout.a_2.e(composer, modifier)
                    val direction = ArrowDirection.Right
                    val centerVertically = androidx.compose.ui.b_2.k
                    CoreUiComponents.arrow(direction, VerticalAlignElement(centerVertically), 0f, 0L, composer, 6, 12)
                    impl.p(true)
                }
                Zb.l.a
            }

            // Document card body built from a DocumentCardUIModel. A column padded 16 holds an
            // optional role field, the signer field, and a row with the status and the sign date.
            12 -> {
                val composer = composerArg as j_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    val modifier = l.a
                    val padding: o_2 = androidx.compose.foundation.layout.a_2.r(modifier, 16f)
                    val columnPolicy: r = q_2.a(androidx.compose.foundation.layout.h_2.c, androidx.compose.ui.b_2.m, composer, 0)
                    val impl = composer as n_2
                    val keyHash = impl.P
                    val locals: l0_2 = impl.m()
                    val materialized: o_2 = androidx.compose.ui.a_2.c(composer, padding)
                    val factory = androidx.compose.ui.node.g_2.b
                    impl.Y()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.h0()
                    }
                    val setPolicy = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.Y(composer, columnPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.g_2.e
                    androidx.compose.runtime.d_2.Y(composer, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.g
                    if (impl.O || impl.K() != keyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.Y(composer, materialized, setModifier)
                    val document = payload as DocumentCardUIModel
                    val role = document.role
                    // The role field is drawn only when role is non-null, inside its own
                    // U(-423361970)/p(false) pair. The signer field below is always drawn.
                    impl.U(-423361970)
                    if (role != null) {
                        DocumentCardComponents.DocumentField(2131887819, null, role, 0L, null, composer, 0, 26)
                    }
                    impl.p(false)
                    DocumentCardComponents.DocumentField(2131887818, null, document.signer, 0L, null, composer, 0, 26)
                    // The row uses arrangement h_2.a and alignment b_2.j. Its modifier is the bare
                    // modifier, with no padding.
                    val rowPolicy: f0_2 = e0_2.b(androidx.compose.foundation.layout.h_2.a, androidx.compose.ui.b_2.j, composer, 0)
                    val rowKeyHash = impl.P
                    val rowLocals: l0_2 = impl.m()
                    val rowModifier: o_2 = androidx.compose.ui.a_2.c(composer, modifier)
                    impl.Y()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.h0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, rowPolicy, setPolicy)
                    androidx.compose.runtime.d_2.Y(composer, rowLocals, setLocals)
                    if (impl.O || impl.K() != rowKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, rowModifier, setModifier)
                    val rowScope = h0_2.a
                    impl.U(846245108)
                    val status = document.status
                    // The status text falls back to "-" when status or its value is null. The
                    // color lookup gets status?.id, which is null whenever status is. For example,
                    // a status with value "Signed" and id 3 shows "Signed" in the color that
                    // forStatusId returns for 3.
                    val statusText = status?.value ?: "-"
                    DocumentCardComponents.DocumentField(2131887820, null, statusText,
                        DocumentStatusColor.forStatusId(status?.id), rowScope.a(modifier, 1.0f), composer, 0, 2)
                    impl.p(false)
                    // The status and date fields both receive rowScope.a with the same 1.0f. Only
                    // the status field sits inside the U(846245108)/p(false) pair.
                    val dateModifier: o_2 = rowScope.a(modifier, 1.0f)
                    DocumentCardComponents.DocumentField(2131887817, null, document.signDate, 0L, dateModifier, composer, 0, 10)
                    // The first p(true) closes the status row and the second closes the outer
                    // column.
                    impl.p(true)
                    impl.p(true)
                }
                Zb.l.a
            }

            // Draws a fixed icon with a top padding of 24 and tint y.i, then passes one more than
            // counter.j() to counter.k on the D0_2 payload. This runs on every pass that is not
            // skipped. For example, j() returning 2 sends 3 to k.
            13 -> {
                val composer = composerArg as j_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    val painter = com.bumptech.glide.c_2.J(2131231192, composer, 0)
                    val tint = y.i
                    q0_2.a(painter, null, androidx.compose.foundation.layout.a_2.v(l.a, 0f, 24f, 0f, 0f, 13), tint, composer, 3504, 0)
                    val counter = payload as D0_2
                    counter.k(counter.j() + 1)
                }
                Zb.l.a
            }

            // Empty-list screen. The receiver is the modifier and the payload is the
            // USSEmptyScreenType, which supplies the title, description and image ids.
            14 -> {
                val emptyListScreenModifier = receiver as o_2
                val composer = composerArg as j_2
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as n_2).f(emptyListScreenModifier)) 4 else 2
                }
                if ((changed and 0x13) == 18 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    val screenType = payload as USSEmptyScreenType
                    val imageResId = screenType.imageResId
                    // The flags combine the receiver bits moved to bits 7 to 9 with the constant
                    // 0x180000. For example, changed = 4 gives 256 or 0x180000 = 1573120, and
                    // changed = 2 gives 1572992.
                    ComposeViewUtils.showTitledCard(com.bumptech.glide.d_2.H(composer, screenType.titleResId),
                        com.bumptech.glide.d_2.H(composer, screenType.descriptionResId), emptyListScreenModifier, imageResId,
                        0, false, composer, ((changed shl 6) and 0x380) or 0x180000, 48)
                }
                Zb.l.a
            }

            15 -> {
                val composer = composerArg as j_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // Delegates the whole body to VacationDetailsOverlays, passing the
                    // VacationDetailsViewModel payload and flags 0.
                    VacationsDetailsScreenKt.VacationDetailsOverlays(payload as VacationDetailsViewModel, composer, 0)
                }
                Zb.l.a
            }

            16 -> {
                val composer = composerArg as j_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    // Delegates the whole body to EditVacationDialog, passing the
                    // EditVacationViewModel payload and flags 0.
                    EditVacationScreenKt.EditVacationDialog(payload as EditVacationViewModel, composer, 0)
                }
                Zb.l.a
            }

            // Vacation type name, drawn in textSecondary with style .k and a padding from a_2.s of
            // 24 and 16.
            17 -> {
                val composer = composerArg as j_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    val text = (payload as VacationTypeUiModel).name
                    val typography: O0 = N1_2.a
                    val impl = composer as n_2
                    val style: J_2 = (impl.k(typography) as L1_2).k
                    val secondary = ThemeColors.textSecondary
                    val padding: o_2 = androidx.compose.foundation.layout.a_2.s(l.a, 24f, 16f)
                    impl.U(-976116650)
                    // PayslipsSwitchFunction(19) is created only when impl.K() returns i_2.a, and
                    // is then stored with impl.e0. Later passes reuse the stored instance. It is
                    // handed to semantics n_2.b together with the padding and false.
                    var remembered = impl.K()
                    if (remembered == androidx.compose.runtime.i_2.a) {
                        remembered = PayslipsSwitchFunction(19)
                        impl.e0(remembered)
                    }
                    val semantics = remembered as mc.c_2<*, *>
                    impl.p(false)
                    A1_2.b(text, androidx.compose.ui.semantics.n_2.b(padding, false, semantics), secondary, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0, 65528)
                }
                Zb.l.a
            }

            // Limits summary. Unlike every other branch it has no skip test, so the body runs on
            // every call, and changedArg is still converted to Int. payload must be a
            // LimitUIModel, and the column uses the bare modifier.
            18 -> {
                val composer = composerArg as j_2
                (changedArg as Number).toInt()
                val modifier = l.a
                val columnPolicy: r = q_2.a(androidx.compose.foundation.layout.h_2.c, androidx.compose.ui.b_2.m, composer, 0)
                val impl = composer as n_2
                val keyHash = impl.P
                val locals: l0_2 = impl.m()
                val materialized: o_2 = androidx.compose.ui.a_2.c(composer, modifier)
                val factory = androidx.compose.ui.node.g_2.b
                impl.Y()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.h0()
                }
                androidx.compose.runtime.d_2.Y(composer, columnPolicy, androidx.compose.ui.node.g_2.f)
                androidx.compose.runtime.d_2.Y(composer, locals, androidx.compose.ui.node.g_2.e)
                val setKeyHash = androidx.compose.ui.node.g_2.g
                if (impl.O || impl.K() != keyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.x(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Y(composer, materialized, androidx.compose.ui.node.g_2.d)
                val totalLabel = com.bumptech.glide.d_2.H(composer, 2131886109)
                val limits = payload as LimitUIModel
                val total = limits.total
                val sectionGap = 28f
                // The total line uses a top padding of 28 (sectionGap) and passes 1 and mask 216.
                // The used line below passes the same values.
                com.bumptech.glide.d_2.e(totalLabel, total, androidx.compose.foundation.layout.a_2.v(modifier, 0f, sectionGap, 0f, 0f, 13),
                    0L, 0L, 1, null, null, composer, 196992, 216)
                impl.U(1028026)
                // Draws one line per entry of limits.types. Each label joins the dash literal and
                // the type name through d_2.n, and is drawn in textSecondary for both color
                // arguments with a top padding of 22 and maxLines 2. An empty list draws nothing
                // here, but the U(1028026)/p(false) pair still runs.
                for (limitType in limits.types) {
                    val label = com.datadog.android.core.internal.net.info.d_2.n("\u2014 ", limitType.name)
                    val secondary = ThemeColors.textSecondary
                    val rowPadding: o_2 = androidx.compose.foundation.layout.a_2.v(modifier, 0f, 22f, 0f, 0f, 13)
                    val maxLines: Int? = 2
                    com.bumptech.glide.d_2.e(label, limitType.value, rowPadding, secondary, secondary, maxLines, null, null,
                        composer, 196992, 192)
                }
                impl.p(false)
                val usedLabel = com.bumptech.glide.d_2.H(composer, 2131887764)
                val usedPadding: o_2 = androidx.compose.foundation.layout.a_2.v(modifier, 0f, sectionGap, 0f, 0f, 13)
                val usedMaxLines: Int? = 1
                com.bumptech.glide.d_2.e(usedLabel, limits.used, usedPadding, 0L, 0L, usedMaxLines, null, null, composer, 196992, 216)
                val remainingLabel = com.bumptech.glide.d_2.H(composer, 2131887010)
                val remainingPadding: o_2 = androidx.compose.foundation.layout.a_2.v(modifier, 0f, 26f, 0f, 0f, 13)
                val remainingMaxLines: Int? = 1
                // The remaining line differs from the used line in three ways. It takes
                // limits.remainingColor as its fifth argument, uses a top padding of 26, and
                // passes mask 200. The final p(true) closes the column.
                com.bumptech.glide.d_2.e(remainingLabel, limits.remaining, remainingPadding, 0L, limits.remainingColor,
                    remainingMaxLines, null, null, composer, 196992, 200)
                impl.p(true)
                Zb.l.a
            }

            // Position card built from a PositionUIModel. A full-width column with arrangement
            // h_2.g(6f) and padding 20 and 16 holds five texts in this order: header, position,
            // department, period and note.
            19 -> {
                val composer = composerArg as j_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    val arrangement = androidx.compose.foundation.layout.h_2.g(6f)
                    val modifier = l.a
                    val columnPadding: o_2 = androidx.compose.foundation.layout.a_2.s(modifier, 20f, 16f).h(i0_2.a)
                    val columnPolicy: r = q_2.a(arrangement, androidx.compose.ui.b_2.m, composer, 6)
                    val impl = composer as n_2
                    val keyHash = impl.P
                    val locals: l0_2 = impl.m()
                    val materialized: o_2 = androidx.compose.ui.a_2.c(composer, columnPadding)
                    val factory = androidx.compose.ui.node.g_2.b
                    impl.Y()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.h0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, columnPolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(composer, locals, androidx.compose.ui.node.g_2.e)
                    val setKeyHash = androidx.compose.ui.node.g_2.g
                    if (impl.O || impl.K() != keyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(keyHash, impl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, materialized, androidx.compose.ui.node.g_2.d)
                    val position = payload as PositionUIModel
                    val header = position.header
                    val typography: O0 = N1_2.a
                    val headerStyle: J_2 = (impl.k(typography) as L1_2).k
                    val secondary = ThemeColors.textSecondary
                    // Each text has its own FragmentSemanticsLambda, numbered 18 to 22 in drawing
                    // order. Each one is created only when impl.K() returns the marker kept in
                    // empty, and stored with e0. Every lookup sits in its own U(key)/p(false) pair
                    // with a distinct key, so moving a text means moving its key and lambda with
                    // it.
                    impl.U(-1814183110)
                    var headerSemantics = impl.K()
                    val empty: T_2 = androidx.compose.runtime.i_2.a
                    if (headerSemantics == empty) {
                        headerSemantics = FragmentSemanticsLambda(18)
                        impl.e0(headerSemantics)
                    }
                    val headerLabel = headerSemantics as mc.c_2<*, *>
                    impl.p(false)
                    // The header uses style .k, and the other four texts use style .j. The header,
                    // period and note are drawn in textSecondary, while the position and
                    // department pass 0L as their color.
                    A1_2.b(header, androidx.compose.ui.semantics.n_2.b(modifier, false, headerLabel), secondary, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0, 65528)
                    val positionStyle: J_2 = (impl.k(typography) as L1_2).j
                    impl.U(-1814176164)
                    var positionSemantics = impl.K()
                    if (positionSemantics == empty) {
                        positionSemantics = FragmentSemanticsLambda(19)
                        impl.e0(positionSemantics)
                    }
                    val positionLabel = positionSemantics as mc.c_2<*, *>
                    impl.p(false)
                    val positionModifier: o_2 = androidx.compose.ui.semantics.n_2.b(modifier, false, positionLabel)
                    A1_2.b(position.position, positionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, positionStyle, composer, 0, 0, 65532)
                    val departmentStyle: J_2 = (impl.k(typography) as L1_2).j
                    impl.U(-1814169156)
                    var departmentSemantics = impl.K()
                    if (departmentSemantics == empty) {
                        departmentSemantics = FragmentSemanticsLambda(20)
                        impl.e0(departmentSemantics)
                    }
                    val departmentLabel = departmentSemantics as mc.c_2<*, *>
                    impl.p(false)
                    val departmentModifier: o_2 = androidx.compose.ui.semantics.n_2.b(modifier, false, departmentLabel)
                    A1_2.b(position.department, departmentModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, departmentStyle, composer, 0, 0, 65532)
                    val periodStyle: J_2 = (impl.k(typography) as L1_2).j
                    impl.U(-1814162214)
                    var periodSemantics = impl.K()
                    if (periodSemantics == empty) {
                        periodSemantics = FragmentSemanticsLambda(21)
                        impl.e0(periodSemantics)
                    }
                    val periodLabel = periodSemantics as mc.c_2<*, *>
                    impl.p(false)
                    val periodModifier: o_2 = androidx.compose.ui.semantics.n_2.b(modifier, false, periodLabel)
                    A1_2.b(position.period, periodModifier, secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, periodStyle, composer, 0, 0, 65528)
                    val noteStyle: J_2 = (impl.k(typography) as L1_2).j
                    impl.U(-1814153187)
                    var noteSemantics = impl.K()
                    if (noteSemantics == empty) {
                        noteSemantics = FragmentSemanticsLambda(22)
                        impl.e0(noteSemantics)
                    }
                    val noteLabel = noteSemantics as mc.c_2<*, *>
                    impl.p(false)
                    val noteModifier: o_2 = androidx.compose.ui.semantics.n_2.b(modifier, false, noteLabel)
                    A1_2.b(position.note, noteModifier, secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, noteStyle, composer, 0, 0, 65528)
                    impl.p(true)
                }
                Zb.l.a
            }

            // Info text with style .j and a padding of 16 on every side. SemanticsLabelSetter(2)
            // is created only when impl.K() returns i_2.a, stored with e0, and reused on later
            // passes.
            20 -> {
                val composer = composerArg as j_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    val text = (payload as InfoTextUIModel).text
                    val typography: O0 = N1_2.a
                    val impl = composer as n_2
                    val style: J_2 = (impl.k(typography) as L1_2).j
                    val padding: o_2 = androidx.compose.foundation.layout.a_2.r(l.a, 16f)
                    impl.U(1448387061)
                    var remembered = impl.K()
                    if (remembered == androidx.compose.runtime.i_2.a) {
                        remembered = SemanticsLabelSetter(2)
                        impl.e0(remembered)
                    }
                    val semantics = remembered as mc.c_2<*, *>
                    impl.p(false)
                    A1_2.b(text, androidx.compose.ui.semantics.n_2.b(padding, false, semantics), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0, 65532)
                }
                Zb.l.a
            }

            else -> {
                // Fallback for every kind outside 0 to 20, so payload must be an
                // InfoSectionUIModel. A column with arrangement h_2.g(16f) and padding
                // a_2.t(modifier, 0f, 16, 1) holds the primary InfoBlock and, when present, the
                // secondary one.
                val composer = composerArg as j_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as n_2).B()) {
                    composer.O()
                } else {
                    val spacing = 16f
                    val arrangement = androidx.compose.foundation.layout.h_2.g(spacing)
                    val modifier = l.a
                    val columnPadding: o_2 = androidx.compose.foundation.layout.a_2.t(modifier, 0f, spacing, 1)
                    val columnPolicy: r = q_2.a(arrangement, androidx.compose.ui.b_2.m, composer, 6)
                    val impl = composer as n_2
                    val keyHash = impl.P
                    val locals: l0_2 = impl.m()
                    val materialized: o_2 = androidx.compose.ui.a_2.c(composer, columnPadding)
                    val factory = androidx.compose.ui.node.g_2.b
                    impl.Y()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.h0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, columnPolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(composer, locals, androidx.compose.ui.node.g_2.e)
                    val setKeyHash = androidx.compose.ui.node.g_2.g
                    if (impl.O || impl.K() != keyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(keyHash, impl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, materialized, androidx.compose.ui.node.g_2.d)
                    val section = payload as InfoSectionUIModel
                    // The primary block receives true as its second argument and the secondary
                    // block receives false. Both use the same a_2.t padding of 16 with mask 2 and
                    // flags 432.
                    ActionButtons.InfoBlock(section.primary, true,
                        androidx.compose.foundation.layout.a_2.t(modifier, spacing, 0f, 2), composer, 432)
                    impl.U(478760139)
                    val secondary = section.secondary
                    // The secondary block is optional. When it is null, neither the e_2.g call
                    // with ThemeColors.divider nor the second InfoBlock runs. The
                    // U(478760139)/p(false) pair runs either way, and the final p(true) closes the
                    // column.
                    if (secondary != null) {
                        androidx.compose.material3.e_2.g(null, 0f, ThemeColors.divider, composer, 0, 3)
                        ActionButtons.InfoBlock(secondary, false,
                            androidx.compose.foundation.layout.a_2.t(modifier, spacing, 0f, 2), composer, 432)
                    }
                    impl.p(false)
                    impl.p(true)
                }
                Zb.l.a
            }
        }
    }
}
