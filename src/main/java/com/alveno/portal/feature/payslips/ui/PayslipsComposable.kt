/*
 * Draws one of two row bodies, chosen by variant, from untyped arguments that each branch casts to
 * the types it expects, so other types throw ClassCastException. Variant 0 draws a
 * SectionSeparator, titles the section from a total of the captured PayslipsUIModel picked by the
 * row index, and passes title, details list, expanded flag and k to c_2.h. Any other variant folds
 * change flags for a SubordinateUIModel and a checked flag, then either calls O or calls e_2.h
 * with capture cast to a one-argument function.
 */
package com.alveno.portal.feature.payslips.ui

import androidx.compose.foundation.interaction.k
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import com.alveno.portal.feature.vacations.ui.subordinate.SubordinateUIModel
import payslip.model.PayslipsUIModel

public class PayslipsComposable(
    public val capture: Any?,
    public val variant: Int,
) : (Any?, Any?, Any?, Any?, j_2, Int) -> Any? {
    override operator fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: j_2,
        p5: Int,
    ): Any? {
        when (variant) {
            0 -> {
                val index = (p0 as Number).toInt()
                val payDetailsList = p1 as List<*>
                val expanded = p2 as Boolean
                val interactionSource = p3 as k
                val changed = p5
                PayslipsComponents.SectionSeparator(null, p4, 0)
                val payslip = capture as PayslipsUIModel
                val title: String
                // Index 0 uses firstSectionTotal, 1 uses secondSectionTotal and 2 uses
                // thirdSectionTotal, and each branch wraps its G call between U with its own key
                // and p(false).
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any other index, negative ones too, calls p(false) before it throws,
                            // so the U call still has a matching close, and the message comes from
                            // d_2.k with the index and the prefix.
                            val composer = p4 as n_2
                            composer.U(-912288436)
                            composer.p(false)
                            throw IllegalArgumentException(
                                com.datadog.android.core.internal.net.info.d_2.k(index, "Add title for array #"),
                            )
                        }
                        val composer = p4 as n_2
                        composer.U(-912290940)
                        title = com.bumptech.glide.d_2.G(2131886793, arrayOf<Any?>(payslip.thirdSectionTotal), composer)
                        composer.p(false)
                    } else {
                        val composer = p4 as n_2
                        composer.U(-912293526)
                        title = com.bumptech.glide.d_2.G(2131886349, arrayOf<Any?>(payslip.secondSectionTotal), composer)
                        composer.p(false)
                    }
                } else {
                    val composer = p4 as n_2
                    composer.U(-912295994)
                    title = com.bumptech.glide.d_2.G(2131886574, arrayOf<Any?>(payslip.firstSectionTotal), composer)
                    composer.p(false)
                }
                // Only bits 0x1ff0 of p5 pass on, so changed = 0x2fff becomes 0x0ff0.
                com.bumptech.glide.c_2.h(title, payDetailsList, expanded, interactionSource, null, p4, changed and 0x1ff0)
                return Unit
            }

            else -> {
                (p0 as Number).toInt()
                val subordinate = p1 as SubordinateUIModel
                val checked = p2 as Boolean
                p3 as k
                val changed = p5
                // Compose change flags: bits for the subordinate and checked arguments
                var dirty: Int
                // When bits 0x30 are clear, f or h (bit 0x40 picks which) decides the bit: true
                // sets 32 and false sets 16. Bits 0x180 work the same way for checked, with g
                // setting 256 or 128.
                if ((changed and 0x30) == 0) {
                    val composer = p4 as n_2
                    val subordinateChanged =
                        if ((changed and 0x40) == 0) composer.f(subordinate) else composer.h(subordinate)
                    dirty = (if (subordinateChanged) 32 else 16) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x180) == 0) {
                    dirty = dirty or (if ((p4 as n_2).g(checked)) 256 else 128)
                }
                // 8336 is 0x2090. With changed = 0x2000 and results of 16 and 128, dirty is
                // 0x2090, so O runs instead of e_2.h whenever B() is true.
                if ((dirty and 0x2091) == 8336 && (p4 as n_2).B()) {
                    (p4 as n_2).O()
                } else {
                    // Shifting right by 3 and masking with 0x7e moves the two argument bit pairs
                    // down, so dirty 0x120 becomes 0x24.
                    com.datadog.android.okhttp.e_2.h(
                        subordinate,
                        checked,
                        capture as (Any?) -> Any?,
                        null,
                        p4,
                        (dirty shr 3) and 0x7e,
                    )
                }
                return Unit
            }
        }
    }
}
