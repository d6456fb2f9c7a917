/*
 * Item holder for a ScheduleUserItemBinding. It uses the binding root as its view and adds an
 * observable loading flag that starts false.
 */
package com.alveno.portal.ui.adapter.schedule;

import app.schedule.binding.ScheduleUserItemBinding;

import androidx.databinding.ObservableBoolean;

import recycler.BaseViewHolder;

public final class ObservableItemHolder extends BaseViewHolder {
    public final ScheduleUserItemBinding binding;

    public final ObservableBoolean loading;

    public ObservableItemHolder(ScheduleUserItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.loading = new ObservableBoolean();
    }
}
