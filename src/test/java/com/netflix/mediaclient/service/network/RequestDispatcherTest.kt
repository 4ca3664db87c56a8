/*
 * Registers a RequestListener for the Ping class and hands a Ping to a RequestDispatcher whose
 * HTTP function always returns a bare 200 OK. It then checks the order of the listener callbacks.
 */
package com.netflix.mediaclient.service.network

import com.netflix.android.volley.Request
import com.netflix.android.volley.VolleyError
import com.netflix.android.volley.util.VoidRequest
import org.apache.http.HttpVersion
import org.apache.http.message.BasicHttpResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RequestDispatcherTest {
    /**
     * Ping parses every response to null and delivers nothing, so the listener calls are the only
     * thing the test can observe.
     */
    private class Ping : VoidRequest() {
        override fun parseNetworkResponse(response: com.netflix.android.volley.isValid) = null
        override fun deliverResponse(response: Void?) {}
    }

    @Test
    fun aRegisteredListenerHearsTheRequest() {
        val heard = mutableListOf<String>()
        RequestDispatcher.register(object : RequestListener {
            override fun onRequestStart(request: Request<*>) { heard += "start" }
            override fun onRequestError(request: Request<*>, error: VolleyError) { heard += "error" }
            override fun onRequestSuccess(request: Request<*>, response: com.netflix.android.volley.isValid) { heard += "success" }
            override fun onHeaders(request: Request<*>, additionalHeaders: Map<String, String>) { heard += "headers" }
        }, listOf<Class<*>>(Ping::class.java))
        val dispatcher = RequestDispatcher(RuntimeEnvironment.getApplication()) { _, _ -> BasicHttpResponse(HttpVersion.HTTP_1_1, 200, "OK") }

        dispatcher.getMetric(Ping())

        // The expected order is start, headers, success. Any error call, or any extra or missing
        // call, breaks the list equality.
        assertEquals(listOf("start", "headers", "success"), heard)
    }
}
