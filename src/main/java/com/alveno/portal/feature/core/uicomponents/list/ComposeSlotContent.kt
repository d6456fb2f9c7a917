/*
 * Supplies one reusable three-argument composable lambda per slot kind, chosen by index, with
 * shared instances in the companion. Each branch casts its receiver and composer, uses the flags
 * and the composer to decide whether its group may be skipped, and otherwise emits its content.
 * The result is always Unit. Indices 0 and 5 share one body, 1 and 3 share another, and 6 falls
 * into the default branch together with any other index.
 */
package com.alveno.portal.feature.core.uicomponents.list

import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.A1_2
import androidx.compose.runtime.Composer as j_2
import androidx.compose.runtime.Composer as n_2
import androidx.compose.ui.Modifier as o_2
import uiutils.ComposeViewUtils

/**
 * index is fixed at construction and only selects a branch. A receiver of the wrong type for that
 * branch fails at its cast with a ClassCastException.
 */
class ComposeSlotContent(
    @JvmField val index: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(
        receiver: Any?,
        composer: Any?,
        changed: Any?
    ): Any? {
        when (index) {
            0, 5 -> {
                val itemScope = receiver as androidx.compose.foundation.lazy.c_2
                val slotComposer = composer as j_2
                var flags = (changed as Number).toInt()

                // When neither bit of 6 is set, the composer is asked whether itemScope changed,
                // and 4 (changed) or 2 (unchanged) is or-ed in for the skip test below.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((slotComposer as n_2).changed(itemScope)) 4 else 2)
                }

                // Skipping needs flags and 0x13 to equal exactly 18. Flags 16 with an unchanged
                // receiver become 18 and pass, while 17, 20 or a starting 0 (which becomes 2 or 4)
                // fail, so the content is emitted.
                if ((flags and 0x13) == 18 && (slotComposer as n_2).skipping) {
                    slotComposer.skipToGroupEnd()
                } else {
                    com.bumptech.glide.d_2.d(androidx.compose.foundation.lazy.c_2.b(itemScope), slotComposer, 0)
                }
            }
            1, 3 -> {
                val text = receiver as String
                val slotComposer = composer as j_2
                var flags = (changed as Number).toInt()

                if ((flags and 6) == 0) {
                    flags = flags or (if ((slotComposer as n_2).changed(text)) 4 else 2)
                }

                if ((flags and 0x13) == 18 && (slotComposer as n_2).skipping) {
                    slotComposer.skipToGroupEnd()
                } else {
                    // Only the text, the composer and flags and 0xe carry data here (for flags 18
                    // that is 2), and the other arguments are null, zero or false.
                    A1_2.b(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        slotComposer,
                        flags and 0xe,
                        0,
                        131070
                    )
                }
            }
            2 -> {
                receiver as o_2
                val slotComposer = composer as j_2
                val flags = (changed as Number).toInt()

                // No changed() check is made on the receiver, so skipping rests only on the
                // caller's flags: 16 or 18 and 0x11 give 16 and may skip, but 17 does not.
                if ((flags and 0x11) == 16 && (slotComposer as n_2).skipping) {
                    slotComposer.skipToGroupEnd()
                } else {
                    // i0_2.c is passed as the modifier directly, whereas index 4 passes the
                    // received modifier through modifier.h with i0_2.c.
                    ComposeViewUtils.titleWithDescription(
                        "Title",
                        "description",
                        i0_2.c,
                        0,
                        0,
                        false,
                        slotComposer,
                        438,
                        120
                    )
                }
            }
            4 -> {
                val modifier = receiver as o_2
                val slotComposer = composer as j_2
                var flags = (changed as Number).toInt()

                if ((flags and 6) == 0) {
                    flags = flags or (if ((slotComposer as n_2).changed(modifier)) 4 else 2)
                }

                if ((flags and 0x13) == 18 && (slotComposer as n_2).skipping) {
                    slotComposer.skipToGroupEnd()
                } else {
                    ComposeViewUtils.titleWithDescription(
                        "Title",
                        "description",
                        modifier.h(i0_2.c),
                        0,
                        0,
                        false,
                        slotComposer,
                        54,
                        120
                    )
                }
            }
            else -> {
                receiver as androidx.compose.foundation.lazy.c_2
                val slotComposer = composer as j_2
                val flags = (changed as Number).toInt()

                if ((flags and 0x11) == 16 && (slotComposer as n_2).skipping) {
                    slotComposer.skipToGroupEnd()
                } else {
                    // Unlike indices 0 and 5, nothing from the receiver reaches this call; the
                    // fixed i0_2.a is passed instead.
                    com.bumptech.glide.d_2.d(i0_2.a, slotComposer, 6)
                }
            }
        }
        return Unit
    }

    companion object {

        @JvmField
        val ITEM_CONTENT = ComposeSlotContent(0)

        @JvmField
        val TEXT_CONTENT = ComposeSlotContent(1)

        @JvmField
        val TITLE_CONTENT = ComposeSlotContent(2)

        /**
         * Runs the same branch as TEXT_CONTENT, so both render the received String identically.
         */
        @JvmField
        val TEXT_FIELD_CONTENT = ComposeSlotContent(3)

        @JvmField
        val MODIFIER_CONTENT = ComposeSlotContent(4)

        /**
         * Runs the same branch as ITEM_CONTENT.
         */
        @JvmField
        val ITEM_CONTENT_ALT = ComposeSlotContent(5)

        /**
         * Index 6 has no case of its own and takes the default branch.
         */
        @JvmField
        val SPACER_CONTENT = ComposeSlotContent(6)
    }
}
