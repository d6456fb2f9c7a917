/*
 * Composes a paged list screen inside a constraint layout scope. A pull-to-refresh box holds
 * either an empty view, an error reaction or the lazy list, and is followed by an indicator, an
 * optional bottom button, an optional error dialog and an optional global popup. One
 * pullToRefreshState per pass is shared by the refresh modifier and the indicator, and
 * bottomButtonRef ties the content constraints to the bottom container. Remembered values are
 * rebuilt only when the inputs checked beside them change, and errors flow through the
 * caller-owned errorDialogShown and showErrorDialog states.
 */
package com.alveno.portal.feature.core.uicomponents.list

import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.lazy.q_2
import androidx.compose.material3.A_2
import androidx.compose.material3.y
import androidx.compose.runtime.b0
import androidx.constraintlayout.compose.n_2
import androidx.paging.v_2
import androidx.paging.x_2
import com.alveno.portal.data.core.network.ServiceIsUnavailableException
import com.alveno.portal.feature.core.uicomponents.PaddedContentLambda
import app.callbacks.CallbackLambda
import containers.BottomContainers
import dialogs.MessageDialogs
import effects.DisposableEffectLambda
import popups.GlobalPopups
import units.Dimension

/**
 * The class holds no mutable fields. Once-only error dialog behaviour lives in errorDialogShown
 * and showErrorDialog: this code reads the first and writes the second.
 */
