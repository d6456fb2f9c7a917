/*
 * Looks up a single news row by id on a supplied SQLite connection and returns it with its image
 * as a NewsWithImage, or null when no row has that id. invoke binds the id, steps once through the
 * results to collect ids into a LongSparseArray, and passes that map to the DAO's loadNewsImages.
 * It then rewinds the statement and builds the result from the first row and the map value for its
 * id. The statement is closed on every path, and failures are rethrown with their original type.
 */
package com.alveno.portal.feature.news.data.dao;

import androidx.collection.LongSparseArray;

import com.alveno.portal.feature.news.data.entity.NewsCategoriesConverter;
import com.alveno.portal.feature.news.data.entity.NewsEntity;
import com.alveno.portal.feature.news.data.entity.NewsImageEntity;
import com.alveno.portal.feature.news.data.relation.NewsWithImage;

import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument function; the argument must be an androidx SQLiteConnection, otherwise the cast
 * throws and the exception is rethrown unchanged.
 */
public final class FindNewsByIdFunction implements Function1 {
    // Both modes run the same lookup.
    public final int mode;
    public final NewsDaoImpl dao;
    /**
     * Bound as a long to the only placeholder of the query.
     */
    public final int id;

    public FindNewsByIdFunction(NewsDaoImpl dao, int id, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object _connection) {
        try {
            final androidx.sqlite.SQLiteConnection __connection = (androidx.sqlite.SQLiteConnection) _connection;
            final String _sql = "SELECT * FROM news WHERE id = ?";
            final androidx.sqlite.SQLiteStatement _stmt = __connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, (long) this.id);
                final int _columnIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfCategory = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
                final int _columnIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfSubtitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
                final int _columnIndexOfBody = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
                final int _columnIndexOfPublishedDate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "published_date");
                final int _columnIndexOfIsPublic = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_public");
                final int _columnIndexOfImageLink = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_link");
                final LongSparseArray _collectionPkeys = new LongSparseArray<>();
                // The first pass gathers ids so that images load in one call before the entity is
                // built.
                while (_stmt.step()) {
                    final long _tmpPkey = _stmt.getLong(_columnIndexOfId);
                    _collectionPkeys.put(_tmpPkey, null);
                }
                // Rewinds to the first row with the id still bound.
                _stmt.reset();
                // The map must reach the DAO here, before the second pass reads the image for the
                // id from it.
                this.dao.loadNewsImages(__connection, _collectionPkeys);
                // Stays null when the second pass finds no row.
                NewsWithImage _result = null;
                // A single step, not a loop: only the first returned row becomes the result.
                if (_stmt.step()) {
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
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsPublic));
                    // A nonzero is_public means true, so 1 gives true and 0 gives false.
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
                    // Read again as a long so the key equals the one stored in the first pass; the
                    // int _tmpId is not used for the lookup.
                    final long _tmpKey = _stmt.getLong(_columnIndexOfId);
                    // Null when nothing was stored for this id, which gives a result with no
                    // image.
                    _tmpImageLinkRelation = (NewsImageEntity) _collectionPkeys.get(_tmpKey);

                    _result = new NewsWithImage(_tmpNews, _tmpImageLinkRelation);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception from the statement unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
