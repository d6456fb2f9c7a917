/*
 * Turns a stored list and handler into a one-argument callback whose behavior is fixed by index at
 * construction. Index 0 picks an element by position and index 1 by matching a chip id, and each
 * passes the match to the handler. Every other index treats the argument as a LazyListScope and
 * registers one lazy-list item per element, giving the handler to the item-content builder. The
 * list is read when invoke runs, so its size at that moment sets the item count.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda as a_2
import com.alveno.portal.feature.csi.ui.model.TagUIModel
import com.alveno.portal.feature.home.services.`ServicesCardKt$ServicesCard$1$invoke$lambda$4$lambda$3$$inlined$items$default$1`
import com.alveno.portal.feature.home.services.`ServicesCardKt$ServicesCard$1$invoke$lambda$4$lambda$3$$inlined$items$default$3`
import com.alveno.portal.feature.home.services.`ServicesCardKt$ServicesCard$1$invoke$lambda$4$lambda$3$$inlined$items$default$4`
import com.alveno.portal.feature.services.`ServicesScreenKt$ServicesScreenContent$lambda$11$lambda$10$$inlined$items$default$1`
import com.alveno.portal.feature.services.`ServicesScreenKt$ServicesScreenContent$lambda$11$lambda$10$$inlined$items$default$3`
import com.alveno.portal.feature.services.`ServicesScreenKt$ServicesScreenContent$lambda$11$lambda$10$$inlined$items$default$4`
import com.alveno.portal.feature.vimeo.ui.podcast.card.`PodcastsListKt$PodcastsList$lambda$3$lambda$2$$inlined$items$default$1`
import com.alveno.portal.feature.vimeo.ui.podcast.card.`PodcastsListKt$PodcastsList$lambda$3$lambda$2$$inlined$items$default$3`
import com.alveno.portal.feature.vimeo.ui.podcast.card.`PodcastsListKt$PodcastsList$lambda$3$lambda$2$$inlined$items$default$4`
import com.alveno.portal.feature.vimeo.ui.streaming.schedule.`ElsaniaListScreenKt$ElsaniaListScreenContent$lambda$6$lambda$5$$inlined$items$default$1`
import com.alveno.portal.feature.vimeo.ui.streaming.schedule.`ElsaniaListScreenKt$ElsaniaListScreenContent$lambda$6$lambda$5$$inlined$items$default$3`
import com.alveno.portal.feature.vimeo.ui.streaming.schedule.`ElsaniaListScreenKt$ElsaniaListScreenContent$lambda$6$lambda$5$$inlined$items$default$4`
import app.navigation.routes.ScreenContentLambda
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.internal.composableLambdaInstance

// One-argument callback whose body is selected by [index].
class ItemsRenderer(
    @JvmField val items: List<Any?>,
    @JvmField val handler: (Any?) -> Any?,
    @JvmField val index: Int,
) : (Any?) -> Any? {

    /**
     * Shortcut for index 0. The handler comes first here but second in the primary constructor.
     */
    constructor(handler: (Any?) -> Any?, items: List<Any?>) : this(items, handler, 0)

    /**
     * Returns the handler's result for index 0 and Unit for every other index. An argument of the
     * wrong type for the chosen index fails with a cast exception.
     */
    override fun invoke(
        arg: Any?,
    ): Any? = when (this.index) {
        // Treats arg as a position. With items [a, b, c] and arg 1 the handler gets b, and a
        // position outside 0 until size throws IndexOutOfBoundsException.
        0 -> this.handler.invoke(this.items[arg as Int])

        1 -> {
            val chipItem = arg as ChipItem
            // Only the first item whose labelResId equals the chip id is passed on. With
            // labelResIds 5, 7, 7 and chip id 7, the handler runs once, with the second item.
            // Items are cast to TagUIModel only up to the match, and the handler is not called if
            // nothing matches.
            this.items.firstOrNull { (it as TagUIModel).labelResId == chipItem.id }
                ?.let(this.handler::invoke)
            // Returns Unit whether or not a match was found, so the handler's return value is
            // dropped.
            Unit
        }

        2 -> {
            val lazyListScope = arg as LazyListScope
            val contentTypeDefault = `ServicesCardKt$ServicesCard$1$invoke$lambda$4$lambda$3$$inlined$items$default$1`.INSTANCE
            val list = this.items
            val size = list.size
            // Both helpers capture this list, and only the item content also receives the handler.
            val contentType = `ServicesCardKt$ServicesCard$1$invoke$lambda$4$lambda$3$$inlined$items$default$3`(
                contentTypeDefault,
                list,
            )
            val itemContent = `ServicesCardKt$ServicesCard$1$invoke$lambda$4$lambda$3$$inlined$items$default$4`(
                list,
                this.handler,
            )
            // A null key makes Compose key items by position, so reordering the list does not move
            // item state with the items.
            lazyListScope.items(
                size,
                null,
                contentType,
                composableLambdaInstance(-632_812_321, true, itemContent),
            )
        }

        3 -> {
            val lazyListScope = arg as LazyListScope
            val list = this.items
            val size = list.size
            // Unlike the other list branches, this one supplies a key object and no content type,
            // so every item gets the default content type.
            val key = UiLambda(29)
            val contents = ScreenContentLambda(
                list,
                6,
                this.handler,
            )
            lazyListScope.items(
                size,
                key,
                itemContent = composableLambdaInstance(1_047_996_790, true, contents),
            )
        }

        // Same steps as index 2, using the helpers from the services package.
        4 -> {
            val lazyListScope = arg as LazyListScope
            val contentTypeDefault = `ServicesScreenKt$ServicesScreenContent$lambda$11$lambda$10$$inlined$items$default$1`.INSTANCE
            val list = this.items
            val size = list.size
            val contentType = `ServicesScreenKt$ServicesScreenContent$lambda$11$lambda$10$$inlined$items$default$3`(
                contentTypeDefault,
                list,
            )
            val itemContent = `ServicesScreenKt$ServicesScreenContent$lambda$11$lambda$10$$inlined$items$default$4`(
                list,
                this.handler,
            )
            lazyListScope.items(
                size,
                null,
                contentType,
                composableLambdaInstance(-632_812_321, true, itemContent),
            )
        }

        // Same steps as index 2, using the helpers from the podcast card package.
        5 -> {
            val lazyListScope = arg as LazyListScope
            val contentTypeDefault = `PodcastsListKt$PodcastsList$lambda$3$lambda$2$$inlined$items$default$1`.INSTANCE
            val list = this.items
            val size = list.size
            val contentType = `PodcastsListKt$PodcastsList$lambda$3$lambda$2$$inlined$items$default$3`(
                contentTypeDefault,
                list,
            )
            val itemContent = `PodcastsListKt$PodcastsList$lambda$3$lambda$2$$inlined$items$default$4`(
                list,
                this.handler,
            )
            lazyListScope.items(
                size,
                null,
                contentType,
                composableLambdaInstance(-632_812_321, true, itemContent),
            )
        }

        else -> {
            // Any index outside 0 to 5, including negative ones, lands here and uses the helpers
            // from the streaming schedule package.
            val lazyListScope = arg as LazyListScope
            val contentTypeDefault = `ElsaniaListScreenKt$ElsaniaListScreenContent$lambda$6$lambda$5$$inlined$items$default$1`.INSTANCE
            val list = this.items
            val size = list.size
            val contentType = `ElsaniaListScreenKt$ElsaniaListScreenContent$lambda$6$lambda$5$$inlined$items$default$3`(
                contentTypeDefault,
                list,
            )
            val itemContent = `ElsaniaListScreenKt$ElsaniaListScreenContent$lambda$6$lambda$5$$inlined$items$default$4`(
                list,
                this.handler,
            )
            lazyListScope.items(
                size,
                null,
                contentType,
                composableLambdaInstance(-632_812_321, true, itemContent),
            )
        }
    }
}
