/*
 * Holds ready-made composable lambdas in @JvmField fields of nested objects, so each lambda
 * instance is created once and reused wherever it is passed. One lambda renders a single FAQ entry
 * from an index, a FaqUIModel and an expanded flag. The others render fixed FAQItem and FAQCard
 * content with hard-coded Ukrainian text. None of them holds state, so they can be invoked in any
 * order.
 */
package com.alveno.portal.feature.insurance.info

import androidx.compose.foundation.interaction.i_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.m0
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

internal object ComposableSingletons {

    object FAQCardKt {

        /**
         * Only the entry at index 0 is marked as first, and every entry gets 16dp of horizontal
         * padding. The fourth argument is accepted but ignored. The semantics block sets its
         * property through m0 without merging descendants.
         */
        @JvmField
        val lambda1: @Composable (Int, FaqUIModel, Boolean, i_2) -> Unit =
            { index: Int, item: FaqUIModel, isExpanded: Boolean, _: i_2 ->
                FAQItem(
                    title = item.title,
                    description = item.description,
                    isExpanded = isExpanded,
                    isFirst = index == 0,
                    modifier = Modifier
                        .Companion
                        .padding(
                            horizontal = 16.dp
                        )
                        .semantics(
                            mergeDescendants = false,
                            properties = {
                                m0(
                                    "PhoneNumber"
                                )
                            }
                        )
                )
            }

        /**
         * Shows one fixed entry collapsed. lambda3 is the same except that the entry is expanded,
         * so the two cover both states of FAQItem.
         */
        @JvmField
        val lambda2: @Composable () -> Unit = {
            FAQItem(
                title = "Страховий випадок",
                description = "- гостре захворювання\n- загострення хронічного захворювання",
                isExpanded = false,
                isFirst = false
            )
        }

        @JvmField
        val lambda3: @Composable () -> Unit = {
            FAQItem(
                title = "Страховий випадок",
                description = "- гостре захворювання\n- загострення хронічного захворювання",
                isExpanded = true,
                isFirst = false
            )
        }

        /**
         * Passes a list of three fixed FaqUIModel entries to FAQCard, the last two with
         * multi-sentence descriptions.
         */
        @JvmField
        val lambda4: @Composable () -> Unit = {
            FAQCard(
                faq = listOf(
                    FaqUIModel(
                        title = "Страховий випадок",
                        description = "- гостре захворювання\n- загострення хронічного захворювання"
                    ),
                    FaqUIModel(
                        title = "Відшкодування самостійно витрачених коштів і ще щось",
                        description = "Перед візитом до лікаря, оплатою препаратів або послуг обов’язково потрібно заздалегіть повідомити про це СК. При відсутності такого повідомлення вам можуть відмовити в наданні послуг/компенсації витрат."
                    ),
                    FaqUIModel(
                        title = "Порядок отримання медичної допомоги",
                        description = "При відсутності такого повідомлення вам можуть відмовити в наданні послуг/компенсації витрат. Перед візитом до лікаря, оплатою препаратів або послуг обов’язково потрібно заздалегіть повідомити про це СК."
                    )
                )
            )
        }
    }
}
