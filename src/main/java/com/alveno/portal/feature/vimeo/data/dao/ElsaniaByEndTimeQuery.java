/*
 * Runs a query on the connection it receives and maps elsania rows into Streaming objects, picking
 * rows whose end_time is after the given date in start_time order. Variant 0 returns all matches
 * as an ArrayList, and any other variant adds LIMIT 1 and returns the first match or null. The
 * date is formatted with DateFormats.DATE_FORMAT before binding, so SQL compares that text with
 * the stored end_time values. Every path closes its statement.
 */
package com.alveno.portal.feature.vimeo.data.dao;

import dates.DateFormats;

import converters.DateConverters;

import entity.Streaming;

import java.util.ArrayList;
import java.util.Date;

public final class ElsaniaByEndTimeQuery implements mc.c_2 {
    /**
     * 0 returns the full list, and any other value returns the single earliest-starting row.
     */
    public final int variant;
    public final StreamingDao dao;
    /**
     * This is the lower bound for end_time, and the test is strict, so rows whose end_time equals
     * the formatted bound are excluded.
     */
    public final Date now;

    public ElsaniaByEndTimeQuery(StreamingDao dao, Date now, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.now = now;
    }

    @Override
    public final Object invoke(Object _connection) {
        try {
            switch (this.variant) {
                case 0: {
                    h2.a_2 connection = (h2.a_2) _connection;
                    // This dereferences the DAO, so a null dao fails here with
                    // NullPointerException before any SQL runs.
                    this.dao.getClass();
                    h2.c_2 statement = connection.r0("SELECT * FROM elsania WHERE end_time > ? ORDER BY start_time ");
                    try {
                        Date date = this.now;
                        // A null date skips formatting and goes down the f(1) branch instead of
                        // binding text.
                        String nowText = date != null ? DateFormats.DATE_FORMAT.format(date) : null;
                        if (nowText == null) {
                            statement.f(1);
                        } else {
                            statement.y(1, nowText);
                        }
                        // Columns are looked up by name once per query so that the row loop reads
                        // by index, and every column the Streaming constructor needs is resolved
                        // here.
                        int idIndex = androidx.room.util.a_2.i(statement, "id");
                        int nameUaIndex = androidx.room.util.a_2.i(statement, "name_ua");
                        int nameEnIndex = androidx.room.util.a_2.i(statement, "name_en");
                        int descriptionIndex = androidx.room.util.a_2.i(statement, "description");
                        int startTimeIndex = androidx.room.util.a_2.i(statement, "start_time");
                        int endTimeIndex = androidx.room.util.a_2.i(statement, "end_time");
                        int urlUaIndex = androidx.room.util.a_2.i(statement, "url_ua");
                        int urlEnIndex = androidx.room.util.a_2.i(statement, "url_en");
                        int liveEventIdUaIndex = androidx.room.util.a_2.i(statement, "live_event_id_ua");
                        int liveEventIdEnIndex = androidx.room.util.a_2.i(statement, "live_event_id_en");
                        int embedIdUaIndex = androidx.room.util.a_2.i(statement, "embed_id_ua");
                        int embedIdEnIndex = androidx.room.util.a_2.i(statement, "embed_id_en");
                        ArrayList arrayList = new ArrayList();
                        // Collects rows in SQL order, and with no matching rows the loop never
                        // runs, so an empty list, not null, is returned. Example: three rows
                        // ending after now that start at 09:00, 08:00 and 10:00 come back ordered
                        // 08:00, 09:00, 10:00.
                        while (statement.m0()) {
                            // id is read directly, without the G check used for the text columns.
                            long id = statement.getLong(idIndex);
                            // Each text column is null where G reports true for its index and
                            // otherwise comes from T, and the two time columns pass through
                            // DateConverters.toDate the same way.
                            String nameUa = statement.G(nameUaIndex) ? null : statement.T(nameUaIndex);
                            String nameEn = statement.G(nameEnIndex) ? null : statement.T(nameEnIndex);
                            String description = statement.G(descriptionIndex) ? null : statement.T(descriptionIndex);
                            Date startTime = DateConverters.toDate(statement.G(startTimeIndex) ? null : statement.T(startTimeIndex));
                            Date endTime = DateConverters.toDate(statement.G(endTimeIndex) ? null : statement.T(endTimeIndex));
                            String urlUa = statement.G(urlUaIndex) ? null : statement.T(urlUaIndex);
                            String urlEn = statement.G(urlEnIndex) ? null : statement.T(urlEnIndex);
                            String liveEventIdUa = statement.G(liveEventIdUaIndex) ? null : statement.T(liveEventIdUaIndex);
                            String liveEventIdEn = statement.G(liveEventIdEnIndex) ? null : statement.T(liveEventIdEnIndex);
                            String embedIdUa = statement.G(embedIdUaIndex) ? null : statement.T(embedIdUaIndex);
                            String embedIdEn = statement.G(embedIdEnIndex) ? null : statement.T(embedIdEnIndex);
                            arrayList.add(new Streaming(id, nameUa, nameEn, description, startTime, endTime, urlUa, urlEn, liveEventIdUa, liveEventIdEn, embedIdUa, embedIdEn));
                        }
                        return arrayList;
                    } finally {
                        // Closing in finally releases the statement whether the mapping succeeds
                        // or throws.
                        statement.close();
                    }
                }
                default: {
                    h2.a_2 connection = (h2.a_2) _connection;
                    this.dao.getClass();
                    h2.c_2 statement = connection.r0("SELECT * FROM elsania WHERE end_time > ? ORDER BY start_time LIMIT 1");
                    try {
                        Date date = this.now;
                        String nowText = date != null ? DateFormats.DATE_FORMAT.format(date) : null;
                        if (nowText == null) {
                            statement.f(1);
                        } else {
                            statement.y(1, nowText);
                        }
                        int idIndex = androidx.room.util.a_2.i(statement, "id");
                        int nameUaIndex = androidx.room.util.a_2.i(statement, "name_ua");
                        int nameEnIndex = androidx.room.util.a_2.i(statement, "name_en");
                        int descriptionIndex = androidx.room.util.a_2.i(statement, "description");
                        int startTimeIndex = androidx.room.util.a_2.i(statement, "start_time");
                        int endTimeIndex = androidx.room.util.a_2.i(statement, "end_time");
                        int urlUaIndex = androidx.room.util.a_2.i(statement, "url_ua");
                        int urlEnIndex = androidx.room.util.a_2.i(statement, "url_en");
                        int liveEventIdUaIndex = androidx.room.util.a_2.i(statement, "live_event_id_ua");
                        int liveEventIdEnIndex = androidx.room.util.a_2.i(statement, "live_event_id_en");
                        int embedIdUaIndex = androidx.room.util.a_2.i(statement, "embed_id_ua");
                        int embedIdEnIndex = androidx.room.util.a_2.i(statement, "embed_id_en");
                        // Stays null when the cursor has no row, so a query with no match yields
                        // null rather than an exception.
                        Streaming streaming = null;
                        // Declared outside the row block and set only when G reports false for
                        // embed_id_en, so it stays null otherwise, matching the list branch's
                        // mapping.
                        String embedIdEn = null;
                        // Only one row is read, so with the example above this branch returns the
                        // 08:00 row.
                        if (statement.m0()) {
                            long id = statement.getLong(idIndex);
                            String nameUa = statement.G(nameUaIndex) ? null : statement.T(nameUaIndex);
                            String nameEn = statement.G(nameEnIndex) ? null : statement.T(nameEnIndex);
                            String description = statement.G(descriptionIndex) ? null : statement.T(descriptionIndex);
                            Date startTime = DateConverters.toDate(statement.G(startTimeIndex) ? null : statement.T(startTimeIndex));
                            Date endTime = DateConverters.toDate(statement.G(endTimeIndex) ? null : statement.T(endTimeIndex));
                            String urlUa = statement.G(urlUaIndex) ? null : statement.T(urlUaIndex);
                            String urlEn = statement.G(urlEnIndex) ? null : statement.T(urlEnIndex);
                            String liveEventIdUa = statement.G(liveEventIdUaIndex) ? null : statement.T(liveEventIdUaIndex);
                            String liveEventIdEn = statement.G(liveEventIdEnIndex) ? null : statement.T(liveEventIdEnIndex);
                            String embedIdUa = statement.G(embedIdUaIndex) ? null : statement.T(embedIdUaIndex);
                            if (!statement.G(embedIdEnIndex)) {
                                embedIdEn = statement.T(embedIdEnIndex);
                            }
                            streaming = new Streaming(id, nameUa, nameEn, description, startTime, endTime, urlUa, urlEn, liveEventIdUa, liveEventIdEn, embedIdUa, embedIdEn);
                        }
                        return streaming;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Whatever escapes the try, including an exception thrown by close, reaches the caller
            // as the same object, not wrapped.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from the statement API through without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
