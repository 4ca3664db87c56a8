/*
 * Holds, in one companion object, a fixed set of Apollo argument definitions and the "Mutation"
 * object type, each built once from a bare name string. Callers read these shared instances
 * instead of building their own, and two accessor functions hand out particular instances under
 * other names. Many definitions share the same name string, so the property, not the name, is what
 * tells one from another. All properties are read-only vals, so the set stays fixed once built.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

// The "Mutation" root type and the argument definitions of its fields.
class JsonSerializer {
    /**
     * Every property is initialized eagerly, in declaration order, the first time the companion is
     * touched. The first access pays for building all of them, and later reads reuse the same
     * objects.
     */
    companion object {
        /**
         * Each definition is built from its name alone and takes the builder's defaults for
         * everything else. Changing a name string here changes what every reader of this property
         * sees.
         */
        val handleArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("handle").build()

        val registerArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("register").build()

        val revokeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("revoke").build()

        val dataArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("data").build()

        /**
         * dataArgument, dataArgument2 and dataArgument3 are separate instances with the same name
         * "data". Equal names do not make them the same object, so pick the property that matches
         * the field in use.
         */
        val dataArgument2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("data").build()

        val dataArgument3: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("data").build()

        /**
         * The name "input" is reused by seventeen separate properties, inputArgument through
         * inputArgument17. The numeric suffix is the only thing that tells them apart in code.
         */
        val inputArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

        val contextInputArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("contextInput").build()

        val preferredLanguageArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("preferredLanguage").build()

        val inputArgument2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

        @JvmField
        val inputArgument3: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

        val inputArgument4: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

        val inputArgument5: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

        val inputArgument6: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

        val inputArgument7: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

        val inputArgument8: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

        /**
         * Like inputArgument3, this is a static field for Java callers, so its name and type are
         * part of the Java-visible surface.
         */
        @JvmField
        val inputArgument9: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

        val inputArgument10: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

        val inputArgument11: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

        val inputArgument12: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

        val inputArgument13: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

        val credentialsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("credentials").build()

        val recaptchaResultArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("recaptchaResult").build()

        val optionsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("options").build()

        /**
         * flowKey is the name of five properties here, and options, fields and isTrialOnly each
         * appear on several. Each one is a separate object even when the name matches.
         */
        val flowKeyArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("flowKey").build()

        val fieldsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("fields").build()

        val isTrialOnlyArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("isTrialOnly").build()

        val optionsArgument2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("options").build()

        val flowKeyArgument2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("flowKey").build()

        val fieldsArgument2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("fields").build()

        val flowKeyArgument3: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("flowKey").build()

        val fieldsArgument3: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("fields").build()

        /**
         * flowKeyArgument4 is the instance that ngpSignupReturningAccountContinueFlowKey returns,
         * so changing this property changes what that accessor gives out.
         */
        val flowKeyArgument4: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("flowKey").build()

        /**
         * ngpSignupReturningAccountContinueFlag returns isTrialOnlyArgument2, not
         * isTrialOnlyArgument. The two share a name but are distinct objects.
         */
        val isTrialOnlyArgument2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("isTrialOnly").build()

        val flowKeyArgument5: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("flowKey").build()

        val optionsArgument3: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("options").build()

        val optionsArgument4: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("options").build()

        val ngpPlayTokenArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("ngpPlayToken").build()

        val gamerAccessTokenArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("gamerAccessToken").build()

        val gameplaySessionIdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("gameplaySessionId").build()

        val payloadArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("payload").build()

        val targetProfileGuidArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("targetProfileGuid").build()

        val profileAccessPinArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("profileAccessPin").build()

        /**
         * gameplaySessionIdArgument2 repeats the name of gameplaySessionIdArgument as a distinct
         * instance.
         */
        val gameplaySessionIdArgument2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("gameplaySessionId").build()

        val ssoTokenArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("ssoToken").build()

        /**
         * ssoTokenArgument2 likewise repeats ssoTokenArgument's name in its own object.
         */
        val ssoTokenArgument2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("ssoToken").build()

        val scopeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("scope").build()

        val grantTypeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("grantType").build()

        val authorizationCodeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("authorizationCode").build()

        val stateArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("state").build()

        val mslMasterTokenB64Argument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("mslMasterTokenB64").build()

        val requestArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("request").build()

        /**
         * inputArgument14 through inputArgument17 continue the "input" numbering from above and
         * follow the same bare-name pattern.
         */
        val inputArgument14: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

        val inputArgument15: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

        val prefetchArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("prefetch").build()

        val inputArgument16: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

        val inputArgument17: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

        /**
         * The "Mutation" type is built from its name alone, like the arguments. It is created last
         * in the companion's initialization order, after every argument definition.
         */
        val mutationType: ObjectType = ObjectType.Builder("Mutation").build()

        /** ngpSignupReturningAccountContinue's flowKey argument, under the name its selections give it. */
        fun ngpSignupReturningAccountContinueFlowKey(): CompiledArgumentDefinition = flowKeyArgument4

        /** ngpSignupReturningAccountContinue's isTrialOnly argument, under the name its selections give it. */
        fun ngpSignupReturningAccountContinueFlag(): CompiledArgumentDefinition = isTrialOnlyArgument2
    }
}
