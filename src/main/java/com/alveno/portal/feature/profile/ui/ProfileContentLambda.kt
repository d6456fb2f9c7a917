/*
 * Acts as a composable lambda whose behaviour is fixed by which constructor built it. The
 * six-argument card constructor sets mode 0 and keeps the texts, photo, title and icon callback
 * used to draw a profile card. The other constructor sets mode 1 and keeps a modifier, callbacks
 * and two view models for a screen-level surface. invoke branches on mode and reads only the
 * fields that the matching constructor assigned, and its single untyped argument is used only in
 * mode 1.
 */
package com.alveno.portal.feature.profile.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alveno.portal.feature.core.uicomponents.BitmapImage
import com.alveno.portal.feature.vacations.ui.details.VacationDetailsViewModel
import app.globalstate.GlobalEventsViewModel
import icons.ClickableIcon
import info.ProfileInfoItem

class ProfileContentLambda {

    /**
     * Set once per constructor, 0 for the card and 1 for the surface, and never changed
     * afterwards.
     */
    private val mode: Int
    /**
     * Sets title to nothing, so this instance must only take the mode 1 branch. onSearch,
     * onSelect, state and viewModel are stored but not read by invoke.
     */
    constructor(modifier: Modifier, onIconClick: () -> Unit, onSearch: Function1<*, *>, onSelect: Function1<*, *>, state: GlobalEventsViewModel, viewModel: VacationDetailsViewModel) {
        this.mode = 1
        this.modifier = modifier
        this.onIconClick = onIconClick
        this.onSearch = onSearch
        this.onSelect = onSelect
        this.state = state
        this.viewModel = viewModel
        this.primaryText = null
        this.secondaryText = null
        this.tertiaryText = null
        this.photo = null
    }

    /**
     * modifier, onSearch, onSelect, state and viewModel stay unassigned here, so mode 0 code must
     * not touch them or it throws UninitializedPropertyAccessException.
     */
    constructor(primaryText: String?, secondaryText: String?, tertiaryText: String?, photo: Bitmap?, title: String, onIconClick: () -> Unit) {
        this.mode = 0
        this.primaryText = primaryText
        this.secondaryText = secondaryText
        this.tertiaryText = tertiaryText
        this.photo = photo
        this.title = title
        this.onIconClick = onIconClick
    }

    // Mode 0 renders the profile card content, mode 1 the screen surface inside the scaffold padding.
    @Composable
    operator fun invoke(p1: Any?) {
        // The p1 argument is ignored on this branch.
        if (mode == 0) {
            val primaryText = this.primaryText
            val title = this.title
            val photo = this.photo
            val secondaryText = this.secondaryText
            val tertiaryText = this.tertiaryText
            val onIconClick = this.onIconClick

            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                // Photo, name and action icon
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BitmapImage(photo, Modifier.size(96.dp))
                    // weight(1f) gives the title whatever width is left after the 96dp image and
                    // the icon, so a long title wraps instead of squeezing the icon.
                    Text(
                        text = title,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .weight(1f)
                            .semantics { },
                        style = MaterialTheme.typography.titleMedium.copy(fontSize = 18.sp)
                    )
                    // align(Alignment.Top) overrides the row's CenterVertically for this child
                    // only, pinning the icon to the row's top edge.
                    ClickableIcon(
                        2131231056,
                        onIconClick,
                        Modifier
                            .padding(start = 8.dp)
                            .align(Alignment.Top)
                            .semantics { }
                    )
                }

                // Contact details are shown only when at least one of them is present
                if (primaryText != null || secondaryText != null || tertiaryText != null) {
                    Column(
                        modifier = Modifier.padding(top = 24.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // All three items are composed whenever any one value exists, so absent
                        // ones receive null. For example, with only secondaryText set, the first
                        // and third items still render with null values.
                        ProfileInfoItem(2131886861, primaryText, iconRes = 2131231103)
                        ProfileInfoItem(2131886875, secondaryText, iconRes = 2131231136)
                        ProfileInfoItem(2131886867, tertiaryText, iconRes = 2131231080)
                    }
                }
            }
        } else {
            // The cast throws ClassCastException unless the caller passes PaddingValues, so mode 1
            // must be invoked with the scaffold's inner padding.
            val innerPadding = p1 as PaddingValues
            // The caller's modifier comes first and the inner padding is applied after it.
            Surface(modifier = modifier.padding(innerPadding)) {
            }
        }
    }

    val primaryText: String?
    val secondaryText: String?
    val tertiaryText: String?
    val photo: Bitmap?
    lateinit var title: String
    /**
     * This is the only field that both constructors assign.
     */
    val onIconClick: () -> Unit
    lateinit var modifier: Modifier
    lateinit var onSearch: Function1<*, *>
    lateinit var onSelect: Function1<*, *>
    lateinit var state: GlobalEventsViewModel
    lateinit var viewModel: VacationDetailsViewModel
}
