/*
 * Groups a TimeWindow, a list of entries, GlobalMetrics and a label string into one object whose
 * fields are set once. The static block sets DEFAULT_LIMIT to 0.
 */
package app.transport.events;

import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TransportEventBatch {
    public static final int DEFAULT_LIMIT;
    public final TimeWindow header;
    public final List entries;
    public final GlobalMetrics footer;
    public final String label;

    static {
        DEFAULT_LIMIT = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    /**
     * The parameter names differ from the fields: screenContext is stored as header,
     * featureManager as footer, and recordedAtIso as label. The entries list reference is kept as
     * given.
     */
    public TransportEventBatch(TimeWindow screenContext, List entries, GlobalMetrics featureManager, String recordedAtIso) {
        this.header = screenContext;
        this.entries = entries;
        this.footer = featureManager;
        this.label = recordedAtIso;
    }
}
