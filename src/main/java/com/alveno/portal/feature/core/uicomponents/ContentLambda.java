/*
 * Wraps a four-argument composable lambda as a body that takes a Composer and flags. The body
 * passes the captured item index, value, selection state and interaction source to that lambda.
 * SelectableItemLambda builds one of these for each item it composes.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ContentLambda implements Function2 {

    public final ComposableLambda $content;
    public final int $item;
    public final Object $value;
    public final boolean $selected;
    public final MutableInteractionSource $interactionSource;

    public ContentLambda(ComposableLambda content, int item, Object value, boolean selected, MutableInteractionSource interactionSource) {
        this.$content = content;
        this.$item = item;
        this.$value = value;
        this.$selected = selected;
        this.$interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The low two bits equal to 2 mean no input changed, so when the composer also reports it
        // is skipping, the group is skipped and content does not run. For example, flags 6 gives 6
        // & 3 = 2.
        if ((((Number) p2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // The item and selected values are boxed because the wrapped lambda takes Object
            // arguments.
            Integer item = this.$item;
            Boolean selected = this.$selected;
            this.$content.e(item, this.$value, selected, this.$interactionSource, composer, 3072);
        }

        return Unit.INSTANCE;
    }
}
