/*
 * Checks the generated Apollo operations of the signed-in account from both sides. variables()
 * shows the JSON each operation sends. ask() runs an operation against the registry backend, and
 * data() parses a given answer in the document's shape where the backend does not produce one.
 * Passing the state from signedIn() to ask() lets successive calls share the tokens the backend
 * records. Most tests check both what is sent and which fields or union branches are read back.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.ask
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.data
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.signedIn
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.variables
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import com.netflix.nfgsdk.internal.graphql.data.type.ExtLogger
import com.netflix.nfgsdk.internal.graphql.data.type.GameTermination
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthPlayerSupportUrlInput
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthPlayerSupportUrlMetadata
import com.netflix.nfgsdk.internal.graphql.data.type.LoggerInitialized
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.SessionEnded
import com.netflix.nfgsdk.internal.graphql.data.type.SupportMetadataKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The signed-in account's operations: profile switch, SSO and websocket tokens, game configuration, the localized games logo, the support URL, the game's billboard. */
class AccountOperationsTest {
    /** The stand-in backend serves no artwork, so the answer is given in the document's shape: the logo's videos under their alias, a null entry kept. */
    @Test
    fun theLocalizedLogoReadsItsUrlUnderTheAlias() {
        // The query takes no variables, so they serialize as an empty object.
        assertEquals("{}", variables(LocalizedGamesLogoQuery()))
        // The second list element is a JSON null, and it must stay a null entry rather than be
        // dropped or fail the parse.
        val assets = data(LocalizedGamesLogoQuery(), """{"data":{"globalAssets":[{"artwork":{"url":"https://art.example/logo.webp"}},null]}}""").globalAssets!!
        assertEquals("https://art.example/logo.webp", assets[0]!!.artwork!!.url)
        assertNull(assets[1])
    }

    /** The stand-in backend serves no support URL: the answer is given in the document's shape. */
    @Test
    fun theSupportUrlSendsTheGameWithItsMetadataAndReadsTheUrl() {
        // Fields given as Optional.present are sent, and the absent one is left out of the JSON
        // entirely, so only gameId, appVersion and metadata appear in the input.
        val input = GrowthPlayerSupportUrlInput(7, Optional.present("2.1"), Optional.absent(),
            Optional.present(listOf(GrowthPlayerSupportUrlMetadata(SupportMetadataKey.FREE_SPACE, "3 GB"))))
        assertEquals("""{"contextInput":null,"input":{"gameId":7,"appVersion":"2.1","metadata":[{"key":"FREE_SPACE","value":"3 GB"}]}}""",
            variables(GrowthPlayerSupportUrlMutation(input)))
        val answer = data(GrowthPlayerSupportUrlMutation(input), """{"data":{"growthPlayerSupportUrl":{"url":"https://help.example/7"}}}""")
        assertEquals("https://help.example/7", answer.growthPlayerSupportUrl!!.url)
    }

    /** The stand-in backend serves no artwork: the answer is given in the document's shape, the artwork under its alias. */
    @Test
    fun theBillboardSendsItsArtworkParamsAndReadsTheHeroImage() {
        // Only artworkType is set in ArtworkParams, so the other parameters are missing from the
        // variables rather than sent as null.
        val query = CurrentGameBillboardQuery(ArtworkParams(artworkType = Optional.present(ExtLogger.GAME_BILLBOARD)))
        assertEquals("""{"imageParamsForAnimatedGameBillboard":{"artworkType":"GAME_BILLBOARD"}}""", variables(query))
        // The hero image is read from the nested game object, and the request id from
        // gatewayRequestDetails, which carries its own __typename.
        val answer = data(query, """{"data":{"ngpCurrentPlatformGame":{"game":{"gameId":7,"unifiedEntityId":"Game:7",
            "heroImageAsset":{"url":"https://art.example/7.webp","key":"k7"}}},"gatewayRequestDetails":{"__typename":"GatewayRequestDetails","requestId":"r1"}}}""")
        assertEquals("https://art.example/7.webp", answer.ngpCurrentPlatformGame!!.game!!.heroImageAsset!!.url)
        assertEquals("r1", answer.gatewayRequestDetails!!.requestId)
    }

