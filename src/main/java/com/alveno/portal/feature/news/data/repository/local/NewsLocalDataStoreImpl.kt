/*
 * Saves a news item's image, as a base64 string, into local storage through the news DAO by
 * wrapping the item id and the string in a NewsImageEntity.
 */
package com.alveno.portal.feature.news.data.repository.local

import android.database.sqlite.SQLiteConstraintException
import com.alveno.portal.feature.news.data.dao.NewsDaoImpl
import com.alveno.portal.feature.news.data.entity.NewsImageEntity

class NewsLocalDataStoreImpl(
    val newsDao: NewsDaoImpl
) {

    //save image as base64
    suspend fun updateImageAsBase64(id: Int, img: String) {
        try {
            newsDao.updateImage(
                newsImgRequest = NewsImageEntity(
                    newsID = id,
                    imageAsBase64 = img
                )
            )
        } catch (e: SQLiteConstraintException) {
            // A constraint violation is only printed, so the call returns normally and the caller
            // cannot tell that the write failed.
            e.printStackTrace()
        }
    }
}
