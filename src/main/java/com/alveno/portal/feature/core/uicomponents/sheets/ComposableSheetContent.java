/*
 * Forwards stored arguments to one of five calls, chosen by classId, whenever this e_2 is invoked.
 * Each instance keeps a content a_2, an o_2 modifier and an int changed. invoke casts its first
 * argument to j_2 and passes it on. The second argument must be an Integer, but its value is not
 * read. Cases 0 and 1 pass changed and d_2.d0(1) as separate ints, while the other cases pass only
 * d_2.d0(changed | 1).
 */
package com.alveno.portal.feature.core.uicomponents.sheets;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.o_2;
import app.ads.ui.IconButtonsKt;
import com.alveno.portal.feature.home.promos.PromosUi;
import com.alveno.portal.feature.profile.ui.settings.SettingsScreenKt;
import mc.a_2;
import mc.e_2;
import widgets.Preconditions;

public final class ComposableSheetContent implements e_2 {
    /**
     * Routes invoke: 0 goes to Preconditions.check, 1 to PromosUi.PromoImageCard, 2 to
     * logoutButton, 3 to logoutRow, and any other value to IconButtonsKt.infoButton.
     */
    public final int classId;
    public final int changed;
    public final a_2 content;
    public final o_2 modifier;

    /**
     * Always builds a classId 1 instance, so invoke goes to PromoImageCard.
     */
    public ComposableSheetContent(int changed, a_2 content, o_2 modifier, int i) {
        this.classId = 1;
        this.changed = changed;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        j_2 composer = (j_2) obj;
        ((Integer) obj2).getClass();
        switch (classId) {
            case 0: {
                int updated = d_2.d0(1);
                Preconditions.check(changed, updated, composer, this.modifier, this.content);
                return Zb.l.a;
            }
            case 1: {
                int updated = d_2.d0(1);
                a_2 content = this.content;
                o_2 modifier = this.modifier;
                PromosUi.PromoImageCard(changed, updated, composer, modifier, content);
                return Zb.l.a;
            }
            case 2: {
                // Sets the lowest bit before d_2.d0, so changed 4 is sent as 5 while 5 stays 5.
                int updated = d_2.d0(changed | 1);
                SettingsScreenKt.logoutButton(this.content, this.modifier, composer, updated);
                return Zb.l.a;
            }
            case 3: {
                int updated = d_2.d0(changed | 1);
                SettingsScreenKt.logoutRow(this.content, this.modifier, composer, updated);
                return Zb.l.a;
            }
            default: {
                int updated = d_2.d0(changed | 1);
                IconButtonsKt.infoButton(this.content, this.modifier, composer, updated);
                return Zb.l.a;
            }
        }
    }

    /**
     * Always builds a classId 0 instance; only the parameter order, content first, tells it apart
     * from the classId 1 constructor.
     */
    public ComposableSheetContent(a_2 content, int changed, o_2 modifier, int i) {
        this.classId = 0;
        this.content = content;
        this.changed = changed;
        this.modifier = modifier;
    }

    /**
     * The only constructor that accepts a classId, and so the only way to reach branches 2, 3 and
     * the default.
     */
    public ComposableSheetContent(a_2 content, o_2 modifier, int changed, int classId) {
        this.classId = classId;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }
}
