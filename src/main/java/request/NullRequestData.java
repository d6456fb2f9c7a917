/*
 * Singleton marker that build puts in place of missing request data.
 */
package request;

public final class NullRequestData {
    public static final NullRequestData INSTANCE = new NullRequestData();

    @Override
    public final String toString() {
        return "coil.request.NullRequestData";
    }
}
