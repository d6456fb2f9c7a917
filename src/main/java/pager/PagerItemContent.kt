/*
 * Renders one pager page as a lambda taking the pager scope, the page index, the composer and an
 * unused integer. The index picks the entry from pages and is compared with selectedIndex to mark
 * that page selected. When kind is 0 it draws through DrawableResolver, otherwise through
 * SideSheetOffsets.
 */
package pager

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import drawable.DrawableResolver
import app.position.PositionUIModel
import app.sidesheet.SideSheetOffsets

class PagerItemContent(selectedIndex: Int, kind: Int, pages: List<PositionUIModel>) :
    (Any?, Any?, Any?, Any?) -> Any? {
        @JvmField val pages = pages;
        @JvmField val selectedIndex = selectedIndex;
        @JvmField val kind = kind;
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        p1 as PagerScope
        // An index outside pages throws IndexOutOfBoundsException.
        val page = (p2 as Number).toInt()
        val composer = p3 as Composer
        (p4 as Number).toInt()
        if(kind == 0) {
            DrawableResolver.draw(pages[page], page == selectedIndex, null, composer, 0)
        } else {
            SideSheetOffsets.renderPositionedItem(pages[page], page == selectedIndex, null, 0.0f, false, null, composer, 0, 124)
        }
        return Unit
    }
}
