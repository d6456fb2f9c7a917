package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.alveno.portal.R;

/**
 * A question whose answer goes to the target fragment (declared nowhere; written from its caller,
 * FragmentResultClickListener): approving gives RESULT_OK, declining RESULT_CANCELED.
 */
public final class ResultDialogFragment extends DialogFragment {
    public final String message;

    /** The system re-creates a shown dialog (rotation, a restored process) with this; the message comes back in the arguments. */
    public ResultDialogFragment() {
        this.message = null;
    }

    public ResultDialogFragment(String message) {
        this.message = message;
        Bundle arguments = new Bundle();
        arguments.putString("message", message);
        setArguments(arguments);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setMessage(requireArguments().getString("message"))
                .setPositiveButton(R.string.str_accept, new FragmentResultClickListener(this, 1))
                .setNegativeButton(R.string.doc_reject, new FragmentResultClickListener(this, 0))
                .create();
    }
}
