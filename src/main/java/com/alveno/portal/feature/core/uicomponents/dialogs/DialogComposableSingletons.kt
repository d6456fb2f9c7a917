/*
 * Keeps ready-made composable lambdas that show sample dialogs with fixed text and no-op actions,
 * all built from the dialog composables in this package. The public lambda_3, lambda_5 and
 * lambda_9 each put one private lambda inside a Surface: an ErrorAlertDialog, a YesNoAlertDialog,
 * or an AppAlertDialog. lambda_8 builds its dialog from two more lambdas, lambda_6 for the button
 * and lambda_7 for the body text. The private lambdas are reached through the getter functions at
 * the end.
 */
package com.alveno.portal.feature.core.uicomponents.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButtonWithResId
import app.res.StringResources

/**
 * Because this is an object, each lambda is created once and the same instance is passed on every
 * recomposition.
 */
internal object DialogComposableSingletons {
    /**
     * The RowScope receiver lets this lambda fill a row-scoped slot. It shows the platform's OK
     * string.
     */
    private val lambda_1: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.ok), color = Color.c())
    }

    /**
     * The second argument is an empty callback, so closing this dialog does nothing beyond what
     * ErrorAlertDialog itself does.
     */
    private val lambda_2: @Composable () -> Unit = {
        ErrorAlertDialog(
            "\u041d\u0435\u0432\u0456\u0440\u043d\u0438\u0439 \u043a\u043e\u0434 \u043f\u0456\u0434\u0442\u0432\u0435\u0440\u0434\u0436\u0435\u043d\u043d\u044f.",
            {}
        )
    }

    val lambda_3: @Composable () -> Unit = {
        Surface(content = lambda_2)
    }

    /**
     * Both actions are empty. Only dismissOnClickOutside changes the dialog's default behavior.
     */
    private val lambda_4: @Composable () -> Unit = {
        YesNoAlertDialog(
            text = "\u0412\u0438 \u0432\u043f\u0435\u0432\u043d\u0435\u043d\u0456, \u0449\u043e \u0431\u0430\u0436\u0430\u0454\u0442\u0435 \u0432\u0438\u0439\u0442\u0438 \u0437 \u043e\u0431\u043b\u0456\u043a\u043e\u0432\u043e\u0433\u043e \u0437\u0430\u043f\u0438\u0441\u0443?",
            onYes = {},
            onNo = {},
            title = "\u0423\u0432\u0430\u0433\u0430!",
            dismissOnClickOutside = true
        )
    }

    val lambda_5: @Composable () -> Unit = {
        Surface(content = lambda_4)
    }

    private val lambda_6: @Composable () -> Unit = {
        ActionButtonWithResId(
            StringResources.errorDialogButtonText,
            {},
            Modifier.fillMaxWidth()
        )
    }

    /**
     * This is passed as the dialog's text slot, so it is a composable rather than a plain string.
     */
    private val lambda_7: @Composable () -> Unit = {
        Text(
            "\u0414\u043e\u043a\u0443\u043c\u0435\u043d\u0442 \u043d\u0435 \u0432\u0434\u0430\u043b\u043e\u0441\u044f \u043f\u0456\u0434\u043f\u0438\u0441\u0430\u0442\u0438. \u0411\u0443\u0434\u044c \u043b\u0430\u0441\u043a\u0430 \u0441\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u0456\u0437\u043d\u0456\u0448\u0435."
        )
    }

    /**
     * lambda_6 and lambda_7 are read inside this lambda's body, so they are looked up when the
     * dialog is composed, not when the object is created.
     */
    private val lambda_8: @Composable () -> Unit = {
        AppAlertDialog(
            actionButton = lambda_6,
            title = "\u0412\u0438\u043d\u0438\u043a\u043b\u0430 \u043f\u043e\u043c\u0438\u043b\u043a\u0430!",
            dismissOnOutsideClick = true,
            text = lambda_7
        )
    }

    val lambda_9: @Composable () -> Unit = {
        Surface(content = lambda_8)
    }

    /**
     * Each getter returns the stored instance, never a new lambda.
     */
    fun getLambda_1(): @Composable RowScope.() -> Unit {
        return lambda_1
    }

    fun getLambda_2(): @Composable () -> Unit {
        return lambda_2
    }

    fun getLambda_4(): @Composable () -> Unit {
        return lambda_4
    }

    fun getLambda_6(): @Composable () -> Unit {
        return lambda_6
    }

    fun getLambda_7(): @Composable () -> Unit {
        return lambda_7
    }

    fun getLambda_8(): @Composable () -> Unit {
        return lambda_8
    }
}
