/*
 * Shows a list of hour models row by row: getCount and getItem read the public hours list
 * directly. getView inflates a row through androidx.databinding.f_2.a on first use, or takes the
 * binding back from a recycled view's tag, and then gives it the model at that position.
 * TestRoomReservationModel creates one adapter per room and fills hours.
 */
package com.alveno.portal.ui.activity;

import app.schedule.binding.TestHourBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alveno.portal.models.room_reservation.TestHourReservationModel;

import java.util.List;

public final class HourReservationAdapter extends BaseAdapter {
    /**
     * Raw list assigned from outside by TestRoomReservationModel's constructor. It must be
     * non-null before the list asks for its count, and its items must be TestHourReservationModel
     * for the cast in getView.
     */
    public List hours;

    @Override
    public final int getCount() {
        return this.hours.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.hours.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is just the position, so ids shift whenever items are inserted or removed.
        return (long) position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ReservationViewHolder reservationViewHolder;
        // Binds the model of this position both when inflating and when a view is recycled.
        androidx.databinding.m_2 binding;
        if (view == null) {
            binding = (TestHourBinding) androidx.databinding.f_2.a(2131558545, layoutInflater, parent);
            reservationViewHolder = new ReservationViewHolder();
            reservationViewHolder.rootView = binding.d;
            // The tag lets the else branch recover the binding from a recycled view.
            binding.d.setTag(binding);
        } else {
            // A recycled view must carry, as its tag, the binding set when it was inflated; any
            // other tag fails this cast.
            binding = (androidx.databinding.m_2) view.getTag();
            reservationViewHolder = new ReservationViewHolder();
            reservationViewHolder.rootView = view;
        }
        binding.m(8, (TestHourReservationModel) this.hours.get(position));
        binding.d();

        return reservationViewHolder.rootView;
    }
}
