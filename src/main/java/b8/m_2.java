/*
 * Immutable wrapper around one list of log requests. Equality, hashing and printing are all
 * delegated to that list.
 */
package b8;

import java.util.ArrayList;

public final class m_2 extends x_2 {
    public final ArrayList logRequests;

    public m_2(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof x_2) {
            // Equality follows ArrayList.equals: the lists must have the same size and equal
            // elements in the same order.
            return this.logRequests.equals(((m_2) ((x_2) obj)).logRequests);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: an empty list hashes to 1, which gives 1 ^ 1000003 = 1000002.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BatchedLogRequest{logRequests=");
        sb.append(this.logRequests);
        sb.append("}");
        return sb.toString();
    }
}
