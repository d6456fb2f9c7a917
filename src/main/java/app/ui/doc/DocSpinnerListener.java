/*
 * Copies spinner selections in SendingDocActivity into its UploadFileData, chosen by kind. Kind 0
 * sets the org unit code from the selected OrgUnit. Any other kind sets the document type code and
 * shows the type's title in docTypeText. Both read lists held by the activity's uploadController
 * and ignore a position past the list's end.
 */
package app.ui.doc;

import android.view.View;
import android.widget.AdapterView;

import androidx.compose.runtime.r;

import com.alveno.portal.models.doc.DocType;
import com.alveno.portal.models.doc.OrgUnit;
import com.alveno.portal.models.doc.UploadFileData;
import com.alveno.portal.ui.activity.doc.SendingDocActivity;

import java.util.ArrayList;
import java.util.List;

public final class DocSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final SendingDocActivity activity;

    public DocSpinnerListener(SendingDocActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        r controllerData;
        SendingDocActivity sender;
        switch (this.kind) {
            case 0:
                sender = this.activity;
                // The size check covers a position beyond the loaded org units, such as any
                // position while the list is empty; the selection is then ignored and the previous
                // org unit code stays.
                if (((ArrayList) sender.uploadController.c).size() > position) {
                    controllerData = sender.uploadController;
                    ((UploadFileData) controllerData.h).setOrgUnitCode(((OrgUnit) ((ArrayList) controllerData.c).get(position)).getId());
                }
                break;
            default:
                sender = this.activity;
                if (((List) sender.uploadController.g).size() > position) {
                    controllerData = sender.uploadController;
                    ((UploadFileData) controllerData.h).setDocumentTypeCode(String.valueOf(((DocType) ((List) controllerData.g).get(position)).getId()));
                    String title = ((DocType) ((List) sender.uploadController.g).get(position)).getTitle();
                    sender.binding.docTypeText.setText(title);
                }
                break;
        }

    }

    /**
     * Clearing the selection changes nothing, so the last chosen codes stay in the upload data.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
    }

    private void resetOrgUnitSpinner(AdapterView parent) {
    }

    private void resetDocTypeSpinner(AdapterView parent) {
    }
}
