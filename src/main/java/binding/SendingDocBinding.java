/*
 * Builds the sending screen's view tree from layout activity_sending_doc and keeps each of its
 * views in a final field, looked up once. inflate is the only way to create it: it inflates the
 * layout with no parent and passes the root, cast to LinearLayout, to the private constructor,
 * which runs all the lookups. The screen then reads these fields instead of searching the tree
 * again, and getRoot gives it the view to show.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alveno.portal.R;

import databinding.ToolbarBinding;

/**
 * The view binding of layout activity_sending_doc (SendingDocActivity; declared nowhere, written
 * from its callers: the screen, its click listener, spinner listener, file callback, controller and
 * answers): the root, the toolbar and the views they look up.
 */
public final class SendingDocBinding implements ViewBinding {
    /**
     * The layout's outer view. The cast in inflate only works if activity_sending_doc has a
     * LinearLayout at its root; any other root type throws ClassCastException there.
     */
    public final LinearLayout root;
    /**
     * The included toolbar has its own binding, made from the view with id toolbar_view, so the
     * toolbar's inner views are reached through that binding and not through this class.
     */
    public final ToolbarBinding toolbarBinding;
    public final TextView emailText;
    public final TextView companyText;
    public final Spinner orgUnitSpinner;
    public final TextView docTypeText;
    public final Spinner docTypeSpinner;
    public final EditText documentNumberInput;
    public final TextView dateView;
    public final TextView issueDateView;
    public final TextView fileNameStart;
    public final TextView fileNameDate;
    public final TextView fileNameEnd;
    public final EditText edrpouInput;
    /**
     * These fields are held only as View, so a caller needing a subclass member has to cast them.
     */
    public final View nextLayout;
    public final View loadingLayout;
    public final View contragentSelect;
    public final View contragentLayout;
    public final TextView txtContractor;
    public final View imgButton;
    public final View contractorInfo;
    public final View contractorDetails;
    public final View clearContractorButton;
    public final View pickFileLayout;
    public final CheckBox checkBox;
    public final View sendButton;
    public final View submitButton;
    public final View backLink;
    public final View addAttachmentView;
    public final RecyclerView attachmentList;
    public final View footerLayout;

    /**
     * Each findViewById searches the root's subtree, so all that lookup cost is paid once here and
     * not on each use.
     */
    private SendingDocBinding(LinearLayout root) {
        this.root = root;
        toolbarBinding = ToolbarBinding.bind(root.findViewById(R.id.toolbar_view));
        emailText = root.findViewById(R.id.email_text);
        companyText = root.findViewById(R.id.company_text);
        orgUnitSpinner = root.findViewById(R.id.org_unit_spinner);
        docTypeText = root.findViewById(R.id.doc_type_text);
        docTypeSpinner = root.findViewById(R.id.doc_type_spinner);
        documentNumberInput = root.findViewById(R.id.document_number_input);
        dateView = root.findViewById(R.id.date_view);
        issueDateView = root.findViewById(R.id.issue_date_view);
        fileNameStart = root.findViewById(R.id.file_name_start);
        fileNameDate = root.findViewById(R.id.file_name_date);
        fileNameEnd = root.findViewById(R.id.file_name_end);
        edrpouInput = root.findViewById(R.id.edrpou_input);
        nextLayout = root.findViewById(R.id.next_layout);
        loadingLayout = root.findViewById(R.id.loading_layout);
        contragentSelect = root.findViewById(R.id.contragent_select);
        contragentLayout = root.findViewById(R.id.contragent_layout);
        txtContractor = root.findViewById(R.id.txt_contractor);
        imgButton = root.findViewById(R.id.img_button);
        contractorInfo = root.findViewById(R.id.contractor_info);
        contractorDetails = root.findViewById(R.id.contractor_details);
        clearContractorButton = root.findViewById(R.id.clear_contractor_button);
        pickFileLayout = root.findViewById(R.id.pick_file_layout);
        checkBox = root.findViewById(R.id.check_box);
        sendButton = root.findViewById(R.id.send_button);
        submitButton = root.findViewById(R.id.submit_button);
        backLink = root.findViewById(R.id.back_link);
        addAttachmentView = root.findViewById(R.id.add_attachment_view);
        attachmentList = root.findViewById(R.id.attachment_list);
        footerLayout = root.findViewById(R.id.footer_layout);
    }

    /**
     * With a null parent and attachToRoot false, the root is not attached and the layout_
     * attributes on its XML root are not applied; the screen must attach it itself.
     */
    public static SendingDocBinding inflate(LayoutInflater inflater) {
        return new SendingDocBinding((LinearLayout) inflater.inflate(R.layout.activity_sending_doc, null, false));
    }

    /**
     * Returns the same LinearLayout the fields were found in, so the views it shows are the ones
     * this binding holds.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
