/*
 * Wraps a source Flow and, on collect, passes the downstream collector to the source inside a
 * wrapper collector chosen by kind. The wrapper class differs per kind, and the collect result is
 * normalised so the coroutine machinery either gets Unit or suspends.
 */
package com.alveno.portal.data.settings.data;

import kotlin.Unit;

import com.alveno.portal.feature.news.data.repository.FirstNewsListFlow;
import com.alveno.portal.feature.news.data.repository.NewsItemFlow;
import com.alveno.portal.feature.news.data.repository.NewsListFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SettingsFlow implements Flow {
    /**
     * The selector fixed at construction: 0, 1, 2 and 3 each pick their own wrapper, and any other
     * value falls to the default branch.
     */
    public final int kind;
    public final Flow source;

    public SettingsFlow(Flow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Each call builds a fresh wrapper around the given collector, so separate collections
        // share no wrapper state.
        switch (this.kind) {
            case 0: {
                Object result = this.source.collect(new FilterServicesCollector(collector), continuation);
                // A COROUTINE_SUSPENDED result is passed up unchanged so the caller suspends; any
                // other result means the source finished synchronously and is replaced with Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                Object result = this.source.collect(new AvailableServicesCollector(collector), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                Object result = this.source.collect(new NewsListFlow(collector), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 3: {
                Object result = this.source.collect(new NewsItemFlow(collector), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                // Every kind outside 0 to 3, negatives included, uses FirstNewsListFlow.
                Object result = this.source.collect(new FirstNewsListFlow(collector), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
