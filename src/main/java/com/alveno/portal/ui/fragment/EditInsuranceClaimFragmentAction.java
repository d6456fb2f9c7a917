package com.alveno.portal.ui.fragment;

import com.alveno.portal.feature.csi.CSIViewModel;

/**
 * Actions of EditInsuranceClaimFragment: 0 goes back, any other value resets an expired valuation.
 */
public final class EditInsuranceClaimFragmentAction implements kotlin.jvm.functions.Function0 {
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
                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return kotlin.Unit.INSTANCE;
            default:
                ((CSIViewModel) fragment.csiViewModelLazy.getValue()).requestSubmit(); // the built CSIViewModel's trigger (resetValuationIfExpired is the csi/ui copy's)
                return kotlin.Unit.INSTANCE;
        }
    }
}
