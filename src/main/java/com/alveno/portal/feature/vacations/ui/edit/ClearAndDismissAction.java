/*
 * Zero-argument action that hands a vacation and Boolean.FALSE to two stored callbacks, then calls
 * g_2.a on the stored focus object. The constructor used sets kind, and kind decides which
 * callback gets the vacation and which gets FALSE. Both constructors take the same four types in a
 * different order.
 */
package com.alveno.portal.feature.vacations.ui.edit;

public final class ClearAndDismissAction implements mc.a_2 {
      public final int kind;
     public final com.alveno.portal.feature.vacations.ui.VacationTypeUiModel vacation;
     public final mc.c_2 onSelect;
     public final androidx.compose.ui.focus.g_2 focusManager;
public final mc.c_2 onVisibleChanged;


     /**
      * Sets kind to 1. In that branch the vacation goes to onVisibleChanged, only when it is
      * non-null, and FALSE goes to onSelect.
      */
     public ClearAndDismissAction(com.alveno.portal.feature.vacations.ui.VacationTypeUiModel vacation, mc.c_2 onSelect, androidx.compose.ui.focus.g_2 focusManager, mc.c_2 onVisibleChanged) {
        this.kind = 1;
         this.vacation = vacation;
         this.onSelect = onSelect;
         this.focusManager = focusManager;
         this.onVisibleChanged = onVisibleChanged;
     }

     /**
      * Sets kind to 0, which reverses the pairing: onSelect always receives the vacation, even a
      * null one, and onVisibleChanged receives FALSE.
      */
     public ClearAndDismissAction(mc.c_2 onSelect, com.alveno.portal.feature.vacations.ui.VacationTypeUiModel vacation, mc.c_2 onVisibleChanged, androidx.compose.ui.focus.g_2 focusManager) {
        this.kind = 0;
         this.onSelect = onSelect;
         this.vacation = vacation;
         this.onVisibleChanged = onVisibleChanged;
         this.focusManager = focusManager;
     }

     @Override
     public final Object invoke() {
         switch (kind) {
             case 0:
                 {
                     onSelect.invoke(this.vacation);
                     Boolean visible = java.lang.Boolean.FALSE;
                     onVisibleChanged.invoke(visible);
                     androidx.compose.ui.focus.g_2.a(focusManager);
                     return Zb.l.a;
                 }
             default:
                 {
                     com.alveno.portal.feature.vacations.ui.VacationTypeUiModel vacation = this.vacation;
                     if (vacation != null) {
                         onVisibleChanged.invoke(vacation);
                     }
                     Boolean visible = java.lang.Boolean.FALSE;
                     onSelect.invoke(visible);
                     // In both branches this call runs last, after both callbacks have been
                     // called.
                     androidx.compose.ui.focus.g_2.a(focusManager);
                     return Zb.l.a;
                 }
         }
     }
}
