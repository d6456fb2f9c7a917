/*
 * Enum of five rating levels. Each level holds resource ids for its title, its selected and
 * unselected icons, and the heading shown above its tag block. Values are fixed per constant and
 * read only through getters.
 */
package com.alveno.portal.feature.core.model;

import kotlin.enums.EnumEntriesKt;

import com.alveno.portal.R;
import com.alveno.portal.R;
import kotlin.enums.EnumEntries;

/**
 * Отображает уровень оценки на UI
 */
public enum MarkUIModel {
    /**
     * Marks 1 and 2 share one tags heading and marks 4 and 5 share another, while only mark 3 has
     * its own. Changing one shared constant therefore affects two levels.
     */
    Mark_1(R.string.HORRIBLE, R.drawable.VECTOR_1, R.drawable.VECTOR_2, R.string.THUMBS_UP_OR_CALL),
    Mark_2(R.string.BAD, R.drawable.VECTOR_3, R.drawable.VECTOR_4, R.string.THUMBS_UP_OR_CALL),
    Mark_3(R.string.NORMALLY, R.drawable.VECTOR_5, R.drawable.VECTOR_6, R.string.TELL_WHAT_IS_CONFUSING),
    Mark_4(R.string.GOOD, R.drawable.VECTOR_7, R.drawable.VECTOR_8, R.string.MESSAGE_THANKS),
    Mark_5(R.string.GREAT, R.drawable.VECTOR_9, R.drawable.VECTOR_10, R.string.MESSAGE_THANKS);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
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

    public static EnumEntries getEntries() {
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

    /** The mark as a number of points, 1 to 5 (the IT service's evaluation value). */
    public final int getRating() {
        return ordinal() + 1;
    }
}
