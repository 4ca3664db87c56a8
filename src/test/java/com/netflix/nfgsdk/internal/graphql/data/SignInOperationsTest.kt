/*
 * Checks the sign-in operations: the login form's configuration, email, SSO and OAuth2 logins, the
 * account and its profiles, the access check, the PKCE start and player authorization codes. Each
 * test pins the written variables where there are any. It then either asks the backend handlers
 * for a signed-in account or parses an answer written here in the document's shape, and walks the
 * result through the fragment named by __typename. Tests that chain calls, such as creating and
 * then using an SSO token, share one BackendState so the second call sees the first.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.netflix.nfgsdk.internal.graphql.data.OperationJson.ask
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.data
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.parse
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.signedIn
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.variables
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.NoDataException
import com.netflix.nfgsdk.internal.graphql.data.type.Exclusive
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixTraceEventTypeTiming
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize
import com.netflix.nfgsdk.internal.graphql.data.type.SavePlayerHandleError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sign-in: the login form's configuration, the email login, the account and its profiles, SSO and OAuth2 sign-in,
 * the access check and the player's authorization code. */
class SignInOperationsTest {
    @Test
    fun loginConfigurationReadsTheFormAndCountries() {
        // One answer carries both root fields, the login configuration and the country list.
        val data = ask(NgpLoginConfigurationQuery())
        val login = data.ngpLoginConfiguration!!
        assertEquals("login", login.flowKey)
        assertEquals(5, login.userLoginId!!.minLength)
        assertEquals(".+@.+", login.userLoginId!!.validationPattern)
        assertEquals("Sign In", login.signIn!!.label!!.value)
        assertNull(login.recaptchaConfiguration)
        // Each country is compared as a code and name pair, so the list must hold exactly the one
        // served country.
        assertEquals(listOf("US" to "United States"), data.countries!!.map { it.code to it.name!!.value })
    }

    @Test
    fun aLoginConfigurationWithoutItsFlowKeyFailsToParse() {
        // flowKey is required, so leaving it out leaves data null instead of filling a default.
        val response = parse(NgpLoginConfigurationQuery(), """{"data":{"ngpLoginConfiguration":{"supportsSignup":true},"countries":[]}}""")
        assertEquals(null, response.data)
    }

    @Test
    fun theRefreshedAccountReadsItsProfiles() {
        val query = RefreshAccountQuery(ProfileIconSize.SQUARE_64)
        // The icon size enum writes by its constant name.
        assertEquals("""{"profileIconSize":"SQUARE_64"}""", variables(query))
        val account = ask(query).account!!.accountFields
        assertEquals("OWNER1", account.ownerGuid)
        assertEquals(MembershipStatus.CURRENT_MEMBER, account.membershipStatus)
        val owner = account.profiles.first().profileFields
        assertEquals("PROFILE1", owner.guid)
        assertEquals("Player#1234", owner.publicIdentity!!.handle!!.fullHandle)
        // The owner's profile comes first, followed by one more profile that is not the owner.
        assertEquals(listOf(true, false), account.profiles.map { it.profileFields.isAccountOwner })
    }

    /** The stand-in's failure cause is none the schema lists, so it reads as UNKNOWN__. */
    @Test
    fun anSsoTokenSignsInOnce() {
        // Creating the token and using it share this state, so the login finds the token the
        // backend just issued.
        val state = signedIn()
        val token = ask(NgpCreateSSOTokenMutation(), state).createSSOToken!!
        val login = NgpSSOLoginMutation(token, ProfileIconSize.SQUARE_64, null)
        // The token is whatever the backend issued, so the expected variables are built from it.
        assertEquals("""{"ssoToken":"$token","profileIconSize":"SQUARE_64","locale":null}""", variables(login))
        val success = ask(login, state).ngpSSOLogin!!
        assertEquals("OWNER1", success.onNGPSSOLoginSuccess!!.account.accountFields.ownerGuid)
        assertNull(success.onNGPSSOLoginFailure)

        // Sending the same token a second time takes the failure branch, so the backend accepts
        // each token only once.
        val failure = ask(login, state).ngpSSOLogin!!.onNGPSSOLoginFailure!!
        assertEquals(SavePlayerHandleError.UNKNOWN__, failure.cause)
        assertEquals("This sign-in link is no longer valid.", failure.localizedString!!.value)
    }

