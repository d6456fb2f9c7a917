/*
 * Composable content with three forms chosen by classId. The first is a column with a styled title
 * followed by the items in CoreUiComponents.columnWithDots. The second passes the items to
 * showMetricTitles inside a lazy list item, and the third passes them to CoreUiComponents.spacer
 * for animated content. The receiver is cast to the scope each form expects, so a mismatched
 * receiver throws ClassCastException. The first two forms can skip when the composer allows it,
 * but the third always runs.
 */
package app.ui.card

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.navigation.DisposeAction
import app.ui.widgets.WidgetLambdas
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import com.alveno.portal.feature.profile.ui.edit.EditScreenComposablesKt

/**
 * The items and classId are fixed at construction, and invoke reads both on every call.
 */
class SectionContent(
    val items: List<*>,
    val classId: Int,
) : (Any, Composer, Int) -> Unit {

    override fun invoke(
        receiver: Any,
        composer: Composer,
        changed: Int,
    ) {
        when (classId) {
            0 -> {
                receiver as ColumnScope
                // Only bits 1 and 16 of changed are tested: changed 16 gives 16 and can skip,
                // while changed 17 or 0 always recomposes.
                if (changed and 17 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Column node holding the title and the list
                    val modifier = Modifier
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // The reusable node opened here must be closed by endNode below, and
                    // everything emitted in between becomes its child; a new node is created only
                    // while inserting, otherwise the existing one is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on first insertion or when the remembered value
                    // differs, so it is not reset on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                            compositeKeyHash,
                            composer,
                            compositeKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)

                    val title = com.bumptech.glide.d_2.H(composer, R.string.bank_widget_usage_total)
                    // The typography is read from the composition local and copied with only the
                    // font size changed, to 20 sp.
                    val titleStyle = (composer.consume(LocalTypography) as Typography).h.copy(fontSize = 20.sp)
                    val titleModifier = Modifier.padding(16.dp)
                    // The replace group keeps the remembered slot at a fixed position, so the
                    // Composer.Empty check finds the same DisposeAction(4) on each recomposition.
                    composer.startReplaceGroup(-524350187)
                    var titleSemantics = composer.rememberedValue()
                    // Empty is read once and reused for the second remembered-value check below.
                    val empty = Composer.Empty
                    if (titleSemantics === empty) {
                        titleSemantics = DisposeAction(4)
                        composer.updateRememberedValue(titleSemantics)
                    }
                    composer.endReplaceGroup()
                    Text(
                        text = title,
                        modifier = titleModifier.semantics(
                            false,
                            titleSemantics as (SemanticsPropertyReceiver.() -> Unit),
                        ),
                        style = titleStyle,
                    )

                    composer.startReplaceGroup(-524346265)
                    var itemAction = composer.rememberedValue()
                    if (itemAction === empty) {
                        itemAction = DisposeAction(5)
                        composer.updateRememberedValue(itemAction)
                    }
                    composer.endReplaceGroup()
                    // Zero padding on both axes, so columnWithDots adds no padding of its own
                    // around the items.
                    val contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
                    val itemContent = SectionLambdas.itemContent
                    CoreUiComponents.columnWithDots(
                        items,
                        itemAction,
                        null,
                        contentPadding,
                        null,
                        false,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false,
                        itemContent,
                        composer,
                        3120,
                        3456,
                        4084,
                    )
                    composer.endNode()
                }
            }

            1 -> {
                receiver as LazyItemScope
                // This uses the same skip rule as the column form; when it does not skip, the
                // items go to showMetricTitles with null as the second argument.
                if (changed and 17 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    EditScreenComposablesKt.showMetricTitles(
                        items,
                        null,
                        composer,
                        0,
                    )
                }
            }

            else -> {
                // This form has no skip check, so the spacer is called on every invocation with
                // the items and a 16 dp top padding.
                receiver as AnimatedVisibilityScope
                val modifier = Modifier.padding(top = 16.dp)
                CoreUiComponents.spacer(
                    items,
                    modifier,
                    6,
                    null,
                    WidgetLambdas.content,
                    composer,
                    25008,
                    8,
                )
            }
        }
    }
}
