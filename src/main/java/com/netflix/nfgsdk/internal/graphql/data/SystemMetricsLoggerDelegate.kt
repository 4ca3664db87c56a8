package com.netflix.nfgsdk.internal.graphql.data

import c6.g_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.CpuMetricsCollectorInitializer
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpCheckAccessResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.SystemMetricsLogger
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementErrorBase
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixTraceEventTypeTiming
import y5.a_2
import y5.d
import y5.z_2

/**
 * Holds the three variables of the NgpCheckAccess mutation. All are nullable because the document
 * declares each one as a nullable String.
 */
data class SystemMetricsLoggerDelegate(
   val ngpToken: String?,
   val gamerAccessToken: String?,
   val gameplaySessionId: String?) : z_2<SystemMetricsLoggerDelegate.Data>{

   override fun id(): String {
      return "66552e08-86cd-453f-a9ad-fb9bca015280";
   }

   override fun document(): String {
      return OPERATION_DOCUMENT;
   }

   override fun name(): String {
      return "NgpCheckAccess";
   }

   override fun serializeVariables(writer: g_2,
                                   customScalarAdapters: CustomScalarAdapters,
                                   withDefaultValues: Boolean) {
      CpuMetricsCollectorInitializer.serializeVariables(writer, this, customScalarAdapters);
   }

   override fun adapter(): a_2<Data> {
      return NgpCheckAccessResponseAdapter.DataAdapter.d();
   }

   fun rootField(): CompiledField {
      return CompiledField.Builder("data", JsonSerializer.Companion.type())
         .d(SystemMetricsLogger.rootSelections())
         .c();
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

   data class LocalizedString(
      val value: String?
   )

   data class OnNGPEnforcement_Suspension(
      val enforcementId: String,
      val restrictedUntil: Any
   )

   data class OnNGPAccess(
      val ngpTokenExpirationEpoch: Double?,
      val renewedAccessToken: RenewedAccessToken?,
      val limits: Limits
   )

   data class OnNGPLimitsExceededError(
      val reason: AchievementErrorBase?,
      val localizedString: LocalizedString?
   )

   data class OnNGPEnforcement_Warning(
      val enforcementId: String
   )

   data class OnNGPAccessDeniedError(
      val action: NetflixTraceEventTypeTiming,
      val localizedString: LocalizedString1?,
      val player: Player?
   )

   /**
    * Same shape as LocalizedString, but a distinct type for the localizedString under
    * NGPAccessDeniedError.
    */
   data class LocalizedString1(
      val value: String?
   )

   data class Data(
      val ngpCheckAccess: NgpCheckAccess?
   ) : Operation.Data

   /**
    * At most one of the two fragments is non-null, depending on __typename.
    */
   data class Limits(
      val __typename: String,
      val onNGPLimits: OnNGPLimits?,
      val onNGPLimitsExceededError: OnNGPLimitsExceededError?
   )

   data class Player(
      val activeEnforcement: ActiveEnforcement?
   )

   data class OnNGPLimits(
      val ngpToken: String
   )

   /**
    * enforcementId is selected on the interface and in every fragment. It is therefore non-null
    * here whichever fragment matches.
    */
   data class ActiveEnforcement(
      val __typename: String,
      val enforcementId: String,
      val onNGPEnforcement_Ban: OnNGPEnforcement_Ban?,
      val onNGPEnforcement_Suspension: OnNGPEnforcement_Suspension?,
      val onNGPEnforcement_Warning: OnNGPEnforcement_Warning?
   )

   data class OnNGPEnforcement_Ban(
      val enforcementId: String
   )

   /**
    * Only the branch matching __typename is filled: onNGPAccess for NGPAccess,
    * onNGPAccessDeniedError for NGPAccessDeniedError. Both are null for any other type.
    */
   data class NgpCheckAccess(
      val __typename: String,
      val onNGPAccess: OnNGPAccess?,
      val onNGPAccessDeniedError: OnNGPAccessDeniedError?
   )
}