    /** The stand-in backend serves no OAuth2 sign-in, so the answer is given here in the document's shape. */
    @Test
    fun anOAuth2LoginReadsTheAccountAndItsHandleRules() {
        // The state argument is null here and is written as null in the variables.
        val login = OAuth2LoginMutation("CODE", null, ProfileIconSize.SQUARE_64)
        assertEquals("""{"authorizationCode":"CODE","state":null,"profileIconSize":"SQUARE_64"}""", variables(login))
        // Each typed object in this answer carries __typename, because the account, configuration
        // and handle fragments choose their branches by it.
        val account = data(login, """{"data":{"oAuth2Login":{"__typename":"OAuth2LoginOutcome","account":{"__typename":"Account",
            "ownerGuid":"OWNER1","isNonMember":null,"profiles":[{"__typename":"Profile","guid":"P1","userId":"U1","name":null,
            "isAccountOwner":true,"isKids":false,"isPinLocked":false,"primaryLanguage":"en","icon":{"image":{"url":"https://img"}},
            "publicIdentity":null,"publicIdentityConfiguration":{"__typename":"UPIConfiguration","handleConfiguration":{
            "__typename":"UPIHandleConfiguration","handleMinLength":3,"handleMaxLength":16,"handlePattern":"[a-z]+",
            "isHandleRequired":true}},"ngpPlayer":null}],"membershipStatus":"NEVER_MEMBER"}}}}""")
            .oAuth2Login.onOAuth2LoginOutcome.account.accountFields
        val profile = account.profiles.single().profileFields
        assertEquals("https://img", profile.icon!!.image!!.url)
        // The handle configuration is read through its own inline fragment, and the unavailable
        // branches at both levels stay null.
        val handle = profile.publicIdentityConfiguration!!.onUPIConfiguration!!.handleConfiguration!!
        assertEquals(16, handle.onUPIHandleConfiguration!!.handleMaxLength)
        assertNull(handle.onFeatureConfigurationUnavailable)
        assertNull(profile.publicIdentityConfiguration!!.onFeatureUnavailable)
        assertEquals(MembershipStatus.NEVER_MEMBER, account.membershipStatus)
    }

    @Test
    fun theAccessCheckRenewsTheTokensOrReadsTheDenial() {
        // The ngpToken argument is null and still written as an explicit null key.
        val check = SystemMetricsLoggerDelegate(null, "GAMER-TOKEN", "SESSION-1")
        assertEquals("""{"ngpToken":null,"gamerAccessToken":"GAMER-TOKEN","gameplaySessionId":"SESSION-1"}""", variables(check))
        val granted = ask(check).ngpCheckAccess!!.onNGPAccess!!
        // Only non-empty tokens are checked, since the backend makes their values.
        assertTrue(granted.renewedAccessToken!!.token.isNotEmpty())
        assertTrue(granted.limits.onNGPLimits!!.ngpToken.isNotEmpty())
        assertNull(granted.limits.onNGPLimitsExceededError)

        // The denial is written here, because the backend grants access to the signed-in account.
        val denied = data(check, """{"data":{"ngpCheckAccess":{"__typename":"NGPAccessDeniedError","action":"PROFILE_SUSPENDED",
            "localizedString":{"value":"Suspended"},"player":{"activeEnforcement":{"__typename":"NGPEnforcement_Suspension",
            "enforcementId":"E1","restrictedUntil":"2030-01-01T00:00:00Z"}}}}}""").ngpCheckAccess!!
        assertNull(denied.onNGPAccess)
        // The action string maps onto the enum constant of the same name.
        assertEquals(NetflixTraceEventTypeTiming.PROFILE_SUSPENDED, denied.onNGPAccessDeniedError!!.action)
        val enforcement = denied.onNGPAccessDeniedError!!.player!!.activeEnforcement!!
        assertEquals("2030-01-01T00:00:00Z", enforcement.onNGPEnforcement_Suspension!!.restrictedUntil)
        // Only the suspension branch is filled, matching the enforcement's __typename; the ban
        // branch stays null.
        assertNull(enforcement.onNGPEnforcement_Ban)
    }

