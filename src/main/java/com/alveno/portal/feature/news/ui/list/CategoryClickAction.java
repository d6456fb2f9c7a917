package com.alveno.portal.feature.news.ui.list;

import com.alveno.portal.feature.news.ui.list.model.NewsCategoryUIModel;

/**
 * Binds one category to its click handler so the handler can be passed as a no-argument action;
 * both kinds behave alike.
 */
public final class CategoryClickAction implements mc.a_2 {
    public final NewsCategoryUIModel model;
    public final int kind;
    public final mc.c_2 onClick;

    public CategoryClickAction(mc.c_2 oneArgFunction, NewsCategoryUIModel newsCategoryUIModel, int i) {
        this.kind = i;
        this.onClick = oneArgFunction;
        this.model = newsCategoryUIModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        mc.c_2 oneArgFunction = this.onClick;
        NewsCategoryUIModel newsCategoryUIModel = this.model;
        switch (i) {
            case 0:
                oneArgFunction.invoke(newsCategoryUIModel);
                return Zb.l.a;
            default:
                oneArgFunction.invoke(newsCategoryUIModel);
                return Zb.l.a;
        }
    }
}
