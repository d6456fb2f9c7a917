/*
 * Swipe callback for CreatingDocActivity items that starts with state and position at -1.
 * resetView returns an item view to rest: it restores the saved elevation, clears the elevation
 * tag, zeroes the translation and sets position back to -1.
 */
package app.ui.doc;

import android.view.View;

import androidx.core.view.O_2;
import androidx.core.view.b0;

import b2.Job;
import b2.SwipeCallback;

import com.alveno.portal.R;
import com.alveno.portal.ui.activity.doc.CreatingDocActivity;

import java.util.WeakHashMap;

public final class DocSwipeAnimator extends SwipeCallback {

    public final CreatingDocActivity activity;
    public int position;

    public DocSwipeAnimator(CreatingDocActivity activity) {
        this.activity = activity;
        state = -1;
        this.position = -1;
    }

    public final void resetView(Job item) {
        View view = item.itemView;
        Object hb = view.getTag(R.id.item_touch_helper_previous_elevation);
        // Only a Float tag is restored. Without one the elevation is left alone, but the tag is
        // still cleared and the translations are still zeroed.
        if (hb instanceof Float) {
            float f = ((Float) hb).floatValue();
            WeakHashMap wk = b0.a;
            O_2.s(view, f);
        }

        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        this.position = -1;
    }
}