    /** The stand-in backend serves no authorization codes, so the answers are given here in the document's shape. */
    @Test
    fun anAuthorizationCodeIsVendedOrRefused() {
        val vend = NgpVendPlayerAuthorizationCodeMutation()
        // The mutation takes no arguments, so its variables are an empty object.
        assertEquals("{}", variables(vend))
        val code = data(vend, """{"data":{"ngpVendPlayerAuthorizationCode":{"__typename":"NGPVendPlayerAuthorizationCodeSuccess","code":"C1"}}}""")
            .ngpVendPlayerAuthorizationCode
        assertEquals("C1", code.onNGPVendPlayerAuthorizationCodeSuccess!!.code)
        // A null description is allowed in the error branch and reads back as null.
        val refused = data(vend, """{"data":{"ngpVendPlayerAuthorizationCode":{"__typename":"NGPVendPlayerAuthorizationCodeError","description":null}}}""")
            .ngpVendPlayerAuthorizationCode
        assertNull(refused.onNGPVendPlayerAuthorizationCodeSuccess)
        assertNull(refused.onNGPVendPlayerAuthorizationCodeError!!.description)
    }

    /**
     * A login reads its account; its failure and signup-required branches decode a field name (the
     * failure's message, the flow state's error) from strings this source hides, so reading one fails.
     */
    @Test
    fun anEmailLoginReadsItsAccountButNotItsFailureWhileTheMessageNameIsHidden() {
        // Optional.absent leaves the third credential field out, so the credentials object holds
        // only the login id and password.
        val login = NgpLoginMutation(Exclusive("player@example.com", "password", Optional.absent()), null, ProfileIconSize.SQUARE_64, "en")
        assertEquals("""{"credentials":{"userLoginId":"player@example.com","password":"password"},"recaptchaResult":null,""" +
            """"profileIconSize":"SQUARE_64","locale":"en"}""", variables(login))
        val success = ask(login).ngpLogin!!
        // The right password takes the success branch with the signed-in account.
        assertEquals("OWNER1", success.onLoginSuccess!!.account.accountFields.ownerGuid)
        assertNull(success.onLoginFailure)

        val wrong = NgpLoginMutation(Exclusive("player@example.com", "wrong", Optional.absent()), null, ProfileIconSize.SQUARE_64, null)
        // ask throws NoDataException from dataOrThrow when no data was read, and the test checks
        // the cause two levels down.
        assertTrue(assertThrows(NoDataException::class.java) { ask(wrong) }.cause!!.cause is LinkageError)
        // The signup-required answer is written here and parsed directly, so its failure stays in
        // the response.
        val signup = parse(login, """{"data":{"ngpLogin":{"__typename":"NGPSignupRequired","flowState":{"__typename":"NGPSignupFlowState",
            "flowKey":"signup","mode":{"__typename":"NGPSignupOrderConfirmMode","title":null},"error":null}}}}""")
        assertTrue(signup.exception!!.cause is LinkageError)
    }

    /** The OAuth2 PKCE start: its challenge is required, its state and authorize URL may be null. */
    @Test
    fun aPkceStartReadsItsChallengeAndNeedsIt() {
        // The state is present while authorize_url is null, which is allowed.
        val pkce = parse(OAuth2PKCEMutation(), """{"data":{"oAuth2PKCEInit":{"__typename":"OAuth2PKCEInitOutcome",
            "codeChallenge":"CH-1","state":"S-1","authorize_url":null}}}""").dataOrThrow().oAuth2PKCEInit.onOAuth2PKCEInitOutcome
        assertEquals("CH-1", pkce.codeChallenge)
        assertNull(pkce.authorize_url)
        // Leaving out codeChallenge, a required field, leaves the response without data.
        assertNull(parse(OAuth2PKCEMutation(), """{"data":{"oAuth2PKCEInit":{"__typename":"OAuth2PKCEInitOutcome","state":"S-1"}}}""").data)
    }
}
