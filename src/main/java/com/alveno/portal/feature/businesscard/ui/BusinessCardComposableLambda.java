/*
 * Holds the arguments of one of three composable calls and replays that call whenever it is
 * invoked with a composer. Each constructor fixes variant and stores its arguments in the shared
 * untyped fields, and invoke casts them back from the same slots: state is a Function0 or a
 * String, payload a BusinessCardModel, a String or a ReferencesRemoteDataSource, and modifier a
 * Modifier or an Integer. All fields are final, so an instance re-issues the same call every time.
 */
package com.alveno.portal.feature.businesscard.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import models.BusinessCardModel;
import references.ReferencesRemoteDataSource;
import app.liveevent.WidgetsKt;

// Restart lambda for the business card composables; the variant selects which one is re-invoked.
public final class BusinessCardComposableLambda implements Function2 {

    public final int key;
    public final Object state;
    public final Object payload;
    public final Object modifier;
    public final int changedFlags;
    /**
     * Set to 0, 1 or 2 by the chosen constructor; invoke treats any value other than 0 and 1 the
     * same as 2.
     */
    public final int variant;

    // Variant 0: business card dialog content.
    public BusinessCardComposableLambda(Function0 state, BusinessCardModel payload, int key, Modifier modifier, int changedFlags) {
        this.variant = 0;
        this.state = state;
        this.payload = payload;
        this.key = key;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    // Variant 1: labeled value with two texts.
    public BusinessCardComposableLambda(int key, String state, String payload, Modifier modifier, int changedFlags) {
        this.variant = 1;
        this.key = key;
        this.state = state;
        this.payload = payload;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    // Variant 2: business card item.
    public BusinessCardComposableLambda(int key, ReferencesRemoteDataSource payload, Integer modifier, Function0 state, int changedFlags) {
        this.variant = 2;
        this.key = key;
        this.payload = payload;
        // For this variant the modifier slot holds an Integer, not a Modifier, and invoke casts it
        // back to Integer.
        this.modifier = modifier;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                // Every branch passes changedFlags with bit 0 set (4 becomes 5, 0 becomes 1)
                // rather than the changed argument, which is never read.
                BusinessCardDialogKt.BusinessCardDialogContent((Function0) state, (BusinessCardModel) payload, key, (Modifier) modifier, composer, androidx.compose.runtime.d_2.d0(changedFlags | 1));
                break;
            case 1:
                com.bumptech.glide.c_2.o(key, (String) state, (String) payload, (Modifier) modifier, composer, androidx.compose.runtime.d_2.d0(changedFlags | 1));
                break;
            default:
                WidgetsKt.businessCardItem(key, (ReferencesRemoteDataSource) payload, (Integer) modifier, (Function0) state, composer, androidx.compose.runtime.d_2.d0(changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
