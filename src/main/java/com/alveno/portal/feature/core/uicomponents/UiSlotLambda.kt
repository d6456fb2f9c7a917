/*
 * A three-argument composable callback. Its kind picks what it renders, it needs the Composer as
 * the second argument, and it ignores the first and third. Kind 0, which the secondary constructor
 * sets, renders the content of the tab at index from a TabItem list. Kind 1 shows a clickable
 * Image that calls the callback. Kinds 2 and 3 forward index and content to FontFileUtils.header
 * and ButtonContents.label. Every other kind builds a padded column with a title above the given
 * content. The cast on content must match the kind, or it throws ClassCastException.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.N1_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.y
import androidx.compose.ui.layout.g_2
import androidx.compose.ui.text.font.r
import androidx.compose.ui.unit.dp
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import kotlin.Function0 as ActionCallback
import kotlin.Function1 as OneArgFunction
import kotlin.Function3 as TernaryCallback
import app.ui.actionbuttons.ButtonContents
import app.ui.actionbuttons.FontFileUtils

class UiSlotLambda(val index: Int, val kind: Int, val content: Any?) : TernaryCallback<Any?, Any?, Any?, Any?> {
    /**
     * Stores the tab list as content and fixes kind at 0.
     */
    constructor(items: List<TabItem>, index: Int) : this(index, 0, items)

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                var content = content as List<TabItem>
                // Renders only the tab at index, so index must be within the list.
                content[index].content(p2 as Composer, 0)
                return Unit
            }
            1 -> {
                var content = content as ActionCallback<*>
                val painter = c_2.J(index, p2 as Composer, 0)
                // Each click calls the stored callback with no arguments.
                Image(painter = painter, contentDescription = null, modifier = i0_2.a
                    .clickable(onClick = { content.invoke() }),
                    contentScale = g_2.c)
                return Unit
            }
            2 -> {
                val function = content as OneArgFunction
                FontFileUtils.header(index, 0, p2 as Composer?, null, function)
                return Unit
            }
            3 -> {
                var content = content as Int?

                ButtonContents.label(index, content, y.h, p2 as Composer?, 384)
                return Unit
            }
            else -> {
                var id = index

                var content = content as Function3<ColumnScope, Composer, Int, Unit>
                // Padding around the column and the spacing between the title and the content are
                // both 24dp.
                val modifier = Modifier.padding(24.dp)
                val spacedBy = Arrangement.spacedBy(24.dp)
                val aligned = Alignment.Start
                Column(modifier = modifier, verticalArrangement = spacedBy, horizontalAlignment = aligned)
                {
                    Text(d_2.H(p2 as Composer, id), style = N1_2.a.current.titleMedium.copy(fontWeight = r.h))
                    // The column's own scope is handed to the content, so the content's children
                    // are laid out inside this padded, spaced column.
                    content.invoke(this, p2, 6)
                }
                return Unit
            }
        }
    }
}
