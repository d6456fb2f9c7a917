/*
 * Feeds a RecyclerView from a raw list that the caller assigns. Each row is inflated from
 * item_two_text, and the Holder looks up its two labels once. onBindViewHolder casts the entry at
 * that position and writes its name and day count.
 */
package app.lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveno.portal.R;
import com.alveno.portal.models.hr_vacation.VacationList;

import java.util.List;

/**
 * The old vacations' limits tab list (declared nowhere; written from its caller, VacationLimitsFragment): one row per
 * vacation type, its name and the days left.
 */
public final class LimitsAdapter extends RecyclerView.Adapter<LimitsAdapter.Holder> {
    /**
     * This list is raw and unchecked. getItemCount throws while it is null, and an entry that is
     * not a VacationList.Vacation fails the cast on bind.
     */
    public List items;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_two_text, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        VacationList.Vacation vacation = (VacationList.Vacation) items.get(position);
        holder.name.setText(vacation.getName());
        // String.valueOf puts the count in as text, so 14 shows as 14.
        holder.days.setText(String.valueOf(vacation.getDays()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView days;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.firstLabel);
            days = view.findViewById(R.id.secondLabel);
        }
    }
}
