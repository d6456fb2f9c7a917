/*
 * Captures the arguments of one document-list item composable (model, three booleans, click
 * callback and modifier) so that Compose can call it again with the same values. invoke casts its
 * first argument to Composer, null-checks the Integer and forwards everything.
 */
package app.ui.items;

import base.Unit;

import support.DrawableResolver;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.liveevent.DocumentListItemUIModel;

import functions.ActionCallback;
import functions.BinaryCallback;

public final class DocumentLambda implements BinaryCallback {
    public final ActionCallback onClick;
    public final boolean enabled;
    public final int changeFlags;
    public final boolean loading;
    public final Modifier modifier;
    public final DocumentListItemUIModel state;
    public final boolean visible;

    public DocumentLambda(DocumentListItemUIModel state, boolean enabled, boolean visible, boolean loading, ActionCallback onClick, Modifier modifier, int i) {
        this.state = state;
        this.enabled = enabled;
        this.visible = visible;
        this.loading = loading;
        this.onClick = onClick;
        this.modifier = modifier;
        // The flags are kept here so that each call can OR them with 1 before the update, unlike
        // classes that restart with the constant 1.
        this.changeFlags = i;
    }

    @Override // functions.BinaryCallback
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, a stored changeFlags of 6 is passed as 6 | 1 = 7 into updateChangedFlags.
        DrawableResolver.DocumentItem(this.state, this.enabled, this.visible, this.loading, this.onClick, this.modifier, composer, androidx.compose.runtime.d_2.updateChangedFlags(this.changeFlags | 1));
        return Unit.INSTANCE;
    }
}
