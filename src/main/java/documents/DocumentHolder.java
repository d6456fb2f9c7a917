package documents;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveno.portal.models.doc.DocLocalHelper;

/** A document photo's row (ScheduleAdapter2 type 4): the photo, its number, the page it shows. */
public final class DocumentHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView numberView;
    public DocLocalHelper document;
    public int position;

    public DocumentHolder(View itemView) {
        super(itemView);
    }
}
