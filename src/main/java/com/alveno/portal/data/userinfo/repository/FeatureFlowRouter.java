/*
 * Wraps one upstream flow and, when collected, feeds it into one of twelve wrapping collectors,
 * each built around the downstream collector. The wrapper is chosen by the integer variant fixed
 * at construction. Every call to collect builds a fresh wrapper, so no collector state is shared
 * between collections. The result follows the coroutine suspension protocol: the suspension marker
 * is passed back to the caller, and Unit is returned when collection finishes without suspending.
 */
package com.alveno.portal.data.userinfo.repository;

import kotlin.Unit;

import com.alveno.portal.feature.businesscard.ui.BusinessCardMappingCollector;
import com.alveno.portal.feature.itservice.ui.edit.search.AddressSearchFlowCollector;
import com.alveno.portal.feature.itservice.ui.requests.RequestsMapCollector;
import com.alveno.portal.feature.itservice.ui.tasks.TasksCollector;
import com.alveno.portal.feature.itservice.ui.tasks.search.SearchTaskMapCollector;
import com.alveno.portal.feature.uss.ui.documentlist.DocumentListPagingCollector;
import com.alveno.portal.feature.uss.ui.search.DocumentPagingMapCollector;
import com.alveno.portal.feature.uss.ui.search.PagingDataMapCollector;
import com.alveno.portal.feature.uss.ui.search.ResponsiblePersonPagingMapCollector;
import com.alveno.portal.feature.vacations.ui.EditVacationUiState;
import com.alveno.portal.feature.vacations.ui.EditVacationViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FeatureFlowRouter implements Flow {
    /**
     * Selects the wrapper: the values 0 through 10 each pick a specific collector, and every other
     * value, negative or above 10, falls through to the last one.
     */
    public final int variant;
    /**
     * This is the source flow, and it is collected once for every call to collect.
     */
    public final Flow upstream;

    // Collects the upstream flow through the feature collector selected by variant.
    @Override
    public final Object collect(final FlowCollector _x, final Continuation _uc) {
        final int i = this.variant;
        if (i == 0) {
            Object result = upstream.collect(
                    new MainPositionFlowCollector(_x), _uc);
            // If upstream suspended, the marker must be returned unchanged so the coroutine
            // machinery can resume later; any other result means collection finished and is
            // reported as Unit. The same rule closes every branch below.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (i == 1) {
            Object result = upstream.collect(
                    new BusinessCardMappingCollector(_x), _uc);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (i == 2) {
            Object result = upstream.collect(
                    new AddressSearchFlowCollector(_x), _uc);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (i == 3) {
            Object result = upstream.collect(
                    new RequestsMapCollector(_x), _uc);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (i == 4) {
            Object result = upstream.collect(new TasksCollector(_x), _uc);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (i == 5) {
            Object result = upstream.collect(
                    new SearchTaskMapCollector(_x), _uc);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (i == 6) {
            Object result = upstream.collect(
                    new DocumentListPagingCollector(_x), _uc);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (i == 7) {
            Object result = upstream.collect(
                    new PagingDataMapCollector(_x), _uc);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (i == 8) {
            Object result = upstream.collect(
                    new DocumentPagingMapCollector(_x), _uc);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (i == 9) {
            Object result = upstream.collect(
                    new ResponsiblePersonPagingMapCollector(_x), _uc);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (i == 10) {
            // Variant 10 passes the downstream collector to EditVacationUiState, which upstream
            // then collects into.
            Object result = upstream.collect(new EditVacationUiState(_x), _uc);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        // Any variant not matched above ends here, so both 11 and -1 are routed through
        // EditVacationViewModel.
        Object result = upstream.collect(new EditVacationViewModel(_x), _uc);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * The flow comes first and the variant second; for example, new FeatureFlowRouter(flow, 4)
     * routes values through TasksCollector.
     */
    public FeatureFlowRouter(Flow flow, int i) {
        this.variant = i;
        this.upstream = flow;
    }
}
