/*
 * Builds, once at class load, an int table indexed by TasksListType ordinal that maps New to 1,
 * InProgress to 2 and Postponed to 3. Any other constant keeps 0.
 */
package com.alveno.portal.feature.itservice.ui.tasks;

import com.alveno.portal.feature.itservice.domain.model.TasksListType;

// Ordinal lookup table for switches over TasksListType.
public abstract class TasksListTypeOrdinals {
    public static final int[] $SwitchMap$com$dtek$portal$feature$itservice$domain$model$TasksListType;

    static {
        // Sized by values().length so every ordinal indexes a valid slot.
        int[] iArr = new int[TasksListType.values().length];
        // Each store has its own guard, so a constant absent at run time leaves its slot 0 without
        // skipping the rest.
        try {
            iArr[TasksListType.New.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TasksListType.InProgress.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TasksListType.Postponed.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$dtek$portal$feature$itservice$domain$model$TasksListType = iArr;
    }
}