    @Test
    fun aProfileSwitchReadsItsTokenOrItsFailure() {
        // The null pin is sent as an explicit null, unlike an absent Optional, which is left out.
        val switch = ProfileSwitchMutation("PROFILE2", null, "SESSION-1")
        assertEquals("""{"profileGuid":"PROFILE2","profileAccessPin":null,"gameplaySessionId":"SESSION-1"}""", variables(switch))

        // A known profile id gives the success branch, holding the profile and a non-empty access
        // token.
        val success = ask(switch).ngpProfileSwitch!!.onNGPProfileSwitchSuccess!!
        assertEquals("PROFILE2", success.ngpProfile.id)
        assertTrue(success.accessToken.token.isNotEmpty())

        // The stand-in's reason is none the schema lists, so it reads as UNKNOWN__.
        val failure = ask(ProfileSwitchMutation("NO-SUCH", null, null)).ngpProfileSwitch!!
        // Even with the unknown reason, the failure branch is still filled and keeps its localized
        // message, while the success branch is null.
        assertNull(failure.onNGPProfileSwitchSuccess)
        assertEquals(GameTermination.UNKNOWN__, failure.onNGPProfileSwitchFailure!!.reason)
        assertEquals("This profile can't be used.", failure.onNGPProfileSwitchFailure!!.localizedString!!.value)
    }

    @Test
    fun tokensAreHandedOutEachTimeAnew() {
        // One state is used across these calls, so the backend can record the tokens it hands out.
        val state = signedIn()
        val first = ask(NgpCreateSSOTokenMutation(), state).createSSOToken
        // Two SSO token calls on the same state must return different tokens.
        assertNotEquals(first, ask(NgpCreateSSOTokenMutation(), state).createSSOToken)

        val websocket = WebsocketAccessTokenMutation("CBOR-TOKEN")
        assertEquals("""{"mslMasterTokenCbor":"CBOR-TOKEN"}""", variables(websocket))
        val token = ask(websocket, state).ngpCreateGamingWebSocketAccessToken.onNGPCreateGamingWebSocketAccessTokenSuccess!!
        // The websocket token read back must be one that the backend recorded in
        // state.websocketTokens.
        assertTrue(state.websocketTokens.contains(token.gamingWebSocketAccessToken))
    }

    @Test
    fun inGameConfigSendsItsContextPairs() {
        // The null entry is sent as null in place, so the list keeps its positions.
        val query = NgpInGameConfigQuery(listOf(LoggerInitialized(key = Optional.present("level"), value = Optional.present("3")), null))
        assertEquals("""{"params":[{"key":"level","value":"3"},null]}""", variables(query))
        // The backend answers this config query with an empty override object.
        assertEquals("{}", ask(query).ngpInGameConfig.overriddenInGameConfig)
    }

    /** The stand-in answers gameId as a string; the schema's gameId is an Int, as here. */
    @Test
    fun theCurrentPlatformGameReadsItsStatusAndGame() {
        // Here gameId is a JSON number, as the schema's Int type requires, and the null
        // ngpGameSunset reads as null.
        val game = data(NgpCurrentPlatformGameQuery(), """{"data":{"ngpCurrentPlatformGame":{"ngpReleaseStatus":"RELEASED","ngpGameSunset":null,
            "ngpSignupConfig":{"gameTrialStatus":"NONE"},"game":{"gameId":1,"title":"The Game","artwork":null,"hasBeenPlayed":true}}}}""")
            .ngpCurrentPlatformGame!!
        // Enum values are read by name, so "RELEASED" maps to SessionEnded.RELEASED.
        assertEquals(SessionEnded.RELEASED, game.ngpReleaseStatus)
        assertEquals(NGP_GameTrialStatus.NONE, game.ngpSignupConfig!!.gameTrialStatus)
        assertEquals(1, game.game!!.gameId)
        assertNull(game.ngpGameSunset)
    }

    /** The stand-in backend serves no preferred-language operations, so the answers are given here in the documents' shape. */
    @Test
    fun aPreferredLanguageSavedOrResetReadsItsBranch() {
        val save = SavePreferredLanguageMutation("fr")
        assertEquals("""{"preferredLanguage":"fr"}""", variables(save))
        // The __typename picks the union branch: an invalid-language error fills
        // onPreferredLanguageInvalidError and leaves the success branch null.
        val invalid = data(save, """{"data":{"ngpPlayer_savePreferredLanguage":{"__typename":"NGPPlayer_PreferredLanguageInvalidError",
            "description":"Unsupported"}}}""").ngpPlayerSavePreferredLanguage!!
        assertEquals("Unsupported", invalid.onPreferredLanguageInvalidError!!.description)
        assertNull(invalid.onSavePreferredLanguageSuccess)

        // The reset result's Kotlin property keeps the document's underscored name,
        // ngpPlayer_resetPreferredLanguage, unlike the save's property.
        val reset = data(ResetPreferredLanguageMutation(), """{"data":{"ngpPlayer_resetPreferredLanguage":{
            "__typename":"NGPPlayer_ResetPreferredLanguageSuccess","preferredLanguageForGame":"en"}}}""").ngpPlayer_resetPreferredLanguage!!
        assertEquals("en", reset.onNGPPlayer_ResetPreferredLanguageSuccess!!.preferredLanguageForGame)
    }
}
