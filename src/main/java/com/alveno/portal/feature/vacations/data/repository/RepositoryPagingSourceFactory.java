/*
 * Builds a fresh paging source on each invoke() call, picking its type from the variant fixed at
 * construction and passing it the repository's remoteDataSource.
 */
package com.alveno.portal.feature.vacations.data.repository;

import com.alveno.portal.feature.vacations.data.pagingsource.OnApprovalVacationsPagingSource;
import com.alveno.portal.feature.vacations.data.pagingsource.VacationsPagingSource;

public final class RepositoryPagingSourceFactory implements mc.a_2 {
    // Selects which paging source invoke() creates.
    public final int variant;
    public final VacationsRepositoryImpl repository;

    public RepositoryPagingSourceFactory(VacationsRepositoryImpl vacationsRepositoryImpl, int i) {
        this.variant = i;
        this.repository = vacationsRepositoryImpl;
    }

    @Override // mc.a_2
    public final Object invoke() {
        int i = this.variant;
        VacationsRepositoryImpl vacationsRepositoryImpl = this.repository;
        // Variant 0 gives a VacationsPagingSource; every other value, negatives included, gives an
        // OnApprovalVacationsPagingSource. No instance is cached, so two calls never share one.
        switch (i) {
            case 0:
                return new VacationsPagingSource(vacationsRepositoryImpl.remoteDataSource);
            default:
                return new OnApprovalVacationsPagingSource(vacationsRepositoryImpl.remoteDataSource);
        }
    }
}
