/*
 * Creates Retrofit services that share one OkHttpClient with 15-second connect and read timeouts,
 * and that decode replies with Gson.
 */
package ru.belvifen.europa.data.remote

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class HttpClient {

    private val client = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .build()

    /**
     * Each call builds a new Retrofit. Retrofit rejects a baseUrl that does not end in "/", and
     * relative paths such as "config" resolve against it.
     */
    fun <T> createService(service: Class<T>, baseUrl: String): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(service)

    private companion object {
        const val TIMEOUT_SECONDS = 15L
    }
}
