/*
 * Builds ProfilesService over a user agent whose GraphQL client always throws
 * ApolloNetworkException and counts mutation attempts, with a factory that creates an
 * OfflineLanguageRequestProcessor backed by the app's KeyValueStore. Setting the language fails at
 * once, and the language is kept under the profile's key while the processor sends it again in the
 * background. The test waits until the key is removed, then checks that it is gone and how many
 * sends were made in total.
 */
package com.netflix.games.player.profiles

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.ApplicationHolder
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.KeyValueStore
import com.netflix.nfgsdk.internal.TestPlatform
import com.netflix.nfgsdk.internal.TestPlatform.Companion.proxy
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.mediaclient.service.network.volley.request.RequestPriority
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A preferred language set while the network is down is kept for the profile and sent again (ProfilesService). */
@RunWith(RobolectricTestRunner::class)
class OfflineLanguageRequestTest {
    @Test
    fun aLanguageSetOfflineIsKeptAndSentAgainUntilItsAttemptsRunOut() {
        val app = RuntimeEnvironment.getApplication()
        // ApplicationHolder is given the app before any service code runs.
        ApplicationHolder.setApplication(app)
        val sends = AtomicInteger()
        val offline = object : GraphQLClient {
            // Counts every mutation attempt before failing it the way a network failure would.
            override suspend fun <M : Mutation.Data> mutate(request: Mutation<M>, priority: RequestPriority?, profileGuid: String?, requestUserTokens: Boolean, requestUuid: String?): ApolloResponse<M> {
                sends.incrementAndGet()
                throw ApolloNetworkException("offline")
            }

            override suspend fun <Q : Query.Data> query(request: Query<Q>, profileGuid: String?, requestUuid: String?): ApolloResponse<Q> =
                throw ApolloNetworkException("offline")
        }
        // Every profile call answers null.
        val profile = proxy<UserProfile> { _, _, _ -> null }
        val userAgent = proxy<UserAgent> { _, name, _ ->
            when (name) {
                "graphQLClient", "getGraphQLClient" -> offline
                "getCurrentProfile" -> profile
                "getCurrentProfileGuid" -> "profile-1"
                else -> null
            }
        }
        // The service supplies source and sender to the factory; the processor does its work on
        // Dispatchers.IO.
        val service = ProfilesService(userAgent, ProfileEventDispatcher()) { source, sender ->
            OfflineLanguageRequestProcessor(KeyValueStore(app), userAgent, source, sender, Dispatchers.IO, 2, 500L)
        }

        val result = TestPlatform.awaitCall { service.setPreferredLanguage("fr-FR") }

        // The network failure comes back to the caller as error -7.
        assertEquals(-7, result.error!!.code)
        // The key is "languageSetTo_" followed by the guid from getCurrentProfileGuid.
        assertEquals("fr-FR", KeyValueStore(app).getString("languageSetTo_profile-1"))
        // Polls until the processor removes the kept language.
        TestPlatform.waitFor { KeyValueStore(app).getString("languageSetTo_profile-1") == null }
        assertNull(KeyValueStore(app).getString("languageSetTo_profile-1"))
        // Three mutations in all: the one made by setPreferredLanguage, and the later sends made
        // before the key was removed.
        assertEquals(3, sends.get())
    }
}
