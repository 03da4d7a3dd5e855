package org.rennerix.marathoner

import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment

/** A test of the app against [AppHost.server]: the app points at it, and each test starts from a fresh one. */
abstract class ServerTest {

    protected val server get() = AppHost.server
    protected val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshServer() = server.reset()

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = AppHost.useServer()
    }
}
