/*
 * Watches the city input (mode 0) or the organization input (any other mode). On each text change
 * it posts a SearchRunnable carrying the changed text to run 50 ms later; only onTextChanged does
 * any work.
 */
package app.trips.ui;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

public final class SearchTextWatcher implements TextWatcher {
    public final int mode;
    public final TripEditFragment editFragment;

    public SearchTextWatcher(@NonNull TripEditFragment editFragment, int action) {
        this.mode = action;
        this.editFragment = editFragment;
    }

    @Override
    public void beforeTextChanged(@NonNull CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {
        switch (this.mode) {
            case 0: {
                (new Handler()).postDelayed(new SearchRunnable(this.editFragment, s, 0), 50L);
                break;
            }
            default: {
                (new Handler()).postDelayed(new SearchRunnable(this.editFragment, s, 1), 50L);
            }
        }
    }

    @Override
    public void afterTextChanged(@NonNull Editable s) {

    }
}
