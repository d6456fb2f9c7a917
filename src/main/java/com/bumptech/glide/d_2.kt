// ListBuilder is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bumptech.glide

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.u_2
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.datastore.preferences.protobuf.D0_2
import com.datadog.android.okhttp.e_2
import com.datadog.android.rum.model.ActionEvent
import com.datadog.android.rum.model.ErrorEvent
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.ArrowDirection
import com.alveno.portal.feature.core.uicomponents.ExpandArrow
import com.alveno.portal.feature.core.uicomponents.Loader
import com.alveno.portal.feature.insurance.ui.ui.sections.SubsectionType
import com.alveno.portal.feature.vacations.domain.model.VacationStatus
import com.alveno.portal.feature.vacations.ui.onapproval.VacationStatusUIModel
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import components.ConfirmDialog
import components.PrimaryButton
import fbc.FbcParser
import fcp.FcpParser
import fid.FidParser
import futures.AtomicFuture
import futures.ListenerNode
import futures.WaiterNode
import geometry.Rect
import inp.InpParser
import intgeometry.IntRect
import jsonutil.JsonParsing
import kotlin.collections.builders.ListBuilder
import listui.SearchableList
import nodeutils.NodeAccess
import payslipsmodel.PayslipsHeaderData
import placeholders.EmptyState
import rummodel.Action
import rummodel.Container
import rummodel.Device
import rummodel.Os
import rummodel.Performance
import rummodel.RumContext
import rummodel.Viewport
import theme.ArrowTintColor
import theme.LimitNameColor
import theme.LimitValueColor

/**
 * Holds six abstract operations, whose behaviour is left to subclasses, and a companion of
 * unrelated static helpers. Most helpers are Compose functions that build screens from smaller
 * pieces. Two row layouts are reused by larger screens, and string resources are read through two
 * lookups that re-read when the configuration changes. Other helpers check arithmetic and range
 * preconditions, join a list into text, parse Gson JSON into model objects (turning parse failures
 * into JsonParseException), or report the default display's orientation from its width and height.
 */
abstract class d_2 {

    abstract fun D(waiter: WaiterNode, next: WaiterNode)

    abstract fun E(waiter: WaiterNode, thread: Thread)

    abstract fun j(future: AtomicFuture, expect: ListenerNode, update: ListenerNode): Boolean

    abstract fun k(future: AtomicFuture, expect: Any?, update: Any?): Boolean

    abstract fun l(future: AtomicFuture, expect: WaiterNode, update: WaiterNode): Boolean

    abstract fun p(name: String, items: List<Any?>): List<Any?>

