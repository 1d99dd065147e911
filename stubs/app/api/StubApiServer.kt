// Stand-in for the app's API and file hosts (the five addresses of app.modules.NetworkModule),
// which nobody can reach: a local okhttp3 MockWebServer that answers the four calls of ApiService
// from the data files in stubs/api/ (status.txt, and one JSON list of ContentEntity per type and
// Category label: stubs/api/<type>/<label>.json), and serves each item's add-on file and thumbnail
// at the paths that ContentEntity.getDownloadUrl and AddonContentMapper build on the data host.
// The files are read from the working directory, the module's root, as Maven runs tests there.
package app.api

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import data.content.Category
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import util.MinecraftVersion

object StubApiServer {
    /** The setting that NetworkModule reads all its base URLs from. */
    const val URL_PROPERTY = "app.api.url"

    private val dataDir = File("stubs/api")
    private val filePath = Regex("/MASTER_PLUS/ADDONS/(DATA|IMAGES)/(\\d+)_(\\d+)(_0\\.jpg|\\.zip)")
    private const val TOP_SIZE = 10
    private var server: MockWebServer? = null

    /**
     * Starts the server (once), points NetworkModule's base URLs at it and returns its base URL;
     * call it before the app first reaches NetworkModule.
     */
    @JvmStatic
    @Synchronized
    fun start(): String {
        val running = server ?: MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = answer(request.requestUrl!!)
            }
            start()
        }.also { server = it }
        return running.url("/").toString().also { System.setProperty(URL_PROPERTY, it) }
    }

    /**
     * get.php keeps the items of type that match category, pack and every one of the tags (comma
     * separated) given; get_top.php lists the TOP_SIZE most installed addons. get.php and
     * search.php page with from (first index) and to (end index, exclusive); ver, strip, nsfw and
     * lang are accepted and not used: the data has one language and no strip.
     */
    private fun answer(url: HttpUrl): MockResponse {
        val query = { name: String -> url.queryParameter(name)?.takeIf { it.isNotEmpty() } }
        val allows = { name: String, value: String -> query(name).let { it == null || it == value } }
        return when (url.encodedPath) {
            "/status.txt" -> MockResponse().setBody(File(dataDir, "status.txt").readText())
            "/main/get.php" -> {
                val tags = query("tags")?.split(",").orEmpty()
                val found = items(query("type"), query("support_version")).filter { (category, item) ->
                    allows("category", category.label) && allows("pack", item["pack"].asString) &&
                        item.getAsJsonArray("tags")?.map { it.asString }.orEmpty().containsAll(tags)
                }.map { it.second }
                json(page(sorted(found, query("sort")), url))
            }
            "/main/search.php" -> {
                val text = query("search").orEmpty()
                json(page(items(query("type"), null).map { it.second }.filter { item ->
                    listOf("name", "description").any { item[it].asString.contains(text, ignoreCase = true) }
                }, url))
            }
            "/main/get_top.php" -> json(JsonObject().apply {
                add("addons", toJson(sorted(items("addons", query("support_version")).map { it.second }, "d").take(TOP_SIZE)))
            })
            else -> file(url.encodedPath)
        }
    }

    /**
     * The items of a type, in Category order then file order, without those that need a newer
     * game than supportVersion ("0.0", or none, keeps all, as the app sends when it shows all).
     */
    private fun items(type: String?, supportVersion: String?): List<Pair<Category, JsonObject>> {
        val max = MinecraftVersion.toVersionCode(supportVersion ?: "0.0")
        return Category.entries.flatMap { category ->
            val file = File(dataDir, "$type/${category.label}.json")
            if (type == null || !file.isFile) emptyList()
            else JsonParser.parseString(file.readText()).asJsonArray.map { category to it.asJsonObject }
        }.filter { (_, item) -> max == 0 || MinecraftVersion.toVersionCode(item["support_version"].asString) <= max }
    }

    /** Sort t: newest first; d: most installed first; any other keeps the data's order. */
    private fun sorted(items: List<JsonObject>, sort: String?) = when (sort) {
        "t" -> items.sortedByDescending { it["timestamp"].asLong }
        "d" -> items.sortedByDescending { it["installs"].asInt }
        else -> items
    }

    private fun page(items: List<JsonObject>, url: HttpUrl): JsonArray {
        val from = (url.queryParameter("from")?.toIntOrNull() ?: 0).coerceIn(0, items.size)
        val to = (url.queryParameter("to")?.toIntOrNull() ?: items.size).coerceIn(from, items.size)
        return toJson(items.subList(from, to))
    }

    /** The items as the API lists them: the model's fields only (tags are the server's own). */
    private fun toJson(items: List<JsonObject>) = JsonArray().apply {
        items.forEach { add(it.deepCopy().apply { remove("tags") }) }
    }

    private fun json(body: Any) =
        MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString())

    /**
     * An item's add-on (DATA/pack_position.zip: a zip holding a manifest.json with its name) or
     * its thumbnail (IMAGES/pack_position_0.jpg: a plain square, one colour a pack); 404 for
     * anything else.
     */
    private fun file(path: String): MockResponse {
        val (kind, pack, position) = filePath.matchEntire(path)?.destructured
            ?: return MockResponse().setResponseCode(404)
        val item = dataDir.listFiles().orEmpty().filter { it.isDirectory }.flatMap { items(it.name, null) }.map { it.second }
            .firstOrNull { it["pack"].asString == pack && it["position"].asString == position }
            ?: return MockResponse().setResponseCode(404)
        val bytes = ByteArrayOutputStream()
        if (kind == "DATA") {
            ZipOutputStream(bytes).use { zip ->
                zip.putNextEntry(ZipEntry("manifest.json"))
                zip.write("{\"header\":{\"name\":${item["name"]},\"version\":[1,0,0]}}".toByteArray())
            }
        } else {
            val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply {
                color = Color.getHSBColor(pack.toInt() / 9f, 0.6f, 0.8f)
                fillRect(0, 0, 64, 64)
            }
            ImageIO.write(image, "jpg", bytes)
        }
        return MockResponse().setHeader("Content-Type", if (kind == "DATA") "application/zip" else "image/jpeg")
            .setBody(Buffer().write(bytes.toByteArray()))
    }
}
