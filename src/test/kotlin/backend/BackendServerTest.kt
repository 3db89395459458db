package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BackendServerTest {
    private val servers = mutableListOf<BackendServer>()
    private val http = OkHttpClient()
    private var base = start(batch = true)

    private fun start(batch: Boolean) =
        BackendServer(BackendServer.DEFAULT_SEED, batch).also { servers += it }.start(0)

    @After fun stop() = servers.forEach { it.stop() }

    private fun call(path: String, body: RequestBody? = null, token: String? = null, tenant: String? = null): Pair<Int, JsonObject> {
        val request = Request.Builder().url(base + path).apply {
            if (body != null) post(body)
            if (token != null) header("Authorization", "Bearer $token")
            if (tenant != null) header("X-Tenant-Id", tenant)
        }.build()
        http.newCall(request).execute().use { r ->
            val json = JsonParser.parseString(r.body!!.string())
            return r.code to (if (json.isJsonObject) json.asJsonObject else JsonObject().apply { add("list", json) })
        }
    }

    private fun json(s: String) = s.toRequestBody("application/json".toMediaType())

    private fun login(user: String, pass: String) = call("auth/login", json("""{"tenant":"$user","pin":"$pass"}"""))

    private fun token() = login("carlos", "1234").second["token"].asString

    private fun form(vararg parts: Pair<String, Any>) = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
        parts.forEach { (name, v) ->
            if (v is ByteArray) addFormDataPart(name, "$name.jpg", v.toRequestBody("image/*".toMediaType()))
            else addFormDataPart(name, v.toString())
        }
    }.build()

    @Test
    fun loginGivesATokenThatTheOtherCallsRequire() {
        val (bad, error) = login("carlos", "0000")
        assertEquals(401, bad)
        assertEquals("Usuario o contraseña incorrectos.", error["error"].asString)
        assertEquals(401, call("driver/summary").first)

        val (ok, session) = login("carlos", "1234")
        assertEquals(200, ok)
        assertEquals("elsistema", session["tenant"].asString)
        assertEquals("Carlos Pérez", session["user"].asJsonObject["name"].asString)
        assertEquals(1, session["driver"].asJsonObject["vehicleId"].asInt)
        val token = session["token"].asString

        val summary = call("driver/summary", token = token, tenant = "elsistema").second
        assertEquals("P-123ABC", summary["plate"].asString)
        assertEquals(15, summary["gpsIntervalSeconds"].asInt)
        assertEquals(listOf(10, 11), summary["routes"].asJsonArray.map { it.asJsonObject["id"].asInt })
        assertEquals(listOf(1, 3), summary["vehicles"].asJsonArray.map { it.asJsonObject["id"].asInt })
        assertEquals(2, summary["visits"].asJsonArray.size())
        assertEquals(401, call("driver/summary", token = token, tenant = "otra").first)

        assertEquals(200, call("auth/logout", json(""), token).first)
        assertEquals(401, call("driver/routes", token = token).first)
    }

    @Test
    fun checkinAndRouteStartChangeTheState() {
        val token = token()
        val (bad, error) = call("stops/101/checkin", json("""{"status":"lost"}"""), token)
        assertEquals(400, bad)
        assertTrue(error["error"].asString.isNotEmpty())
        assertEquals(404, call("stops/999/checkin", json("""{"status":"delivered"}"""), token).first)

        val stop = call("stops/101/checkin", json("""{"status":"delivered","receiverName":"Luis","latitude":14.6}"""), token).second
        assertEquals("delivered", stop["status"].asString)
        assertEquals("Tienda La Esperanza", stop["client"].asString)
        assertEquals("Luis", servers[0].checkin(101)["receiverName"])

        assertEquals("in_progress", call("routes/10/start", json(""), token).second["status"].asString)
        val items = call("routes/10/items", token = token).second
        assertEquals("in_progress", items["routeStatus"].asString)
        assertEquals(listOf(103, 101, 104, 102), items["items"].asJsonArray.map { it.asJsonObject["id"].asInt })
        assertEquals("delivered", items["items"].asJsonArray[1].asJsonObject["status"].asString)
        assertEquals(404, call("routes/99/start", json(""), token).first)
    }

    @Test
    fun receiptScanReadsTextAndFuelSaveNeedsEveryPart() {
        val token = token()
        val receipt = "Gasolinera Uno\ngalones: 12.5\nprecio: Q 32,40\nestacion: Puma Zona 9\n".toByteArray()
        val data = call("fuel/scan", form("image" to receipt), token).second["data"].asJsonObject
        assertEquals(12.5, data["gallons"].asDouble, 0.0)
        assertEquals(32.4, data["pricePerGallon"].asDouble, 0.0)
        assertEquals("Puma Zona 9", data["station"].asString)
        val photo = byteArrayOf(-1, -40, -1, -32, 0, 16, 74, 70)
        assertTrue(call("fuel/scan", form("image" to photo), token).second["data"].isJsonNull)

        val missing = call("fuel-loads", form("quantity" to 12.5, "unit_price" to 32.4, "odometer_photo" to photo), token)
        assertEquals(400, missing.first)
        val saved = call("fuel-loads", form("quantity" to 12.5, "unit_price" to 32.4, "amount" to 405.0, "odometer_photo" to photo), token)
        assertEquals(405.0, saved.second["totalCost"].asDouble, 0.0)
        assertEquals(8L, servers[0].lastFuelLoad()["photoSize"])
    }

    @Test
    fun withoutBatchGpsGoesPointByPointAndAddsKilometres() {
        base = start(batch = false)
        val token = token()
        val points = """{"points":[{"lat":14.60,"lng":-90.51,"recordedAt":1}]}"""
        assertEquals(404, call("gps/batch", json(points), token).first)
        assertEquals(400, call("gps", json("""{"lng":-90.51}"""), token).first)
        call("gps", json("""{"lat":14.60,"lng":-90.51,"recordedAt":1}"""), token)
        call("gps", json("""{"lat":14.61,"lng":-90.51,"recordedAt":2}"""), token)
        assertEquals(1.11, call("driver/summary", token = token).second["kmToday"].asDouble, 0.01)
        assertEquals(2, servers[1].gpsPointCount("carlos"))
    }
}
