package businesstrip;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A business trip's row in the trips list (item_business_trip_doc): number, date, status with its colour. */
public final class BTPreviewViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public TextView dateText;
    public TextView statusText;
    public View statusBackground;
    public View divider;

    public BTPreviewViewHolder(View itemView) {
        super(itemView);
    }
}
