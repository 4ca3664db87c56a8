/*
 * Defines a parameterless Apollo GraphQL query that fetches the login-screen configuration and the
 * list of countries in one request. The companion's document text selects the same fields that the
 * nested data classes hold, and adapter() supplies the generated adapter that turns the response
 * JSON into Data. Because the query has no variables, every instance is equal and hashes the same.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpLoginConfigurationQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.d.CpuFrequencyMetricsCollectorInitializer1
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

class NgpLoginConfigurationQuery : com.apollographql.apollo.api.Query<NgpLoginConfigurationQuery.Data> {
    /**
     * Returns a fixed identifier for this operation, which Apollo can send in place of the full
     * document text.
     */
    override fun id(): String {
        return "01df6f9e-d3ad-4a32-b737-65928cab5615"
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String {
        return "NgpLoginConfiguration"
    }

    /**
     * Writes nothing, since the operation declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = Unit

    /**
     * obj() wraps the generated adapter so it reads and writes the surrounding JSON object for
     * Data.
     */
    override fun adapter(): Adapter<NgpLoginConfigurationQuery.Data> {
        return NgpLoginConfigurationQueryResponseAdapter.Data.obj()
    }

    /**
     * Describes the root "data" field and its selection tree, so Apollo can walk the response
     * without parsing the document text.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            QueryArguments.query
        ).selections(CpuFrequencyMetricsCollectorInitializer1.diff()).build()
    }

    // The query takes no variables, so all instances are interchangeable.
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == NgpLoginConfigurationQuery::class.java
    }

    /**
     * Uses one class-wide hash so that equal instances also hash the same, as the equals contract
     * requires.
     */
    override fun hashCode(): Int {
        return NgpLoginConfigurationQuery::class.hashCode()
    }

    /**
     * Both top-level fields are nullable, so a response missing either one still parses.
     */
    data class Data(
        val ngpLoginConfiguration: NgpLoginConfiguration?,
        val countries: List<Country>?
    ) : com.apollographql.apollo.api.Query.Data

    /**
     * Only flowKey is non-null; the fields marked Experimental may be absent and then read as
     * null.
     */
    data class NgpLoginConfiguration(
        val flowKey: String,
        val recaptchaConfiguration: RecaptchaConfiguration?,
        val userLoginId: UserLoginId?,
        val password: Password?,
        @Deprecated(message = "Experimental")
        val supportsSignup: Boolean?,
        @Deprecated(message = "Experimental")
        val startGuestMode: StartGuestMode?,
        @Deprecated(message = "Experimental")
        val welcomeDescription: WelcomeDescription?,
        @Deprecated(message = "Experimental")
        val signIn: SignIn?
    )

    data class RecaptchaConfiguration(
        val siteKey: String,
        val timeoutMs: Int
    )

    data class UserLoginId(
        val minLength: Int?,
        val maxLength: Int?,
        val validationPattern: String?
    )

    data class Password(
        val minLength: Int?,
        val maxLength: Int?,
        val validationPattern: String?
    )

    data class StartGuestMode(
        val label: Label?
    )

    data class Label(
        val value: String?
    )

    data class WelcomeDescription(
        val value: String?
    )

    data class SignIn(
        val label: Label1?
    )

    /**
     * This is a separate type from Label because it belongs to the signIn selection, not the
     * startGuestMode selection.
     */
    data class Label1(
        val value: String?
    )

    data class Country(
        val phoneCodePrefix: String?,
        val code: String,
        val name: Name?
    )

    data class Name(
        val value: String?
    )

    companion object {
        /**
         * welcomeDescription's value is requested with format MARKDOWN, so that text arrives as
         * Markdown rather than plain text.
         */
        val OPERATION_DOCUMENT: String
            get() = "query NgpLoginConfiguration { ngpLoginConfiguration { flowKey recaptchaConfiguration { siteKey timeoutMs } userLoginId { minLength maxLength validationPattern } password { minLength maxLength validationPattern } supportsSignup startGuestMode { label { value } } welcomeDescription { value(format: MARKDOWN) } signIn { label { value } } } countries { phoneCodePrefix code name { value } } }"
    }
}
