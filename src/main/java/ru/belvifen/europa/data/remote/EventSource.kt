/*
 * Opens one server-sent events connection to BASE_URL/event on its own OkHttpClient. Each
 * message's data is parsed as Event JSON and passed to the callback on OkHttp's thread. A message
 * that fails to parse is dropped.
 */
package ru.belvifen.europa.data.remote

import com.google.gson.Gson
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import ru.belvifen.europa.BuildConfig
import ru.belvifen.europa.domen.model.Event

/**
 * The server's current event, pushed as server-sent events from BASE_URL/event.
 */
class EventSource {

    private val client = OkHttpClient()
    private val gson = Gson()

    fun listen(onEvent: (Event) -> Unit) {
        val request = Request.Builder().url(HttpUrl.get(BuildConfig.BASE_URL).resolve(PATH)!!).build()
        EventSources.createFactory(client).newEventSource(request, object : EventSourceListener() {
            override fun onEvent(eventSource: okhttp3.sse.EventSource, id: String?, type: String?, data: String) {
                // runCatching turns malformed JSON into null, and Gson also returns null for empty
                // data, so neither reaches onEvent.
                runCatching { gson.fromJson(data, Event::class.java) }.getOrNull()?.let(onEvent)
            }
        })
    }

    private companion object {
        const val PATH = "event"
    }
}
