// Stand-in for the portal's backend (the mobile gateway and the services behind it: user info,
// access check, HR, IT service, documents...). A small HTTP server on 127.0.0.1 that answers the
// endpoints the app calls from data it keeps in memory (seeded from the seed*.json files under
// backend/), so what a job writes is what it reads back. Each area adds its endpoints in its own
// file, backend/<area>/<Name>Routes.kt, a class or object implementing Routes: it is found on the
// class path when the server starts. See /work/notes/backend.md.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.JarURLConnection
import java.util.concurrent.Executors

class Backend private constructor(val store: Store) {
    private val routes = mutableListOf<Route>()
    private lateinit var server: HttpServer

    /** The base URL of the running server, ending in '/'. */
    lateinit var url: String
        private set

    /** Every request served, newest last ("GET /holidays"), for tests that check what was called. */
    val served: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    fun route(method: String, path: String, handler: (Call) -> Reply) {
        routes += Route(method.uppercase(), split(path), handler)
    }

    fun get(path: String, handler: (Call) -> Reply) = route("GET", path, handler)
    fun post(path: String, handler: (Call) -> Reply) = route("POST", path, handler)
    fun put(path: String, handler: (Call) -> Reply) = route("PUT", path, handler)
    fun delete(path: String, handler: (Call) -> Reply) = route("DELETE", path, handler)

    fun stop() = server.stop(0)

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        served += exchange.requestMethod + " " + path
        val reply = try {
            val parts = split(path)
            val match = routes.firstNotNullOfOrNull { r -> r.match(exchange.requestMethod, parts)?.let { r to it } }
            if (match == null) {
                Reply.error(404, "no route for ${exchange.requestMethod} $path")
            } else {
                match.first.handler(Call(exchange, match.second, store))
            }
        } catch (e: Refused) {
            Reply.error(e.status, e.message ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
            Reply.error(500, e.toString())
        }
        reply.send(exchange)
    }

    private class Route(val method: String, val parts: List<String>, val handler: (Call) -> Reply) {
        fun match(method: String, path: List<String>): Map<String, String>? {
            if (method.uppercase() != this.method || path.size != parts.size) return null
            val vars = mutableMapOf<String, String>()
            for (i in parts.indices) {
                val p = parts[i]
                if (p.startsWith("{") && p.endsWith("}")) {
                    vars[p.substring(1, p.length - 1)] = java.net.URLDecoder.decode(path[i], "UTF-8")
                } else if (!p.equals(path[i], ignoreCase = true)) {
                    return null
                }
            }
            return vars
        }
    }

    companion object {
        /** Starts a server on a free loopback port with every Routes class found under backend/. */
        @JvmStatic
        fun start(): Backend {
            val loader = Backend::class.java.classLoader
            val backend = Backend(Store(resources(loader).filter { it.endsWith(".json") && it.substringAfterLast('/').startsWith("seed") }))
            for (name in resources(loader).filter { it.endsWith("Routes.class") && '$' !in it }) {
                val type = loader.loadClass(name.removeSuffix(".class").replace('/', '.'))
                if (!Routes::class.java.isAssignableFrom(type) || type.isInterface) continue
                val routes = type.declaredFields.firstOrNull { it.name == "INSTANCE" }?.get(null)
                    ?: type.getDeclaredConstructor().newInstance()
                (routes as Routes).register(backend)
            }
            backend.server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                createContext("/") { backend.serve(it) }
                executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
                start()
            }
            backend.url = "http://127.0.0.1:${backend.server.address.port}/"
            return backend
        }

        private fun split(path: String) = path.split('/').filter { it.isNotEmpty() }

        /** Resource names ("backend/x/Y.class") under backend/ on the class path. */
        private fun resources(loader: ClassLoader): List<String> {
            val names = sortedSetOf<String>()
            for (url in loader.getResources("backend").toList()) {
                if (url.protocol == "file") {
                    val root = File(url.toURI()).parentFile
                    File(url.toURI()).walk().filter { it.isFile }
                        .forEach { names += it.relativeTo(root).path.replace(File.separatorChar, '/') }
                } else if (url.protocol == "jar") {
                    (url.openConnection() as JarURLConnection).jarFile.entries().toList()
                        .filter { it.name.startsWith("backend/") && !it.isDirectory }.forEach { names += it.name }
                }
            }
            return names.toList()
        }
    }
}

/** One area's endpoints; put the class at backend/<area>/<Name>Routes.kt. */
interface Routes {
    fun register(backend: Backend)
}

/** Thrown by a handler to answer with an error status. */
class Refused(val status: Int, message: String) : RuntimeException(message)
