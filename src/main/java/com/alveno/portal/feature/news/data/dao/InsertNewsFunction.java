/*
 * Wraps one of two news-insert paths as a single-argument function chosen by mode. One path is the
 * DAO's upsertAllConcatCategories default method, driven by a coroutine continuation. The other is
 * a direct insert of the items through the DAO's insertion adapter on a supplied connection.
 */
package com.alveno.portal.feature.news.data.dao;

import kotlin.Unit;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class InsertNewsFunction implements Function1 {
    // 0 runs the transactional refresh, any other value inserts on the given connection.
    public final int mode;
    public final NewsDaoImpl dao;
    public final List items;

    public InsertNewsFunction(NewsDaoImpl dao, List items, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0:
                {
                    final Continuation continuation = (Continuation) o;
                    // The argument is a Continuation in this mode, and whatever the default method
                    // returns is passed back unchanged.
                    return NewsDao.DefaultImpls.upsertAllConcatCategories(this.dao, this.items, continuation);
                }
            default:
                {
                    // In this mode the argument must be a SQLiteConnection; the insert runs on
                    // that connection.
                    final androidx.sqlite.SQLiteConnection __connection = (androidx.sqlite.SQLiteConnection) o;
                    this.dao.newsInsertionAdapter.insert(__connection, this.items);
                    // Unit is returned after the adapter writes the list, because the function
                    // must yield an object.
                    return Unit.INSTANCE;
                }
        }
    }
}
