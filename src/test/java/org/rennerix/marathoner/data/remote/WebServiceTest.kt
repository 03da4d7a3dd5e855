/*
 * Starts a local HTTP server on a free loopback port. It answers the day-content path with a fixed
 * checklist JSON and records each request's method, URI and Authorization header. webService()
 * stores an access token and points the marathoner.base_url system property at that server before
 * it builds the Retrofit builder through the AppModule providers. The test then checks the parsed
 * result that apiRequest returns and the one request that reached the server.
 */
package org.rennerix.marathoner.data.remote

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.data.models.marathon.days.ChecklistDayContentNO
import org.rennerix.marathoner.data.remote.api.WebService
import org.rennerix.marathoner.di.AppModule
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * One WebService call through the app's own OkHttp, Retrofit and Gson setup (AppModule), sent by
 * the marathoner.base_url setting to a local server and read back through apiRequest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebServiceTest {

    private lateinit var server: HttpServer
    private val requests = mutableListOf<String>()

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which webService() reads back from
        // server.address. A backlog of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Contexts match by path prefix, so the request for .../days/3/tasks/7/ lands in this
        // handler.
        server.createContext("/api/marathons/days/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI} " +
                exchange.requestHeaders.getFirst("Authorization")
            // The type field is "checklist", and the test casts the result to
            // ChecklistDayContentNO. Changing the type here changes which class the assertions
            // expect.
            val body = """{"id": 7, "type": "checklist", "title": "Stretching", "status": "not_completed",
                "questions": ["Warm up", "Cool down"], "max_response_count": 2, "answers": [true, false]}"""
                .toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length passed is the byte count of the encoded body, so the response is sent
            // with a fixed Content-Length.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stopServer() {
        // The property is process-wide, so it is cleared to keep this base URL from reaching other
        // tests in the same JVM.
        System.clearProperty("marathoner.base_url")
        server.stop(0)
    }

    private fun webService(): WebService {
        val context = RuntimeEnvironment.getApplication()
        val prefStorage = AppModule.providePrefStorage(context)
        prefStorage.accessToken = "access-1"
        // Retrofit base URLs end in '/', and relative service paths resolve under /api/.
        System.setProperty("marathoner.base_url", "http://127.0.0.1:${server.address.port}/api/")
        val retrofit = AppModule.provideRetrofitBuilder(AppModule.provideOkHttpClient(prefStorage, context))
        return AppModule.provideWebService(retrofit)
    }

    @Test
    fun dayContentComesBackAsItsTypeThroughApiRequest() = runBlocking {
        val webService = webService()

        val response = apiRequest { webService.marathonDayContent("3", "7", "checklist") }

        assertTrue(response.success)
        assertEquals(200, response.statusCode)
        val content = response.data as ChecklistDayContentNO
        assertEquals(7, content.id)
        assertEquals("Stretching", content.title)
        assertEquals(listOf("Warm up", "Cool down"), content.questions)
        assertEquals(listOf(true, false), content.answers)
        // A single entry shows that exactly one request was made. It carries the stored token as a
        // Bearer header and the type as a query parameter.
        assertEquals(listOf("GET /api/marathons/days/3/tasks/7/?type=checklist Bearer access-1"), requests)
    }
}
