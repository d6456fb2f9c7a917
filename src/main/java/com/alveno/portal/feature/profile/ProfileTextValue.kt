package com.alveno.portal.feature.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A labelled text entry of the profile, with the label's icon; nothing while the value is null. */
@Composable
fun ProfileTextValue(
    @StringRes label: Int,
    value: String?,
    @DrawableRes icon: Int? = null,
    modifier: Modifier = Modifier,
) = ProfileValue(label, value, modifier, icon)

/** A labelled text entry of a position. */
@Composable
fun ProfileTextValue(
    @StringRes fieldName: Int,
    value: String?,
    modifier: Modifier = Modifier,
) = ProfileValue(fieldName, value, modifier)

/** A labelled entry of a position whose content the caller draws. */
@Composable
fun ProfileValue(
    @StringRes fieldName: Int,
    value: @Composable () -> Unit,
) = ProfileValue(title = fieldName, value = value)

/** A labelled contact entry of the profile's main card, with its icon. */
@Composable
fun ProfileTextValue(
    @StringRes stringId: Int,
    value: String?,
    @DrawableRes drawable: Int,
    modifier: Modifier = Modifier,
) = ProfileValue(stringId, value, modifier, drawable)
