/*
 * Checks BaseRetrofitClient.getService with a JDK HttpServer on a free loopback port. A JSON
 * envelope of code, message and result must decode into ApiResponse with isSuccess true. A base
 * URL that does not end in a slash must be refused.
 */
package com.zennora.m_base.net

import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Call
import retrofit2.http.GET
import java.net.InetSocketAddress

class BaseRetrofitClientTest {
    interface Api {
        @GET("info")
        fun info(): Call<ApiResponse<Map<String, String>>>
    }

    private val client = object : BaseRetrofitClient() {
        // Leaves the OkHttp builder unchanged, so no extra settings touch the request.
        override fun handleBuilder(builder: OkHttpClient.Builder) {}
    }

    @Test
    fun decodesTheEnvelopeFromTheServer() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The handler is bound at /api/info because Retrofit joins the relative path info onto a
        // base URL ending in /api/.
        server.createContext("/api/info") { ex ->
            val body = """{"code":2000,"message":"ok","result":{"name":"Tokyo"}}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val api = client.getService(Api::class.java, "http://127.0.0.1:${server.address.port}/api/")
            val response = api.info().execute().body()!!
            assertTrue(response.isSuccess)
            assertEquals("Tokyo", response.result["name"])
        } finally {
            server.stop(0)
        }
    }

    @Test(expected = IllegalArgumentException::class)
    fun baseUrlWithoutSlashIsRefused() {
        // Retrofit rejects with IllegalArgumentException a base URL whose path lacks a trailing
        // slash.
        client.getService(Api::class.java, "http://127.0.0.1:1/api")
    }
}
