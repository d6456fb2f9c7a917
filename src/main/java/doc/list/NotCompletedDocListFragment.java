/*
 * Document list whose every request uses the fixed status below.
 */
package doc.list;

public class NotCompletedDocListFragment extends DocListFragment {
    @Override // doc.list.DocListFragment
    public final String getStatus() {
        return "Не проведен";
    }
}
