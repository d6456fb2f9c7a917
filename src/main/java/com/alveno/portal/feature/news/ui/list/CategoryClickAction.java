/*
 * Zero-argument action that hands its stored NewsCategoryUIModel to a one-argument callback and
 * returns Unit.INSTANCE. The callback and the model are both fixed at construction, so every run
 * passes the same model instance to the same callback.
 */
package com.alveno.portal.feature.news.ui.list;

import com.alveno.portal.feature.news.ui.list.model.NewsCategoryUIModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CategoryClickAction implements Function0 {
    public final NewsCategoryUIModel model;
    public final int kind;
    public final Function1 onClick;

    public CategoryClickAction(Function1 oneArgFunction, NewsCategoryUIModel newsCategoryUIModel, int i) {
        this.kind = i;
        this.onClick = oneArgFunction;
        this.model = newsCategoryUIModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function1 oneArgFunction = this.onClick;
        NewsCategoryUIModel newsCategoryUIModel = this.model;
        // Both branches make the identical call, so the kind value has no effect on what happens
        // here.
        switch (i) {
            case 0:
                oneArgFunction.invoke(newsCategoryUIModel);
                return Unit.INSTANCE;
            default:
                oneArgFunction.invoke(newsCategoryUIModel);
                return Unit.INSTANCE;
        }
    }
}
