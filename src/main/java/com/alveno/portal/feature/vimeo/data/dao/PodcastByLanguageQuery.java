/*
 * Maps podcasts rows for one language into Podcast objects using the connection given to invoke.
 * Variant 0 returns the single newest row flagged show_on_home = 1, or null when none exists. Any
 * other variant returns every row for the language, newest upload_date first, as an ArrayList that
 * is empty rather than null when nothing matches. The language string is the only bound parameter,
 * each statement is closed in finally, and failures propagate as the original throwable.
 */
package com.alveno.portal.feature.vimeo.data.dao;

import converters.DateConverters;

import entity.Podcast;

import java.util.ArrayList;
import java.util.Date;

public final class PodcastByLanguageQuery implements mc.c_2 {
    /**
     * 0 picks the one newest row with show_on_home set, and any other value lists all rows for the
     * language.
     */
    public final int variant;
    public final PodcastDao dao;
    public final String language;

    public PodcastByLanguageQuery(PodcastDao dao, String language, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.language = language;
    }

    @Override
    public final Object invoke(Object _connection) {
        try {
            switch (this.variant) {
                case 0: {
                    h2.a_2 connection = (h2.a_2) _connection;
                    Podcast podcast = null;
                    // This dereferences dao, so a null dao throws NullPointerException before the
                    // statement is prepared.
                    this.dao.getClass();
                    h2.c_2 statement = connection.r0("SELECT * FROM podcasts    WHERE show_on_home = 1 AND language = ? ORDER BY upload_date DESC LIMIT 1");
                    try {
                        String language = this.language;
                        // A null language goes through f(1) instead of y(1, language).
                        if (language == null) {
                            statement.f(1);
                        } else {
                            statement.y(1, language);
                        }
                        // Column positions are resolved by name once, before the cursor is read,
                        // and reused for every row.
                        int idIndex = androidx.room.util.a_2.i(statement, "id");
                        int nameIndex = androidx.room.util.a_2.i(statement, "name");
                        int descriptionIndex = androidx.room.util.a_2.i(statement, "description");
                        int languageIndex = androidx.room.util.a_2.i(statement, "language");
                        int uploadDateIndex = androidx.room.util.a_2.i(statement, "upload_date");
                        int durationIndex = androidx.room.util.a_2.i(statement, "duration");
                        int thumbnailIndex = androidx.room.util.a_2.i(statement, "thumbnail");
                        int iframeIndex = androidx.room.util.a_2.i(statement, "iframe");
                        int showOnHomeIndex = androidx.room.util.a_2.i(statement, "show_on_home");
                        // LIMIT 1 together with this single if means at most one row is mapped,
                        // and podcast stays null for an empty result.
                        if (statement.m0()) {
                            // Unlike the elsania id, this id is text, and it becomes null where G
                            // reports true.
                            String id = statement.G(idIndex) ? null : statement.T(idIndex);
                            String name = statement.G(nameIndex) ? null : statement.T(nameIndex);
                            String description = statement.G(descriptionIndex) ? null : statement.T(descriptionIndex);
                            String podcastLanguage = statement.G(languageIndex) ? null : statement.T(languageIndex);
                            // upload_date is read as text after the same G check as the other text
                            // columns and then converted by DateConverters.toDate.
                            Date uploadDate = DateConverters.toDate(statement.G(uploadDateIndex) ? null : statement.T(uploadDateIndex));
                            // The stored integer is read as a long and narrowed to int, keeping
                            // its low 32 bits, so values within int range pass unchanged.
                            int duration = (int) statement.getLong(durationIndex);
                            String thumbnail = statement.G(thumbnailIndex) ? null : statement.T(thumbnailIndex);
                            String iframe = statement.G(iframeIndex) ? null : statement.T(iframeIndex);
                            // Any nonzero value after the int narrowing counts as true, so a
                            // stored 1 or 2 gives true and 0 gives false.
                            boolean showOnHome = ((int) statement.getLong(showOnHomeIndex)) != 0;
                            podcast = new Podcast(id, name, description, podcastLanguage, uploadDate, duration, thumbnail, iframe, showOnHome);
                        }
                        return podcast;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    h2.a_2 connection = (h2.a_2) _connection;
                    this.dao.getClass();
                    h2.c_2 statement = connection.r0("SELECT * FROM podcasts    WHERE language = ? ORDER BY upload_date DESC ");
                    try {
                        String language = this.language;
                        if (language == null) {
                            statement.f(1);
                        } else {
                            statement.y(1, language);
                        }
                        int idIndex = androidx.room.util.a_2.i(statement, "id");
                        int nameIndex = androidx.room.util.a_2.i(statement, "name");
                        int descriptionIndex = androidx.room.util.a_2.i(statement, "description");
                        int languageIndex = androidx.room.util.a_2.i(statement, "language");
                        int uploadDateIndex = androidx.room.util.a_2.i(statement, "upload_date");
                        int durationIndex = androidx.room.util.a_2.i(statement, "duration");
                        int thumbnailIndex = androidx.room.util.a_2.i(statement, "thumbnail");
                        int iframeIndex = androidx.room.util.a_2.i(statement, "iframe");
                        int showOnHomeIndex = androidx.room.util.a_2.i(statement, "show_on_home");
                        ArrayList arrayList = new ArrayList();
                        // Rows arrive ordered by stored upload_date, descending, so uploads on
                        // days 1, 5 and 3 produce a list ordered 5, 3, 1.
                        while (statement.m0()) {
                            String id = statement.G(idIndex) ? null : statement.T(idIndex);
                            String name = statement.G(nameIndex) ? null : statement.T(nameIndex);
                            String description = statement.G(descriptionIndex) ? null : statement.T(descriptionIndex);
                            String podcastLanguage = statement.G(languageIndex) ? null : statement.T(languageIndex);
                            Date uploadDate = DateConverters.toDate(statement.G(uploadDateIndex) ? null : statement.T(uploadDateIndex));
                            int duration = (int) statement.getLong(durationIndex);
                            String thumbnail = statement.G(thumbnailIndex) ? null : statement.T(thumbnailIndex);
                            String iframe = statement.G(iframeIndex) ? null : statement.T(iframeIndex);
                            // Uses the same mapping as the single-row branch, so both variants
                            // build identical Podcast objects for a given row.
                            boolean showOnHome = ((int) statement.getLong(showOnHomeIndex)) != 0;
                            arrayList.add(new Podcast(id, name, description, podcastLanguage, uploadDate, duration, thumbnail, iframe, showOnHome));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Whatever escapes the try, including an exception from close, is rethrown as the same
            // object instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from the statement API through without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
