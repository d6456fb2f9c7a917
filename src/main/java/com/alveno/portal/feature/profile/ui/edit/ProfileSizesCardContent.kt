/*
 * Renders the sizes card: a bold title followed by pickers for clothing, shoe and height, each fed
 * from its list of UI models converted into ChooseSizeItem rows. The current selection of each
 * picker comes from the nullable value parameters, and a choice is reported through the matching
 * callback with an Int.
 */
package com.alveno.portal.feature.profile.ui.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alveno.portal.R
import app.ui.sizes.ClothingSizeUiModel
import app.ui.sizes.HeightUiModel
import app.ui.sizes.ShoeSizeUiModel

/**
 * Declared on ColumnScope, so it can only be called inside a Column's content; the passed modifier
 * is applied to the outer Column and again to each picker.
 */
@Composable
fun ColumnScope.ProfileSizesCardContent(
    modifier: Modifier,
    clothingSize: ClothingSizeUiModel?,
    onClothingSizeClick: (Int) -> Unit,
    clothingSizes: List<ClothingSizeUiModel>,
    shoeSize: ShoeSizeUiModel?,
    onShoeSizeClick: (Int) -> Unit,
    shoeSizes: List<ShoeSizeUiModel>,
    height: HeightUiModel?,
    onHeightClick: (Int) -> Unit,
    heights: List<HeightUiModel>,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        Text(
            text = stringResource(R.string.sizes),
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
        )

        // In each picker, listTitles and the metrics of every item are paired by position, so the
        // two lists must stay the same length and in matching order: three for clothing, two for
        // shoes and three for height.
        showSizeTextField(
            labelText = clothingSize?.value,
            clickItemId = clothingSize?.id,
            onListItemClick = onClothingSizeClick,
            chooseDialogTitle = stringResource(R.string.clothing_size),
            listTitles = listOf(
                R.string.international_size,
                R.string.chest_size,
                R.string.hips_size,
            ),
            listItems = clothingSizes.map {
                // Each metrics list gives one row's cells with the size value first, here the
                // value, chest girth and hip girth under the three clothing titles.
                ChooseSizeItem(
                    itemId = it.id,
                    metrics = listOf(it.value, it.chestGirthCm, it.hipGirthCm),
                )
            },
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 6.dp),
        )

        // When shoeSize is null both the label and the selected id are null, so the field shows no
        // current value.
        showSizeTextField(
            labelText = shoeSize?.value,
            clickItemId = shoeSize?.id,
            onListItemClick = onShoeSizeClick,
            chooseDialogTitle = stringResource(R.string.shoe_size),
            listTitles = listOf(
                R.string.common_choose,
                R.string.rus_size,
            ),
            listItems = shoeSizes.map {
                // Shoe rows carry two cells, the value and metricSystemCm, matching the two titles
                // above.
                ChooseSizeItem(
                    itemId = it.id,
                    metrics = listOf(it.value, it.metricSystemCm),
                )
            },
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 6.dp),
        )

        // Last picker in the card; only it adds 20dp of bottom padding.
        showSizeTextField(
            labelText = height?.value,
            clickItemId = height?.id,
            onListItemClick = onHeightClick,
            chooseDialogTitle = stringResource(R.string.common_height),
            listTitles = listOf(
                R.string.height_value,
                R.string.government_standard,
                R.string.actual_height,
            ),
            listItems = heights.map {
                // Height rows list value, governmentStandardCm and actualHeightCm in that order,
                // so reordering them would put cells under the wrong titles.
                ChooseSizeItem(
                    itemId = it.id,
                    metrics = listOf(it.value, it.governmentStandardCm, it.actualHeightCm),
                )
            },
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 6.dp, bottom = 20.dp),
        )
    }
}
