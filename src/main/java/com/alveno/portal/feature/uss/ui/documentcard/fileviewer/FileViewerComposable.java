/*
 * Composable lambda that renders showEncodedUriViewer with the three captured strings, passed in
 * the order the constructor receives them.
 */
package com.alveno.portal.feature.uss.ui.documentcard.fileviewer;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FileViewerComposable implements Function2 {
    public final String first;
    public final String second;
    public final String third;

    /**
     * The changed argument is not stored; invoke derives its flags from updateChangedFlags(1) and
     * ignores the changed value it receives.
     */
    public FileViewerComposable(String first, int changed, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        FileViewerScreenKt.showEncodedUriViewer(this.first, this.second, this.third, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
