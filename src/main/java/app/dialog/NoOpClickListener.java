/*
 * A dialog button listener that does nothing when clicked.
 */
package app.dialog;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
