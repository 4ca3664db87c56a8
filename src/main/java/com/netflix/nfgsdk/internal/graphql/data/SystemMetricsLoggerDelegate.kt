package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.c.CpuMetricsCollectorInitializer
import com.netflix.nfgsdk.internal.graphql.data.adapter.EnforcementAdapters
import com.netflix.nfgsdk.internal.graphql.data.d.SystemMetricsLogger
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementErrorBase
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixTraceEventTypeTiming
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Holds the three variables of the NgpCheckAccess mutation. All are nullable because the document
 * declares each one as a nullable String.
 */
data class SystemMetricsLoggerDelegate(
   val ngpToken: String?,
   val gamerAccessToken: String?,
   val gameplaySessionId: String?) : Mutation<SystemMetricsLoggerDelegate.Data>{

   override fun id(): String {
      return "66552e08-86cd-453f-a9ad-fb9bca015280";
   }

   override fun document(): String {
      return OPERATION_DOCUMENT;
   }

   override fun name(): String {
      return "NgpCheckAccess";
   }

   override fun serializeVariables(writer: JsonWriter,
                                   customScalarAdapters: CustomScalarAdapters,
                                   withDefaultValues: Boolean) {
      CpuMetricsCollectorInitializer.writeTokens(writer, this, customScalarAdapters);
   }

   override fun adapter(): Adapter<Data> {
      return EnforcementAdapters.NgpCheckAccessDataAdapter.obj();
   }

   override fun rootField(): CompiledField {
      return CompiledField.Builder("data", JsonSerializer.mutationType)
         .selections(SystemMetricsLogger.set())
         .build();
   }

   /**
    * The output is labelled NgpCheckAccessMutation, not with this class's name, and it contains
    * both token values verbatim.
    */
   override fun toString(): String {
      return "NgpCheckAccessMutation(ngpToken=" + ngpToken + ", gamerAccessToken=" + gamerAccessToken +
         ", gameplaySessionId=" + gameplaySessionId + ")";
   }


   /**
    * OPERATION_DOCUMENT has a getter, so the string is built again on every access.
    */
   companion object {

      // "$" is split off so the variable names are not read as string templates
      val OPERATION_DOCUMENT: String
         get() =
         ("mutation NgpCheckAccess($"+"ngpToken: String, $"+"gamerAccessToken: String, $"+"gameplaySessionId: String) { ngpCheckAccess(ngpPlayToken: $"+"ngpToken, gamerAccessToken: $"+"gamerAccessToken, gameplaySessionId: $"+"gameplaySessionId) { __typename ..."+" on NGPAccess { ngpTokenExpirationEpoch renewedAccessToken { token } limits { __typename ..."+" on NGPLimits { ngpToken } ..."+" on NGPLimitsExceededError { reason localizedString { value } } } } ..."
            +" on NGPAccessDeniedError { action localizedString { value } player { activeEnforcement { __typename enforcementId ..."
            +" on NGPEnforcement_Ban { enforcementId } ..."
            +" on NGPEnforcement_Suspension { enforcementId restrictedUntil } ..."
            +" on NGPEnforcement_Warning { enforcementId } } } } } }"
            )
   }

   data class RenewedAccessToken(
      val token: String
   )

   data class ValueHolder(
      val value: String?
   )

   data class SuspensionEnforcement(
      val enforcementId: String,
      val restrictedUntil: Any
   )

   data class Access(
      val ngpTokenExpirationEpoch: Double?,
      val renewedAccessToken: RenewedAccessToken?,
      val limits: Limits
   )

   data class NgpLimitsExceededError(
      val reason: AchievementErrorBase?,
      val localizedString: ValueHolder?
   )

   data class WarningEnforcement(
      val enforcementId: String
   )

   data class AccessDeniedError(
      val action: NetflixTraceEventTypeTiming,
      val localizedString: ValueWrapper?,
      val player: Player?
   )

   /**
    * Same shape as LocalizedString, but a distinct type for the localizedString under
    * NGPAccessDeniedError.
    */
   data class ValueWrapper(
      val value: String?
   )

   data class Data(
      val ngpCheckAccess: CheckAccess?
   ) : Mutation.Data

   /**
    * At most one of the two fragments is non-null, depending on __typename.
    */
   data class Limits(
      val __typename: String,
      val onNGPLimits: NgpLimits?,
      val onNGPLimitsExceededError: NgpLimitsExceededError?
   )

   data class Player(
      val activeEnforcement: Enforcement?
   )

   data class NgpLimits(
      val ngpToken: String
   )

   /**
    * enforcementId is selected on the interface and in every fragment. It is therefore non-null
    * here whichever fragment matches.
    */
   data class Enforcement(
      val __typename: String,
      val enforcementId: String,
      val onNGPEnforcement_Ban: BanEnforcement?,
      val onNGPEnforcement_Suspension: SuspensionEnforcement?,
      val onNGPEnforcement_Warning: WarningEnforcement?
   )

   data class BanEnforcement(
      val enforcementId: String
   )

   /**
    * Only the branch matching __typename is filled: onNGPAccess for NGPAccess,
    * onNGPAccessDeniedError for NGPAccessDeniedError. Both are null for any other type.
    */
   data class CheckAccess(
      val __typename: String,
      val onNGPAccess: Access?,
      val onNGPAccessDeniedError: AccessDeniedError?
   )
}
