package app.doctor

import androidx.compose.runtime.M_2
import androidx.compose.ui.node.B_2
import androidx.media3.common.p_2
import clicklisteners.ValidationResult
import com.alveno.portal.models.doc.DocCompany
import com.alveno.portal.models.doctor.NoteTime
import com.google.common.collect.W_2
import com.google.common.collect.Y_2
import java.io.File
import java.util.Collections
import java.util.Comparator
import kotlin.Pair
import ranking.Rank
import markers.Block
import markers.Marker
import config.Constants
import routes.PageSelectCollector
import routes.Route
import routes.Sample
import routes.Segment
import routes.Stop
import spans.Span

/**
 * The value of kind picks the comparison, and both arguments must have that comparison's type or
 * the cast throws. Unknown kinds compare ByteArrays.
 */
class SortComparator(val kind: Int) : Comparator<Any> {
     @Suppress("UNCHECKED_CAST")
     override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
/**
 * Sorts [NoteTime] in ascending order by its [NoteTime.timeId].
 */
0 -> {
    o1 as NoteTime
    o2 as NoteTime
    (o1.timeId - o2.timeId).toInt() }

/**
 * Compares in descending order by [Rank.priority].
 */

1 -> {
    o1 as Rank
    o2 as Rank
    // The arguments are swapped, so higher priority sorts first.
    o2.priority.compareTo(o1.priority) }

/**
 * Compares blocks in ascending order by the start of their ranges.
 */
2 -> {
    o1 as Block
    o2 as Block
    o1.range.start.compareTo(o2.range.start) }

/**
 * Compares markers in ascending order by [Marker.position].
 */
3 -> {
    o1 as Marker
    o2 as Marker
    o1.position.compareTo(o2.position) }

/**
 * Compares pairs by difference between their elements.
 * For example given the first pair with members (0 - 10) and second with (4 - 6), the result will be 8
 */
4 -> {
    o1 as Pair<*, *>
    o2 as Pair<*, *>
    (o1.second as Number).toInt() - (o1.first as Number).toInt() -
        ((o2.second as Number).toInt() - (o2.first as Number).toInt()) }

/**
 * Sorts in descending order by [ValidationResult.priority],
 * then in ascending order by [ValidationResult.key] and [ValidationResult.value].
 */
5 -> {
    o1 as ValidationResult
    o2 as ValidationResult
    o2.priority.compareTo(o1.priority).takeIf { it != 0 }
        ?: o1.key.compareTo(o2.key).takeIf { it != 0 } ?: o1.value.compareTo(o2.value) }

/**
 * Sorts in descending order by [ValidationResult.weight],
 * then by [ValidationResult.key] and [ValidationResult.value].
 */
6 -> {
    o1 as ValidationResult
    o2 as ValidationResult
    // Each step swaps the arguments, so ties on weight also fall back to descending key and then
    // descending value.
    o2.weight.compareTo(o1.weight).takeIf { it != 0 }
        ?: o2.key.compareTo(o1.key).takeIf { it != 0 }
        ?: o2.value.compareTo(o1.value) }

/**
 * Compares in ascending order by [M_2.b].
 */
7 -> {
    o1 as M_2
    o2 as M_2
    o1.b.compareTo(o2.b) }

/**
 * Compares nodes in ascending order by their float key and
 * secondarily by [B_2.u] in ascending order.
 */
8 -> {
    o1 as B_2; o2 as B_2
    val index1 = o1.T.r.T
    val index2 = o2.T.r.T
    if (index1 == index2) o1.u().compareTo(o2.u())
    else index1.compareTo(index2) }

/**
 * Sorts files in order of reverse last modification
 * (i.e. newest files first)
 */
9 -> {
    o1 as File
    o2 as File
    // lastModified is 0 for a missing file, so missing files sort last.
    o2.lastModified().compareTo(o1.lastModified()) }

/**
 * Sorts in ascending order by [app.support.ValidationResult.key].
 */
10 -> {
    o1 as app.support.ValidationResult
    o2 as app.support.ValidationResult
    o1.key.compareTo(o2.key) }

/**
 * Reverse-lexicographical file comparison
 */
11 -> {
    o1 as File
    o2 as File
    // The arguments are swapped, so names sort in descending order.
    o2.name.compareTo(o1.name) }

/**
 * Compares files by a fixed-length prefix of their names.
 */
12 -> {
    o1 as File
    o2 as File
    // A name shorter than PREFIX_LENGTH makes substring throw. Names that share the prefix compare
    // equal.
    o1.name.substring(0, Constants.PREFIX_LENGTH)
        .compareTo(o2.name.substring(0, Constants.PREFIX_LENGTH)) }

/**
 * Sorts companies by their names.
 */
13 -> {
    o1 as DocCompany
    o2 as DocCompany
    o1.companyName.compareTo(o2.companyName) }

/**
 * Sorts in descending order by [p_2.i].
 */
14 -> {
    o1 as p_2
    o2 as p_2
    o2.i - o1.i
}
/**
 * -1 will always be first.
 */
15 -> {
    o1 as Int
    o2 as Int
    // For example, [3, -1, 1] sorts to [-1, 1, 3].
    when {
        o1 == -1 -> if (o2 == -1) 0 else -1 // if o1==-1, return 0 if o2==-1, else -1
        o2 == -1 -> 1 // if o2==-1 and o1 != -1, return 1
        else -> o1 - o2
    } }
/**
 * Sorts lists by [Sample.index] of their first element.
 */
16 -> {
    o1 as List<Sample>
    o2 as List<Sample>
    // An empty list throws IndexOutOfBoundsException.
    o1[0].index.compareTo(o2[0].index) }
17 -> {
    o1 as List<Route>
    o2 as List<Route>
    // Each list is reduced to its maximum under kinds 20 and 21, and an empty list makes
    // Collections.max throw NoSuchElementException.
    W_2.g(
        Route.compare(
            Collections.max(o1, SortComparator(20)) as Route,
            Collections.max(o2, SortComparator(20)) as Route
        )
    ).a(o1.size, o2.size)
        .c(
            Collections.max(o1, SortComparator(21)) as Route,
            Collections.max(o2, SortComparator(21)) as Route,
            SortComparator(21)
        )
        .f()
}
/**
 * Compares lists by their greatest elements.
 */
18 -> {
    o1 as List<Stop>
    o2 as List<Stop>
    // Stop must be Comparable, and an empty list throws NoSuchElementException.
    Collections.max(o1).compareTo(Collections.max(o2)) }
/**
 * Compares lists by their first elements.
 */
19 -> {
    o1 as List<Segment>
    o2 as List<Segment>
    // An empty list throws IndexOutOfBoundsException.
    o1[0].compareTo(o2[0]) }
/**
 * @see Route.compare
 */
20 -> {
    Route.compare(
        o1 as Route,
        o2 as Route
    ) }
/**
 * Compares by [Route.primaryKey], then by [Route.secondaryKey];
 * the order is reversed unless the first route is within limits and supported.
 */
21 -> {
    o1 as Route
    o2 as Route

    // The direction is chosen from o1's flags only.
    val comparator = if (o1.withinLimits && o1.supported) PageSelectCollector.ORDERING else PageSelectCollector.ORDERING.reverse()

    val chain = Y_2.a
    // This throws NullPointerException when o1 has no parameters, even though parameters are not
    // compared.
    o1.parameters!!
    chain
        .c(o1.primaryKey, o2.primaryKey, comparator as Comparator<Any?>)
        .c(o1.secondaryKey, o2.secondaryKey, comparator as Comparator<Any?>)
        .f() }
/**
 * @see Span.index
 */
22 -> {
    o1 as Span
    o2 as Span
    (o1.index - o2.index) }
/**
 * @see Span.value
 */
23 -> {
    o1 as Span
    o2 as Span
    o1.value.compareTo(o2.value) }
        else -> {
            o1 as ByteArray
            o2 as ByteArray

            // A shorter array always sorts first. At equal length, bytes compare as signed values,
            // so 0x80 (-128) sorts before 0x7F, since the result is -128 - 127 = -255.
            if (o1.size == o2.size) {
                for (i in o1.indices) {
                    if (o1[i] != o2[i]) return o1[i] - o2[i]
                }
                0
            } else o1.size - o2.size } }
    }
}
