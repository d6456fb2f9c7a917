package com.google.crypto.tink.internal;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import databinding.ToolbarBinding;

/**
 * The app's view binding of layout activity_creating_doc (CreatingDocActivity), which R8 placed in
 * this package: the root, the send and camera buttons, the photo grid, the toolbar, the empty-list
 * text and the size text, in the order CreatingDocActivity binds them.
 */
public final class r implements ViewBinding {
    public final ConstraintLayout a;
    public final Button b;
    public final Button c;
    public final RecyclerView d;
    public final ToolbarBinding e;
    public final TextView f;
    public final TextView g;

    public r(ConstraintLayout a, Button b, Button c, RecyclerView d, ToolbarBinding e, TextView f, TextView g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
