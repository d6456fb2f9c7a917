package com.alveno.portal.ui.fragment;

import com.alveno.portal.feature.csi.ui.CSIViewModel;

/**
 * Actions of EditInsuranceClaimFragment: 0 goes back, any other value resets an expired valuation.
 */
public final class EditInsuranceClaimFragmentAction implements mc.a_2 {
    public final EditInsuranceClaimFragment fragment;
    public final int variant;

    public EditInsuranceClaimFragmentAction(EditInsuranceClaimFragment editInsuranceClaimFragment, int i) {
        this.variant = i;
        this.fragment = editInsuranceClaimFragment;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0 resets the valuation.
        switch (variant) {
            case 0:
                // Once detached, the fragment has no activity, so back navigation is silently
                // skipped.
                androidx.activity.o_2 activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return Zb.l.a;
            default:
                ((CSIViewModel) fragment.csiViewModelLazy.getValue()).resetValuationIfExpired();
                return Zb.l.a;
        }
    }
}
