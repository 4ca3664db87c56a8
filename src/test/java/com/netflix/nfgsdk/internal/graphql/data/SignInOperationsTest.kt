package com.netflix.nfgsdk.internal.graphql.data

import com.netflix.nfgsdk.internal.graphql.data.OperationJson.ask
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.parse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Sign-in: the login form's configuration, as the stand-in backend answers it. */
class SignInOperationsTest {
    @Test
    fun loginConfigurationReadsTheFormAndCountries() {
        val data = ask(NgpLoginConfigurationQuery())
        val login = data.ngpLoginConfiguration!!
        assertEquals("login", login.flowKey)
        assertEquals(5, login.userLoginId!!.minLength)
        assertEquals(".+@.+", login.userLoginId!!.validationPattern)
        assertEquals("Sign In", login.signIn!!.label!!.value)
        assertNull(login.recaptchaConfiguration)
        assertEquals(listOf("US" to "United States"), data.countries!!.map { it.code to it.name!!.value })
    }

    @Test
    fun aLoginConfigurationWithoutItsFlowKeyFailsToParse() {
        val response = parse(NgpLoginConfigurationQuery(), """{"data":{"ngpLoginConfiguration":{"supportsSignup":true},"countries":[]}}""")
        assertEquals(null, response.data)
    }
}
