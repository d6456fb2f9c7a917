/*
 * Pairs a name string with a list of values. The constructor stores the requestSite and body
 * references directly as name and values, without copying them.
 */
package app.transport.events;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedEventList {
    public static final int DEFAULT_COUNT;
    public final String name;
    public final List values;

    static {
        DEFAULT_COUNT = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public NamedEventList(String requestSite, List body) {
        this.name = requestSite;
        this.values = body;
    }
}
