/*
 * Detail screen for one Reference, built with variant 1, so the base class fills apiService and
 * settings during attach, before onCreateView runs. The view shows the reference name taken from
 * the arguments, prepares a loading dialog and hands the send button to ReferenceSendClickListener
 * with this fragment.
 */
package app.feedback.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alveno.portal.R;
import com.alveno.portal.api.APIService;
import com.alveno.portal.models.itsm.ItDefaultInfo;
import com.alveno.portal.models.reference.Reference;

import loading.LoadingDialog;

import factory.ApiClientFactory;

import app.preferences.UserPreferences;

public class ReferenceDetailFragment extends HiltFragmentBase {
    public APIService apiService;
    public UserPreferences settings;

    public LoadingDialog loader;
    public Reference reference;
    public ItDefaultInfo defaultInfo;

    public TextView titleView;
    public EditText commentInput;

    public ReferenceDetailFragment() {
        super(1);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.reference_detail, container, false);

        titleView = (TextView) rootView.findViewById(R.id.titleView);
        commentInput = (EditText) rootView.findViewById(R.id.commentInput);

        Bundle args = getArguments();
        // Without arguments, or without a reference under the key, reference stays null and the
        // title keeps its text from the layout.
        if (args != null) {
            Reference referenceData = (Reference) args.getParcelable("reference");
            reference = referenceData;
            if (referenceData != null) {
                String title = referenceData.getName();
                titleView.setText(title);
            }
        }

        // getContext here returns the base class's fragment wrapper, not the bare host context.
        loader = ApiClientFactory.createLoadingDialog(getContext());

        View sendButton = rootView.findViewById(R.id.sendButton);
        sendButton.setOnClickListener(new ReferenceSendClickListener(this));

        return rootView;
    }
}
