/*
 * Supplies TestHourReservationModel rows to an AdapterView, one data-bound layout per item.
 * getView inflates a binding only when no recycled view is offered and keeps a ViewHolder in the
 * row's tag. On reuse it reads that holder back instead of inflating again. The list is held by
 * reference, so changes to it appear after the view refreshes.
 */
package com.alveno.portal.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.TestHourReservationBaseBinding;

import com.alveno.portal.models.room_reservation.TestHourReservationModel;

import java.util.List;

import app.resources.ResourceIds;

public class TestHourReservationAdapter extends BaseAdapter {
    private List items;

    public TestHourReservationAdapter(List items) {
        this.items = items;
    }

    class ViewHolder {
        private View rootView;
        private TestHourReservationBaseBinding binding;

        ViewHolder(TestHourReservationBaseBinding binding) {
            rootView = binding.getRoot();
            this.binding = binding;
        }

        public void bind(TestHourReservationModel item) {
            binding.setVariable(10, item);
            // Applying the binding immediately means a recycled row never shows the previous
            // item's values when it is returned.
            binding.executePendingBindings();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ViewHolder holder;
        if (convertView == null) {
            TestHourReservationBaseBinding binding = DataBindingUtil.inflate(inflater, ResourceIds.testHourReservationItem, parent, false);
            holder = new ViewHolder(binding);
            holder.rootView = binding.getRoot();
            holder.rootView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bind((TestHourReservationModel) items.get(position));

        return holder.rootView;
    }
}
