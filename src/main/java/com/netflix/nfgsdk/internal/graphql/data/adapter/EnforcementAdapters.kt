/*
 * Converts between JSON and the SystemMetricsLoggerDelegate model tree of a GraphQL response whose
 * root field is ngpCheckAccess, with one stateless Apollo Adapter object per model type. Reading
 * starts at NgpCheckAccessDataAdapter and goes down the tree. The check-access result branches by
 * __typename into an access or an access-denied fragment. Access carries limits, which branch
 * again, and the denied error carries a player whose active enforcement branches into ban,
 * suspension or warning. The branching adapters read __typename first, then rewind so that each
 * matching fragment adapter re-reads the same object, which is why their callers wrap them with
 * obj(true). Writing walks the same tree, and each fragment adapter adds its fields to its
 * parent's JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsLoggerDelegate
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementErrorBase
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AchievementErrorBaseAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NetflixTraceEventTypeTimingJsonAdapter as NetflixTraceEventTypeTimingAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Holds only singleton adapters; every value read or written lives in locals of a single call, so
 * the objects share no mutable state.
 */
object EnforcementAdapters {
    /**
     * Root adapter for the response data; its only field is ngpCheckAccess, which may be null or
     * absent.
     */
    object NgpCheckAccessDataAdapter : Adapter<SystemMetricsLoggerDelegate.Data> {
      /**
       * The position of each name is the index that selectName returns, so this list and the when
       * branches below must change together.
       */
      val RESPONSE_NAMES = listOf("ngpCheckAccess")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SystemMetricsLoggerDelegate.Data {
        var ngpCheckAccess: SystemMetricsLoggerDelegate.CheckAccess? = null
        // selectName gives the index of the next listed name; any other result goes to the else
        // branch and ends the loop.
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // obj(true) buffers the nested object so that CheckAccessAdapter can rewind it, and
            // nullable() turns a JSON null into a null field.
            0 -> ngpCheckAccess = CheckAccessAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // If ngpCheckAccess never appeared, the field stays null and no error is raised.
        return SystemMetricsLoggerDelegate.Data(
          ngpCheckAccess = ngpCheckAccess
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SystemMetricsLoggerDelegate.Data
      ) {
        // Only a field name and a value are written here; the enclosing braces come from the
        // caller or from an obj wrapper, as with the obj(true) wrapper on the next call.
        writer.name("ngpCheckAccess")
        CheckAccessAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
            value.ngpCheckAccess)
      }
    }

