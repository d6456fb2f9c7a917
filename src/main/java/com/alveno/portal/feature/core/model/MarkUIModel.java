/*
 * Enum of five rating levels. Each level holds resource ids for its title, its selected and
 * unselected icons, and the heading shown above its tag block. Values are fixed per constant and
 * read only through getters.
 */
package com.alveno.portal.feature.core.model;

import kotlin.enums.a_2;

import app.res.Drawables;
import app.res.StringResources;

/**
 * Отображает уровень оценки на UI
 */
public enum MarkUIModel {
    /**
     * Marks 1 and 2 share one tags heading and marks 4 and 5 share another, while only mark 3 has
     * its own. Changing one shared constant therefore affects two levels.
     */
    Mark_1(StringResources.HORRIBLE, Drawables.VECTOR_1, Drawables.VECTOR_2, StringResources.THUMBS_UP_OR_CALL),
    Mark_2(StringResources.BAD, Drawables.VECTOR_3, Drawables.VECTOR_4, StringResources.THUMBS_UP_OR_CALL),
    Mark_3(StringResources.NORMALLY, Drawables.VECTOR_5, Drawables.VECTOR_6, StringResources.TELL_WHAT_IS_CONFUSING),
    Mark_4(StringResources.GOOD, Drawables.VECTOR_7, Drawables.VECTOR_8, StringResources.MESSAGE_THANKS),
    Mark_5(StringResources.GREAT, Drawables.VECTOR_9, Drawables.VECTOR_10, StringResources.MESSAGE_THANKS);

    private static final gh.a_2 ENTRIES = a_2.a(values());
    /** Заголовок уровня оценки */
    private final int titleResId;
    /** Иконка выбранной оценки */
    private final int activeIconResId;
    /** Иконка невыбранной оценки */
    private final int inactiveIconResId;
    /** Заголовок блока тегов */
    private final int tagsTitleResId;

    /**
     * Arguments go in the order title, active icon, inactive icon, tags title. Both icon arguments
     * are Drawables ints, so swapping them still compiles but inverts the selected and unselected
     * look.
     */
    MarkUIModel(int titleResId, int activeIconResId, int inactiveIconResId, int tagsTitleResId) {
        this.titleResId = titleResId;
        this.activeIconResId = activeIconResId;
        this.inactiveIconResId = inactiveIconResId;
        this.tagsTitleResId = tagsTitleResId;
    }

    public static gh.a_2 getEntries() {
        return ENTRIES;
    }

    public final int getActiveIconResId() {
        return activeIconResId;
    }

    public final int getInactiveIconResId() {
        return inactiveIconResId;
    }

    public final int getTagsTitleResId() {
        return tagsTitleResId;
    }

    public final int getTitleResId() {
        return titleResId;
    }
}
