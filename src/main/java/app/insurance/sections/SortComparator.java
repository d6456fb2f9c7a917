/*
 * Implements a single Comparator class that serves many unrelated sorts, chosen by the kind given
 * at construction. Each kind casts both arguments to one expected type and orders them by a single
 * field or by a short chain of tie-breakers. Passing objects of the wrong type for the kind throws
 * a ClassCastException. Kinds 10, 11 and 12 swap the arguments so that they sort in descending
 * order.
 */
package app.insurance.sections;

import android.view.View;

import androidx.core.view.O_2;
import androidx.core.view.b0;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.e_2;

import app.payslip.model.Profit;
import app.payslip.model.Retention2;
import app.prefetch.PrefetchTask;
import app.ranking.RankedEntry;
import app.records.DatedRecord;
import app.segments.Segment;
import app.spans.Span;
import app.util.DateFormatter;

import com.alveno.portal.feature.insurance.ui.ui.sections.SectionType;
import com.alveno.portal.feature.insurance.ui.ui.sections.SubsectionType;

import java.util.Comparator;
import java.util.Date;
import java.util.Map;
import java.util.WeakHashMap;

import okio.internal.f_2;

public final class SortComparator implements Comparator {
    public final int kind;
    public SortComparator(int kind) { this.kind = kind; }

    // Each kind selects a different ordering.
    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 sort section and subsection types in ascending order of their
                // index.
                return DateFormatter.compareValues(((SectionType) first).getIndex(), ((SectionType) second).getIndex());
            case 1:
                return DateFormatter.compareValues(((SubsectionType) first).getIndex(), ((SubsectionType) second).getIndex());
            case 2:
                // Longs are sorted in ascending numeric order.
                return Long.compare((long)((Long)first).longValue(), ((Long)second).longValue());
            case 3:
                // Kinds 3 and 4 both sort map entries in ascending order of their Integer key.
                return DateFormatter.compareValues((Integer)((Map.Entry)first).getKey(), (Integer)((Map.Entry)second).getKey());
            case 4:
                return DateFormatter.compareValues((Integer)((Map.Entry)first).getKey(), (Integer)((Map.Entry)second).getKey());
            case 5:
                return DateFormatter.compareValues(((androidx.room.util.c_2)first).a, ((androidx.room.util.c_2)second).a);
            case 6:
                return DateFormatter.compareValues(((e_2)first).a, ((e_2)second).a);
            case 7: {
                // Tasks with a view first, then flagged ones, then higher priority, then shorter distance.
                PrefetchTask task = (PrefetchTask)first;
                PrefetchTask otherTask = (PrefetchTask)second;
                RecyclerView view = task.view;
                // This branch runs only when exactly one of the two tasks has a view, so a view
                // alone decides the order.
                if ((view == null) != (otherTask.view == null)) {
                    return view != null ? -1 : 1;
                }
                boolean immediate = task.immediate;
                if (immediate != otherTask.immediate) {
                    return immediate ? -1 : 1;
                }
                // The arguments are reversed so that a higher priority sorts first: priorities 5
                // and 2 give 2 - 5 = -3, which places the priority-5 task ahead.
                int byPriority = otherTask.priority - task.priority;
                if (byPriority != 0) {
                    return byPriority;
                }
                // A smaller distance sorts first: distances 10 and 4 give 6, which places the
                // distance-4 task ahead.
                return task.distance - otherTask.distance;
            }
            case 8:
                throw androidx.compose.runtime.b_2.c(second);
            case 9:
                throw androidx.compose.runtime.b_2.c(second);
            case 10:
                // The second argument comes first here, so entries with larger Integer values sort
                // earlier.
                return DateFormatter.compareValues((Integer)((Map.Entry)second).getValue(), (Integer)((Map.Entry)first).getValue());
            case 11:
                // Entries with a higher rank sort first.
                return DateFormatter.compareValues(((RankedEntry)second).rank, ((RankedEntry)first).rank);
            case 12: {
                // Newest first; a missing date counts as the latest.
                Date secondDate = ((DatedRecord)second).date;
                // A record without a date gets Long.MAX_VALUE. In this descending order, that
                // places it ahead of every dated record.
                Long secondTime = secondDate != null ? secondDate.getTime() : Long.MAX_VALUE;
                Date firstDate = ((DatedRecord)first).date;
                return DateFormatter.compareValues(secondTime, firstDate != null ? firstDate.getTime() : Long.MAX_VALUE);
            }
            case 13:
                // Kinds 13 and 14 use the elements' natural ordering.
                return ((Comparable)first).compareTo((Comparable)second);
            case 14:
                return ((Comparable)first).compareTo((Comparable)second);
            case 15:
                // Spans sort in ascending order of their start.
                return ((Span)first).start - ((Span)second).start;
            case 16: {
                View view = (View)first;
                View otherView = (View)second;
                WeakHashMap viewMap = b0.a;
                // Each view is ranked by the float that O_2.m returns for it.
                float depth = O_2.m(view);
                float otherDepth = O_2.m(otherView);
                int result;
                // A larger value sorts first, and equal values compare as 0, so the result is
                // always -1, 0 or 1.
                if (depth > otherDepth) {
                    result = -1;
                } else {
                    int below;
                    if (depth < otherDepth) {
                        below = 1;
                    } else {
                        below = 0;
                    }

                    result = below;
                }

                return result;
            }
            case 17:
                return DateFormatter.compareValues(((f_2)first).a, ((f_2)second).a);
            case 18:
                // Views sort from the smallest top coordinate to the largest.
                return ((View)first).getTop() - ((View)second).getTop();
            case 19:
                // Segments sort in ascending order of position.
                return ((Segment)first).position - ((Segment)second).position;
            case 20:
                return DateFormatter.compareValues(((Retention2)first).amount, ((Retention2)second).amount);
            default:
                // This branch handles kind 21 and any other value not listed above, and sorts
                // Profit amounts in ascending order.
                return DateFormatter.compareValues(((Profit)first).amount, ((Profit)second).amount);
        }
    }
}
