/*
 * Supplies drawables for images referenced in HTML text: each call makes an empty
 * LevelListDrawable and returns it at once. For a non-empty URL it also hands that holder, with
 * the URL, text view, context and image loader, to a job started through A_2.v on the stored
 * scope.
 */
package com.alveno.portal.feature.core.uicomponents.html;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import kotlinx.coroutines.A_2;
import scopes.CoroutineScopeRef;

public final class HtmlImageGetter implements Html.ImageGetter {
    public final CoroutineScopeRef scope;
    public final HtmlViewModel imageLoader;
    public final TextView textView;
    public final Context context;


    public HtmlImageGetter(CoroutineScopeRef scope, HtmlViewModel imageLoader, TextView textView, Context context) {
        this.scope = scope; this.imageLoader = imageLoader; this.textView = textView; this.context = context;
    }

    @Override
    public final Drawable getDrawable(String url) {
        final var holder = new LevelListDrawable();

        // Null or empty URLs get the bare holder back and start no job.
        if (url == null || url.equals("")) return holder;
        var setResource = new HtmlTextKt$HtmlText$1$1$1$imgGetter$1$1(imageLoader, url, textView, context,
                holder, null);
        // loads the image asynchronously into the placeholder drawable
        A_2.v(scope, null, null, setResource, 3);
        return holder;
    }

}
