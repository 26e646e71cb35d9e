// Stands in for the wallpaper server: serves /wallpapers.json (name, category, isFree) and the
// images under /images/ from the files beside this one, on a free port of localhost.
package wallpaperserver

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

class WallpaperServer {

    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)

    val url: String
        get() = "http://localhost:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            val data = javaClass.getResourceAsStream("/wallpaperserver" + exchange.requestURI.path)?.use { it.readBytes() }
            if (data == null) {
                exchange.sendResponseHeaders(404, -1)
            } else {
                exchange.sendResponseHeaders(200, data.size.toLong())
                exchange.responseBody.write(data)
            }
            exchange.close()
        }
        server.start()
    }

    fun stop() = server.stop(0)
}
