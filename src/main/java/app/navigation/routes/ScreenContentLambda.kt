/*
 * A four-argument function object whose caseId selects a screen or list-item body to compose;
 * every case reads the Composer from p3. Screen cases build their callbacks inside keyed replace
 * groups and remember them, so the callbacks are rebuilt only when a captured key changes.
 * List-item cases read the index from p2 and the changed flags from p4, and they can skip the body
 * when nothing changed. Otherwise they look up the item in a captured List or LazyPagingItems and
 * compose it.
 */
package app.navigation.routes

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import clicks.ClickLambda
import com.alveno.portal.feature.news.ui.details.NewsDetailsItem
import com.alveno.portal.feature.references.ui.model.ReferenceTypeUIModel
import com.alveno.portal.feature.signdoc.ui.SignDocScreen
import com.alveno.portal.ui.linkdispatcher.checkauth.CheckAuthStateScreen
import content.ContentLambda
import news.NewsDetailsUIModel

class ScreenContentLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val caseId: Int,
    @JvmField val secondCapture: Any?,
) : (Any?, Any?, Any?, Any?) -> Any {
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (caseId) {
            0 -> {
                // p1, p2 and p4 are unused; the two captured callbacks are forwarded unchanged.
                CheckAuthStateScreen(
                    firstCapture as () -> Unit,
                    secondCapture as () -> Unit,
                    null,
                    p3 as Composer,
                    0,
                )
            }

            1 -> {
                val composer = p3 as Composer
                // Each remembered callback sits in its own replace group with a fixed key, so the
                // slot reads below stay matched to the same value across recompositions.
                composer.startReplaceGroup(2028578012)
                val navController = firstCapture as NavController
                val context = secondCapture as Context
                val closeDocChanged = composer.changedInstance(navController) or composer.changedInstance(context)
                var handleCloseDocAndOpenResult = composer.rememberedValue()
                // The callback is rebuilt when either captured object changes identity, or when
                // the slot is still empty on first composition. Otherwise the same lambda object
                // is reused, so SignDocScreen does not receive a new callback on each
                // recomposition.
                if (closeDocChanged || handleCloseDocAndOpenResult === Composer.Empty) {
                    // ComposeActionLambda case 0: the received string becomes a contract id, with
                    // blank giving null, and navigation goes to the loading-error route with the
                    // flag and a message from the context.
                    handleCloseDocAndOpenResult = ComposeActionLambda(navController, 0, context)
                    composer.updateRememberedValue(handleCloseDocAndOpenResult)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(2028593183)
                val clearErrorChanged = composer.changedInstance(navController) or composer.changedInstance(context)
                var handleClearErrorFlags = composer.rememberedValue()
                if (clearErrorChanged || handleClearErrorFlags === Composer.Empty) {
                    handleClearErrorFlags = NavContextActionLambda(navController, context, 2)
                    composer.updateRememberedValue(handleClearErrorFlags)
                }
                composer.endReplaceGroup()

                SignDocScreen(
                    handleCloseDocAndOpenResult as (String, Boolean) -> Unit,
                    handleClearErrorFlags as () -> Unit,
                    null,
                    composer,
                    0,
                )
            }

            2 -> {
                val index = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                // Compose changed flags: skip when the index is unchanged and the composer may skip
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(index)) 32 else 16
                }
                // Example: with changed = 0 and an unchanged index, changed becomes 16, and 16 and
                // 0x91 is 16, not 144, so the body runs. With changed = 128 it becomes 144, and
                // the body is skipped while the composer is skipping.
                if ((changed and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composable = firstCapture as (Any?, Any?, Any?, Any?) -> Any?
                    val item = (secondCapture as List<*>)[index]
                    // The last int is derived from changed. For changed = 144, shr 3 gives 18,
                    // masking with 0xe keeps 2, and or 0x180 gives 386.
                    composable.invoke(index, item, composer, ((changed shr 3) and 0xe) or 0x180)
                }
            }

            3 -> {
                val index = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(index)) 32 else 16
                }
                if ((changed and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = (secondCapture as List<*>)[index]
                    // Uses the same skip logic as case 2, but the item composable receives only
                    // the item, the composer and 0, without the index.
                    val composable = firstCapture as (Any?, Any?, Any?) -> Any?
                    composable.invoke(item, composer, 0)
                }
            }

            4 -> {
                val index = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(index)) 32 else 16
                }
                if ((changed and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = (firstCapture as LazyPagingItems<*>)[index]
                    // A null item composes nothing at this index.
                    if (item != null) {
                        val composable = secondCapture as (Any?, Any?, Any?) -> Any?
                        composable.invoke(item, composer, 0)
                    }
                }
            }

            5 -> {
                val index = p2 as Int
                val lazyPagingItems = firstCapture as LazyPagingItems<*>
                // An out-of-range index maps to null instead of throwing. For example, index 5
                // with itemCount 5 yields null and nothing is drawn. This branch also does no
                // changed-flag skipping.
                val item = (if (index >= 0 && index < lazyPagingItems.itemCount) lazyPagingItems[index] else null)
                    as NewsDetailsUIModel?
                if (item != null) {
                    NewsDetailsItem(
                        item.title,
                        item.body,
                        item.publishedDate,
                        item.picture,
                        secondCapture as (Any?) -> Unit,
                        null,
                        p3 as Composer,
                        0,
                        32,
                    )
                }
            }

            else -> {
                val index = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(index)) 32 else 16
                }
                if ((changed and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = (firstCapture as List<*>)[index] as ReferenceTypeUIModel
                    val colorScheme = composer.consume(androidx.compose.material3.A_2.a) as androidx.compose.material3.y
                    val colors = androidx.compose.material3.e_2.p(colorScheme.p, composer, 0)
                    composer.startReplaceGroup(-136378101)
                    val onNavigateToDetails = secondCapture as (ReferenceTypeUIModel) -> Unit
                    // Uses changed, which compares by equality, so a new onClick is remembered
                    // only when the callback or the item differs from the previous one.
                    val clickChanged = composer.changed(onNavigateToDetails) or composer.changed(item)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === Composer.Empty) {
                        onClick = ClickLambda(onNavigateToDetails, 27, item)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()

                    androidx.compose.material3.e_2.d(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        colors,
                        null,
                        null,
                        null,
                        androidx.compose.runtime.internal.b_2.c(134996001, ContentLambda(item, 8), composer),
                        composer,
                        100663296,
                        238,
                    )
                }
            }
        }
        // The Any result is always Unit, whatever the case.
        return Unit
    }
}
