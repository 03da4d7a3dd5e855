/*
 * Stand-in for the app's REST backend, which can't be had here: a small in-memory HTTP server on
 * 127.0.0.1 (the JDK's com.sun.net.httpserver and Gson). One handler per endpoint that the app's API
 * interfaces declare and its jobs call: what the app sends is stored, what it reads is computed from
 * that. It holds no data of its own. It runs as its own process for the start command
 * (`main`) and in-process for the tests.
 */
package org.rennerix.marathoner.stubs.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets.UTF_8
import java.util.concurrent.Executors

class BackendServer(port: Int = 0) {

    val gson: Gson = GsonBuilder().serializeNulls().create()
    var store = Store()
        private set
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val routes = mutableListOf<Route>()

    /** "METHOD /path" of every request served, in order: what a test asks the server was called. */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    /** The base URL the app's Retrofit takes (the setting `marathoner.base_url`). */
    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/api/"

    init {
        http.createContext("/") { exchange -> serve(exchange) }
        http.executor = Executors.newFixedThreadPool(4)
        Endpoints.registerAll(this)
    }

    /** Keeps a file as an upload is kept, and gives the URL that serves it (the route media/{key}). */
    fun savedFileUrl(bytes: ByteArray, name: String?): String = baseUrl.removeSuffix("api/") + "media/" + store.saveFile(bytes, name)

    fun start(): BackendServer = apply { http.start() }

    /** Forgets all state and requests, as a new server would. */
    fun reset() {
        store = Store()
        requests.clear()
    }

    fun stop() = http.stop(0)

    fun route(method: String, pattern: String, handler: (Call) -> Reply) {
        routes += Route(method, pattern.trim('/').split('/'), handler)
    }

    private fun serve(exchange: HttpExchange) {
        requests += "${exchange.requestMethod} ${exchange.requestURI.path}"
        val reply = try {
            val path = exchange.requestURI.rawPath.trim('/').split('/')
            // A route's literal segments win over another's parameters: "marathons/category" before "marathons/{id}".
            val match = routes.mapNotNull { route -> route.match(exchange.requestMethod, path)?.let { route to it } }
                .minByOrNull { it.second.size }
            if (match == null) {
                Reply.error(404, "not_found", "No endpoint ${exchange.requestMethod} ${exchange.requestURI.path}")
            } else {
                val call = Call(exchange, match.second, this)
                val user = call.user
                if (user != null && user.isBlocked) Reply.error(403, "forbidden", "Access denied")
                else match.first.handler(call)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Reply.error(500, "server_error", e.toString())
        }
        val raw = reply.body as? ByteArray
        val bytes = raw ?: reply.body?.let { gson.toJson(it).toByteArray(UTF_8) }
        exchange.responseHeaders.add("Content-Type", if (raw != null) "application/octet-stream" else "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, bytes?.size?.toLong() ?: -1L)
        bytes?.let { exchange.responseBody.write(it) }
        exchange.close()
    }

    private class Route(val method: String, val parts: List<String>, val handler: (Call) -> Reply) {
        fun match(requestMethod: String, path: List<String>): Map<String, String>? {
            if (requestMethod != method || path.size != parts.size) return null
            val params = mutableMapOf<String, String>()
            for ((part, value) in parts.zip(path)) {
                if (part.startsWith("{")) params[part.trim('{', '}')] = URLDecoder.decode(value, UTF_8)
                else if (part != value) return null
            }
            return params
        }
    }
}

/** What a handler answers: a status and a body that Gson writes (none for an empty answer). */
class Reply(val status: Int, val body: Any?) {
    companion object {
        fun ok(body: Any? = null) = Reply(if (body == null) 204 else 200, body)
        fun created(body: Any?) = Reply(201, body)
        fun error(status: Int, code: String, message: String) =
            Reply(status, mapOf("error" to message, "code" to code))
    }
}

/** One request: its path parameters, query, form or JSON body, multipart parts and signed-in user. */
class Call(private val exchange: HttpExchange, val params: Map<String, String>, val server: BackendServer) {
    private val raw: ByteArray = exchange.requestBody.readBytes()
    private val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()

    val query: Map<String, List<String>> = decodePairs(exchange.requestURI.rawQuery)
    val fields: Map<String, List<String>> = when {
        contentType.startsWith("application/x-www-form-urlencoded") -> decodePairs(String(raw, UTF_8))
        contentType.startsWith("multipart/") -> multipart().filterValues { it.fileName == null }
            .mapValues { listOf(String(it.value.bytes, UTF_8)) }
        else -> emptyMap()
    }
    val files: Map<String, Part> =
        if (contentType.startsWith("multipart/")) multipart().filterValues { it.fileName != null } else emptyMap()

    val json: JsonElement? get() = raw.takeIf { it.isNotEmpty() && contentType.contains("json") }
        ?.let { JsonParser.parseString(String(it, UTF_8)) }
    fun <T> body(type: Class<T>): T = server.gson.fromJson(String(raw, UTF_8), type)

    fun param(name: String) = params.getValue(name)
    fun query(name: String) = query[name]?.firstOrNull()
    fun field(name: String) = fields[name]?.firstOrNull() ?: json?.takeIf { it.isJsonObject }
        ?.asJsonObject?.get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

    val header: (String) -> String? = { exchange.requestHeaders.getFirst(it) }
    val user: Store.User? by lazy {
        header("Authorization")?.removePrefix("Bearer ")?.let { server.store.userByAccessToken(it) }
    }

    /** The signed-in user, or the 401 that a request without a valid access token gets. */
    fun <R> signedIn(block: (Store.User) -> R): Reply {
        val current = user ?: return Reply.error(401, "not_authenticated", "Authentication credentials were not provided")
        return when (val result = block(current)) {
            is Reply -> result
            else -> Reply.ok(result)
        }
    }

    /** A file sent in a multipart request: it is kept as a URL the server serves back. */
    class Part(val fileName: String?, val bytes: ByteArray)

    private var parts: Map<String, Part>? = null
    private fun multipart(): Map<String, Part> = parts ?: parseMultipart().also { parts = it }

    private fun parseMultipart(): Map<String, Part> {
        val boundary = contentType.substringAfter("boundary=").trim('"')
        val delimiter = "--$boundary".toByteArray(UTF_8)
        val result = linkedMapOf<String, Part>()
        var start = indexOf(raw, delimiter, 0)
        while (start >= 0) {
            val headerStart = start + delimiter.size + 2
            val headerEnd = indexOf(raw, "\r\n\r\n".toByteArray(UTF_8), headerStart)
            if (headerEnd < 0) break
            val next = indexOf(raw, delimiter, headerEnd)
            if (next < 0) break
            val headers = String(raw, headerStart, headerEnd - headerStart, UTF_8)
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            val content = raw.copyOfRange(headerEnd + 4, next - 2)
            if (name != null) result[name + if (result.containsKey(name)) "#${result.size}" else ""] = Part(fileName, content)
            start = next
        }
        return result
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }

    private fun decodePairs(text: String?): Map<String, List<String>> =
        text.orEmpty().split('&').filter { it.isNotEmpty() }.map {
            URLDecoder.decode(it.substringBefore('='), UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), UTF_8)
        }.groupBy({ it.first }, { it.second })
}

/** Runs the replacement as its own process: `BackendServerKt [port]`. */
fun main(args: Array<String>) {
    val server = BackendServer(args.firstOrNull()?.toInt() ?: 8765).start()
    println("Backend replacement listening at ${server.baseUrl}")
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    Thread.currentThread().join()
}
