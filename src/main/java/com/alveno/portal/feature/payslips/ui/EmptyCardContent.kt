/*
 * Defines a private composable ColumnScope lambda whose body draws nothing.
 */
package com.alveno.portal.feature.payslips.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

private val EmptyCardContent: @Composable ColumnScope.() -> Unit = {}
