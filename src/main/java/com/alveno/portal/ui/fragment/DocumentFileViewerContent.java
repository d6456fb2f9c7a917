/*
 * Composes the file viewer screen as three nested layers selected by kind. The themed root wraps a
 * full-size background layer, which in turn wraps a layer that reads three string arguments from
 * the fragment and passes them to showEncodedUriViewer. A layer is skipped when its flags mark no
 * change and the composer allows skipping.
 */
package com.alveno.portal.ui.fragment;

import android.os.BaseBundle;

import androidx.compose.material3.p1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.fragment.app.Fragment;
import app.theme.AppTheme;
import com.alveno.portal.feature.uss.ui.documentcard.fileviewer.FileViewerScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.y;

public final class DocumentFileViewerContent implements Function2 {

    public final DocumentFileViewerFragment fragment;

    /**
     * 0 shows the viewer, 1 the background layer, and any other value the themed root.
     */
    public final int kind;

    public DocumentFileViewerContent(final DocumentFileViewerFragment documentFileViewerFragment, final int kind) {
        this.kind = kind;
        this.fragment = documentFileViewerFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    Fragment hostFragment = this.fragment;
                    // The arguments bundle is fetched again for each key. When the fragment has no
                    // arguments, every value passed on is null, and a missing key also yields
                    // null.
                    BaseBundle arguments = hostFragment.getArguments();
                    String string = arguments != null ? arguments.getString("fileUrl") : null;
                    BaseBundle arguments2 = hostFragment.getArguments();
                    String string2 = arguments2 != null ? arguments2.getString("fileErrorTitle") : null;
                    BaseBundle arguments3 = hostFragment.getArguments();
                    // The URL, error title and error message are passed in that order. They are
                    // not remembered, so each recomposition rereads them from the bundle.
                    FileViewerScreenKt.showEncodedUriViewer(string, string2,
                            arguments3 != null ? arguments3.getString("fileErrorMessage") : null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    long background = y.c(((ComposerImpl) composer).consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    // Fills the full size with the scheme-derived color and uses a remembered
                    // kind-0 instance as the content of p1_2.a.
                    p1_2.a(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, background, 0L, 0.0f, 0.0f, null,
                            (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(893602554, true, new DocumentFileViewerContent(this.fragment, 0), composer, 54), composer,
                            12582918, 122);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Entry branch for any kind other than 0 and 1: applies the theme, with both
                    // flags false, around a remembered kind-1 instance.
                    AppTheme.ApplyTheme(false, false,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(989223519, true, new DocumentFileViewerContent(this.fragment, 1), composer, 54), composer, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