    /**
     * Reads `__typename`, rewinds the reader and reads each fragment whose type
     * condition matches.
     */
    object CheckAccessAdapter : Adapter<SystemMetricsLoggerDelegate.CheckAccess> {
      /**
       * The first pass selects only __typename; the fields of each fragment are left for the
       * fragment adapters after rewind.
       */
      val RESPONSE_NAMES = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SystemMetricsLoggerDelegate.CheckAccess {
        var __typename: String? = null
        var asNGPAccess: SystemMetricsLoggerDelegate.Access? = null
        var asNGPAccessDeniedError: SystemMetricsLoggerDelegate.AccessDeniedError? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // StringAdapter is the non-null variant, so a JSON null here fails inside the adapter
            // and never reaches the check below.
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // A missing __typename raises IllegalStateException, not missingField, because no fragment
        // can be chosen without it.
        if (__typename == null) {
          throw IllegalStateException("__typename was not found")
        }
        // Each possibleTypes call names one type, so a given __typename matches at most one branch
        // here. For example, "NGPAccessDeniedError" fills only onNGPAccessDeniedError, and an
        // unlisted type leaves both fragments null while still returning __typename.
        if (possibleTypes("NGPAccess").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // The first pass has already consumed fields, so rewind returns to the start of the
          // object. This needs the buffering that obj(true) in NgpCheckAccessDataAdapter provides.
          reader.rewind()
          asNGPAccess = AccessAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("NGPAccessDeniedError").evaluate(customScalarAdapters.falseVariables,
              __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          asNGPAccessDeniedError = AccessDeniedErrorAdapter.fromJson(reader, customScalarAdapters)
        }
        return SystemMetricsLoggerDelegate.CheckAccess(
          __typename = __typename,
          onNGPAccess = asNGPAccess,
          onNGPAccessDeniedError = asNGPAccessDeniedError
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SystemMetricsLoggerDelegate.CheckAccess
      ) {
        // __typename is written first, and then a present fragment writes its own fields straight
        // into this object, with no nested field name.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.onNGPAccess?.also {
          AccessAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.onNGPAccessDeniedError?.also {
          AccessDeniedErrorAdapter.toJson(writer, customScalarAdapters, it)
        }
      }
    }

    /**
     * Adapter for the `NGPAccess` fragment.
     */
    object AccessAdapter : Adapter<SystemMetricsLoggerDelegate.Access> {
      /**
       * ngpTokenExpirationEpoch and renewedAccessToken may be null, while limits is required.
       */
      val RESPONSE_NAMES = listOf("ngpTokenExpirationEpoch", "renewedAccessToken", "limits")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SystemMetricsLoggerDelegate.Access {
        var ngpTokenExpirationEpoch: Double? = null
        var renewedAccessToken: SystemMetricsLoggerDelegate.RenewedAccessToken? = null
        var limits: SystemMetricsLoggerDelegate.Limits? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // NullableDoubleAdapter turns a JSON null into null, and the same null results when
            // the field is absent.
            0 -> ngpTokenExpirationEpoch = NullableDoubleAdapter.fromJson(reader,
                customScalarAdapters)
            // Plain obj() is enough here, because RenewedAccessTokenAdapter reads in a single pass
            // and never rewinds.
            1 -> renewedAccessToken =
                RenewedAccessTokenAdapter.obj().nullable().fromJson(reader,
                    customScalarAdapters)
            // LimitsAdapter rewinds, so it is wrapped with obj(true). No nullable() is used, so a
            // JSON null is not accepted as a limits value.
            2 -> limits = LimitsAdapter.obj(true).fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // missingField throws and never returns, so below this check the compiler treats limits as
        // non-null and no !! is needed.
        if (limits == null) {
          missingField(reader, "limits")
        }
        return SystemMetricsLoggerDelegate.Access(
          ngpTokenExpirationEpoch = ngpTokenExpirationEpoch,
          renewedAccessToken = renewedAccessToken,
          limits = limits
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SystemMetricsLoggerDelegate.Access
      ) {
        // All three names are always written; a null epoch or token is written as JSON null rather
        // than left out.
        writer.name("ngpTokenExpirationEpoch")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ngpTokenExpirationEpoch)
        writer.name("renewedAccessToken")
        RenewedAccessTokenAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.renewedAccessToken)
        writer.name("limits")
        LimitsAdapter.obj(true).toJson(writer, customScalarAdapters, value.limits)
      }
    }

