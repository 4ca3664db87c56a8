/*
 * Checks the push-consent, notifications-configuration, link and logout operations. Variables are
 * pinned as JSON text, and answers come either from the backend handlers through OperationJson.ask
 * or from fixed JSON through parse. A test that needs a later call to see an earlier one creates
 * one signed-in BackendState and passes it to every ask; otherwise each ask would get a fresh
 * state without the registered token or the generated link. Branches expected to fail reading are
 * checked through the response itself: it keeps no data and carries the exception.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.ask
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.parse
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.signedIn
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.variables
import com.netflix.nfgsdk.internal.graphql.data.type.ApiEnd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.MessagingHandlers

/** Push consent, the notifications configuration, link sharing and logout, answered by the stand-in backend and read through each operation's own adapter. */
@RunWith(RobolectricTestRunner::class)
class MessagingOperationsTest {
    @Test
    fun aPushTokenRegisteredCanBeRevokedOnce() {
        // The eight arguments map in order onto the keys pinned below. The five booleans are easy
        // to swap, and only this string would catch that.
        val register = RegisterPushConsentMutation("TOKEN-1", "1.0", "2.0", false, true, true, false, true)
        assertEquals("""{"pushDeviceToken":"TOKEN-1","appVersion":"1.0","sdkVersion":"2.0","isEasyModeEnabled":false,""" +
            """"isAlertEnabled":true,"isBadgeEnabled":true,"isSoundEnabled":false,"isVibrateEnabled":true}""", variables(register))

        // The register call and both revokes share this state, so the backend knows the token when
        // it is revoked.
        val state = signedIn()
        assertEquals(true, ask(register, state).registerPushConsent.infos!!.single()!!.success)
        val revoke = NgpRevokePushConsentMutation("TOKEN-1")
        assertEquals("""{"pushDeviceToken":"TOKEN-1"}""", variables(revoke))
        assertEquals(true, ask(revoke, state).revokePushConsent.infos!!.single()!!.success)
        // The same revoke a second time reports success false, because the first call already
        // removed the token.
        assertEquals(false, ask(revoke, state).revokePushConsent.infos!!.single()!!.success)
    }

    /** The game's Firebase project reads from its configuration branch; the not-found branch names its message field with a string this source hides, so it fails. */
    @Test
    fun theNotificationsConfigurationReadsTheFirebaseProjectButNotItsNotFoundErrorWhileItsNameIsHidden() {
        // A query without arguments writes its variables as an empty object.
        assertEquals("{}", variables(NotificationsConfigurationQuery()))
        val config = ask(NotificationsConfigurationQuery()).ngpCurrentGameNotificationsConfiguration!!.firebaseConfig!!
        assertEquals(MessagingHandlers.FIREBASE_APP_ID, config.onNGPMessaging_FirebaseConfig!!.clientInfo.mobileSdkAppId)
        assertEquals(MessagingHandlers.FIREBASE_PROJECT_NUMBER, config.onNGPMessaging_FirebaseConfig!!.projectInfo.projectNumber)
        // Only the branch named by the answer's __typename is filled; the not-found branch stays
        // null.
        assertNull(config.onNGPMessaging_FirebaseConfigNotFoundError)

        // The not-found answer is written here and parsed directly, because the backend returns
        // the configured project.
        val notFound = parse(NotificationsConfigurationQuery(), """{"data":{"ngpCurrentGameNotificationsConfiguration":{"firebaseConfig":""" +
            """{"__typename":"NGPMessaging_FirebaseConfigNotFoundError","message":"No Firebase project"}}}}""")
        assertNull(notFound.data)
        // The failure stays inside the response as its exception instead of being thrown, which is
        // why parse is used instead of ask.
        assertTrue(notFound.exception!!.cause is ExceptionInInitializerError)
    }

    @Test
    fun aGeneratedLinkReadsItsUrlOrThePayloadLimit() {
        // Optional.present puts the payload key into the input object; the variables nest it under
        // input.
        val generate = CpuFrequencyMetricsCollectorInitializer(ApiEnd(Optional.present("level=3")))
        assertEquals("""{"input":{"payload":"level=3"}}""", variables(generate))
        val link = ask(generate).ngpLinks_generateLink
        // Only a non-empty URL is checked, since its exact value is made by the backend.
        assertTrue(link.onNGPLinks_GenerateLinkSuccess!!.link.url.isNotEmpty())
        assertNull(link.onNGPLinks_PayloadSizeLimitExceededError)

        // A payload of 5000 characters takes the size-limit branch instead of a link, and that
        // branch carries a developer message.
        val tooLong = ask(CpuFrequencyMetricsCollectorInitializer(ApiEnd(Optional.present("x".repeat(5000))))).ngpLinks_generateLink
        assertNotNull(tooLong.onNGPLinks_PayloadSizeLimitExceededError!!.developerMessage)
    }

    /** A link's context: an unknown link reads its not-found branch; a found one carries its maker's playerFields, whose adapter reads a field name this source hides, so it fails. */
    @Test
    fun aLinkContextReadsItsNotFoundBranchButNotItsPlayerWhileItsFieldNameIsHidden() {
        val state = signedIn()
        val missing = NgpLinkSharingGetLinkContextQuery("https://links.example/none")
        assertEquals("""{"url":"https://links.example/none"}""", variables(missing))
        // An unknown URL takes the not-found branch, whose message repeats the URL asked for.
        val notFound = ask(missing, state).ngpLinks_getLinkContext!!
        assertNull(notFound.onNGPLinks_GetLinkContextSuccess)
        assertEquals("No link https://links.example/none", notFound.onNGPLinks_LinkNotFoundError!!.developerMessage)

        // The link is generated under the same state, so the context query asks about a URL the
        // backend now knows.
        val url = ask(CpuFrequencyMetricsCollectorInitializer(ApiEnd(Optional.present("level=3"))), state).ngpLinks_generateLink.onNGPLinks_GenerateLinkSuccess!!.link.url
        // runCatching records the failed read without ending the test, and only the fact that it
        // failed is asserted.
        assertTrue(runCatching { ask(NgpLinkSharingGetLinkContextQuery(url), state) }.isFailure)
    }

    /** The failure branch reads; the success branch names its message field with a string this source hides, so it fails. */
    @Test
    fun logoutReadsItsFailureButNotItsSuccessWhileTheMessageNameIsHidden() {
        // dataOrThrow succeeds here, so the failure branch reads completely, including its reason
        // string.
        val failure = parse(NgpLogoutMutation(), """{"data":{"ngpLogout":{"__typename":"NGPLogoutFailure","reason":"NOT_SIGNED_IN"}}}""").dataOrThrow()
        assertEquals("NOT_SIGNED_IN", failure.ngpLogout!!.onNGPLogoutFailure!!.reason)

        val success = parse(NgpLogoutMutation(), """{"data":{"ngpLogout":{"__typename":"NGPLogoutSuccess","message":"Logged out"}}}""")
        assertNull(success.data)
        assertTrue(success.exception!!.cause is ExceptionInInitializerError)
    }
}
