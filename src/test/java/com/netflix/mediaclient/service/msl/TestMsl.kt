package com.netflix.mediaclient.service.msl

import android.content.Context
import com.netflix.android.volley.b.getMetric
import com.netflix.android.volley.b.isValid
import com.netflix.android.volley.setIsValid
import com.netflix.mediaclient.net.HttpClientImpl
import com.netflix.mediaclient.service.msl.volley.MSLHurlStack
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.msl.client.hashCode

/**
 * Test code: how the network agent sends an MSL request once its MSL agent is ready (that agent's init
 * decodes hidden strings): the request gets an MSL client to the endpoint the setting names, for a
 * device with a test ESN and no user token yet, and goes on the "msl" volley queue.
 */
object TestMsl {
    /** The started "msl" volley queue of [http], over MSLHurlStack. */
    fun queue(context: Context, http: HttpClientImpl) = http.createRequestQueue(isValid(), getMetric(MSLHurlStack(context, http, 0)), "msl").also { it.diff() }

    fun send(queue: setIsValid, request: MSLVolleyRequest<*>) {
        request.setMslClient(hashCode.diff(
            { object : com.netflix.msl.client.a.CompositeMetrics {
                override fun CompositeMetrics() = com.netflix.msl.client.a.putMetric(MslEndpoints.create(false))
                override fun set() = 1_000
            } },
            object : com.netflix.msl.client.a.setIsValid() {
                override fun getEsn() = "NFANDROID1-TEST"
                override fun getUserIdToken(): String? = null
                override fun onDeviceIdToken(token: String) {}
                override fun onSsoToken(token: String) {}
            },
        ))
        queue.set(request)
    }
}
