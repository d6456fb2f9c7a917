/*
 * Holds Compose card renderers and several color and view helpers. showTitledCard either renders
 * its card inside a ContentContainer or passes it through showTitledCardWithIconDefaults to
 * showTitledCardWithIcon, which builds a column with an icon, a title and a description. Each card
 * function packs per-parameter state into 3-bit slots of an Int and shifts or masks those slots
 * before passing them to the next call. When the slots allow it, the function can skip its body;
 * afterwards it stores an object carrying its arguments on the non-null result of t(). The other
 * functions stand alone: they look up theme colors, test luminance, composite alpha, sum ancestor
 * elevation and route a Status to a CompletionCallback.
 */
package uiutils

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.view.View

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.foundation.layout.r
import androidx.compose.material3.A1_2
import androidx.compose.material3.L1_2
import androidx.compose.material3.N1_2
import androidx.compose.material3.q0_2
import androidx.compose.runtime.O0
import androidx.compose.runtime.d_2
import androidx.compose.runtime.internal.b_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r0_2
import androidx.compose.ui.l
import androidx.compose.ui.o_2
import androidx.compose.ui.text.J_2
import androidx.core.view.O_2

import com.alveno.portal.feature.core.uicomponents.screen.search.SearchScreenContent
import com.alveno.portal.feature.itservice.ui.details.RequestDetailsPanelLambda
import com.google.android.gms.common.api.Status

import attributes.ThemeAttributes
import callbacks.ActionCallback
import callbacks.BinaryCallback
import cards.TitledCardContent
import colors.ColorMath
import compat.ContextColors
import containers.ContentContainer
import errors.StatusErrors
import schemes.ColorScheme
import styling.ElevatedDrawable
import styling.PrimaryColorScheme
import styling.SecondaryColorScheme
import tasks.CompletionCallback
import theme.AppColors
import units.TextUnits

object ComposeViewUtils {

