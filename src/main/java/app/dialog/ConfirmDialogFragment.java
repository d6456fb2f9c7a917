/*
 * Shows an OK/Cancel confirmation whose text is kept in the fragment arguments. OK reports
 * RESULT_OK with an empty intent to the target fragment through DialogClickListener kind 0, and
 * Cancel goes to DismissClickListener kind 0, which does nothing more.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public final class ConfirmDialogFragment extends DialogFragment {

    /**
     * Null in a copy the system re-created; onCreateDialog reads the text from the arguments
     * instead.
     */
    public final String message;

    /** The system re-creates a shown dialog (rotation, a restored process) with this; the message comes back in the arguments. */
    public ConfirmDialogFragment() {
        this.message = null;
    }

    public ConfirmDialogFragment(String message) {
        this.message = message;
        Bundle arguments = new Bundle();
        arguments.putString("message", message);
        setArguments(arguments);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        getActivity().getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(requireArguments().getString("message")).setPositiveButton(android.R.string.ok, new DialogClickListener(this, 0)).setNegativeButton(android.R.string.cancel, new DismissClickListener(0));
        return builder.create();
    }
}
