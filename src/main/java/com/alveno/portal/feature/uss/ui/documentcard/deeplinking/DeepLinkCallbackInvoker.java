/*
 * Adapts one of two captured actions to a three-argument function, chosen by variant. With variant
 * 0 it turns a URI and two strings into a call on a four-argument function, adding the document id
 * from a DocumentCardViewModel. Any other variant treats primary as a MutexImpl and releases it,
 * ignoring all three arguments and secondary.
 */
package com.alveno.portal.feature.uss.ui.documentcard.deeplinking;

import android.net.Uri;

import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardViewModel;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.sync.MutexImpl;

public final class DeepLinkCallbackInvoker implements Function3 {
    // Selects which of the captured actions runs on invoke.
    public final int variant;
    public final Object primary;
    public final Object secondary;

    public DeepLinkCallbackInvoker(Object primary, int variant, Object secondary) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0:
                Uri uri = (Uri) first;
                String firstString = (String) second;
                String secondString = (String) third;
                // The id is fetched from the view model on every invoke rather than captured when
                // the invoker is built.
                Integer documentId = ((DocumentCardViewModel) this.secondary).getDocumentId();
                ((Function4) this.primary).invoke(documentId, uri, firstString, secondString);
                return Unit.INSTANCE;
            default:
                // Clears the mutex owner and releases the lock.
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = MutexImpl.h;
                // In this branch primary must be a MutexImpl; any other type fails here with
                // ClassCastException.
                MutexImpl mutexImpl = (MutexImpl) this.primary;
                atomicReferenceFieldUpdater.set(mutexImpl, null);
                mutexImpl.unlock(null);
                return Unit.INSTANCE;
        }
    }
}
