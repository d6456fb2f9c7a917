/*
 * Declares city, country and region text fields that the constructor leaves null; only the item
 * view is stored.
 */
package zendavex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CityViewHolder extends RecyclerView.ViewHolder {
    public TextView cityView;
    public TextView countryView;
    public TextView regionView;

    public CityViewHolder(View itemView) {
        super(itemView);
    }
}
