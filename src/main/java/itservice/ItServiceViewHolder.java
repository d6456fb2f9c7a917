package itservice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A service-desk request's row (item_itservice): number, subject, status with its colour, date. */
public final class ItServiceViewHolder extends RecyclerView.ViewHolder {
    public TextView serviceTitle;
    public TextView subjectText;
    public TextView statusText;
    public View statusBackground;
    public View divider;
    public LinearLayout dateContainer;
    public TextView dateText;

    public ItServiceViewHolder(View itemView) {
        super(itemView);
    }
}
