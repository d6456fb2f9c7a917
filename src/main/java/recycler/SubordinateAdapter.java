package recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ResultDialogFragment;
import app.vacation.BossVacationFragment;

import com.alveno.portal.R;
import com.alveno.portal.models.hr_vacation.SubordinateList;

import contracts.BossVacationContract;

import java.util.ArrayList;

/**
 * The old vacations' manager tab list (declared nowhere; written from its caller, BossVacationFragment): one row per
 * request waiting for the manager, the employee, the type and dates, the comment. A tap asks to approve or decline it:
 * the fragment's selectedRequestId and its request code 2 (onActivityResult) send the decision.
 */
public final class SubordinateAdapter extends RecyclerView.Adapter<SubordinateAdapter.Holder> {
    public ArrayList items;
    public BossVacationContract listener;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_two_text, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SubordinateList.Subordinate item = (SubordinateList.Subordinate) items.get(position);
        String text = item.getName() + "\n" + item.getNameVacation() + "\n" + item.getPeriod();
        holder.request.setText(text);
        holder.comment.setText(item.getComment());
        holder.itemView.setOnClickListener(v -> {
            BossVacationFragment fragment = (BossVacationFragment) listener;
            fragment.selectedRequestId = item.getId();
            ResultDialogFragment dialog = new ResultDialogFragment(text);
            dialog.setTargetFragment(fragment, 2);
            dialog.show(fragment.getParentFragmentManager(), null);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView request;
        final TextView comment;

        Holder(View view) {
            super(view);
            request = view.findViewById(R.id.firstLabel);
            comment = view.findViewById(R.id.secondLabel);
        }
    }
}
