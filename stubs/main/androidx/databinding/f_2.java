/*
 * Drop-in for R8's name of androidx.databinding.DataBindingUtil, with the ViewDataBinding members R8
 * opened up beside it: a = DataBindingUtil.inflate(inflater, layoutId, parent, false);
 * i = ViewDataBinding.mapBindings(no component, root, count, includes, viewsWithIds);
 * l = binding.setRootTag(root). Each hands on to the real library.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class f_2 {
    public static ViewDataBinding a(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }

    public static Object[] i(View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public static void l(ViewDataBinding binding, View root) {
        binding.setRootTag(root);
    }

    private f_2() {
    }
}