    companion object {
        const val a = 0
        const val b = 0
        const val c_3 = 0

        @JvmStatic
        fun B(node: u_2) {
            NodeAccess.requireLayoutNode(node).B()
        }

        @JvmStatic
        fun C(s: Any?): List<Any?> = java.util.Collections.singletonList(s)

        @JvmStatic
        fun Rect.F(): IntRect {
            // Each edge is rounded on its own with Math.round, so halves go up: 2.5 becomes 3 and
            // -2.5 becomes -2. A 10.4-wide rect can therefore come out 10 or 11 wide, depending on
            // where its edges fall.
            return IntRect(
                Math.round(left),
                Math.round(top),
                Math.round(right),
                Math.round(bottom)
            )
        }

        @JvmStatic
        @Composable
        @ReadOnlyComposable
        fun G(@StringRes resId: Int, args: Array<Any>): String {
            // Reading the configuration ties the result to it, so callers recompose with fresh
            // text after a locale change. The args array is spread into the resource's format
            // arguments, in order.
            LocalConfiguration.current
            return LocalContext.current.resources.getString(resId, *args)
        }

        @JvmStatic
        @Composable
        @ReadOnlyComposable
        fun H(@StringRes resId: Int): String {
            LocalConfiguration.current // this code is needed to check that configuration is changed
            return LocalContext.current.resources.getString(resId)
        }

        @JvmStatic
        @Composable
        fun b(@DrawableRes iconRes: Int, @StringRes titleRes: Int, value: String, modifier: Modifier = Modifier) {
            // Builds a three-part cell: the icon at the top-left, the title 8dp to its right and
            // level with the icon's top, and the value directly under the title, starting where
            // the title starts.
            ConstraintLayout(modifier = modifier) {
                val (iconRef, titleRef, valueRef) = createRefs()
                // Color.Unspecified keeps the drawable's own colours instead of tinting it. The
                // icon has no content description, so accessibility reads only the two texts.
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.constrainAs(iconRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                    tint = Color.Unspecified
                )
                Text(
                    text = H(titleRes),
                    modifier = Modifier.constrainAs(titleRef) {
                        start.linkTo(iconRef.end, margin = 8.dp)
                        top.linkTo(iconRef.top)
                    }
                )
                Text(
                    text = value,
                    modifier = Modifier.constrainAs(valueRef) {
                        start.linkTo(titleRef.start)
                        top.linkTo(titleRef.bottom)
                    }
                )
            }
        }

        @JvmStatic
        @Composable
        fun c(
            isLoading: Boolean,
            limits: List<Any?>,
            modifier: Modifier = Modifier,
            viewAll: Boolean = false,
            onViewAllClick: (() -> Unit)? = null,
            viewMore: List<Any?> = emptyList(),
            totalCount: Int? = null,
            showMoreItems: (Any?) -> Unit = {},
        ) {
            // While loading, only the loader is shown and nothing else below is composed.
            if (isLoading) {
                Loader()
                return
            }
            // The "view all" action is only offered when a handler is supplied.
            val showViewAll = viewAll && onViewAllClick != null
            ConstraintLayout(modifier = modifier.fillMaxSize()) {
                val (listRef, buttonRef) = createRefs()
                // The list holds the limits followed by the viewMore items, each drawn from
                // toString. Tapping any entry passes that same item to showMoreItems, whichever of
                // the two lists it came from.
                Column(
                    modifier = Modifier.constrainAs(listRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                ) {
                    (limits + viewMore).forEach { limit ->
                        Text(
                            text = limit.toString(),
                            modifier = Modifier.clickable { showMoreItems(limit) }
                        )
                    }
                }
                // buttonRef is only constrained when this branch runs; otherwise the reference is
                // created but nothing uses it. The text shows totalCount, or nothing when
                // totalCount is null.
                if (showViewAll) {
                    Text(
                        text = totalCount?.toString().orEmpty(),
                        modifier = Modifier
                            .constrainAs(buttonRef) {
                                top.linkTo(listRef.bottom)
                                end.linkTo(parent.end)
                            }
                            .clickable { onViewAllClick?.invoke() }
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun d(modifier: Modifier) {
            // Centres the loader both vertically and horizontally within whatever space the
            // modifier gives the column.
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Loader()
            }
        }

        @JvmStatic
        @Composable
        fun e(
            name: String,
            value: String,
            modifier: Modifier = Modifier,
            nameColor: Color = LimitNameColor,
            valueColor: Color = LimitValueColor,
            indentLevel: Int? = null,
            nameDescription: String? = null,
            valueDescription: String? = null,
        ) {
            Row(
                modifier = indentLevel?.let {
                    // With an indent level the row fills the width and is inset 16dp per level on
                    // the start, plus a fixed 40dp on the end. For example, level 2 gives 32dp.
                    // Without a level, the caller's modifier is used unchanged.
                    modifier.fillMaxWidth().padding(start = (it * 16).dp, end = 40.dp)
                } ?: modifier,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The name takes all leftover width (weight 1f) and is cut with an ellipsis, so
                // the value on the right keeps its natural width.
                Text(
                    text = name,
                    modifier = Modifier.weight(1f).semantics {
                        // The accessibility description is replaced only when one is given;
                        // otherwise the visible text is read.
                        nameDescription?.let { contentDescription = it }
                    },
                    color = nameColor,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The 16dp start padding keeps a gap between the value and the name, even when the
                // name fills its space.
                Text(
                    text = value,
                    modifier = Modifier.padding(start = 16.dp).semantics {
                        valueDescription?.let { contentDescription = it }
                    },
                    color = valueColor,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        @JvmStatic
        @Composable
        fun f(modifier: Modifier) {
            // Shows the empty state with a title and message from two string resources, with its
            // icon turned off.
            EmptyState(
                H(2131886800),
                H(2131886799),
                modifier,
                showIcon = false
            )
        }

        @JvmStatic
        @Composable
        fun g(header: PayslipsHeaderData, modifier: Modifier) {
            // The top cell spans the column. The two cells in the row below, 30dp lower, split the
            // width equally through weight(1f).
            Column(modifier = modifier) {
                b(R.drawable.profile_person_icon, R.string.profile_personal_label, header.topValue)
                Row(modifier = Modifier.fillMaxWidth().padding(top = 30.dp)) {
                    b(2131231035, 2131886583, header.startValue, Modifier.weight(1f))
                    b(2131231015, 2131886346, header.endValue, Modifier.weight(1f))
                }
            }
        }

        @JvmStatic
        @Composable
        fun h(allSubordinates: List<Any?>, onSubordinateClick: (Any?) -> Unit, modifier: Modifier = Modifier) {
            Column(modifier = modifier) {
                // Every lambda given to SearchableList turns an item into text with toString. The
                // item renderer makes each entry clickable and passes the item itself to
                // onSubordinateClick. The last argument is a string read from a resource.
                SearchableList(
                    allSubordinates,
                    { it.toString() },
                    { subordinate ->
                        Text(
                            text = subordinate.toString(),
                            modifier = Modifier.clickable { onSubordinateClick(subordinate) }
                        )
                    },
                    { it.toString() },
                    H(2131886801)
                )
            }
        }

        @JvmStatic
        @Composable
        fun i(
            index: Int,
            subsectionType: SubsectionType,
            isExpanded: Boolean,
            isLastSubsection: Boolean,
            showIncompleteSign: Boolean,
            showCompleteSign: Boolean,
            onExpendButtonClick: () -> Unit,
            onNextClick: () -> Unit,
            modifier: Modifier = Modifier,
            content: @Composable () -> Unit
        ) {
            Column(modifier = modifier) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onExpendButtonClick() }
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Titles are numbered from one, so index 0 yields a title starting with "1. ".
                    val titleText = "${index + 1}. " + H(subsectionType.title)
                    Text(
                        text = titleText,
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.titleMedium
                    )
                    // If both flags are set, the incomplete sign wins. When neither is set, no
                    // icon is drawn.
                    val signIconRes: Int? = when {
                        showIncompleteSign -> 2131231025
                        showCompleteSign -> 2131231202
                        else -> null
                    }
                    if (signIconRes != null) {
                        Icon(
                            painter = painterResource(signIconRes),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 14.dp),
                            tint = Color.Unspecified
                        )
                    }
                    // The arrow is given !isExpanded as its state. The whole header row is
                    // clickable, and expansion state is owned by the caller through
                    // onExpendButtonClick.
                    ExpandArrow(
                        ArrowDirection.Up,
                        ArrowDirection.Down,
                        !isExpanded,
                        Modifier.padding(start = 8.dp),
                        0f,
                        ArrowTintColor
                    )
                }
                // The content and footer are composed only while expanded, so collapsed sections
                // keep none of the content's composition.
                if (isExpanded) {
                    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                        content()
                        // Every subsection except the last ends with a full-width next button. The
                        // last one gets a 24dp spacer of the same top spacing instead.
                        if (!isLastSubsection) {
                            PrimaryButton(
                                2131886796,
                                onNextClick,
                                modifier = Modifier.fillMaxWidth().padding(top = 24.dp)
                            )
                        } else {
                            Spacer(modifier = Modifier.height(24.dp))
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun m(a: Int, b: Int, methodName: String, condition: Boolean) {
            // The caller works out the overflow condition; this only throws. For example, m(2, 3,
            // "add", false) throws ArithmeticException with the message "overflow: add(2, 3)".
            if (!condition) {
                throw ArithmeticException("overflow: $methodName($a, $b)")
            }
        }

        @JvmStatic
        fun n(name: String, value: Long) {
            // Zero passes. A negative value throws IllegalArgumentException; for example n("size",
            // -1) gives the message "size (-1) must be >= 0".
            require(value >= 0L) { "$name ($value) must be >= 0" }
        }

        @JvmStatic
        fun o(condition: Boolean) {
            // Throws only when condition is false, and the message is fixed whatever the inputs.
            if (!condition) {
                throw java.lang.ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }

        // Each call returns a new, empty, mutable builder that shares no state with other calls.
        @JvmStatic
        fun q(): ListBuilder<Any?> = ListBuilder()

        // The mask selects which arguments fall back to their defaults.
        @JvmStatic
        fun r(mask: Int, separator: String, list: List<Any?>, transform: ((Any?) -> CharSequence)?): String {
            var elementSeparator = separator
            var elementTransform = transform
            // Bit 1 of the mask discards the given separator and uses ", ".
            if ((mask and 1) != 0) {
                elementSeparator = ", "
            }
            // Bit 0x20 discards the given transform, so elements are written by their own type.
            if ((mask and 0x20) != 0) {
                elementTransform = null
            }
            val builder = StringBuilder()
            builder.append("")
            val size = list.size
            var count = 0
            for (index in 0 until size) {
                val element = list[index]
                // The separator goes before every element except the first, so a one-element list
                // has none. With mask 0x21, the list ["a", 1, null] becomes "a, 1, null".
                if (++count > 1) {
                    builder.append(elementSeparator)
                }
                when {
                    // A transform, when present, decides the text for every element, nulls
                    // included.
                    elementTransform != null -> builder.append(elementTransform(element))
                    // A null element goes through append(CharSequence), which writes "null". Char
                    // elements are appended as single characters, and anything else goes through
                    // toString.
                    element == null || element is CharSequence -> builder.append(element as CharSequence?)
                    element is Char -> builder.append(element)
                    else -> builder.append(element.toString())
                }
            }
            builder.append("")
            return builder.toString()
        }

        @JvmStatic
        fun s(jsonString: String): com.datadog.android.ndk.internal.f_2 {
            // The input must parse to a JSON object; asJsonObject throws IllegalStateException
            // otherwise. No error is caught in this method, so a missing required field fails here
            // with a NullPointerException.
            val asJsonObject = JsonParsing.parseString(jsonString).asJsonObject
            val signal = asJsonObject.get("signal").asInt
            val timestamp = asJsonObject.get("timestamp").asLong
            // This field may be absent, and an explicit JSON null is also read as null rather than
            // failing in asLong.
            val timeSinceAppStartMs = asJsonObject.get("time_since_app_start_ms")?.let { if (it is JsonNull) null else it.asLong }
            // signal_name, message and stacktrace are required strings, read in the same order the
            // constructor takes them.
            val signalName = asJsonObject.get("signal_name").asString
            val message = asJsonObject.get("message").asString
            val stacktrace = asJsonObject.get("stacktrace").asString
            return com.datadog.android.ndk.internal.f_2(signal, timestamp, timeSinceAppStartMs, signalName, message, stacktrace)
        }

        @JvmStatic
        fun t(jsonObject: JsonObject): Device {
            // type is required and its string is converted by ActionEvent.DeviceType.fromJson. The
            // four other fields use ?. so a missing key gives null.
            try {
                val type = jsonObject.get("type").asString.let {
                    ActionEvent.DeviceType.fromJson(it)
                }
                val name = jsonObject.get("name")?.asString
                val model = jsonObject.get("model")?.asString
                val brand = jsonObject.get("brand")?.asString
                val architecture = jsonObject.get("architecture")?.asString
                return Device(type, name, model, brand, architecture)
            } catch (e: IllegalStateException) {
                // The three catch branches wrap the original exception as the cause under one
                // message. A missing required key or a value of the wrong kind therefore reaches
                // callers as JsonParseException.
                throw com.google.gson.JsonParseException("Unable to parse json into type Device", e)
            } catch (e: NumberFormatException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Device", e)
            } catch (e: NullPointerException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Device", e)
            }
        }

        @JvmStatic
        fun u(jsonObject: JsonObject): Container {
            try {
                // view must be a JSON object, and it is handed to e_2.s. source must be a string,
                // converted by ErrorEvent.ErrorEventSource.fromJson. Both keys are required.
                val view = jsonObject.get("view").asJsonObject.let {
                    e_2.s(it)
                }
                val source = jsonObject.get("source").asString.let {
                    ErrorEvent.ErrorEventSource.fromJson(it)
                }
                return Container(view, source)
            } catch (e: IllegalStateException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Container", e)
            } catch (e: NumberFormatException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Container", e)
            } catch (e: NullPointerException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Container", e)
            }
        }

        @JvmStatic
        fun v(jsonObject: JsonObject): Action {
            try {
                // id must be a JSON array of strings, kept in the same order. An empty array gives
                // an empty list, and a non-array value throws IllegalStateException, which is
                // wrapped below.
                val id = jsonObject.get("id").asJsonArray.map {
                    it.asString
                }
                return Action(id)
            } catch (e: IllegalStateException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Action", e)
            } catch (e: NumberFormatException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Action", e)
            } catch (e: NullPointerException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Action", e)
            }
        }

        @JvmStatic
        fun w(jsonObject: JsonObject): Viewport {
            try {
                // Both sizes are required and kept as Number, so the JSON's numeric form is not
                // narrowed to one type here.
                val width = jsonObject.get("width").asNumber
                val height = jsonObject.get("height").asNumber
                return Viewport(width, height)
            } catch (e: IllegalStateException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Viewport", e)
            } catch (e: NumberFormatException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Viewport", e)
            } catch (e: NullPointerException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Viewport", e)
            }
        }

        @JvmStatic
        fun x(jsonObject: JsonObject): Os {
            try {
                val name = jsonObject.get("name").asString
                val version = jsonObject.get("version").asString
                // Only build may be missing. name, version and version_major are required and fail
                // with a wrapped exception when absent.
                val build = jsonObject.get("build")?.asString
                val versionMajor = jsonObject.get("version_major").asString
                return Os(name, version, build, versionMajor)
            } catch (e: IllegalStateException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Os", e)
            } catch (e: NumberFormatException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Os", e)
            } catch (e: NullPointerException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Os", e)
            }
        }

        @JvmStatic
        fun y(jsonObject: JsonObject): RumContext {
            try {
                // Every property of the object is copied as is into a map keyed by property name,
                // with its JsonElement as the value. An empty object gives an empty map.
                val additionalProperties = jsonObject.entrySet().associate { it.key to it.value }
                return RumContext(additionalProperties)
            } catch (e: IllegalStateException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Context", e)
            } catch (e: NumberFormatException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Context", e)
            } catch (e: NullPointerException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Context", e)
            }
        }

        @JvmStatic
        fun z(jsonObject: JsonObject): Performance {
            try {
                // All six metrics are optional and parsed independently. A key that is present but
                // not an object makes asJsonObject throw IllegalStateException, which becomes a
                // JsonParseException.
                val cls = jsonObject.get("cls")?.asJsonObject?.let {
                    e_2.x(it)
                }
                val fcp = jsonObject.get("fcp")?.asJsonObject?.let {
                    FcpParser.fromJsonObject(it)
                }
                val fid = jsonObject.get("fid")?.asJsonObject?.let {
                    FidParser.fromJsonObject(it)
                }
                val inp = jsonObject.get("inp")?.asJsonObject?.let {
                    InpParser.fromJsonObject(it)
                }
                val lcp = jsonObject.get("lcp")?.asJsonObject?.let {
                    D0_2.u(it)
                }
                val fbc = jsonObject.get("fbc")?.asJsonObject?.let {
                    FbcParser.fromJsonObject(it)
                }
                return Performance(cls, fcp, fid, inp, lcp, fbc)
            } catch (e: IllegalStateException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Performance", e)
            } catch (e: NumberFormatException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Performance", e)
            } catch (e: NullPointerException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Performance", e)
            }
        }

        @JvmStatic
        fun Context.A(): Int {
            // The result depends only on the default display's current width and height, not on
            // the resources' configuration.
            val windowManager = getSystemService(android.content.Context.WINDOW_SERVICE) as android.view.WindowManager
            val display: android.view.Display = windowManager.defaultDisplay
            // Equal sides count as square, a taller display as portrait, and anything else as
            // landscape. For example, 1080 by 1920 gives ORIENTATION_PORTRAIT.
            return when {
                display.width == display.height -> android.content.res.Configuration.ORIENTATION_SQUARE
                display.width < display.height -> android.content.res.Configuration.ORIENTATION_PORTRAIT
                else -> android.content.res.Configuration.ORIENTATION_LANDSCAPE
            }
        }
    }
}
