package com.netflix.games.messaging.deeplinks

import com.netflix.games.messaging.deeplinks.matcher.ErrorMatcherImpl
import com.netflix.games.messaging.deeplinks.task.CreateDeepLinkTask
import com.netflix.games.messaging.deeplinks.task.GetDeepLinkContextTask
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.OperationJson
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The deep link service's tasks against the stand-in backend, for the user agent's profile: a link is
 * made for the payload; an unknown link's context is the link-level error, a known one's stops where
 * its maker's fields are read under a name this source hides.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTasksTest {
    private val state = OperationJson.signedIn()
    private val client = OperationJson.client(state)
    private val userAgent = Proxy.newProxyInstance(UserAgent::class.java.classLoader, arrayOf(UserAgent::class.java)) { _, method, _ ->
        if (method.name == "graphQLClient") client else if (method.name == "getCurrentProfileGuid") state.profile!!.guid else null
    } as UserAgent

    @Test
    fun aLinkIsMadeAndItsContextAskedFor() = runBlocking {
        val created = CreateDeepLinkTask(userAgent, ErrorMatcherImpl(null)).execute("bGV2ZWw9Mw==").result()
        assertTrue(created.data.toString(), created.data.toString().startsWith("https://links.example/g/"))

        val context = GetDeepLinkContextTask(userAgent, ErrorMatcherImpl(null))
        assertEquals(-9001, context.execute("https://links.example/none").result().error!!.code)
        assertEquals(-1, context.execute(created.data.toString()).result().error!!.code)
    }
}
