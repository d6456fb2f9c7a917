/*
 * Wipes stored app data by calling seven clearing use cases in a fixed order from one suspend
 * entry point.
 */
package com.alveno.portal.feature.core.usecase

import cleanup.ClearAllServices
import app.usecase.ClearUserAuthDataUseCase
import com.alveno.portal.feature.news.domain.usecase.ClearAllNews
import app.analytics.ClearUserIdUseCase
import userinfo.ClearAllUserData
import vimeo.ClearAllPodcasts
import vimeo.ClearAllStreamings

class ClearAllDataImpl(
    private val clearAllNews: ClearAllNews,
    private val clearAllElsania: ClearAllStreamings,
    private val clearAllPodcasts: ClearAllPodcasts,
    private val clearAllServices: ClearAllServices,
    private val clearAll: ClearAllUserData,
    private val clearUserId: ClearUserIdUseCase,
    private val clearUserAuthData: ClearUserAuthDataUseCase
) {

    /**
     * Steps run strictly in sequence, so if one throws, the ones after it are skipped and the user
     * id and auth data, cleared last, stay in place.
     */
    suspend fun execute() {
        clearAllServices.execute()
        clearAllNews.execute()
        clearAllElsania.execute()
        clearAllPodcasts.execute()
        clearAll.execute()
        clearUserId.execute()
        clearUserAuthData.execute()
    }
}
