/*
 * Holds composable lambdas for a card-based screen. cardScreenContent builds CardBasedScreen from
 * a title lambda and a button lambda, and the button lambda fills a full-width Button with a text
 * lambda. Each getter returns whatever lambda its field holds when it is called.
 */
package com.alveno.portal.feature.core.uicomponents.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletons {
    object CardBasedScreenKt {
        /**
         * Returns a lambda that draws nothing. getLambda-2 works the same way.
         */
        fun `getLambda-1`(): @Composable () -> Unit = `lambda-1`

        // Empty composable content
        private var `lambda-1`: @Composable () -> Unit = {}

        fun `getLambda-2`(): @Composable () -> Unit = `lambda-2`

        // Empty composable content
        private var `lambda-2`: @Composable () -> Unit = {}

        fun `getButtonTextContent-2`(): @Composable RowScope.() -> Unit = buttonTextContent

        private var buttonTextContent: @Composable RowScope.() -> Unit = {
            Text(text = "Button")
        }

        fun `getButtonContent-1`(): @Composable () -> Unit = buttonContent

        /**
         * Reads buttonTextContent each time it composes, so the label follows that field's current
         * value. The click handler does nothing.
         */
        private var buttonContent: @Composable () -> Unit = {
            Button(onClick = {}, modifier = Modifier.fillMaxWidth(), content = buttonTextContent)
        }

        fun `getCardTitleContent-2`(): @Composable ColumnScope.() -> Unit = cardTitleContent

        private var cardTitleContent: @Composable ColumnScope.() -> Unit = {
            Text(text = "Card Screen".repeat(1))
        }

        /**
         * Public and mutable, unlike the other fields. It reads cardTitleContent and buttonContent
         * when it composes, not when it is created.
         */
        var cardScreenContent: @Composable () -> Unit = {
            CardBasedScreen(cardTitleContent = cardTitleContent, buttonContent = buttonContent, enableModelHorizontalPadding = true)
        }
    }
}
