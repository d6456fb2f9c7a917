package com.alveno.portal.dbRoom

import com.alveno.portal.App
import com.alveno.portal.dbRoom.model.UserDb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The app's own database ("database", as App builds it) keeps the single user row (id 1).
@RunWith(RobolectricTestRunner::class)
class AppDbTest {

    @Test
    fun storesUpdatesAndDeletesTheUserRow() {
        val db = App.instance.database
        val dao = db.userDao()

        // App.onCreate creates the blank user row in the background (tryCreateUserDb).
        val end = System.currentTimeMillis() + 10_000
        while (dao.getUserById(1) == null && System.currentTimeMillis() < end) Thread.sleep(10)
        dao.update(UserDb(1, "o.koval", null, "azure-token", "push-1", "login-1", "+380501112233", true))

        val stored = dao.getUserById(1)
        assertEquals("azure-token", stored.azureToken)
        assertEquals("push-1", stored.pushToken)
        assertEquals(true, stored.isCorporate)
        assertEquals(1, dao.getAll().size)

        dao.delete(stored)
        assertNull(dao.getUserById(1))
    }
}
