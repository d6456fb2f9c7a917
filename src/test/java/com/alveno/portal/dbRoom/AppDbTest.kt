package com.alveno.portal.dbRoom

import androidx.room.Room
import com.alveno.portal.dbRoom.model.UserDb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The app's own database ("database", as App builds it) keeps the single user row (id 1).
@RunWith(RobolectricTestRunner::class)
class AppDbTest {

    @Test
    fun storesUpdatesAndDeletesTheUserRow() {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDb::class.java, "database")
            .allowMainThreadQueries()
            .build()
        val dao = db.userDao()

        dao.insert(UserDb(1, "o.koval", null, null, "push-1", "login-1", "+380501112233", true))
        dao.update(UserDb(1, "o.koval", null, "azure-token", "push-1", "login-1", "+380501112233", true))

        val stored = dao.getUserById(1)
        assertEquals("azure-token", stored.azureToken)
        assertEquals("push-1", stored.pushToken)
        assertEquals(true, stored.isCorporate)
        assertEquals(1, dao.getAll().size)

        dao.delete(stored)
        assertNull(dao.getUserById(1))
        db.close()
    }
}