class LazyPagingItemsListContent(
    private val scope: n_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val bottomButton: ((Any?, Any?) -> Any?)?,
    private val showPullToRefreshLoader: Boolean,
    private val onRefresh: () -> Unit,
    private val showGlobalPopup: Boolean,
    private val items: androidx.paging.compose.c_2,
    private val emptyView: (Any?, Any?, Any?) -> Any?,
    private val navigateToError500: () -> Unit,
    private val scrollStateValue: ScrollStateValue,
    private val saveScrollState: (Any?) -> Any?,
    private val verticalArrangement: androidx.compose.foundation.layout.g_2,
    private val key: (Any?) -> Any?,
    private val itemView: (Any?, Any?, Any?) -> Any?,
    private val bottomOffset: Dimension,
    private val onScroll: (() -> Unit)?,
    private val errorDialogShown: b0<Boolean>,
    private val showErrorDialog: b0<Boolean>,
    private val onScrolled: () -> Unit,
) : (androidx.compose.runtime.j_2, Int) -> Unit {

    override fun invoke(
        composer: androidx.compose.runtime.j_2,
        flags: Int,
    ) {
        // Nothing changed: skip the group when the composer allows it
        if (((flags and 0xb) xor 2) == 0) {
            // For example, flags 2 or 6 give (flags and 0xb) = 2 and pass the test, while 0 or 3
            // do not, so composition continues.
            val skippingComposer = composer as androidx.compose.runtime.n_2
            if (skippingComposer.B()) {
                skippingComposer.O()
                return
            }
        }
        scope.d()
        val composerImpl = composer as androidx.compose.runtime.n_2
        composerImpl.U(-408348217)
        // The two refs are taken in a fixed order, content first. bottomButtonRef is used by both
        // the content constraint lambda and the bottom container's modifier.
        val refs = scope.c().b as n_2
        val contentRef = refs.b()
        val bottomButtonRef = refs.b()
        val pullToRefreshState = androidx.compose.material3.pulltorefresh.b_2.d(composerImpl)
        val modifier = androidx.compose.ui.l.a
        composerImpl.U(-844455078)
        // Rebuilt only when bottomButton or bottomButtonRef fails its f check or K() returns the
        // empty marker; otherwise the stored lambda is reused. The later remembered values follow
        // the same rule with their own inputs.
        val contentConstraintsChanged = composerImpl.f(bottomButton) or composerImpl.f(bottomButtonRef)
        var contentConstraints = composerImpl.K()
        val empty = androidx.compose.runtime.i_2.a
        if (contentConstraintsChanged || contentConstraints === empty) {
            contentConstraints = coil.util.h_2(bottomButton, 2, bottomButtonRef)
            composerImpl.e0(contentConstraints)
        }
        composerImpl.p(false)
        // The indicator further down reads the same showPullToRefreshLoader and
        // pullToRefreshState, so the modifier and the indicator reflect one loading state.
        val pullToRefreshModifier = androidx.compose.material3.pulltorefresh.b_2.c(
            n_2.a(modifier, contentRef, contentConstraints as (Any?) -> Any?),
            showPullToRefreshLoader,
            pullToRefreshState,
            onRefresh
        )
        val boxAlignment = androidx.compose.ui.b_2.a
        val measurePolicy = androidx.compose.foundation.layout.l.e(boxAlignment, false)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val boxModifier = androidx.compose.ui.a_2.c(composerImpl, pullToRefreshModifier)
        val nodeConstructor = androidx.compose.ui.node.g_2.b
        // The indicator box below repeats this sequence with the same node constructor and
        // setters: start the node, create it when O is set or reuse it otherwise, then set the
        // measure policy, locals, key hash and modifier in that order.
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.h0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.g_2.f
        androidx.compose.runtime.d_2.Y(composerImpl, measurePolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.g_2.e
        androidx.compose.runtime.d_2.Y(composerImpl, localMap, setLocalMap)
        val setCompoundKeyHash = androidx.compose.ui.node.g_2.g
        if (composerImpl.O || composerImpl.K() != compoundKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                compoundKeyHash,
                composerImpl,
                compoundKeyHash,
                setCompoundKeyHash
            )
        }
        val setModifier = androidx.compose.ui.node.g_2.d
        androidx.compose.runtime.d_2.Y(composerImpl, boxModifier, setModifier)
        val boxScope = androidx.compose.foundation.layout.o_2.b
        // The empty view wins over an error, and the list is composed only when neither applies,
        // so no list exists at all while items.d().f holds.
        if (items.d().c is x_2 && items.d().c.a && items.c() == 0) {
            composerImpl.U(-309489677)
            emptyView.invoke(
                androidx.compose.foundation.d_2.o(
                    i0_2.c,
                    androidx.compose.foundation.d_2.n(0, composerImpl, 1),
                    true
                ),
                composerImpl,
                0
            )
            composerImpl.p(false)
        } else if (items.d().f) {
            composerImpl.U(-309260215)
            // A service-unavailable error navigates away, once per error (an effect keyed on it),
            // instead of showing a dialog; other errors raise the dialog only once, since
            // errorDialogShown blocks repeats.
            if ((items.d().d.a as v_2).b is ServiceIsUnavailableException) {
                composerImpl.U(-309233418)
                val navigateEffect: suspend kotlinx.coroutines.y.() -> Unit = { navigateToError500.invoke() }
                androidx.compose.runtime.d_2.f(composerImpl, items.d().d.a, navigateEffect)
                composerImpl.p(false)
            } else if (!errorDialogShown.value) {
                showErrorDialog.value = true
            }
            composerImpl.p(false)
        } else {
            composerImpl.U(-308872529)
            composerImpl.U(1098414855)
            // Created only when the slot is empty and never rebuilt, so the connection keeps the
            // onScrolled given on the first pass that reaches this branch.
            var rememberedConnection = composerImpl.K()
            if (rememberedConnection === empty) {
                rememberedConnection = OnScrolledNestedScrollConnection(onScrolled)
                composerImpl.e0(rememberedConnection)
            }
            val scrollConnection = rememberedConnection as OnScrolledNestedScrollConnection
            composerImpl.p(false)
            composerImpl.U(961349216)
            // scrollStateValue's index and offset are the starting position given to q_2.a, and
            // saveScrollState is passed with listState to the effect below.
            val listState = q_2.a(scrollStateValue.index, scrollStateValue.offset, composerImpl, 0)
            composerImpl.U(1405231913)
            val saveEffectChanged = composerImpl.f(saveScrollState) or composerImpl.f(listState)
            var saveEffect = composerImpl.K()
            if (saveEffectChanged || saveEffect === empty) {
                saveEffect = DisposableEffectLambda(saveScrollState, 9, listState)
                composerImpl.e0(saveEffect)
            }
            composerImpl.p(false)
            androidx.compose.runtime.d_2.d(null, saveEffect as (Any?) -> Any?, composerImpl)
            composerImpl.p(false)
            val contentPadding = androidx.compose.foundation.layout.a_2.b(0.0f, 8, 1)
            val listModifier = androidx.compose.ui.input.nestedscroll.c_2.a(modifier, scrollConnection, null)
            composerImpl.U(1098440595)
            // PagingListContent is rebuilt when items, key, itemView, bottomOffset or
            // showPullToRefreshLoader changes; items alone is checked with h instead of f.
            val listContentChanged = composerImpl.h(items) or composerImpl.f(key) or composerImpl.f(itemView) or
                composerImpl.f(bottomOffset) or composerImpl.g(showPullToRefreshLoader)
            var listContent = composerImpl.K()
            if (listContentChanged || listContent === empty) {
                listContent = PagingListContent(items, bottomOffset, showPullToRefreshLoader, key, itemView)
                composerImpl.e0(listContent)
            }
            composerImpl.p(false)
            // listState is the same object given to the save effect and the scroll collector, and
            // listModifier carries the remembered scroll connection.
            androidx.compose.foundation.lazy.b_2.a(
                listModifier,
                listState,
                contentPadding,
                false,
                verticalArrangement,
                null,
                null,
                false,
                listContent as (Any?) -> Any?,
                composerImpl,
                384,
                232
            )
            // With onScroll null no group is opened and no collector runs. Otherwise the collector
            // is rebuilt when listState or onScroll changes and is given to d_2.f keyed on
            // listState.
            if (onScroll != null) {
                composerImpl.U(1308542143)
                val scrollEffectChanged = composerImpl.f(listState) or composerImpl.f(onScroll)
                var scrollEffect = composerImpl.K()
                if (scrollEffectChanged || scrollEffect === empty) {
                    val collectScrollEvents: suspend kotlinx.coroutines.y.() -> Unit = {
                        listState.g.a.collect(
                            androidx.compose.foundation.text.input.internal.a_2(onScroll, 5)
                        )
                    }
                    scrollEffect = collectScrollEvents
                    composerImpl.e0(scrollEffect)
                }
                composerImpl.p(false)
                androidx.compose.runtime.d_2.f(
                    composerImpl,
                    listState,
                    scrollEffect as suspend kotlinx.coroutines.y.() -> Unit
                )
            }
            composerImpl.p(false)
        }
        // The indicator box sits after the if/else, so it is emitted in the empty, error and list
        // cases alike.
        val indicatorBoxModifier = boxScope.c(modifier, androidx.compose.ui.b_2.b)
        val indicatorMeasurePolicy = androidx.compose.foundation.layout.l.e(boxAlignment, false)
        val indicatorKeyHash = composerImpl.P
        val indicatorLocalMap = composerImpl.m()
        val indicatorModifier = androidx.compose.ui.a_2.c(composerImpl, indicatorBoxModifier)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.h0()
        }
        androidx.compose.runtime.d_2.Y(composerImpl, indicatorMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.d_2.Y(composerImpl, indicatorLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.K() != indicatorKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                indicatorKeyHash,
                composerImpl,
                indicatorKeyHash,
                setCompoundKeyHash
            )
        }
        androidx.compose.runtime.d_2.Y(composerImpl, indicatorModifier, setModifier)
        val indicatorDefaults = androidx.compose.material3.pulltorefresh.a_2.a
        val colorSchemeLocal = A_2.a
        indicatorDefaults.a(
            pullToRefreshState,
            showPullToRefreshLoader,
            null,
            (composerImpl.k(colorSchemeLocal) as y).p,
            (composerImpl.k(colorSchemeLocal) as y).a,
            0.0f,
            composerImpl,
            0,
            36
        )
        // These close the indicator box and then the outer pull-to-refresh box, matching the two Y
        // calls above in reverse order.
        composerImpl.p(true)
        composerImpl.p(true)
        composerImpl.U(-844331976)
        // Without bottomButton no container is emitted, but bottomButtonRef was still created and
        // the content constraints were still built from it.
        if (bottomButton != null) {
            val fillMaxWidth = i0_2.a
            composerImpl.U(1098499955)
            var bottomConstraints = composerImpl.K()
            if (bottomConstraints === empty) {
                bottomConstraints = ConstraintLambdas.BOTTOM_BUTTON_CONSTRAINTS
                composerImpl.e0(bottomConstraints)
            }
            composerImpl.p(false)
            BottomContainers.show(
                false,
                n_2.a(fillMaxWidth, bottomButtonRef, bottomConstraints as (Any?) -> Any?),
                androidx.compose.runtime.internal.b_2.c(718477028, PaddedContentLambda(2, bottomButton), composerImpl),
                composerImpl,
                384,
                1
            )
        }
        composerImpl.p(false)
        composerImpl.U(-844320246)
        // Reads the state that the error branch above may have just set, so an error can open the
        // dialog in the same pass that detected it.
        if (showErrorDialog.value) {
            val message = com.bumptech.glide.d_2.H(composerImpl, 2131886459)
            composerImpl.U(-844315652)
            var onDismiss = composerImpl.K()
            if (onDismiss === empty) {
                // Stored only when the slot is empty and reused afterwards, so it keeps the
                // errorDialogShown and showErrorDialog of the first pass that showed the dialog.
                onDismiss = CallbackLambda(errorDialogShown, 1, showErrorDialog)
                composerImpl.e0(onDismiss)
            }
            composerImpl.p(false)
            MessageDialogs.show(null, message, onDismiss as () -> Any?, null, 0, composerImpl, 3072, 53)
        }
        composerImpl.p(false)
        composerImpl.U(-844311157)
        if (showGlobalPopup) {
            GlobalPopups.show(0, 1, composerImpl, null)
        }
        composerImpl.p(false)
        // Closes the group opened at the start. Every other U call here is matched by a p(false)
        // within its own branch, and any new branch must keep that pairing.
        composerImpl.p(false)
    }
}
