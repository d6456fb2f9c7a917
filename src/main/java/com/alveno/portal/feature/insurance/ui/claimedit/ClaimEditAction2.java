package com.alveno.portal.feature.insurance.ui.claimedit;

import androidx.lifecycle.v_2;

import callbacks.ActionCallback;
import insurance.claim.edit.EditClaimUIState;
import collectionutils.CollectionUtils;
import common.UnitResult;
import listutils.ListIndexUtils;

import java.util.List;

import kotlinx.coroutines.A_2;

/**
 * This one class serves several parameterless actions, selected by id: 0 saves the claim, 1 moves
 * to the next section, 2 moves to the previous section, and any other value turns read-only mode
 * off.
 */
public final class ClaimEditAction2 implements ActionCallback {
    public final int id;
    public final EditClaimViewModel this$0;

    public ClaimEditAction2(EditClaimViewModel editClaimViewModel, int i) {
        this.id = i;
        this.this$0 = editClaimViewModel;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                A_2.v(v_2.j(this.this$0), null, null, new EditClaimViewModel$saveClaim$1(this.this$0, null), 3);
                return UnitResult.INSTANCE;
            case 1:
                // Activate the next section, if there is one
                EditClaimViewModel editClaimViewModel = this.this$0;
                List list = ((EditClaimUIState) editClaimViewModel.state.getValue()).sections;
                int iSelectedIndex = CollectionUtils.selectedIndex(list);
                // When the selected section is already the last one, the list from the selected
                // section on is passed. That makes moving forward a no-op at the end instead of
                // reading past the last index.
                editClaimViewModel.setSectionsAndActivate(iSelectedIndex < ListIndexUtils.lastIndex(list) ? CollectionUtils.sublistFrom(list, iSelectedIndex + 1) : iSelectedIndex >= 0 ? CollectionUtils.sublistFrom(list, iSelectedIndex) : list, null);
                return UnitResult.INSTANCE;
            case 2:
                // Activate the previous section, if there is one
                EditClaimViewModel editClaimViewModel2 = this.this$0;
                List list2 = ((EditClaimUIState) editClaimViewModel2.state.getValue()).sections;
                int iSelectedIndex2 = CollectionUtils.selectedIndex(list2);
                // When the selection is already at index 0, the full list is passed, so moving
                // back from the first section does nothing.
                editClaimViewModel2.setSectionsAndActivate(iSelectedIndex2 > 0 ? CollectionUtils.sublistFrom(list2, iSelectedIndex2 - 1) : list2, null);
                return UnitResult.INSTANCE;
            default:
                this.this$0.setReadOnly(false);
                return UnitResult.INSTANCE;
        }
    }
}
