/*
 * Holds one shared composable lambda wrapping the empty filter value placeholder; because it is a
 * var, it can be reassigned.
 */
package com.alveno.portal.feature.uss.search.filters

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object FilterValueItemSingletons {
  var lambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(
      604816659, false,
      FilterValueItemPlaceholderContent,
    )
  }
