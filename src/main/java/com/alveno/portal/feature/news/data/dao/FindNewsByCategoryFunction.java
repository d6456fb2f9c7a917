/*
 * Runs a category search over the news table on a given SQLite connection and returns each
 * matching row paired with its image. invoke prepares one of two queries chosen by mode and steps
 * through the results once to gather the ids into a LongSparseArray. It hands that map to the
 * DAO's loadNewsImages, rewinds the statement, and steps again to build one NewsWithImage per row
 * from the columns and the map value for its id. Images are read from the map only after
 * loadNewsImages has received it, so that call must stay between the two passes.
 */
package com.alveno.portal.feature.news.data.dao;

import androidx.collection.LongSparseArray;

import com.alveno.portal.feature.news.data.entity.NewsCategoriesConverter;
import com.alveno.portal.feature.news.data.entity.NewsEntity;
import com.alveno.portal.feature.news.data.entity.NewsImageEntity;
import com.alveno.portal.feature.news.data.relation.NewsWithImage;

import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * Wraps the search as a one-argument function; the argument must be an androidx SQLiteConnection,
 * or the cast in invoke throws ClassCastException, which is rethrown unchanged.
 */
public final class FindNewsByCategoryFunction implements Function1 {
    // 0 returns the six newest matches, any other value returns all matches.
    public final int mode;
    /**
     * DAO whose loadNewsImages is given the collected ids before any row object is built.
     */
    public final NewsDaoImpl dao;
    /**
     * Text matched as a substring of the category column; null turns the whole pattern into NULL,
     * so no row matches.
     */
    public final String category;

    public FindNewsByCategoryFunction(NewsDaoImpl dao, String category, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.category = category;
    }

