/*
 * Round-trips one unconsumed purchase through the Room database's DAO. Before each test, a
 * database is built with main-thread queries allowed, so DAO calls run directly on the test
 * thread; after each test it is closed. The test adds a purchase, then finds it by token, by
 * marathon id and in the unconsumed list. It then deletes the purchase and expects the token
 * lookup to return null. The equality checks need each lookup to return an object equal to the one
 * added.
 */
package org.rennerix.marathoner.data.local.database

import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.features.payments.data.db.entity.UnconsumedPurchase
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The test runs under a plain Application, so only the framework's application class is created.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {

    private lateinit var database: AppDatabase

    @Before
    fun openDatabase() {
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "evolve_database")
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun closeDatabase() {
        database.close()
    }

    @Test
    fun unconsumedPurchaseIsStoredFoundAndDeleted() {
        val dao = database.unconsumedPurchaseDao()
        val purchase = UnconsumedPurchase("token-1", 1_700_000_000_000, "42", false)

        dao.add(purchase)

        assertEquals(purchase, dao.findByToken("token-1"))
        assertEquals(purchase, dao.findByMarathonId("42"))
        assertEquals(listOf(purchase), dao.loadUnconsumedPurchases())

        dao.delete(purchase)

        assertNull(dao.findByToken("token-1"))
    }
}
