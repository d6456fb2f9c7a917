/*
 * Click handler for per-document actions in CreatingDocActivity, chosen by constructor. Rotate
 * turns the DocLocalHelper by 90 degrees and refreshes the adapter. Crop launches
 * CropImageActivity for a square crop written to a new image URI. Both then dismiss the activity's
 * secondaryDialog.
 */
package app.ui.doc;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alveno.portal.models.doc.DocLocalHelper;
import com.alveno.portal.ui.activity.doc.CreatingDocActivity;
import com.soundcloud.android.crop.CropImageActivity;

public final class DocumentPickerListener implements View.OnClickListener {

    public final int kind;
    public final CreatingDocActivity activity;
    public final DocLocalHelper doc;

    public DocumentPickerListener(CreatingDocActivity activity, DocLocalHelper doc) {
        this.kind = 0;
        this.activity = activity;
        this.doc = doc;
    }

    public DocumentPickerListener(CreatingDocActivity activity, int kind, DocLocalHelper doc) {
        // The kind argument is not stored: this constructor always yields a crop listener, and the
        // two-argument one always yields a rotate listener.
        this.kind = 1;
        this.activity = activity;
        this.doc = doc;
    }

    @Override
    public final void onClick(View view) {
        DocLocalHelper doc = this.doc;
        CreatingDocActivity activity = this.activity;
        switch (kind) {
            case 0: // Rotate Item Click
                int i = CreatingDocActivity.DEFAULT_VALUE;
                int rotation = doc.getRotation();
                // Rotation wraps only at exactly 270, so 0, 90, 180 and 270 cycle back to 0, while
                // a stored value outside that set, such as 45, keeps growing by 90.
                if (rotation == 270) doc.setRotation(0);
                else doc.setRotation(rotation + 90);
                // The adapter is refreshed so the list redraws with the new rotation.
                activity.adapter.refresh();
                activity.secondaryDialog.dismiss();
                break;
            default: // Crop Item Click
                i = CreatingDocActivity.DEFAULT_VALUE;
                Uri inputUri = doc.getDocUri();
                // The crop result goes to a fresh URI from createImageUri, and the source at
                // getDocUri is passed as the intent data; aspect_x and aspect_y of 1 ask for a 1:1
                // crop.
                Uri outputUri = activity.createImageUri();
                Intent intent = new Intent();
                intent.setData(inputUri);
                intent.putExtra("output", outputUri);
                intent.putExtra("aspect_x", 1);
                intent.putExtra("aspect_y", 1);
                // startActivityForResult returns the crop's result to this activity tagged with
                // request code 6709.
                int request = 6709;
                intent.setClass(activity, CropImageActivity.class);
                activity.startActivityForResult(intent, request);
                activity.secondaryDialog.dismiss();
                break;
        }
    }
}
