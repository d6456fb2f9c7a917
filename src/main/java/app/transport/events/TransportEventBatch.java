package app.transport.events;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TransportEventBatch {
    /**
     * Always 0.
     */
    public static final int DEFAULT_LIMIT;
    public final BlockingTimeCalculator header;
    public final List entries;
    public final EventFooter footer;
    public final String label;

    static {
        DEFAULT_LIMIT = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    /**
     * Fields take the parameters in order: screenContext to header, featureManager to footer,
     * recordedAtIso to label. entries is kept by reference.
     */
    public TransportEventBatch(BlockingTimeCalculator screenContext, List entries, EventFooter featureManager, String recordedAtIso) {
        this.header = screenContext;
        this.entries = entries;
        this.footer = featureManager;
        this.label = recordedAtIso;
    }
}
