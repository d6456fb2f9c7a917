/*
 * Drop-in for R8's name of androidx.databinding.DataBindingUtil: a = inflate(inflater, layoutId, parent, false),
 * handing on to the real library.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class f_2 {
    public static ViewDataBinding a(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }

    private f_2() {
    }
}
