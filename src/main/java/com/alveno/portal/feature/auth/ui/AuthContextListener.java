/*
 * Context-available callback shared by several activities: the kind, fixed at construction,
 * decides which cast is applied to owner and what follows. Kinds 0 and 3 copy providers from the
 * application component's ServiceGraph into fields of AuthActivity or MainActivity. Kinds 1, 2, 4
 * and 5 only cast the component of the podcast, streaming, splash or link-dispatcher activity. Any
 * other kind wires the owner's delegate into its LayoutInflater. Each activity branch checks and
 * sets a one-shot flag first, so repeat calls do nothing. owner must be an instance of the class
 * its kind casts to, or a ClassCastException is thrown.
 */
package com.alveno.portal.feature.auth.ui;

import android.view.LayoutInflater;

import androidx.activity.o_2;

import com.alveno.portal.api.APIService;
import com.alveno.portal.feature.vimeo.ui.podcast.PodcastActivity;
import com.alveno.portal.feature.vimeo.ui.podcast.PodcastState;
import com.alveno.portal.feature.vimeo.ui.streaming.StreamingActivity;
import com.alveno.portal.feature.vimeo.ui.streaming.StreamingState;
import com.alveno.portal.ui.activity.MainActivity;
import com.alveno.portal.ui.activity.ReservationCallback;
import com.alveno.portal.ui.activity.SelectionListener;
import com.alveno.portal.ui.activity.SplashActivity;
import com.alveno.portal.ui.linkdispatcher.LinkDispatcherActivity;
import com.alveno.portal.ui.linkdispatcher.LinkDispatcherContract;

import di.ApplicationComponent;
import app.di2.ServiceGraph;
import app.usecase.IsUserAuthorisedUseCase;

import app.preferences.UserPreferences;
import app.analytics.AppLogger;

import j.m_2;
import j.z;

/** Runs once the activity's context is available; the kind selects which activity is prepared. */
public final class AuthContextListener implements f.b_2 {
    /**
     * Values 0–5 each name an activity type; every other value selects the delegate setup in the
     * default branch.
     */
    public final int $kind;
    /**
     * All branches act on this stored owner; the activity argument passed to a() is never read.
     */
    public final o_2 owner;

    public AuthContextListener(o_2 owner, int kind) {
        this.$kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a(o_2 activity) {
        switch (this.$kind) {
            case 0:
                AuthActivity authActivity = (AuthActivity) this.owner;
                // This guard makes injection one-shot, so a second context-available event leaves
                // the injected fields as they are.
                if (!authActivity.injected) {
                    authActivity.injected = true;
                    // The activity's a() returns its component, which is cast through AuthUiMarker
                    // to ApplicationComponent to reach the graph.
                    ServiceGraph serviceGraph = ((ApplicationComponent) ((AuthUiMarker) authActivity.a())).graph;
                    authActivity.userPreferences = (UserPreferences) serviceGraph.userPreferences.get();
                    authActivity.appLogger = (AppLogger) serviceGraph.appLoggerProvider.get();
                    return;
                }
                return;
            case 1:
                PodcastActivity podcastActivity = (PodcastActivity) this.owner;
                if (!podcastActivity.injected) {
                    podcastActivity.injected = true;
                    ((PodcastState) podcastActivity.a()).getClass();
                    return;
                }
                return;
            case 2:
                StreamingActivity streamingActivity = (StreamingActivity) this.owner;
                if (!streamingActivity.injected) {
                    streamingActivity.injected = true;
                    ((StreamingState) streamingActivity.a()).getClass();
                    return;
                }
                return;
            case 3:
                MainActivity mainActivity = (MainActivity) this.owner;
                // MainActivity uses componentCreated rather than injected as its one-shot flag.
                if (!mainActivity.componentCreated) {
                    mainActivity.componentCreated = true;
                    ServiceGraph serviceGraph2 = ((ApplicationComponent) ((SelectionListener) mainActivity.a())).graph;
                    // This follows the same graph pattern as kind 0 and fills the authorizer and
                    // the API service.
                    mainActivity.userAuthorizer = (IsUserAuthorisedUseCase) serviceGraph2.isUserAuthorisedProvider.get();
                    mainActivity.apiService = (APIService) serviceGraph2.apiServiceProvider.get();
                    return;
                }
                return;
            case 4:
                SplashActivity splashActivity = (SplashActivity) this.owner;
                if (!splashActivity.injected) {
                    splashActivity.injected = true;
                    ((ReservationCallback) splashActivity.a()).getClass();
                    return;
                }
                return;
            case 5:
                LinkDispatcherActivity linkDispatcherActivity = (LinkDispatcherActivity) this.owner;
                if (!linkDispatcherActivity.injected) {
                    linkDispatcherActivity.injected = true;
                    ((LinkDispatcherContract) linkDispatcherActivity.a()).getClass();
                    return;
                }
                return;
            default:
                // In the default branch owner must be a j.i_2, not one of the activities above.
                j.i_2 delegateHost = (j.i_2) this.owner;
                m_2 delegate = delegateHost.getDelegate();
                z delegateImpl = (z) delegate;
                // The delegate is cast to z so that its k field can supply the context for
                // LayoutInflater.from.
                LayoutInflater inflater = LayoutInflater.from(delegateImpl.k);
                // The delegate becomes Factory2 only when the inflater has no factory yet, because
                // LayoutInflater refuses a second one; otherwise the existing factory stays.
                if (inflater.getFactory() == null) {
                    inflater.setFactory2(delegateImpl);
                } else {
                    // The return value is discarded, so this branch changes nothing.
                    inflater.getFactory2();
                }
                // The registry's a() is called with the "androidx:appcompat" key, and its result
                // is dropped, before delegate.f() runs.
                delegateHost.getSavedStateRegistry().a("androidx:appcompat");
                delegate.f();
                return;
        }
    }
}
