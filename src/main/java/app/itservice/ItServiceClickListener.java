/*
 * Click handler for the three buttons of ItServiceFragment, chosen by the action code set in
 * onCreateView: 0 for revoke, 1 for rate, 2 for close. Revoke and close only open dialogs, whose
 * results come back to the fragment's onActivityResult under request codes 2 and 1. Rate checks
 * the spinner and comment and calls submitRate directly.
 */
package app.itservice;

import android.view.View;
import android.widget.Toast;

import app.dialog.ConfirmDialogFragment;
import app.dialog.MessageDialogFragment;

import com.alveno.portal.utils.CommonUtils;

public final class ItServiceClickListener implements View.OnClickListener {
    public final int action;
    public final ItServiceFragment fragment;

    public ItServiceClickListener(ItServiceFragment itServiceFragment, int action) {
        this.action = action;
        this.fragment = itServiceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItServiceFragment itServiceFragment = this.fragment;
        switch (this.action) {
            case 0:
                {
                    if (CommonUtils.isNetworkAvailable(itServiceFragment.host)) {
                        ConfirmDialogFragment confirmDialog = new ConfirmDialogFragment(itServiceFragment.getString(2131887376));
                        // Request code 2 routes the confirmed result to the revoke branch of
                        // onActivityResult. The network is checked here because that branch does
                        // not check it again.
                        confirmDialog.setTargetFragment(itServiceFragment, 2);
                        confirmDialog.show(itServiceFragment.requireFragmentManager(), null);
                    } else {
                        Toast.makeText(itServiceFragment.getContext(), 2131886448, 0).show();
                    }
                    return;
                }
            case 1:
                if (CommonUtils.isNetworkAvailable(itServiceFragment.host)) {
                    // Positions 1 and 2 submit at once, while 3 and 4 also need a comment.
                    // Position 0 and any position above 4 show a message instead. For example,
                    // position 3 with an empty comment shows the message and sends nothing.
                    int selectedItemPosition = itServiceFragment.rateSpinner.getSelectedItemPosition();
                    if (selectedItemPosition != 1 && selectedItemPosition != 2) {
                        if (selectedItemPosition != 3 && selectedItemPosition != 4) {
                            new MessageDialogFragment(itServiceFragment.getString(2131887450), itServiceFragment.getContext(), 1).show(itServiceFragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
                        } else if (itServiceFragment.commentInput.getText().toString().equals("")) {
                            new MessageDialogFragment(itServiceFragment.getString(2131887451), itServiceFragment.getContext(), 1).show(itServiceFragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
                        } else {
                            itServiceFragment.submitRate();
                        }
                    } else {
                        itServiceFragment.submitRate();
                    }
                } else {
                    Toast.makeText(itServiceFragment.getContext(), 2131886448, 0).show();
                }
                return;
            default:
                {
                    // Request code 1 sends the dialog's string result to the return-reason branch
                    // of onActivityResult. The network is not checked before this dialog opens,
                    // only after it returns.
                    MessageDialogFragment reasonDialog = new MessageDialogFragment(itServiceFragment.getString(2131887608), itServiceFragment.getString(2131886209), 0);
                    reasonDialog.setTargetFragment(itServiceFragment, 1);
                    reasonDialog.show(itServiceFragment.requireFragmentManager(), null);
                    return;
                }
        }
    }
}
