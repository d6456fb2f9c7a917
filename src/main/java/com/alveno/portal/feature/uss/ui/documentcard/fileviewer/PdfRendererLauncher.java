/*
 * Starts PDF page work when invoked: it takes the PdfRenderer currently held in rendererState and
 * hands a block built from it and pageCallback to A_2.v, along with scope and yc.d_2.c.
 */
package com.alveno.portal.feature.uss.ui.documentcard.fileviewer;

import android.graphics.pdf.PdfRenderer;

import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.A_2;
import kotlinx.coroutines.CoroutineScope;

public final class PdfRendererLauncher implements Function0 {
    public final n0_2 rendererState;
    public final CoroutineScope scope;
    public final zc.a_2 pageCallback;

    public PdfRendererLauncher(n0_2 rendererState, CoroutineScope scope, zc.a_2 pageCallback) {
        this.rendererState = rendererState;
        this.scope = scope;
        this.pageCallback = pageCallback;
    }

    @Override
    public final Object invoke() {
        // The renderer is read at invoke time, not at construction, so each call uses whatever
        // value the state holds at that moment.
        PdfRenderer renderer = (PdfRenderer) ((o0_2) this.rendererState).b.getValue();
        FileViewerScreenKt$PdfViewer$renderer$2$1$2$1 block = new FileViewerScreenKt$PdfViewer$renderer$2$1$2$1(this.pageCallback, renderer, null);
        A_2.v(this.scope, yc.d_2.c, null, block, 2);
        return Unit.INSTANCE;
    }
}
