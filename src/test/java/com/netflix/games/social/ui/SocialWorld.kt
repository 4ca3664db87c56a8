package com.netflix.games.social.ui

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.netflix.games.ApplicationHolder
import com.netflix.games.social.ui.agent.SocialUiAgentImpl
import com.netflix.mediaclient.service.network.volley.request.RequestPriority
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.TestPlatform
import com.netflix.nfgsdk.internal.cloud.database.TestAndroidKeyStore
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.OperationJson
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import standin.backend.GraphQlRegistry
import standin.backend.SocialHandlers

/**
 * A signed-in player and the social agent the SDK's start makes for them (which puts itself where the
 * screens find it), against the stand-in backend. The backend's answers to the social queries are
 * handed on with each player's id under the name the operations read it by, as that field is named
 * with a string this source hides (it holds "", see SocialQueryOperationsTest).
 */
internal class SocialWorld {
    val app = RuntimeEnvironment.getApplication()
    private val state = OperationJson.signedIn()
    val world get() = state.domain(SocialHandlers.Social::class) { SocialHandlers.Social() }
    val me get() = world.graph(state.profile!!.guid)
    private val backend: GraphQLClient = OperationJson.client(state)

    private val registry = GraphQlRegistry()

    private val client: GraphQLClient = object : GraphQLClient {
        override suspend fun <M : Mutation.Data> mutate(request: Mutation<M>, priority: RequestPriority?, profileGuid: String?, requestUserTokens: Boolean, requestUuid: String?): ApolloResponse<M> =
            backend.mutate(request, priority, profileGuid, requestUserTokens, requestUuid)

        override suspend fun <Q : Query.Data> query(request: Query<Q>, profileGuid: String?, requestUuid: String?): ApolloResponse<Q> {
            val body = JSONObject().put("operationName", request.name()).put("variables", JSONObject(OperationJson.variables(request)))
                .put("query", request.document())
            val answer = registry.answer(body, emptyMap(), state).toString()
            return OperationJson.parse(request, if (request.name() in PLAYER_LISTS) answer.replace("\"id\":\"PLAYER-", "\"\":\"PLAYER-") else answer)
        }
    }

    /** The signed-in player's own full handle, as their profile gives it. */
    val myHandle: String get() = state.profile!!.handle!!

    private val profile: UserProfile = TestPlatform.proxy { _, name, _ ->
        when (name) {
            "getUcid" -> state.profile!!.guid
            "getFullHandle" -> state.profile!!.handle
            else -> null
        }
    }
    val userAgent: UserAgent = TestPlatform.proxy { _, name, _ ->
        when (name) {
            "graphQLClient" -> client
            "getCurrentPlayerId", "getCurrentProfileGuid" -> state.profile!!.guid
            "getCurrentProfile" -> profile
            "isCurrentProfileActivated", "isUserLoggedIn" -> false
            "isProfileReadyToUse" -> true
            else -> null
        }
    }

    /** The social agent as the SDK's start makes it, with friends and blocking on. */
    val social: SocialUiAgentImpl = run {
        ApplicationHolder.setApplication(app)
        TestAndroidKeyStore.install()
        SocialUiAgentImpl(app, { true }).apply {
            doInit("test", userAgent, true, SocialUiExperience.NONE, TestPlatform.proxy { _, name, _ -> if (name == "getConfigVersion") 1 else null },
                SocialFeatureFlags(blocking = FeatureFlag(true), friends = FeatureFlag(true)), WebViewConfig())
        }
    }

    private companion object {
        /** The operations whose players are read through the playerFields fragment. */
        val PLAYER_LISTS = setOf(
            "NgpFriendshipFriends", "NgpFriendshipInvitationsReceived", "NgpFriendshipInvitationsSent",
            "NgpFriendshipRecommendedFriends", "NgpPlayerPrivacyBlocks", "NgpPlayerByHandle", "NgpPlayersSocial",
        )
    }
}
