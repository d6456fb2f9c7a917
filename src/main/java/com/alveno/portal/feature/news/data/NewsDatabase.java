/*
 * Abstract Room database type whose only member hands out the news DAO.
 */
package com.alveno.portal.feature.news.data;

import androidx.room.RoomDatabase;

import com.alveno.portal.feature.news.data.dao.NewsDaoImpl;

public abstract class NewsDatabase extends RoomDatabase {
	public abstract NewsDaoImpl getNewsDao();
}
