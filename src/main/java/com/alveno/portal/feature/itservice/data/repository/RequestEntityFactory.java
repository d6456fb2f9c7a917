/*
 * Supplies paging sources built on the repository's dataSource for one requestId. Each invoke
 * builds a new instance and never returns an earlier one. variant picks SearchTasksPagingSource
 * when it is 0 and AddressesPagingSource for every other value.
 */
package com.alveno.portal.feature.itservice.data.repository;

import com.alveno.portal.feature.itservice.data.AddressesPagingSource;
import com.alveno.portal.feature.itservice.data.SearchTasksPagingSource;

import kotlin.jvm.functions.Function0;

/**
 * Creates a new paging source on each call; {@link #variant} selects which kind.
 */
public final class RequestEntityFactory implements Function0 {

    /**
     * Only 0 selects task search; 1, negative numbers and any larger value all select addresses.
     */
    public final int variant;

    public final ITServiceRepositoryImpl repository;

    /**
     * Passed unchanged to whichever paging source is built.
     */
    public final String requestId;

    public RequestEntityFactory(ITServiceRepositoryImpl repository, String requestId, int variant) {
        this.variant = variant;
        this.repository = repository;
        this.requestId = requestId;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return new SearchTasksPagingSource(repository.dataSource, requestId);
            default:
                return new AddressesPagingSource(repository.dataSource, requestId);
        }
    }
}
