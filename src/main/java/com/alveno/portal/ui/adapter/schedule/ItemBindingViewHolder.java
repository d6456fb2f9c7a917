/*
 * Item holder built from an EmployeeCheckBinding. It uses the binding's root as the item view and
 * keeps the binding so its views can be reached when binding data.
 */
package com.alveno.portal.ui.adapter.schedule;

import app.schedule.binding.EmployeeCheckBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ItemBindingViewHolder extends ViewHolder {
    public final EmployeeCheckBinding binding;

    public ItemBindingViewHolder(EmployeeCheckBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
