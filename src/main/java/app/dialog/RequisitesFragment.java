/*
 * Shows a dialog form of four requisite fields, pre-filled from the DocRequisites given to the
 * constructor. Clicks on its save button go to ClickDispatcher kind 4. onCreateView inflates the
 * layout, checks that each required view is present and wraps them in a binding kept until
 * onDestroyView. It also makes the dialog window's background transparent.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.binding.ViewLookup;
import app.ui.click.ClickDispatcher;
import app.ui.doc.DocPresenter;

import com.alveno.portal.R;
import com.alveno.portal.models.doc.DocRequisites;
import com.google.crypto.tink.internal.r;

import java.util.Objects;

public final class RequisitesFragment extends DialogFragment {

    /**
     * Null when the fragment is built with the no-argument constructor, as the system does when
     * re-creating it; the form then starts empty.
     */
    public final DocRequisites requisites;

    public DocPresenter presenter;

    /**
     * Set in onCreateView and cleared in onDestroyView, so it holds views only while they exist.
     */
    public r binding;

    public RequisitesFragment() {
        this(null);
    }

    public RequisitesFragment(DocRequisites requisites) {
        this.requisites = requisites;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View root = inflater.inflate(R.layout.fragment_requisites, container, false);

        // Each lookup fails at once with a NullPointerException naming the missing id, so a layout
        // that lacks a view fails at inflation instead of at first use.
        EditText orderNumber = (EditText) ViewLookup.findChildViewById(root, R.id.orderNumber);
        if (orderNumber == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(R.id.orderNumber));
        }

        EditText listNumber = (EditText) ViewLookup.findChildViewById(root, R.id.listNumber);
        if (listNumber == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(R.id.listNumber));
        }

        EditText sppElement = (EditText) ViewLookup.findChildViewById(root, R.id.sppElement);
        if (sppElement == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(R.id.sppElement));
        }

        EditText dkppCode = (EditText) ViewLookup.findChildViewById(root, R.id.dkppCode);
        if (dkppCode == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(R.id.dkppCode));
        }

        TextView button = (TextView) ViewLookup.findChildViewById(root, R.id.save_btn);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(R.id.save_btn));
        }

        binding = new r((LinearLayout) root, orderNumber, listNumber, sppElement, dkppCode, button, 4);

        // Transparent background
        Dialog dialog = l;
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        // A transparent window background leaves only the inflated layout visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DocRequisites req = requisites;

        // With no requisites the four fields keep what the layout gives them.
        if (req != null) {
            ((EditText) binding.e).setText(req.getOrderNumber());
            ((EditText) binding.d).setText(req.getListNumber());
            ((EditText) binding.f).setText(req.getSppElement());
            ((EditText) binding.c).setText(req.getDkppCode());
        }

        ((TextView) binding.g).setOnClickListener(new ClickDispatcher(this, 4));

        return (LinearLayout) binding.b;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old views be collected while the fragment object lives on
        // after its view is destroyed.
        binding = null;
    }
}
