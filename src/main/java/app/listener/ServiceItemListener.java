package app.listener;

import com.alveno.portal.models.itsm.ItService;

/** A service-desk request list that hears which request was tapped. */
public interface ServiceItemListener {
    void onServiceSelected(ItService service);
}