    /**
     * Adapter for the `NGPAccessDeniedError` fragment.
     */
    object AccessDeniedErrorAdapter : Adapter<SystemMetricsLoggerDelegate.AccessDeniedError> {
      /**
       * action is required, while localizedString and player may be null.
       */
      val RESPONSE_NAMES = listOf("action", "localizedString", "player")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SystemMetricsLoggerDelegate.AccessDeniedError {
        var action: com.netflix.nfgsdk.internal.graphql.data.type.NetflixTraceEventTypeTiming? =
            null
        var localizedString: SystemMetricsLoggerDelegate.ValueWrapper? = null
        var player: SystemMetricsLoggerDelegate.Player? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // The aliased NetflixTraceEventTypeTimingAdapter reads the value and is not wrapped in
            // nullable().
            0 -> action =
                NetflixTraceEventTypeTimingAdapter.fromJson(reader, customScalarAdapters)
            1 -> localizedString =
                ValueWrapperAdapter.obj().nullable().fromJson(reader,
                    customScalarAdapters)
            // obj() without buffering, because PlayerAdapter reads in one pass; its own child
            // EnforcementAdapter is the part that needs buffering.
            2 -> player =
                PlayerAdapter.obj().nullable().fromJson(reader,
                    customScalarAdapters)
            else -> break@loop
          }
        }
        // A missing action makes missingField throw, so the action!! below is only reached with a
        // value.
        if (action == null) {
          missingField(reader, "action")
        }
        return SystemMetricsLoggerDelegate.AccessDeniedError(
          action = action!!,
          localizedString = localizedString,
          player = player
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SystemMetricsLoggerDelegate.AccessDeniedError
      ) {
        // The fields are written in the same order as RESPONSE_NAMES, and null optional values
        // come out as JSON null.
        writer.name("action")
        NetflixTraceEventTypeTimingAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("localizedString")
        ValueWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.localizedString)
        writer.name("player")
        PlayerAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.player)
      }
    }

    /**
     * Wraps the player's active enforcement, which may be null; an absent field also yields null.
     */
    object PlayerAdapter : Adapter<SystemMetricsLoggerDelegate.Player> {
      val RESPONSE_NAMES = listOf("activeEnforcement")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SystemMetricsLoggerDelegate.Player {
        var activeEnforcement: SystemMetricsLoggerDelegate.Enforcement? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // obj(true) buffers the enforcement object because EnforcementAdapter rewinds it to
            // read its fragments.
            0 -> activeEnforcement = EnforcementAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        return SystemMetricsLoggerDelegate.Player(
          activeEnforcement = activeEnforcement
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SystemMetricsLoggerDelegate.Player
      ) {
        writer.name("activeEnforcement")
        EnforcementAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
            value.activeEnforcement)
      }
    }

    /**
     * Reads `__typename` and `enforcementId`, then rewinds the reader and reads
     * each fragment whose type condition matches.
     */
    object EnforcementAdapter : Adapter<SystemMetricsLoggerDelegate.Enforcement> {
      /**
       * The first pass selects the shared fields __typename and enforcementId; fields that only
       * some fragments have are read after rewind.
       */
      val RESPONSE_NAMES = listOf("__typename", "enforcementId")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SystemMetricsLoggerDelegate.Enforcement {
        var __typename: String? = null
        var enforcementId: String? = null
        var ban: SystemMetricsLoggerDelegate.BanEnforcement? = null
        var suspension: SystemMetricsLoggerDelegate.SuspensionEnforcement? = null
        var warning: SystemMetricsLoggerDelegate.WarningEnforcement? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            // enforcementId is collected here, but its presence is checked only after the
            // fragments have been read.
            1 -> enforcementId = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        if (__typename == null) {
          throw IllegalStateException("__typename was not found")
        }
        // For example, with __typename "NGPEnforcement_Suspension", only this branch's sibling for
        // suspension matches. The reader is rewound once, and SuspensionEnforcementAdapter
        // re-reads enforcementId and restrictedUntil, while ban and warning stay null.
        if (possibleTypes("NGPEnforcement_Ban").evaluate(customScalarAdapters.falseVariables,
              __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // Every fragment that matches starts again from the beginning of the buffered object, so
          // the order of these three blocks does not affect what each one reads.
          reader.rewind()
          ban = BanEnforcementAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("NGPEnforcement_Suspension").evaluate(customScalarAdapters.falseVariables,
              __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          suspension = SuspensionEnforcementAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("NGPEnforcement_Warning").evaluate(customScalarAdapters.falseVariables,
              __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          warning = WarningEnforcementAdapter.fromJson(reader, customScalarAdapters)
        }
        // Because this check runs after the fragment reads, a Ban, Suspension or Warning object
        // that lacks enforcementId fails first inside that fragment adapter's own missingField
        // check.
        if (enforcementId == null) {
          missingField(reader, "enforcementId")
        }
        return SystemMetricsLoggerDelegate.Enforcement(
          __typename = __typename,
          enforcementId = enforcementId!!,
          onNGPEnforcement_Ban = ban,
          onNGPEnforcement_Suspension = suspension,
          onNGPEnforcement_Warning = warning
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SystemMetricsLoggerDelegate.Enforcement
      ) {
        // The shared fields are written first. Then each present fragment writes its own fields,
        // including its enforcementId, into this same object.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("enforcementId")
        StringAdapter.toJson(writer, customScalarAdapters, value.enforcementId)
        value.onNGPEnforcement_Ban?.also {
          BanEnforcementAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.onNGPEnforcement_Suspension?.also {
          SuspensionEnforcementAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.onNGPEnforcement_Warning?.also {
          WarningEnforcementAdapter.toJson(writer, customScalarAdapters, it)
        }
      }
    }

    /**
     * Fragment adapter for the ban type; it reads only a required enforcementId.
     */
    object BanEnforcementAdapter : Adapter<SystemMetricsLoggerDelegate.BanEnforcement> {
      val RESPONSE_NAMES = listOf("enforcementId")

      /**
       * The reader is positioned at the start of the enclosing enforcement object by
       * EnforcementAdapter's rewind, so this adapter sees the object's full set of fields.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SystemMetricsLoggerDelegate.BanEnforcement {
        var enforcementId: String? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> enforcementId = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        if (enforcementId == null) {
          missingField(reader, "enforcementId")
        }
        return SystemMetricsLoggerDelegate.BanEnforcement(
          enforcementId = enforcementId!!
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SystemMetricsLoggerDelegate.BanEnforcement
      ) {
        writer.name("enforcementId")
        StringAdapter.toJson(writer, customScalarAdapters, value.enforcementId)
      }
    }

    /**
     * Fragment adapter for the suspension type; both of its fields are required.
     */
    object SuspensionEnforcementAdapter : Adapter<SystemMetricsLoggerDelegate.SuspensionEnforcement> {
      val RESPONSE_NAMES = listOf("enforcementId", "restrictedUntil")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SystemMetricsLoggerDelegate.SuspensionEnforcement {
        var enforcementId: String? = null
        var restrictedUntil: Any? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> enforcementId = StringAdapter.fromJson(reader, customScalarAdapters)
            // AnyAdapter reads whatever JSON value is present into an untyped Any, with no custom
            // scalar conversion.
            1 -> restrictedUntil = AnyAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        if (enforcementId == null) {
          missingField(reader, "enforcementId")
        }
        // A JSON null and an absent field both leave restrictedUntil null, and either case throws
        // here.
        if (restrictedUntil == null) {
          missingField(reader, "restrictedUntil")
        }
        return SystemMetricsLoggerDelegate.SuspensionEnforcement(
          enforcementId = enforcementId!!,
          restrictedUntil = restrictedUntil!!
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SystemMetricsLoggerDelegate.SuspensionEnforcement
      ) {
        writer.name("enforcementId")
        StringAdapter.toJson(writer, customScalarAdapters, value.enforcementId)
        writer.name("restrictedUntil")
        // AnyAdapter writes the value back using its runtime type, so the value read in by
        // fromJson round-trips in the same shape.
        AnyAdapter.toJson(writer, customScalarAdapters, value.restrictedUntil)
      }
    }

    /**
     * Fragment adapter for the warning type; it has the same shape as the ban adapter, with one
     * required enforcementId.
     */
    object WarningEnforcementAdapter : Adapter<SystemMetricsLoggerDelegate.WarningEnforcement> {
      val RESPONSE_NAMES = listOf("enforcementId")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SystemMetricsLoggerDelegate.WarningEnforcement {
        var enforcementId: String? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> enforcementId = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // missingField throws, so enforcementId!! below never meets null.
        if (enforcementId == null) {
          missingField(reader, "enforcementId")
        }
        return SystemMetricsLoggerDelegate.WarningEnforcement(
          enforcementId = enforcementId!!
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SystemMetricsLoggerDelegate.WarningEnforcement
      ) {
        writer.name("enforcementId")
        StringAdapter.toJson(writer, customScalarAdapters, value.enforcementId)
      }
    }

    /**
     * Reads `__typename`, rewinds the reader and reads each fragment whose type
     * condition matches.
     */
    object LimitsAdapter : Adapter<SystemMetricsLoggerDelegate.Limits> {
      /**
       * Only __typename is read in the first pass; the limits fields are read by the fragment
       * adapters after rewind.
       */
      val RESPONSE_NAMES = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SystemMetricsLoggerDelegate.Limits {
        var __typename: String? = null
        var asNGPLimits: SystemMetricsLoggerDelegate.NgpLimits? = null
        var asNGPLimitsExceededError: SystemMetricsLoggerDelegate.NgpLimitsExceededError? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // As in CheckAccessAdapter, a missing __typename is an IllegalStateException, raised
        // before any fragment is tried.
        if (__typename == null) {
          throw IllegalStateException("__typename was not found")
        }
        // A __typename of "NGPLimits" yields onNGPLimits with onNGPLimitsExceededError null, and
        // "NGPLimitsExceededError" yields the reverse. Any other value yields both as null.
        if (possibleTypes("NGPLimits").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // Rewind depends on the obj(true) buffering applied in AccessAdapter; without it, an
          // unbuffered reader could not re-read the fields.
          reader.rewind()
          asNGPLimits = NgpLimitsAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("NGPLimitsExceededError").evaluate(customScalarAdapters.falseVariables,
              __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          asNGPLimitsExceededError = NgpLimitsExceededErrorAdapter.fromJson(reader,
              customScalarAdapters)
        }
        return SystemMetricsLoggerDelegate.Limits(
          __typename = __typename,
          onNGPLimits = asNGPLimits,
          onNGPLimitsExceededError = asNGPLimitsExceededError
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SystemMetricsLoggerDelegate.Limits
      ) {
        // The fragment fields are merged into this object after __typename, in the same way as
        // CheckAccessAdapter.toJson.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.onNGPLimits?.also {
          NgpLimitsAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.onNGPLimitsExceededError?.also {
          NgpLimitsExceededErrorAdapter.toJson(writer, customScalarAdapters, it)
        }
      }
    }

    object NgpLimitsAdapter : Adapter<SystemMetricsLoggerDelegate.NgpLimits> {
      /**
       * ngpToken is the only field, and it is required.
       */
      val RESPONSE_NAMES = listOf("ngpToken")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SystemMetricsLoggerDelegate.NgpLimits {
        var ngpToken: String? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ngpToken = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // A missing or null ngpToken (StringAdapter rejects null) makes reading the whole limits
        // object fail.
        if (ngpToken == null) {
          missingField(reader, "ngpToken")
        }
        return SystemMetricsLoggerDelegate.NgpLimits(
          ngpToken = ngpToken!!
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SystemMetricsLoggerDelegate.NgpLimits
      ) {
        writer.name("ngpToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.ngpToken)
      }
    }

    object NgpLimitsExceededErrorAdapter : Adapter<SystemMetricsLoggerDelegate.NgpLimitsExceededError> {
      /**
       * Both fields are optional, so this adapter never calls missingField and accepts an empty
       * object.
       */
      val RESPONSE_NAMES = listOf("reason", "localizedString")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SystemMetricsLoggerDelegate.NgpLimitsExceededError {
        var reason: AchievementErrorBase? = null
        var localizedString: SystemMetricsLoggerDelegate.ValueHolder? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // reason is decoded by AchievementErrorBaseAdapter wrapped in nullable(), so a JSON
            // null gives a null reason.
            0 -> reason =
                AchievementErrorBaseAdapter.nullable().fromJson(reader,
                    customScalarAdapters)
            // obj() without buffering is enough, because ValueHolderAdapter reads its single field
            // in one pass.
            1 -> localizedString =
                ValueHolderAdapter.obj().nullable().fromJson(reader,
                    customScalarAdapters)
            else -> break@loop
          }
        }
        return SystemMetricsLoggerDelegate.NgpLimitsExceededError(
          reason = reason,
          localizedString = localizedString
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SystemMetricsLoggerDelegate.NgpLimitsExceededError
      ) {
        // Both names are always written, and a null reason or localizedString is written as JSON
        // null.
        writer.name("reason")
        AchievementErrorBaseAdapter.nullable().toJson(writer, customScalarAdapters,
            value.reason)
        writer.name("localizedString")
        ValueHolderAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.localizedString)
      }
    }

    object RenewedAccessTokenAdapter : Adapter<SystemMetricsLoggerDelegate.RenewedAccessToken> {
      /**
       * token is required; the token object itself may be null, as AccessAdapter reads it with
       * nullable().
       */
      val RESPONSE_NAMES = listOf("token")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SystemMetricsLoggerDelegate.RenewedAccessToken {
        var token: String? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // missingField throws, so a response with renewedAccessToken present but lacking token
        // fails as a whole.
        if (token == null) {
          missingField(reader, "token")
        }
        return SystemMetricsLoggerDelegate.RenewedAccessToken(
          token = token!!
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SystemMetricsLoggerDelegate.RenewedAccessToken
      ) {
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
      }
    }

    /**
     * Reads the one nullable value field; an empty object gives a ValueWrapper whose value is
     * null.
     */
    object ValueWrapperAdapter : Adapter<SystemMetricsLoggerDelegate.ValueWrapper> {
      val RESPONSE_NAMES = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SystemMetricsLoggerDelegate.ValueWrapper {
        var value: String? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // NullableStringAdapter accepts JSON null, which is why there is no missingField check
            // after the loop.
            0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        return SystemMetricsLoggerDelegate.ValueWrapper(
          value = value
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SystemMetricsLoggerDelegate.ValueWrapper
      ) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Has the same shape and behaviour as ValueWrapperAdapter, but produces the separate
     * ValueHolder type used by the limits-exceeded error.
     */
    object ValueHolderAdapter : Adapter<SystemMetricsLoggerDelegate.ValueHolder> {
      val RESPONSE_NAMES = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SystemMetricsLoggerDelegate.ValueHolder {
        var value: String? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // A JSON null and an absent field both leave value null, and neither one is reported
            // as an error.
            0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        return SystemMetricsLoggerDelegate.ValueHolder(
          value = value
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SystemMetricsLoggerDelegate.ValueHolder
      ) {
        writer.name("value")
        // A null value is written back as JSON null, so the field name is always present in the
        // output.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }
}
