/*
 * Forwards a tapped list row to RateServicesFragment.showReference by picking the Reference at the
 * same position in the reference list it was built with, so the adapter must show that list in the
 * same order for the positions to match.
 */
package app.feedback.ui;

import android.view.View;
import android.widget.AdapterView;

import com.alveno.portal.models.reference.Reference;
import com.alveno.portal.models.reference.ReferenceList;

public final class ReferenceClickListener implements AdapterView.OnItemClickListener {
    public final RateServicesFragment target;
    public final ReferenceList referenceList;

    public ReferenceClickListener(RateServicesFragment target, ReferenceList referenceList) {
        this.target = target;
        this.referenceList = referenceList;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        RateServicesFragment t = this.target;
        Reference reference = (Reference) this.referenceList.getRoot().getReferenceList().get(position);
        t.showReference(reference);
    }
}
