package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUiState
import com.alveno.portal.R
import com.alveno.portal.ui.activity.MainActivity
import java.util.Random

/**
 * Screen that picks which reference form to open; each card hands EditReferenceFragment a type id
 * and a subtype id through its arguments.
 */
class ChooseReferenceTypeFragment: Fragment() {
    private val viewModel: GlobalEventsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireActivity()).apply {
            // Disposing with the view tree lifecycle ties the composition to the fragment's view,
            // so it is released when the view is destroyed, not only when the fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.ApplyTheme(themeOverride = DV_DARK_SURFACE) {
                    Surface(Modifier.fillMaxSize()) {
                        Column(
                            modifier = Modifier.fillMaxSize().systemBarsPadding().padding(24.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Row(
                                Modifier.fillMaxWidth().height(56.dp),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Center
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_logo_white),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxHeight()
                                )
                            }
                            // Promise card: PROMISE type with the CAR_SERVICE_PROMISE subtype.
                            // Both ids must be set, because the edit screen reads the pair under
                            // its own key constants.
                            ChooseReferenceTypeCard(CarServicePredefinedLevelCode, R.string.promise_payment_title) {
                                val activity = requireActivity() as MainActivity
                                val fr = EditReferenceFragment()
                                val b = Bundle()
                                b.putInt(
                                    EditReferenceFragment.REFERENCE_TYPE_ID_KEY,
                                    EditReferenceFragment.ReferenceType.PROMISE.typeId
                                )
                                b.putInt(
                                    EditReferenceFragment.REFERENCE_SUBTYPE_ID_KEY,
                                    EditReferenceFragment.ReferenceSubtype.CAR_SERVICE_PROMISE.subTypeId
                                )
                                fr.arguments = b
                                // The new fragment is shown with false as the second argument, the
                                // same as on the other two cards.
                                activity.showFragment(fr, false)
                            }
                            // Worksheet card: REFERENCE type with the CAR_SERVICE_WORKSHEET
                            // subtype, drawn with its own button color instead of the default.
                            ChooseReferenceTypeCard(CarServiceStandardLevelCode, R.string.fast_worksheet_title, PrimaryColorContainerFocus) {
                                val activity = requireActivity() as MainActivity
                                val fr = EditReferenceFragment()
                                val b = Bundle()
                                b.putInt(
                                    EditReferenceFragment.REFERENCE_TYPE_ID_KEY,
                                    EditReferenceFragment.ReferenceType.REFERENCE.typeId
                                )
                                b.putInt(
                                    EditReferenceFragment.REFERENCE_SUBTYPE_ID_KEY,
                                    EditReferenceFragment.ReferenceSubtype.CAR_SERVICE_WORKSHEET.subTypeId
                                )
                                fr.arguments = b
                                activity.showFragment(fr, false)
                            }
                            // All-brands promise card: same PROMISE type as the first card, told
                            // apart only by the CAR_SERVICE_PROMISE_ALL_BRANDS subtype.
                            ChooseReferenceTypeCard(ToyotaCarServicePredefinedLevelCode, R.string.promise_payment_title_all_brands) {
                                val activity = requireActivity() as MainActivity
                                val fr = EditReferenceFragment()
                                val b = Bundle()
                                b.putInt(
                                    EditReferenceFragment.REFERENCE_TYPE_ID_KEY,
                                    EditReferenceFragment.ReferenceType.PROMISE.typeId
                                )
                                b.putInt(
                                    EditReferenceFragment.REFERENCE_SUBTYPE_ID_KEY,
                                    EditReferenceFragment.ReferenceSubtype.CAR_SERVICE_PROMISE_ALL_BRANDS.subTypeId
                                )
                                fr.arguments = b
                                activity.showFragment(fr, false)
                            }

                        }

                    }
                }
            }
        }
    }

    /**
     * The global bar state is set again on every resume, so coming back to this screen hides the
     * top bar that another screen may have shown.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateGlobalUiState(GlobalUiState(showTopBar = false, topBarTitle = getString(2131886959)))
    }

    /**
     * The defaults make the preview draw the promise card; a real call passes the level code, the
     * button text and the click action.
     */
    @Preview
    @Composable
    private fun ChooseReferenceTypeCard(levelCode: String = CarServicePredefinedLevelCode, @StringRes buttonTextId: Int = R.string.promise_payment_title, containerColor: Color = PrimaryColorFocus, onButtonClick: () -> Unit = {}) {
        Card(
            shape = RoundedCornerShape(24.dp),
            elevation = CardDefaults.cardElevation(),
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                Modifier.fillMaxWidth().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                Column {
                    // The level code picks the header: the Toyota code gets a brand title and
                    // text, and any other code gets an icon row with a title and a counted line.
                    when (levelCode) {
                        ToyotaCarServicePredefinedLevelCode -> {

                            H2("TOYOTA", color = AppTheme.neutralContainerFocus)
                            Body(stringResource(R.string.c_center_t_text), color = AppTheme.neutralContainerFocus)
                        }
                        else ->
                            Row(
                                Modifier.height(AppTheme.appSpacing.x12),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.bg_promise_payment),
                                    contentDescription = null,
                                    modifier = Modifier.size(AppTheme.appSpacing.x12).padding(end = AppTheme.appSpacing.x2),
                                    tint = AppTheme.neutralContainerFocus
                                )
                                Column(Modifier.weight(1f)) {
                                    // Within the icon row the standard code picks the "n" title;
                                    // every other code falls to the "t" all-brands title.
                                    H2(stringResource(when(levelCode) {
                                        CarServiceStandardLevelCode -> R.string.c_center_n_text_all_brands
                                        else -> R.string.c_center_t_text_all_brands
                                    }), color = AppTheme.neutralContainerFocus)
                                    // The count is a fresh random number from 0 to 100 on each
                                    // recomposition, so this line can change whenever the card is
                                    // redrawn.
                                    Body(Pluralizer(stringResource(R.string.c_center_pluralize), DefaultLanguage).pluralize(Random().nextInt(101)), color = AppTheme.neutralContainerFocus)
                                }
                            }
                    }

                    SpacerSmall()

                    // Body text is matched against the level code again. Only the standard code
                    // and the Toyota car line set the muted color; the fallback branch uses the
                    // default text color.
                    when (levelCode) {
                        ToyotaCarServicePredefinedLevelCode -> {
                            Body(stringResource(R.string.c_center_front_text))
                            Body(stringResource(R.string.c_center_car_text), color = AppTheme.neutralContainerFocus)

                        }
                        CarServiceStandardLevelCode -> {
                            Body(stringResource(R.string.c_center_select_text_all_brands), color = AppTheme.neutralContainerFocus)
                        }
                        else -> {
                            Body(stringResource(R.string.c_center_select_text_all_brands))
                        }
                    }

                }

                // The button fills the full width, and only the color and the click action differ
                // from card to card.
                SecondaryButton(
                    text = stringResource(buttonTextId),
                    onClick = onButtonClick,
                    color = containerColor,
                    width = 1f
                )

            }
        }
    }
}
