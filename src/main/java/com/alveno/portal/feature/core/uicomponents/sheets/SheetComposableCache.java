/*
 * Builds four shared ComposableLambdaImpl instances over the blank slot lambdas of
 * SheetSampleContent, exposed as static fields for the header, body, footer and divider slots.
 * Each pairs a fixed int key with one lambda.
 */
package com.alveno.portal.feature.core.uicomponents.sheets;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SheetComposableCache {
    /**
     * Created once when the class initializes, so every reader of these fields gets the same
     * instance.
     */
    public static final ComposableLambdaImpl headerComposable = new ComposableLambdaImpl(-654247104, SheetSampleContent.blankSlot0, false);
    public static final ComposableLambdaImpl bodyComposable = new ComposableLambdaImpl(770042443, SheetSampleContent.blankSlot1, false);
    public static final ComposableLambdaImpl footerComposable = new ComposableLambdaImpl(-883423539, SheetSampleContent.blankSlot2, false);
    public static final ComposableLambdaImpl dividerComposable = new ComposableLambdaImpl(129587499, SheetSampleContent.blankSlot3, false);

    static {
        new ComposableLambdaImpl(2074468016, SheetSampleContent.contentSample, false);
        new ComposableLambdaImpl(-423048817, SheetSampleContent.headerSample, false);
        new ComposableLambdaImpl(1374401646, SheetSampleContent.buttonsSample, false);
    }
}
