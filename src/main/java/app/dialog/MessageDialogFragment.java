/*
 * Builds one of two alert dialogs from its arguments, so a copy the system re-created shows the
 * same thing. In mode 0 it inflates a reason form titled with the message, and its labelled
 * positive button sends the typed text to the target fragment through DialogClickListener kind 2.
 * Any other mode shows the message in a centred TextView. Cancel in mode 0 and OK in the other
 * modes go to DismissClickListener kind 0.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alveno.portal.R;

import java.util.Objects;

/**
 * Mode 0 asks for a reason with context as the button label; other modes show message as text with
 * context as Context (the activity in a copy the system re-created).
 */
public final class MessageDialogFragment extends DialogFragment {

    public final int mode;
    public final String message;
    public final Object context;

    /** The system re-creates a shown dialog (rotation, a restored process) with this; mode, message and label come back in the arguments. */
    public MessageDialogFragment() {
        // In a re-created copy these fields stay 1 or null; onCreateDialog reads mode and text
        // from the arguments and falls back to the activity for the context.
        this.mode = 1;
        this.message = null;
        this.context = null;
    }

    public MessageDialogFragment(String message, Object context, int mode) {
        this.mode = mode;
        this.message = message;
        this.context = context;
        Bundle arguments = new Bundle();
        arguments.putInt("mode", mode);
        arguments.putString("message", message);
        // Only a String context is saved, as the button label; a Context object cannot go into the
        // Bundle.
        if (context instanceof String) arguments.putString("label", (String) context);
        setArguments(arguments);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        switch (requireArguments().getInt("mode")) {
            case 0:
                Activity activity = getActivity();
                Objects.requireNonNull(activity);
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                AlertDialog.Builder title = builder.setTitle(requireArguments().getString("message"));
                View inflate = layoutInflater.inflate(R.layout.dialog_holiday_reason, null);
                title.setView(inflate).setPositiveButton(requireArguments().getString("label"), new DialogClickListener(this, 2)).setNegativeButton(android.R.string.cancel, new DismissClickListener(0));
                return builder.create();
            default:
                AlertDialog alertDialog = null;
                if (getActivity() != null) {
                    // In modes other than 0 a non-null context must be a Context, or this cast
                    // throws.
                    alertDialog = new AlertDialog.Builder(getActivity())
                            .setView(getErrorMessageTextView(context != null ? (Context) context : getActivity(), requireArguments().getString("message")))
                            .setPositiveButton(android.R.string.ok, new DismissClickListener(0)).create();
                }
                return alertDialog;
        }
    }

    private TextView getErrorMessageTextView(Context context, String str) {
        TextView textView = new TextView(context);
        // The padding is in pixels, 15 on the left, top and right and none below. Text size 16 is
        // in sp, and gravity 1 is Gravity.CENTER_HORIZONTAL.
        textView.setPadding(15, 15, 15, 0);
        textView.setTextSize(16.0f);
        textView.setText(str);
        textView.setGravity(1);
        return textView;
    }
}
