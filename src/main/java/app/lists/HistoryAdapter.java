package app.lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ConfirmDialogFragment;
import app.vacation.VacationHistoryFragment;

import com.alveno.portal.R;
import com.alveno.portal.vacation_new_api.model.HistoryDto;

import contracts.VacationHistoryContract;

import java.util.List;

/**
 * The old vacations' history tab list (declared nowhere; written from its caller, VacationHistoryFragment): one row
 * per request, its type and dates, and its status. A request that can still be withdrawn asks for a confirmation on a
 * tap; the fragment's selectedRequestId and its request code 20 (onActivityResult) send the withdrawal.
 */
public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Holder> {
    public List items;
    public VacationHistoryContract listener;

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_two_text, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        HistoryDto item = (HistoryDto) items.get(position);
        holder.title.setText(item.getNameVacation() + "\n" + item.getPeriod());
        holder.status.setText(item.getStatus());
        holder.itemView.setOnClickListener(Boolean.TRUE.equals(item.getCanRejected()) ? v -> {
            VacationHistoryFragment fragment = (VacationHistoryFragment) listener;
            fragment.selectedRequestId = item.getId();
            ConfirmDialogFragment dialog = new ConfirmDialogFragment(fragment.getString(R.string.vacation_revoke_title));
            dialog.setTargetFragment(fragment, 20);
            dialog.show(fragment.getParentFragmentManager(), null);
        } : null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView status;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.firstLabel);
            status = view.findViewById(R.id.secondLabel);
        }
    }
}
