/*
 * Exercises the content API over real HTTP: Retrofit with a lenient Gson converter is pointed at
 * the URL held in StubApiServer's system property, and each test checks paging, filtering,
 * sorting, search, the top list and file downloads. The helper get pins every getContent argument
 * except the range, sort and filters, so the tests differ only in what they vary. The fields start
 * in declaration order, so baseUrl's call to start() runs before the property is read to build
 * api.
 */
package app.api

import com.google.gson.GsonBuilder
import data.content.ContentEntity
import java.util.zip.ZipInputStream
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import util.MinecraftVersion

/**
 * The app's ApiService and Gson models against the local stand-in server (stubs/), with Retrofit
 * built as NetworkModule builds it, at the address its setting gives.
 */
class ApiServiceTest {
    private val client = OkHttpClient()
    /**
     * Download and image URLs are built from this value and fetched with the bare OkHttp client,
     * outside Retrofit.
     */
    private val baseUrl = StubApiServer.start()
    private val api = Retrofit.Builder().client(client)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .baseUrl(System.getProperty(StubApiServer.URL_PROPERTY)!!).build().create(ApiService::class.java)

    /**
     * The defaults are sort "t", no category, pack or tags, and supportVersion "0.0". The !! turns
     * a null body into an immediate failure.
     */
    private fun get(
        from: Int, to: Int, sort: String? = "t", category: String? = null, pack: Int? = null,
        tags: String? = null, supportVersion: String = "0.0",
    ) = runBlocking { api.getContent("addons", from, to, 0, sort, pack, 6, supportVersion, 1, "en", category, tags)!! }

    @Test
    fun statusAnswersSoTheProbeCountsTheServerReachable() = runBlocking {
        assertNotNull(api.getStatus(6))
    }

    @Test
    fun pagesRunFromFromToToWithoutOverlapUntilEmpty() {
        // The range 0..1000 is taken to cover the whole catalogue, so all serves as the reference
        // list for the other calls.
        val all = get(0, 1000)
        // Pages step by 10 up to all.size. Joined, they must reproduce all's ids in order, which
        // only holds if each range is half-open with no gap or overlap.
        val pages = (0 until all.size step 10).map { get(it, it + 10) }
        assertEquals(10, pages[0].size)
        assertEquals(all.map { it.id }, pages.flatten().map { it.id })
        // A range starting exactly at the catalogue size must give an empty list, not an error.
        assertTrue(get(all.size, all.size + 10).isEmpty())
        assertEquals(all.sortedByDescending { it.timestamp }, all) // sort t: newest first
    }

    @Test
    fun contentIsFilteredByCategoryPackTagsAndVersion() {
        val all = get(0, 1000, sort = null)
        val horror = get(0, 1000, sort = "d", category = "Horror")
        // Integer division keeps the hundreds digit: id 412 / 100 = 4.
        assertTrue(horror.size in 5..10 && horror.all { it.id / 100 == 4L }) // Horror's ids are 4xx
        assertEquals(horror.sortedByDescending { it.installs }, horror) // sort d: most installed first
        assertEquals(all.filter { it.pack == 2 }, get(0, 1000, sort = null, pack = 2))
        val tools = get(0, 1000, sort = null, tags = "tools")
        assertTrue(tools.isNotEmpty() && tools.size < all.size)
        val old = get(0, 1000, sort = null, supportVersion = "1.19.50")
        // Only items whose toVersionCode result is at most 1_019_050, the code paired here with
        // supportVersion "1.19.50", may come back, in the same order as the unfiltered list.
        assertEquals(all.filter { MinecraftVersion.toVersionCode(it.supportVersion!!) <= 1_019_050 }, old)
        assertTrue(old.size < all.size)
        // A content type with nothing in it yields an empty list rather than null.
        assertTrue(runBlocking { api.getContent("maps", 0, 10, 0, "t", null, 6, "0.0", 1, "en", null, null)!! }.isEmpty())
    }

    @Test
    fun searchFindsTheTextInNamesAndDescriptionsAndPages() = runBlocking {
        // Matching ignores case, so "dRAGON" finds the one name containing "Dragon".
        assertEquals(listOf("Dragon Mounts"), api.search("addons", "dRAGON", 0, 10, 6, 1, "en").map { it.name })
        val all = api.search("addons", "add-on", 0, 1000, 6, 1, "en")
        // Search paging must match slicing the full result: from 10 to 20 equals
        // drop(10).take(10).
        assertEquals(all.drop(10).take(10), api.search("addons", "add-on", 10, 20, 6, 1, "en"))
    }

    @Test
    fun topListsTheMostInstalledAndItsFilesDownload() {
        val top = runBlocking { api.getTop(6, "0.0", 1, "en") }!!.addons!!
        // The top list must equal the first ten ids of the most-installed ordering.
        assertEquals(get(0, 10, sort = "d").map { it.id }, top.map { it.id })
        val item: ContentEntity = top[0]
        // The body is read as a zip stream, and its first entry must be manifest.json.
        val zip = client.newCall(Request.Builder().url(item.getDownloadUrl(baseUrl)).build()).execute().body!!.byteStream()
        assertEquals("manifest.json", ZipInputStream(zip).nextEntry.name)
        val image = "${baseUrl}MASTER_PLUS/ADDONS/IMAGES/${item.pack}_${item.position}_0.jpg"
        // Masking with 0xFF compares the first byte unsigned; a JPEG file begins with 0xFF.
        assertEquals(0xFF, client.newCall(Request.Builder().url(image).build()).execute().body!!.bytes()[0].toInt() and 0xFF)
    }
}
