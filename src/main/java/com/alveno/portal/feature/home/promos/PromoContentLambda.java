/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * composer. Kind 0 renders PromosUi.PromosPagerContent and kind 1 renders NewsDetailsItem. Each
 * constructor fixes kind and fills the shared Object fields with that variant's types, and invoke
 * casts them back, so a field's meaning depends on which constructor built the instance.
 */
package com.alveno.portal.feature.home.promos;

import kotlin.Unit;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposerKt;

/**
 * Composable lambda — renders promo carousel or news detail content.
 */
public final class PromoContentLambda implements Function2 {
    public final int kind;
    public final String title;
    /**
     * Holds the promo List for kind 0 and a String for kind 1. The same double use applies to
     * subtitle and image, which are Function1 for kind 0 and a String and a Bitmap for kind 1.
     */
    public final Object payload;
    public final Object subtitle;
    public final Object image;
    public final Modifier modifier;
    public final Function1 onClick;
    /**
     * changed and changedFlags swap roles by kind. Kind 0 passes changed as a plain argument and
     * sets the low bit on changedFlags, while kind 1 sets the low bit on changed and passes
     * changedFlags as is.
     */
    public final int changed;
    public final int changedFlags;

    public PromoContentLambda(
            String title,
            String payload,
            String subtitle,
            android.graphics.Bitmap image,
            Function1 onClick,
            Modifier modifier,
            int changed,
            int changedFlags
    ) {
        this.kind = 1;
        this.title = title;
        this.payload = payload;
        this.subtitle = subtitle;
        this.image = image;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    public PromoContentLambda(
            List payload,
            String title,
            int changed,
            Function1 onClick,
            Function1 subtitle,
            Modifier modifier,
            Function1 image,
            int changedFlags
    ) {
        this.kind = 0;
        this.payload = payload;
        this.title = title;
        this.changed = changed;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.image = image;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 0) {
            PromosUi.PromosPagerContent(
                    (List) payload,
                    title,
                    this.changed,
                    onClick,
                    (Function1) subtitle,
                    modifier,
                    (Function1) image,
                    (Composer) composer,
                    ComposerKt.d0(changedFlags | 1)
            );
            return Unit.INSTANCE;
        }
        com.alveno.portal.feature.news.ui.details.NewsDetailsContentKt.NewsDetailsItem(
                title,
                (String) payload,
                (String) subtitle,
                (android.graphics.Bitmap) image,
                onClick,
                modifier,
                (Composer) composer,
                ComposerKt.d0(this.changed | 1),
                this.changedFlags
        );
        return Unit.INSTANCE;
    }
}