    @Override
    public final Object invoke(Object _connection) {
        try {
            // Mode 0 and every other value differ only in the LIMIT clause and its binding; both
            // branches return from inside their block, so nothing falls through.
            switch (mode) {
                case 0:
                    {
                        final androidx.sqlite.SQLiteConnection __connection = (androidx.sqlite.SQLiteConnection) _connection;
                        // The pattern is built in SQL as '%' + category + '%', so it matches any
                        // category text containing the argument; for example "art" also matches
                        // "party". Rows are ordered newest first by SQLite's comparison of the
                        // stored published_date values.
                        final String _sql = "SELECT * FROM news WHERE category LIKE '%' || ? || '%' ORDER BY published_date DESC LIMIT ?";
                        final androidx.sqlite.SQLiteStatement _stmt = __connection.prepare(_sql);
                        try {
                            int _argIndex = 1;
                            // A null category binds SQL NULL; concatenating NULL yields NULL and
                            // LIKE NULL is never true, so the query returns no rows.
                            if (this.category == null) {
                                _stmt.bindNull(_argIndex);
                            } else {
                                _stmt.bindText(_argIndex, this.category);
                            }
                            _argIndex = 2;
                            // The second placeholder is the LIMIT, fixed at 6, so at most six of
                            // the newest matches come back.
                            _stmt.bindLong(_argIndex, 6);
                            // Column positions are resolved by name once, before any row is read;
                            // a missing column throws here instead of a wrong field being read
                            // later.
                            final int _columnIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                            final int _columnIndexOfCategory = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
                            final int _columnIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                            final int _columnIndexOfSubtitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
                            final int _columnIndexOfBody = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
                            final int _columnIndexOfPublishedDate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "published_date");
                            final int _columnIndexOfIsPublic = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_public");
                            final int _columnIndexOfImageLink = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_link");
                            // Keys are news ids and each value starts as null. Values are read
                            // back after loadNewsImages, so an id with nothing stored under it
                            // yields a null image.
                            final LongSparseArray _collectionPkeys = new LongSparseArray<>();
                            // The first pass only collects ids, so images for the whole result can
                            // be loaded in one call before any row object is built.
                            while (_stmt.step()) {
                                final long _tmpPkey = _stmt.getLong(_columnIndexOfId);
                                _collectionPkeys.put(_tmpPkey, null);
                            }
                            // Rewinds the statement so the second loop runs it again from the
                            // first row with the same bound arguments.
                            _stmt.reset();
                            // The map must reach the DAO before the second pass, because each
                            // row's image is taken from it there.
                            this.dao.loadNewsImages(__connection, _collectionPkeys);
                            final ArrayList<NewsWithImage> _result = new ArrayList<>();
                            while (_stmt.step()) {
                                final int _tmpId;
                                // The id is stored as long but narrowed to int for NewsEntity; the
                                // map lookup further down uses the unnarrowed long.
                                _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                                final Set<String> _tmpCategory;
                                final String _tmp;
                                // Each nullable text column is checked with isNull first, so a SQL
                                // NULL becomes a Java null instead of being read through getText.
                                if (_stmt.isNull(_columnIndexOfCategory)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _stmt.getText(_columnIndexOfCategory);
                                }
                                // The category text, null included, is turned into a Set by
                                // NewsCategoriesConverter.fromText.
                                _tmpCategory = NewsCategoriesConverter.fromText(_tmp);
                                final String _tmpTitle;
                                if (_stmt.isNull(_columnIndexOfTitle)) {
                                    _tmpTitle = null;
                                } else {
                                    _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                                }
                                final String _tmpSubtitle;
                                if (_stmt.isNull(_columnIndexOfSubtitle)) {
                                    _tmpSubtitle = null;
                                } else {
                                    _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
                                }
                                final String _tmpBody;
                                if (_stmt.isNull(_columnIndexOfBody)) {
                                    _tmpBody = null;
                                } else {
                                    _tmpBody = _stmt.getText(_columnIndexOfBody);
                                }
                                final String _tmpPublishedDate;
                                if (_stmt.isNull(_columnIndexOfPublishedDate)) {
                                    _tmpPublishedDate = null;
                                } else {
                                    _tmpPublishedDate = _stmt.getText(_columnIndexOfPublishedDate);
                                }
                                final boolean _tmpIsPublic;
                                final int _tmp_1;
                                // is_public is read as an integer, and any nonzero value counts as
                                // true: 1 gives true and 0 gives false.
                                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsPublic));
                                _tmpIsPublic = _tmp_1 != 0;
                                final String _tmpImageLink;
                                if (_stmt.isNull(_columnIndexOfImageLink)) {
                                    _tmpImageLink = null;
                                } else {
                                    _tmpImageLink = _stmt.getText(_columnIndexOfImageLink);
                                }
                                final NewsEntity _tmpNews;
                                _tmpNews = new NewsEntity(_tmpId,_tmpCategory,_tmpTitle,_tmpSubtitle,_tmpBody,_tmpPublishedDate,_tmpIsPublic,_tmpImageLink);

                                final NewsImageEntity _tmpImageLinkRelation;
                                // The id is read again as a long, so the key is exactly the one
                                // stored in the first pass.
                                final long _tmpKey = _stmt.getLong(_columnIndexOfId);
                                // Cast from the untyped map; the value is null when nothing was
                                // stored for this id.
                                _tmpImageLinkRelation = (NewsImageEntity) _collectionPkeys.get(_tmpKey);

                                final NewsWithImage _item = new NewsWithImage(_tmpNews, _tmpImageLinkRelation);
                                _result.add(_item);
                            }
                            // Reached only after the second pass ends; an empty list means no
                            // category matched.
                            return _result;
                        } finally {
                            // Closes the statement on return and on failure alike.
                            _stmt.close();
                        }
                    }
                // Uses the same two-pass read as mode 0 but without a LIMIT, so every matching row
                // is returned, newest first.
                default:
                    {
                        final androidx.sqlite.SQLiteConnection __connection = (androidx.sqlite.SQLiteConnection) _connection;
                        // This query has only one placeholder, so only the category is bound.
                        final String _sql = "SELECT * FROM news WHERE category LIKE '%' || ? || '%' ORDER BY published_date DESC";
                        final androidx.sqlite.SQLiteStatement _stmt = __connection.prepare(_sql);
                        try {
                            int _argIndex = 1;
                            // As in the limited branch, a null category yields NULL from the
                            // concatenation and no rows.
                            if (this.category == null) {
                                _stmt.bindNull(_argIndex);
                            } else {
                                _stmt.bindText(_argIndex, this.category);
                            }
                            final int _columnIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                            final int _columnIndexOfCategory = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
                            final int _columnIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                            final int _columnIndexOfSubtitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
                            final int _columnIndexOfBody = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
                            final int _columnIndexOfPublishedDate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "published_date");
                            final int _columnIndexOfIsPublic = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_public");
                            final int _columnIndexOfImageLink = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_link");
                            // The id map is filled by the first pass and read after
                            // loadNewsImages, as in the limited branch.
                            final LongSparseArray _collectionPkeys = new LongSparseArray<>();
                            while (_stmt.step()) {
                                final long _tmpPkey = _stmt.getLong(_columnIndexOfId);
                                _collectionPkeys.put(_tmpPkey, null);
                            }
                            // The rewind keeps the category binding for the second pass.
                            _stmt.reset();
                            this.dao.loadNewsImages(__connection, _collectionPkeys);
                            final ArrayList<NewsWithImage> _result = new ArrayList<>();
                            while (_stmt.step()) {
                                final int _tmpId;
                                _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                                final Set<String> _tmpCategory;
                                final String _tmp;
                                if (_stmt.isNull(_columnIndexOfCategory)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _stmt.getText(_columnIndexOfCategory);
                                }
                                _tmpCategory = NewsCategoriesConverter.fromText(_tmp);
                                final String _tmpTitle;
                                if (_stmt.isNull(_columnIndexOfTitle)) {
                                    _tmpTitle = null;
                                } else {
                                    _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                                }
                                final String _tmpSubtitle;
                                if (_stmt.isNull(_columnIndexOfSubtitle)) {
                                    _tmpSubtitle = null;
                                } else {
                                    _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
                                }
                                final String _tmpBody;
                                if (_stmt.isNull(_columnIndexOfBody)) {
                                    _tmpBody = null;
                                } else {
                                    _tmpBody = _stmt.getText(_columnIndexOfBody);
                                }
                                final String _tmpPublishedDate;
                                if (_stmt.isNull(_columnIndexOfPublishedDate)) {
                                    _tmpPublishedDate = null;
                                } else {
                                    _tmpPublishedDate = _stmt.getText(_columnIndexOfPublishedDate);
                                }
                                final boolean _tmpIsPublic;
                                final int _tmp_1;
                                // A nonzero is_public gives true, a zero gives false.
                                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsPublic));
                                _tmpIsPublic = _tmp_1 != 0;
                                final String _tmpImageLink;
                                if (_stmt.isNull(_columnIndexOfImageLink)) {
                                    _tmpImageLink = null;
                                } else {
                                    _tmpImageLink = _stmt.getText(_columnIndexOfImageLink);
                                }
                                final NewsEntity _tmpNews;
                                _tmpNews = new NewsEntity(_tmpId,_tmpCategory,_tmpTitle,_tmpSubtitle,_tmpBody,_tmpPublishedDate,_tmpIsPublic,_tmpImageLink);

                                final NewsImageEntity _tmpImageLinkRelation;
                                final long _tmpKey = _stmt.getLong(_columnIndexOfId);
                                // A null value here produces a NewsWithImage without an image.
                                _tmpImageLinkRelation = (NewsImageEntity) _collectionPkeys.get(_tmpKey);

                                final NewsWithImage _item = new NewsWithImage(_tmpNews, _tmpImageLinkRelation);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _stmt.close();
                        }
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so callers see the original exception type; the throw
            // keyword only lets this line read as a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception from the statement unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
