package com.alveno.portal.ui.fragment

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alveno.portal.feature.vacations.team.SearchSubordinateScreen
import com.alveno.portal.feature.vacations.ui.subordinate.SubordinateUIModel
import com.alveno.portal.feature.core.extensions.getParcelableArrayListAfterTiramisu
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme

/**
 * Content of the subordinate search screen: the subordinates passed in the
 * fragment's arguments, shown on the app theme.
 */
@Composable
internal fun SearchSubordinateFragment.SubordinateSearchContent() {
    PortalTheme(false, false) {
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            // Missing arguments or a missing "subordinates" list give an empty list, so the list
            // is drawn empty instead of failing.
            val subordinates: List<SubordinateUIModel> =
                arguments?.getParcelableArrayListAfterTiramisu<SubordinateUIModel>("subordinates") ?: emptyList()
            // Tapping a member opens that member's vacations (MultiNavigationLambda 8); the list
            // itself holds no selection.
            SearchSubordinateScreen(subordinates, { MultiNavigationLambda(this, 8).invoke(it) })
        }
    }
}
