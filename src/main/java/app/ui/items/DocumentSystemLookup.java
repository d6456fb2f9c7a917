/*
 * Maps an integer id to a DocumentSystemType by scanning all entries in order, falling back to
 * DOC_FLOW when no entry matches.
 */
package app.ui.items;

import com.alveno.portal.feature.uss.ui.DocumentSystemType;

import java.util.Iterator;

public final class DocumentSystemLookup {
    // Falls back to DOC_FLOW when no entry has the given id
    public static DocumentSystemType fromId(int include) {
        Iterator it = DocumentSystemType.getEntries().iterator();
        Object system;
        do {
            if (!it.hasNext()) {
                // Setting null when the entries run out is what lets the check below choose the
                // fallback.
                system = null;
                break;
            }
            system = it.next();
        } while (((DocumentSystemType) system).getId() != include);
        DocumentSystemType found = (DocumentSystemType) system;
        if (found == null) {
            return DocumentSystemType.DOC_FLOW;
        }
        return found;
    }
}
