package com.alveno.portal.feature.core.uicomponents

import com.alveno.portal.feature.vacations.data.pagingsource.SubordinateVacationsPagingSource
import com.alveno.portal.feature.vacations.data.repository.VacationsRepositoryImpl
import com.alveno.portal.ui.linkdispatcher.LinkDispatcherActivity
import sheets.SheetComposables

/**
 * No-argument callbacks sharing one class; [id] selects which one runs.
 */
class ActionLambda(
  val value: Int,
  val id: Int,
  val target: Any?
) : Function0 {
  override fun invoke(): Any {
    when (this.id) {
      // Forwards value to the wrapped single-argument callback.
      0 -> {
        (target as Function1).invoke(value)
      }
      1 -> {
        // Each call builds a new paging source over the repository's remote data source, starting
        // from value.
        return SubordinateVacationsPagingSource((target as VacationsRepositoryImpl).remoteDataSource, value)
      }
      else -> {
        // Every id other than 0 and 1 navigates by value.
        SheetComposables.navigateTo((target as LinkDispatcherActivity).navController, value)
      }
    }
    return Unit.a
  }
}
