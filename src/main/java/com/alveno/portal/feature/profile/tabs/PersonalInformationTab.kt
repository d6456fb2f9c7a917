/*
 * Builds a profile's personal-information card as four label, value and icon rows: birth date,
 * marital status, children and sizes. The children and sizes values are built by two helper
 * composables that wrap each part in ConcatenatedValue and join the list with
 * getConcatenatedValues. Children parts are joined with a newline and size parts with a comma and
 * space. Every value comes straight from the ProfileUIModel passed in, so the card changes only
 * when a new profile is passed.
 */
package com.alveno.portal.feature.profile.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.profile.ProfileTextValue
import com.alveno.portal.R
import uimodel.ProfileUIModel

@Composable
fun PersonalInformationTab(
    profile: ProfileUIModel,
    modifier: Modifier = Modifier,
) {
    // Only the bottom corners are rounded, by 8 dp each; the top edge stays square.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp),
        colors = CardDefaults.cardColors(MaterialTheme.colorScheme.surface),
    ) {
        // The rows sit 16 dp apart inside 16 dp of padding.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(16.dp)
        ) {
            // Birth date and marital status are passed through unchanged, with no formatting here.
            ProfileTextValue(
                label = R.string.DATE_OF_BIRTH,
                value = profile.dateOfBirth,
                icon = R.drawable.DATE_OF_BIRTH,
            )
            ProfileTextValue(
                label = R.string.MARITAL_STATUS,
                value = profile.maritalStatus,
                icon = R.drawable.MARITAL_STATUS,
            )
            // Shows the total and minor child counts on separate lines.
            ProfileTextValue(
                label = R.string.CHILDREN,
                value = getChildrenValue(profile.allChildrenCount, profile.minorChildrenCount),
                icon = R.drawable.CHILDREN,
            )
            // Clothing size, shoe size and height are combined into a single comma-separated
            // value.
            ProfileTextValue(
                label = R.string.SIZES,
                value = getSizesValue(profile.clothingSizeValue, profile.shoeSizeValue, profile.heightValue),
                icon = R.drawable.SIZES,
            )
        }
    }
}

@Composable
fun getChildrenValue(allChildrenCount: Int, minorChildrenCount: Int): String? {
    return listOf(
        ConcatenatedValue(
            label = R.string.ALL_CHILDREN,
            value = allChildrenCount.toString()
        ),
        ConcatenatedValue(
            label = R.string.MINOR_CHILDREN,
            value = if (allChildrenCount > 0) minorChildrenCount.toString() else null
        )
    ).getConcatenatedValues("\n")
}

@Composable
fun getSizesValue(clothingSizeValue: String?, shoeSizeValue: String?, heightValue: String?): String? {
    return listOf(
        ConcatenatedValue(
            label = R.string.CLOTHING_SIZE,
            value = clothingSizeValue,
        ),
        ConcatenatedValue(
            label = R.string.SHOE_SIZE,
            value = shoeSizeValue,
        ),
        ConcatenatedValue(
            label = R.string.HEIGHT,
            value = heightValue,
        )
    ).getConcatenatedValues(", ")
}