    /**
     * Shows a titled card with an icon. When [isInLandscape] is set, the card content is
     * placed inside a [ContentContainer].
     */
    fun showTitledCard(
        title: String,
        description: String,
        modifier: o_2?,
        icon: Int,
        textAlignment: Int,
        isInLandscape: Boolean,
        composer: j_2,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as n_2
        composerImpl.W(-1885913675)
        // Each parameter owns a 3-bit slot in changed: title is 0x6, description 0x30, modifier
        // 0x180, icon 0xc00, alignment 0x30000 and landscape 0x180000. A slot that is still zero
        // gets one of two values from the composer check. For example, changed 0 with f(title)
        // true gives 4.
        var changedFlags = if ((changed and 6) == 0) {
            (if (composerImpl.f(title)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            changedFlags = changedFlags or (if (composerImpl.f(description)) 32 else 16)
        }
        val modifierDefault = defaults and 4
        var currentModifier = modifier
        if (modifierDefault != 0) {
            // A defaulted modifier sets both bits of its slot (0x180 = 384) without asking the
            // composer.
            changedFlags = changedFlags or 0x180
        } else if ((changed and 0x180) == 0) {
            changedFlags = changedFlags or (if (composerImpl.f(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            changedFlags = changedFlags or (if ((defaults and 8) == 0 && composerImpl.d(icon)) 2048 else 1024)
        }
        // Slot 0x6000 has no parameter, so it is always filled with 0x6000.
        var flags = changedFlags or 0x6000
        if ((changed and 0x30000) == 0) {
            flags = flags or (if ((defaults and 0x20) == 0 && composerImpl.d(textAlignment)) 131072 else 65536)
        }
        val landscapeDefault = defaults and 0x40
        if (landscapeDefault != 0) {
            flags = flags or 0x180000
        } else if ((changed and 0x180000) == 0) {
            flags = flags or (if (composerImpl.g(isInLandscape)) 1048576 else 524288)
        }
        var iconRes = icon
        var alignment = textAlignment
        var landscape = isInLandscape
        // 0x92493 masks bit 0 and bits 1, 4, 7, 10, 13, 16 and 19, and 599186 is 0x92492. The body
        // is skipped only when bit 0 is clear, every slot holds its lower value (2, 16, 128, 1024,
        // 8192, 65536 or 524288) and B() returns true.
        if ((flags and 0x92493) == 599186 && composerImpl.B()) {
            composerImpl.O()
        } else {
            composerImpl.Q()
            // On this path the caller's values are kept, and only the icon and alignment slots are
            // cleared when they were defaulted. The modifier and landscape defaults are not
            // applied here.
            if ((changed and 1) != 0 && !composerImpl.z()) {
                composerImpl.O()
                if ((defaults and 8) != 0) {
                    // 0x1c00.inv() clears the icon slot (bits 10 to 12), and 0x70000.inv() clears
                    // the alignment slot (bits 16 to 18).
                    flags = flags and 0x1c00.inv()
                }
                flags = if ((defaults and 0x20) != 0) flags and 0x70000.inv() else flags
            } else {
                // Applies the defaults: the modifier becomes l.a, the icon becomes the fixed value
                // below, alignment becomes 3 and landscape becomes true. A defaulted landscape
                // therefore always takes the ContentContainer branch.
                if (modifierDefault != 0) {
                    currentModifier = l.a
                }
                if ((defaults and 8) != 0) {
                    flags = flags and 0x1c00.inv()
                    iconRes = 2131231059
                }
                if ((defaults and 0x20) != 0) {
                    flags = flags and 0x70000.inv()
                    alignment = 3
                }
                if (landscapeDefault != 0) {
                    landscape = true
                }
            }
            composerImpl.q()
            // Each branch opens with U and a branch-specific key and closes with p(false), so the
            // two branches stay balanced.
            if (landscape) {
                composerImpl.U(289999732)
                val content = b_2.c(983503211, TitledCardContent(title, iconRes, alignment, description), composerImpl)
                // Shifting by 6 moves the modifier slot into 0xe and the 0xe000 range into 0x380.
                // For example, a modifier value of 256 becomes 4.
                val shiftedFlags = flags shr 6
                ContentContainer.render(
                    currentModifier, null, null, null, true, content, composerImpl,
                    (shiftedFlags and 0xe) or 0x36000 or (shiftedFlags and 0x380), 10
                )
                composerImpl.p(false)
            } else {
                composerImpl.U(9360675)
                // Only the modifier slot is forwarded, shifted into bits 1 to 3. The defaults
                // argument is 0, so the resolved modifier is used as it is.
                showTitledCardWithIconDefaults(
                    title, description, iconRes, alignment, currentModifier, composerImpl,
                    (flags shr 6) and 0xe, 0
                )
                composerImpl.p(false)
            }
        }
        val scopeUpdate: r0_2? = composerImpl.t()
        if (scopeUpdate != null) {
            // Stores the resolved values, not the raw arguments: the defaulted modifier, icon,
            // alignment and landscape, together with the original changed and defaults.
            scopeUpdate.d = SearchScreenContent(
                title,
                description,
                currentModifier,
                iconRes,
                alignment,
                landscape,
                changed,
                defaults
            )
        }
    }

    /**
     * Shows a column with an icon, a title and a description, framed by weighted spacers.
     */
    fun showTitledCardWithIcon(
        title: String,
        description: String,
        icon: Int,
        textAlignment: Int,
        modifier: o_2?,
        composer: j_2,
        changed: Int
    ) {
        val composerImpl = composer as n_2
        composerImpl.W(-1495246410)
        // Same slot scheme as showTitledCard, but here the slots are title, description, icon
        // 0x180, a slot tested with h(null) at 0xc00, alignment 0x6000 and modifier 0x30000.
        var changedFlags = if ((changed and 6) == 0) {
            (if (composerImpl.f(title)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            changedFlags = changedFlags or (if (composerImpl.f(description)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            changedFlags = changedFlags or (if (composerImpl.d(icon)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            changedFlags = changedFlags or (if (composerImpl.h(null)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            changedFlags = changedFlags or (if (composerImpl.d(textAlignment)) 16384 else 8192)
        }
        val flags = if ((changed and 0x30000) == 0) {
            changedFlags or (if (composerImpl.f(modifier)) 131072 else 65536)
        } else {
            changedFlags
        }
        // 74898 is 0x12492, so the body is skipped only when bit 0 is clear, all six slots hold
        // their lower values and B() returns true.
        if ((flags and 0x12493) == 74898 && composerImpl.B()) {
            composerImpl.O()
        } else {
            composerImpl.Q()
            if ((changed and 1) != 0 && !composerImpl.z()) {
                composerImpl.O()
            }
            composerImpl.q()
            val horizontalAlignment: androidx.compose.ui.g_2 = androidx.compose.ui.b_2.n
            // The modifier must be non-null, or !! throws. Callers that go through
            // showTitledCardWithIconDefaults with defaults bit 1 set receive l.a instead.
            val columnModifier = modifier!!.h(i0_2.a)
            val measurePolicy: r = q_2.a(h_2.c, horizontalAlignment, composerImpl, 48)
            val compositeKey = composerImpl.P
            val localMap: l0_2 = composerImpl.m()
            val materializedModifier = androidx.compose.ui.a_2.c(composerImpl, columnModifier)
            val nodeConstructor: ActionCallback = androidx.compose.ui.node.g_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.h0()
            }
            d_2.Y(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.f)
            d_2.Y(composerImpl, localMap, androidx.compose.ui.node.g_2.e)
            val setCompositeKeyHash: BinaryCallback = androidx.compose.ui.node.g_2.g
            if (composerImpl.O || composerImpl.K() != compositeKey) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                    compositeKey, composerImpl, compositeKey, setCompositeKeyHash
                )
            }
            d_2.Y(composerImpl, materializedModifier, androidx.compose.ui.node.g_2.d)
            val modifierCompanion = l.a
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // This weighted element and the one after the texts both have weight 1.0 with fill
            // true, so they take equal shares of the space left over around the content.
            androidx.compose.foundation.layout.a_2.e(composerImpl, LayoutWeightElement(1.0f, true))
            val painter: androidx.compose.ui.graphics.painter.c_2 =
                com.bumptech.glide.c_2.J(icon, composerImpl, (flags shr 6) and 0xe)
            val tint: Long = androidx.compose.ui.graphics.y.i
            q0_2.a(
                painter,
                null,
                androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, 40f, 0.0f, 0.0f, 13),
                tint,
                composerImpl,
                3120,
                0
            )
            val typographyLocal: O0 = N1_2.a
            // The title is sized at 18 sp and the description at 16 sp. Each size is applied to a
            // different entry read from the same composition local.
            val titleStyle: J_2 = J_2.a(
                (composerImpl.k(typographyLocal) as L1_2).h, 0L, TextUnits.sp(18),
                androidx.compose.ui.text.font.r.h, null, 0L, 0L, null, 16777209
            )
            val textColor: Long = AppColors.textColor
            val topPadding = 8f
            val titlePadding = 16f
            // The title always gets alignment value 3; only the description uses textAlignment.
            A1_2.b(
                title,
                androidx.compose.foundation.layout.a_2.v(modifierCompanion, titlePadding, topPadding, titlePadding, 0.0f, 8),
                textColor, 0L, null, null, null, 0L, null,
                androidx.compose.ui.text.style.h_2(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl,
                (flags and 0xe) or 0x180, 0, 65016
            )
            val descriptionStyle: J_2 = J_2.a(
                (composerImpl.k(typographyLocal) as L1_2).j, 0L, TextUnits.sp(16),
                null, null, 0L, 0L, null, 16777213
            )
            val descriptionPadding = 32f
            A1_2.b(
                description,
                androidx.compose.foundation.layout.a_2.v(
                    modifierCompanion, descriptionPadding, topPadding, descriptionPadding, 0.0f, 8
                ),
                textColor, 0L, null, null, null, 0L, null,
                androidx.compose.ui.text.style.h_2(textAlignment), 0L, 0, false, 0, 0, null, descriptionStyle,
                composerImpl,
                ((flags shr 3) and 0xe) or 0x180 or ((flags shl 15) and 0x70000000), 0, 65016
            )
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            androidx.compose.foundation.layout.a_2.e(composerImpl, LayoutWeightElement(1.0f, true))
            composerImpl.U(-1513081151)
            composerImpl.p(false)
            composerImpl.p(true)
        }
        val scopeUpdate: r0_2? = composerImpl.t()
        if (scopeUpdate != null) {
            // Unlike showTitledCard, this stores the arguments exactly as received, including
            // changed.
            scopeUpdate.d = RequestDetailsPanelLambda(
                title,
                description,
                icon,
                textAlignment,
                modifier,
                changed
            )
        }
    }

    /**
     * Calls [showTitledCardWithIcon], using the default modifier when bit 1 of [defaults] is set.
     */
    fun showTitledCardWithIconDefaults(
        title: String,
        description: String,
        icon: Int,
        textAlignment: Int,
        modifier: o_2?,
        composer: j_2,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as n_2
        composerImpl.U(187736075)
        // Shifting changed by 15 moves bits 1 to 3 into the modifier slot 0x70000. For example, 4
        // becomes 131072, the same value showTitledCardWithIcon sets when f(modifier) is true.
        showTitledCardWithIcon(
            title,
            description,
            icon,
            textAlignment,
            if ((defaults and 1) != 0) l.a else modifier,
            composerImpl,
            (changed shl 15) and 0x70000
        )
        composerImpl.p(false)
    }

    /**
     * Uses half-open interval notation. For example, rangeMessage(5, 5) gives "Random range is
     * empty: [5, 5)."
     */
    fun rangeMessage(start: Number, endExclusive: Number): String {
        return "Random range is empty: [$start, $endExclusive)."
    }

    fun createColorScheme(theme: Int): ColorScheme {
        // Only theme 1 selects SecondaryColorScheme; every other value, including 0 and negative
        // numbers, gives PrimaryColorScheme.
        return if (theme == 1) SecondaryColorScheme() else PrimaryColorScheme()
    }

    /**
     * Resolves the color assigned to the given [attr], returning [defaultColor] if the theme
     * does not define one.
     */
    fun Context.resolveThemeColor(attr: Int, defaultColor: Int): Int {
        // A null lookup falls back to defaultColor. A non-zero resourceId is read as a color
        // resource through ContextColors; otherwise data is returned as the color itself.
        val typedValue = ThemeAttributes.resolve(this, attr)
        return typedValue?.let { value ->
            if (value.resourceId != 0) ContextColors.getColor(this, value.resourceId) else value.data
        } ?: defaultColor
    }

    /**
     * Returns the color assigned to the [colorAttributeResId] attribute.
     */
    fun View.resolveViewColorAttr(colorAttributeResId: Int): Int {
        val context = context
        // Unlike resolveThemeColor, there is no fallback color here; the view's canonical class
        // name is passed along with the attribute.
        val colorAttr = ThemeAttributes.resolveRequired(
            colorAttributeResId, context, javaClass.canonicalName
        )
        return with(colorAttr) {
            if (resourceId != 0) {
                ContextColors.getColor(context, resourceId)
            } else {
                data
            }
        }
    }

    /**
     * Returns `true` if the relative luminance of the color is above 0.5.
     * The value 0 always gives `false`.
     */
    fun Int.isLightColor(): Boolean {
        // The value 0 returns false without any computation. An opaque black such as 0xFF000000 is
        // still computed and gives luminance 0.
        if (this != 0) {
            val tempArray = ColorMath.tempArray
            // Reuses the array held in ColorMath.tempArray and creates and stores a 3-element one
            // the first time.
            var xyzValues = tempArray.get() as DoubleArray?
            if (xyzValues == null) {
                xyzValues = DoubleArray(3)
                tempArray.set(xyzValues)
            }
            val red = Color.red(this)
            val green = Color.green(this)
            val blue = Color.blue(this)
            // Can only fail when the stored array has a length other than 3.
            if (xyzValues.size != 3) {
                throw IllegalArgumentException("outXyz must have a length of 3.")
            }
            // sRGB components to linear values
            val redNormalized = red / 255.0
            // Standard sRGB linearization. For example, a component of 128 gives 0.502, and
            // ((0.502 + 0.055) / 1.055)^2.4 is about 0.216.
            val redLinear = if (redNormalized < 0.04045) {
                redNormalized / 12.92
            } else {
                Math.pow((redNormalized + 0.055) / 1.055, 2.4)
            }
            val greenNormalized = green / 255.0
            val greenLinear = if (greenNormalized < 0.04045) {
                greenNormalized / 12.92
            } else {
                Math.pow((greenNormalized + 0.055) / 1.055, 2.4)
            }
            val blueNormalized = blue / 255.0
            val blueLinear = if (blueNormalized < 0.04045) {
                blueNormalized / 12.92
            } else {
                Math.pow((blueNormalized + 0.055) / 1.055, 2.4)
            }
            xyzValues[0] = (0.1805 * blueLinear + (0.3576 * greenLinear + 0.4124 * redLinear)) * 100.0
            // Only Y, the luminance, decides the result; X and Z are written into the array but
            // never read. Alpha is ignored because only the red, green and blue channels are used.
            xyzValues[1] = (0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear)) * 100.0
            val luminance = xyzValues[1]
            xyzValues[2] = (blueLinear * 0.9505 + (greenLinear * 0.1192 + redLinear * 0.0193)) * 100.0
            // White gives Y = 100, so 1.0 returns true. Gray 128 gives about 0.216 and returns
            // false. Pure green gives 0.7152 (true), while pure red gives 0.2126 (false).
            if (luminance / 100.0 > 0.5) {
                return true
            }
        }
        return false
    }

    /**
     * Gives [overlayColor] an alpha of its own alpha times [alphaMultiplier] and composites it
     * over [backgroundColor].
     */
    fun getColorWithAlpha(
        alphaMultiplier: Float,
        backgroundColor: Int,
        overlayColor: Int
    ): Int {
        // For example, an overlay alpha of 200 with a multiplier of 0.5 rounds to 100 before the
        // overlay is composited over the background.
        val offset = Math.round(Color.alpha(overlayColor) * alphaMultiplier)
        val overlayWithAlpha = ColorMath.setAlphaComponent(overlayColor, offset)
        return ColorMath.compositeColors(overlayWithAlpha, backgroundColor)
    }

    /**
     * Stores the summed elevation of all ancestor views of [view] in the drawable's state,
     * if its overlay is enabled.
     */
    fun applyParentElevation(view: View, drawable: ElevatedDrawable) {
        val overlay = drawable.state.overlay
        // Nothing happens when the overlay is absent or disabled, so parentElevation keeps its
        // earlier value.
        if (overlay != null && overlay.enabled) {
            var elevation = 0.0f
            var parentView = view.parent
            // The walk stops at the first parent that is not a View. For example, ancestors
            // returning 2f and 4f give 6f.
            while (parentView is View) {
                elevation += O_2.i(parentView)
                parentView = parentView.parent
            }
            val state = drawable.state
            // refresh runs only when the sum has changed, so repeated calls with the same
            // hierarchy do not refresh again.
            if (state.parentElevation != elevation) {
                state.parentElevation = elevation
                drawable.refresh()
            }
        }
    }

    /**
     * Passes [result] to [callback] when [status] is successful, otherwise an error built
     * from [status].
     */
    fun completeWithResult(
        status: Status,
        result: Parcelable?,
        callback: CompletionCallback
    ) {
        // A value of a at or below zero passes result on, which may be null. Any positive value
        // sends the exception built by StatusErrors.toException instead.
        if (status.a <= 0) {
            callback.setResult(result)
        } else {
            callback.setError(StatusErrors.toException(status))
        }
    }
}
