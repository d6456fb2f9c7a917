/*
 * Base activity for AuthActivity that lazily creates a component manager and exposes that
 * manager's component through a(). It also registers the kind-0 context listener that fills in
 * dependencies. When the application implements Tb.b_2, onCreate fetches a holder from the manager
 * and, if holder.o() is true, stores the default view-model creation extras in its b field;
 * onDestroy sets that field back to null.
 */
package com.alveno.portal.feature.auth.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.o_2;
import androidx.lifecycle.Z_2;

import ma.u0_2;

public abstract class InjectableAuthActivity extends o_2 implements Tb.b_2 {
    public final Object componentLock = new Object();
    public T7.a_2 activityComponent;
    public volatile Rb.b_2 componentManager;
    public boolean injected = false;

    public InjectableAuthActivity() {
        // The constructor casts this to AuthActivity, so any other subclass would fail with a
        // ClassCastException.
        addOnContextAvailableListener(new AuthContextListener((AuthActivity) this, 0));
    }

    @Override
    public final Object a() {
        return getComponentManager().a();
    }

    public final Rb.b_2 getComponentManager() {
        // Double-checked locking on the volatile field and componentLock yields a single manager
        // even when first calls race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new Rb.b_2((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Z_2 getDefaultViewModelProviderFactory() {
        return u0_2.v(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof Tb.b_2) {
            T7.a_2 holder = getComponentManager().c();
            this.activityComponent = holder;
            if (holder.o()) {
                this.activityComponent.b = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        T7.a_2 holder = this.activityComponent;
        if (holder != null) {
            // The holder is null when onCreate skipped it because the application was not a
            // Tb.b_2.
            holder.b = null;
        }
    }
}
