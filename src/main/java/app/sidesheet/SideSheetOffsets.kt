/*
 * Computes side-sheet pixel offsets from a SideSheetBehavior and an edge value, and its companion
 * gathers standalone helpers: two composables that wrap content in a surface-colored card, a
 * version-aware Bundle read, a trace-state check and a tint shortcut. Each offset treats
 * SheetEdge.LEFT one way and any other edge value the other way. The trace check shares the
 * companion fields traceTag and isTagEnabledMethod, which its first reflective lookup fills and
 * later calls reuse.
 */
package app.sidesheet

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Trace
import android.view.View

import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.A_2
import androidx.compose.material3.e_2
import androidx.compose.material3.p_2
import androidx.compose.material3.ColorScheme as y
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

import app.files.ExpandableCardContent
import app.position.PositionContent
import app.position.PositionUIModel
import app.theme.ThemeColors

import com.google.android.material.sidesheet.SideSheetBehavior

import compat.BundleApi34

import graphics.DrawableTint

import result.ActivityResultRequest

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import kotlin.Function0 as ActionCallback
import kotlin.Function2 as BinaryCallback

import shape.CornerShapes

class SideSheetOffsets(@JvmField val behavior: SideSheetBehavior<*>, @JvmField val edge: Int) {
    /**
     * Clamped at zero; for a right edge with m=1080, l=300 and o=16 the size is 1080-300-16=764,
     * and any l+o above m yields 0.
     */
    val expandedSize: Int
        get() = when (edge) {
            SheetEdge.LEFT -> Math.max(0, behavior.n + behavior.o)
            else -> Math.max(0, behavior.m - behavior.l - behavior.o)
        }

    /**
     * For a left edge with l=300 and o=16 this gives -316; other edges return m unchanged.
     */
    val hiddenOffset: Int
        get() = when (edge) {
            SheetEdge.LEFT -> -behavior.l - behavior.o
            else -> behavior.m
        }

    /**
     * Adds o past the view's right side on a left edge, or subtracts it from its left side
     * otherwise, so right=400 and o=16 give 416.
     */
    fun getViewEdgeOffset(view: View): Int = when (edge) {
        SheetEdge.LEFT -> view.right + behavior.o
        else -> view.left - behavior.o
    }

    object SheetEdge {
        const val LEFT = 0
    }

    companion object {
        /**
         * Tag passed to isTagEnabled; it stays 0 until the reflective path first runs.
         */
        @JvmField
        var traceTag: Long = 0

        /**
         * Cached reflective handle; while it is null, isTraceEnabled tries Trace.isEnabled()
         * first.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        /**
         * Функция рендеринга списка для переданно вкладки report expandable card
         *
         * @param items Список айтемов для отображения
         * @param onDelete Слушатель удаление
         * @param onEdit Слушатель изменения
         */
        @JvmStatic
        @Composable
        fun renderList(
            kind: kotlin.Int,
            items: kotlin.collections.ArrayList<kotlin.Any?>,
            onDelete: BinaryCallback<kotlin.Any?, kotlin.Int>,
            onEdit: BinaryCallback<kotlin.Any?, kotlin.Int>,
            modifier: Modifier,
        ) {
            // Remembered so the flag survives recomposition; the card starts expanded.
            val expanded = remember { mutableStateOf(true) }
            e_2.c(modifier = modifier.then(i0_2.a), colors = e_2.u((A_2.a.current as y).surface), content = {
                ExpandableCardContent(items, onDelete, onEdit, kind, expanded)
            })
        }

        @JvmStatic
        @Composable
        fun renderPositionedItem(
            position: PositionUIModel,
            isMyPosition: Boolean,
            modifier: Modifier = Modifier,
            cornerRadius: Float = 12f,
            shadowVisibility: Boolean = true,
            onClick: ActionCallback? = null
        ) {
            val colors = e_2.p((A_2.a.current as y).surface)
            val shadowElevation = 2f
            val androidShape: p_2 = e_2.q(62, shadowElevation)
            // Only the user's own position gets a border; other items get none.
            val border = if (isMyPosition)
                androidx.compose.foundation.d_2.a(shadowElevation, ThemeColors.highlight)
            else null
            e_2.c(
                modifier = modifier
                    .then(i0_2.a)
                    .then(
                        other = (if (onClick == null) null else androidx.compose.foundation.d_2.j(
                            7, Modifier, null, remember(onClick) { { onClick() } }, false
                        )) ?: Modifier
                    ),
                shape = CornerShapes.rounded(cornerRadius), colors = colors, elevation = androidShape, border = border,
                content = { PositionContent(position, shadowVisibility) })
        }

        @Suppress("DEPRECATION") // Single-arg getParcelable() is deprecated, but the double-arg version
        // is only available on API >= 34.
        @JvmStatic
        fun Bundle.getParcelableCompat(key: String): Any? {
            // Below API 34 the untyped read is kept only if it is an ActivityResultRequest, so a
            // Parcelable of another type yields null.
            return if (Build.VERSION.SDK_INT >= 34) {
                BundleApi34.getParcelable(this, key, ActivityResultRequest::class.java)
            } else getParcelable<Parcelable>(key).takeIf { ActivityResultRequest::class.java.isInstance(it) }
        }

        @JvmStatic
        fun isTraceEnabled(): Boolean {
            try {
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (e: NoSuchMethodError) {
                // Trace.isEnabled() is missing on older platforms; use reflection below
            } catch (e: NoClassDefFoundError) {
                // Trace.isEnabled() is missing on older platforms; use reflection below
            }
            // Looks up TRACE_TAG_APP and isTagEnabled once and caches them; if the lookup throws,
            // false is returned and the next call retries.
            return try {
                if (isTagEnabledMethod == null) {
                    traceTag = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                isTagEnabledMethod!!.invoke(null, traceTag) as Boolean
            } catch (e: Exception) {
                // Exceptions thrown inside isTagEnabled are unwrapped, with runtime ones rethrown
                // as they are and checked ones wrapped in RuntimeException, while lookup failures
                // just return false.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                false
            }
        }

        @JvmStatic
        fun Drawable.setTintColor(tintColor: Int) {
            // Delegates to DrawableTint.setTint so any Drawable can be tinted with an extension
            // call.
            DrawableTint.setTint(this, tintColor)
        }
    }
}
