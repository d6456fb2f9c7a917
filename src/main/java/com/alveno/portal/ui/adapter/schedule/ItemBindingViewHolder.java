package com.alveno.portal.ui.adapter.schedule;

import app.schedule.binding.EmployeeCheckBinding;

import recycler.BaseViewHolder;

/**
 * Holder that keeps the generated binding so rows can be rebound without view lookups.
 */
public final class ItemBindingViewHolder extends BaseViewHolder {
    public final EmployeeCheckBinding binding;

    public ItemBindingViewHolder(EmployeeCheckBinding binding) {
        super(binding.d);
        this.binding = binding;
    }
}
