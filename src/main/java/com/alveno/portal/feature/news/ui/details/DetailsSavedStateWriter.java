/*
 * Callback that stores one int into a shared map of saved values, with the key picked by the kind
 * fixed at construction: 0 uses scrollProgress, 1 title, 2 picture and any other kind
 * publishedDate. The map is held by reference, so each call changes the caller's map, and a repeat
 * call with the same kind overwrites the earlier entry.
 */
package com.alveno.portal.feature.news.ui.details;

import kotlin.Unit;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function1;

public final class DetailsSavedStateWriter implements Function1 {
    public final int kind;
    public final LinkedHashMap savedValues;

    public DetailsSavedStateWriter(LinkedHashMap linkedHashMap, int i) {
        this.kind = i;
        this.savedValues = linkedHashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument must be a Z.j_2; any other type throws ClassCastException before anything
        // is stored.
        Z.j_2 packedValue = (Z.j_2) obj;
        // each case stores the lower 32 bits of the packed value
        switch (i) {
            case 0:
                // Masking keeps bits 0 to 31 and the int cast reads them as signed, so an a of
                // 0x0000000500000003 stores 3 and low bits of 0xFFFFFFFF store -1.
                Integer valueOf = (int) (packedValue.a & 0xffffffffL);
                this.savedValues.put("scrollProgress", valueOf);
                return Unit.INSTANCE;
            case 1:
                Integer valueOf2 = (int) (packedValue.a & 0xffffffffL);
                this.savedValues.put("title", valueOf2);
                return Unit.INSTANCE;
            case 2:
                Integer valueOf3 = (int) (packedValue.a & 0xffffffffL);
                this.savedValues.put("picture", valueOf3);
                return Unit.INSTANCE;
            default:
                Integer valueOf4 = (int) (packedValue.a & 0xffffffffL);
                this.savedValues.put("publishedDate", valueOf4);
                return Unit.INSTANCE;
        }
    }
}
