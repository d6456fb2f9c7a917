/*
 * Factory that builds a new paging source on every invoke, sharing the repository's api and the
 * stored key. Kind 0 gives a CompanyListPagingSource, and any other kind gives a
 * ResponsiblePersonListPagingSource.
 */
package com.alveno.portal.feature.uss.data.repository;

import com.alveno.portal.feature.uss.data.CompanyListPagingSource;
import com.alveno.portal.feature.uss.data.ResponsiblePersonListPagingSource;
import kotlin.jvm.functions.Function0;

public final class DocumentDataFactory implements Function0 {
    public final int kind;
    public final USSRepositoryImpl source;
    public final String key;

    public DocumentDataFactory(USSRepositoryImpl uSSRepositoryImpl, String str, int i) {
        this.kind = i;
        this.source = uSSRepositoryImpl;
        this.key = str;
    }

    /**
     * A fresh object is returned each time, so no source instance is shared between two calls.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new CompanyListPagingSource(this.source.api, this.key);
            default:
                return new ResponsiblePersonListPagingSource(this.source.api, this.key);
        }
    }
}
