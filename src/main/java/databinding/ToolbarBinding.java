/*
 * Binds the toolbar layout: bind takes the inflated root, which must itself be the Toolbar, and
 * finds the title inside it; getRoot hands back that same toolbar.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.alveno.portal.R;

/** View binding of layout toolbar: the toolbar (its root) and its title. */
public final class ToolbarBinding implements ViewBinding {
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    private ToolbarBinding(Toolbar toolbar, TextView toolbarTitle) {
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public static ToolbarBinding bind(View view) {
        TextView title = view.findViewById(R.id.toolbar_title);
        // A layout without the title fails at once, naming the missing id, rather than leaving a
        // null field.
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.toolbar_title));
        }
        return new ToolbarBinding((Toolbar) view, title);
    }

    @Override
    public View getRoot() {
        return toolbar;
    }
}
