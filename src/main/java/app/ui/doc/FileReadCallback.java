/*
 * Kotlin callback that takes a string and applies it to SendingDocActivity by kind. Kind 0 fills
 * the email field, and any other kind stores the string as the upload's Base64 file and deletes
 * the selected local file. It always returns Unit.
 */
package app.ui.doc;

import kotlin.Unit;

import com.alveno.portal.models.doc.UploadFileData;
import com.alveno.portal.ui.activity.doc.SendingDocActivity;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class FileReadCallback
    implements Function1<String, Unit> {

    public final int kind;
    public final SendingDocActivity activity;

    public FileReadCallback(SendingDocActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(String value) {
        SendingDocActivity activity = this.activity;
        switch (this.kind) {
        case 0:
            String data = value + "@corp.example";
            activity.binding.emailText.setText(data);
            break;
        default:
            UploadFileData mutator = (UploadFileData) activity.uploadController.h;
            // The string is stored in the upload data before the selected file is deleted; the
            // delete runs only when the file exists, and its result is not checked.
            mutator.setBase64File(value);
            File file = activity.getSelectedFile();
            if (file.exists()) (file).delete();
            break;
        }
        return Unit.INSTANCE;
    }
}
