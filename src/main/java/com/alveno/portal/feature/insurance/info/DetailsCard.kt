/*
 * Renders an insurance policy summary as a vertical Compose layout: a company heading, two
 * full-width labelled entries for number and program, a two-column block pairing sum with start
 * date and limit with finish date, and a closing note. Every labelled value goes through the
 * private DataItem helper, which stacks a title above an icon-and-value row. Callers pass values
 * already formatted as strings, and nothing here parses or checks them.
 */
package com.alveno.portal.feature.insurance.info

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.R

@Composable
public fun DetailsCard(
  insuranceCompanyName: String,
  insuranceNumber: String,
  insuranceProgram: String,
  sum: String,
  limit: String,
  startDate: String,
  finishDate: String,
  modifier: Modifier = Modifier
): Unit {
  // The caller's modifier is applied first and the 16 dp horizontal padding after it, so any
  // padding the caller supplies adds to this padding.
  Column(modifier = modifier.padding(start = 16.dp, end = 16.dp)) {
    // The company name is inserted into a format string resource, so the resource text decides
    // where the name appears in the sentence.
    Text(
      text = stringResource(R.string.insuranceCompanyFormat, insuranceCompanyName),
      style = MaterialTheme.typography.titleMedium
    )
    DataItem(
      R.drawable.insuranceNumberIcon, R.string.insuranceNumberTitle, insuranceNumber,
      Modifier.padding(top = 18.dp)
    )
    DataItem(
      R.drawable.insuranceProgramIcon,
      R.string.insuranceProgramTitle, insuranceProgram,
      Modifier.padding(top = 28.dp)
    )
    // Two columns: sum / start date on the left, limit / finish date on the right
    Row {
      Column {
        DataItem(
          R.drawable.sumIcon, R.string.sumTitle,
          sum, Modifier.padding(top = 28.dp)
        )
        DataItem(
          R.drawable.startDateIcon,
          R.string.startDateTitle, startDate, Modifier.padding(top = 28.dp)
        )
      }
      // The 50 dp start padding is the only gap between the columns. Neither column has a weight,
      // so each is as wide as its widest item, and long left-hand values push the right column
      // further right.
      Column(modifier = Modifier.padding(start = 50.dp)) {
        DataItem(
          R.drawable.limitIcon,
          R.string.limitTitle, limit, Modifier.padding(top = 28.dp)
        )
        DataItem(
          R.drawable.finishDateIcon,
          R.string.finishDateTitle, finishDate,
          Modifier.padding(top = 28.dp)
        )
      }
    }
    Text(
      text = stringResource(R.string.detailsNote),
      modifier = Modifier.padding(top = 20.dp),
      color = AppColorPalette.noteTextColor,
      style = MaterialTheme.typography.bodyMedium
    )
  }
}

@Composable
private fun DataItem(
  @DrawableRes iconResId: Int,
  titleResId: Int,
  value: String,
  modifier: Modifier = Modifier
): Unit {
  Column(modifier = modifier) {
    // The 36 dp start padding equals the 24 dp icon plus the value's 12 dp start padding, so the
    // title lines up with the value text below it.
    Text(
      text = stringResource(titleResId),
      modifier = Modifier.padding(start = 36.dp),
      color = AppColorPalette.labelTextColor,
      style = MaterialTheme.typography.bodySmall
    )
    Row {
      Icon(
        painter = painterResource(iconResId),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = AppColorPalette.iconTintColor
      )
      Text(
        text = value,
        modifier = Modifier.padding(start = 12.dp, top = 4.dp),
        style = MaterialTheme.typography.titleMedium
      )
    }
  }
}
