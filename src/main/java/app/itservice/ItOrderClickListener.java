/*
 * Click handler shared by several views of ItRequestFragment, with each view's behaviour picked by
 * the action code given at construction. Code 0 clears the address input. Code 1 checks the form
 * and sends a new order as JSON through apiService.sendItOrder, with ItOrderCallback handling the
 * reply. Every other code sets an urgency level on the fragment.
 */
package app.itservice;

import android.view.View;
import android.widget.Toast;

import app.dialog.MessageDialogFragment;

import com.alveno.portal.models.itsm.ItOrder;
import com.alveno.portal.utils.CommonUtils;
import com.google.gson.Gson;

public final class ItOrderClickListener implements View.OnClickListener {
    public final int action;
    public final ItRequestFragment fragment;

    public ItOrderClickListener(ItRequestFragment itRequestFragment, int action) {
        this.action = action;
        this.fragment = itRequestFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Urgency codes run in reverse: action 2 selects "4", 3 selects "3" and 4 selects "2". Any
        // other value not matched above, such as 5, selects "1".
        switch (this.action) {
            case 0:
                this.fragment.suggestionsInput.setText("");
                return;
            case 1:
                {
                    ItRequestFragment fragment = this.fragment;
                    if (!CommonUtils.isNetworkAvailable(fragment.hostActivity)) {
                        // Duration 0 is Toast.LENGTH_SHORT; without a network nothing is validated
                        // or sent.
                        Toast.makeText(fragment.hostActivity, 2131886448, 0).show();
                    } else {
                        String errors;
                        // The address passes only with at least 4 typed characters and a non-empty
                        // lastQuery, so typing "Main" while lastQuery is empty still fails.
                        if (fragment.suggestionsInput.getText().toString().length() >= 4 && fragment.lastQuery.length() > 0) {
                            errors = "";
                        } else {
                            errors = "- " + fragment.getString(2131887421);
                        }
                        if (fragment.titleField.getText().toString().length() <= 0) {
                            // Later errors are joined with "\n- ". With a valid address and an
                            // empty title, the message therefore starts with a newline: "\n- "
                            // followed by the title text.
                            errors = errors + "\n- " +
                                    fragment.getString(2131887457);
                        }
                        if (fragment.commentField.getText().toString().length() <= 0) {
                            errors = errors + "\n- " +
                                    fragment.getString(2131887424);
                        }
                        // Any collected error blocks sending, and the dialog lists all failures at
                        // once.
                        if (errors.length() > 0) {
                            new MessageDialogFragment(errors, fragment.getContext(), 1)
                                    .show(fragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
                        } else {
                            ItOrder order = new ItOrder();
                            ItOrder.Root root = new ItOrder.Root();
                            // The address sent is lastQuery, not the text typed in
                            // suggestionsInput.
                            root.setAddress(fragment.lastQuery);
                            root.setRoom(fragment.inputField.getText().toString());
                            root.setUrgency(fragment.selectedPriority);
                            root.setSubject(fragment.titleField.getText().toString());
                            root.setDetails(fragment.commentField.getText().toString());
                            // itDefaultInfo must already be loaded here, since its root supplies
                            // the person id.
                            root.setPersonId(fragment.itDefaultInfo.getRoot().getPersonid());
                            order.setRoot(root);
                            String json = new Gson().toJson(order);
                            // The loading dialog opens before the request is queued.
                            fragment.loadingDialog.show();
                            fragment.apiService.sendItOrder(fragment.createSrParams(), json)
                                    .enqueue(new ItOrderCallback(fragment));
                        }
                    }
                    return;
                }
            case 2:
                this.fragment.selectUrgency("4");
                return;
            case 3:
                this.fragment.selectUrgency("3");
                return;
            case 4:
                this.fragment.selectUrgency("2");
                return;
            default:
                this.fragment.selectUrgency("1");
                return;
        }
    }
}
