/*
 * Describes the upiSetHandle GraphQL mutation to Apollo: it sends one handle string and reads back
 * a reply that is either a success carrying the stored handle or one of three error types carrying
 * an alert. Apollo writes the variable through UpiSetHandleVariables, parses the reply with
 * UpiSetHandleAdapter.Data, and takes the reply's field tree from UpiSetHandleFields. The nested
 * classes mirror the query text: UpiSetHandle keeps one nullable property per inline fragment,
 * each error wraps its own alert class, and every alert holds the shared AlertFields fragment.
 * Equality and hashing are by value throughout.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.Mutation as MutationOperation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.UpiSetHandleAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.UpiSetHandleVariables
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.selections.UpiSetHandleFields
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.apollographql.apollo.api.json.JsonWriter

/**
 * handle fills the $handle variable, declared String! in the query, so it cannot be null; an empty
 * string is still sent as a value.
 */
class UpiSetHandleMutation(
  val `handle`: String,
) : MutationOperation<UpiSetHandleMutation.Data> {
  override fun document(): String = Document.query()

  override fun name(): String = "upiSetHandle"

  /**
   * The id is a constant, so it is the same for every instance whatever handle is set.
   */
  override fun id(): String = "dc81ba66-bc83-4a43-a2c0-1b756afb3fac"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // withDefaultValues is not passed on, so it has no effect on what is written.
    UpiSetHandleVariables.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): JsonAdapter<Data> =
      UpiSetHandleAdapter.Data.obj()

  /**
   * The tree is rooted at a field named "data" of the mutation type, with its selections from
   * UpiSetHandleFields.setHandleFields().
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      JsonSerializer.mutationType).selections(UpiSetHandleFields.setHandleFields()).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpiSetHandleMutation) return false
    if (`handle` != other.`handle`) return false
    return true
  }

  /**
   * Consistent with equals, which compares handle only.
   */
  override fun hashCode(): Int = `handle`.hashCode()

  override fun toString(): String = "UpiSetHandleMutation(handle=$handle)"

  /**
   * upiSetHandle is nullable, so a reply whose upiSetHandle field is null still produces a Data
   * object.
   */
  class Data(
    val upiSetHandle: UpiSetHandle?,
  ) : MutationOperation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (upiSetHandle != other.upiSetHandle) return false
      return true
    }

    /**
     * hashCode on a null upiSetHandle returns 0, through Kotlin's hashCode extension on nullable
     * values, so this line cannot throw.
     */
    override fun hashCode(): Int = this.upiSetHandle.hashCode()

    override fun toString(): String = "Data(upiSetHandle=$upiSetHandle)"
  }

  /**
   * Each on* property stands for one inline fragment in the query; a fragment whose type does not
   * match the reply's __typename leaves its property null, and typename tells which type arrived.
   */
  class UpiSetHandle(
    val typename: String,
    val onUPISetHandleSuccess: OnUPISetHandleSuccess?,
    val onUPIHandleValidationError: OnUPIHandleValidationError?,
    val onUPIHandleModerationError: OnUPIHandleModerationError?,
    val onUPIHandleUnavailableError: OnUPIHandleUnavailableError?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpiSetHandle) return false
      if (typename != other.typename) return false
      if (onUPISetHandleSuccess != other.onUPISetHandleSuccess) return false
      if (onUPIHandleValidationError != other.onUPIHandleValidationError) return false
      if (onUPIHandleModerationError != other.onUPIHandleModerationError) return false
      if (onUPIHandleUnavailableError != other.onUPIHandleUnavailableError) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      // Null branches add 0, so a success and an error with the same typename still hash
      // differently once their filled branch differs. Example: typename hash 3 with only the
      // success branch hashing to 7 gives (((3 * 31 + 7) * 31) * 31) * 31 = 3004100.
      result = result * 31 + (onUPISetHandleSuccess?.hashCode() ?: 0)
      result = result * 31 + (onUPIHandleValidationError?.hashCode() ?: 0)
      result = result * 31 + (onUPIHandleModerationError?.hashCode() ?: 0)
      result = result * 31 + (onUPIHandleUnavailableError?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        """UpiSetHandle(__typename=$typename, onUPISetHandleSuccess=$onUPISetHandleSuccess, onUPIHandleValidationError=$onUPIHandleValidationError, onUPIHandleModerationError=$onUPIHandleModerationError, onUPIHandleUnavailableError=$onUPIHandleUnavailableError)"""
  }

  /**
   * Unlike the error classes, this one has no typename, because the query asks no __typename
   * inside the UPISetHandleSuccess fragment.
   */
  class OnUPISetHandleSuccess(
    val handle: Handle?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnUPISetHandleSuccess) return false
      if (handle != other.handle) return false
      return true
    }

    /**
     * A null handle hashes to 0 through Kotlin's nullable hashCode extension.
     */
    override fun hashCode(): Int = this.handle.hashCode()

    override fun toString(): String = "OnUPISetHandleSuccess(handle=$handle)"
  }

  /**
   * fullHandle is nullable, so a handle object can arrive without the full text; callers must
   * check it before use.
   */
  class Handle(
    val typename: String,
    val fullHandle: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Handle) return false
      if (typename != other.typename) return false
      if (fullHandle != other.fullHandle) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      // Example: typename hash 4 and a null fullHandle give 4 * 31 + 0 = 124.
      result = result * 31 + (fullHandle?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Handle(__typename=$typename, fullHandle=$fullHandle)"
  }

  /**
   * alert is nullable, so the error can be identified by typename even when no dialog is returned.
   */
  class OnUPIHandleValidationError(
    val typename: String,
    val alert: Alert?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnUPIHandleValidationError) return false
      if (typename != other.typename) return false
      if (alert != other.alert) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = result * 31 + (alert?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "OnUPIHandleValidationError(__typename=$typename, alert=$alert)"
  }

  /**
   * Alert, Alert1 and Alert2 hold the same fields, but each equals checks its own class, so an
   * Alert never equals an Alert1 or Alert2 with identical contents.
   */
  class Alert(
    val typename: String,
    val alertFields: AlertFields,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Alert) return false
      if (typename != other.typename) return false
      if (alertFields != other.alertFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      // Example: typename hash 2 and alertFields hash 9 give 2 * 31 + 9 = 71.
      result = result * 31 + alertFields.hashCode()
      return result
    }

    override fun toString(): String = "Alert(__typename=$typename, alertFields=$alertFields)"
  }

  /**
   * Has the same shape as OnUPIHandleValidationError, but equals checks the class, so the two
   * errors never compare equal even with matching fields.
   */
  class OnUPIHandleModerationError(
    val typename: String,
    val alert: Alert1?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnUPIHandleModerationError) return false
      if (typename != other.typename) return false
      if (alert != other.alert) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = result * 31 + (alert?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "OnUPIHandleModerationError(__typename=$typename, alert=$alert)"
  }

  /**
   * The alert class used by the moderation error; its contents match Alert but it is a separate
   * type.
   */
  class Alert1(
    val typename: String,
    val alertFields: AlertFields,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Alert1) return false
      if (typename != other.typename) return false
      if (alertFields != other.alertFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = result * 31 + alertFields.hashCode()
      return result
    }

    override fun toString(): String = "Alert1(__typename=$typename, alertFields=$alertFields)"
  }

  /**
   * Has the same shape as the other two errors and is told apart from them by class and typename.
   */
  class OnUPIHandleUnavailableError(
    val typename: String,
    val alert: Alert2?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnUPIHandleUnavailableError) return false
      if (typename != other.typename) return false
      if (alert != other.alert) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = result * 31 + (alert?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "OnUPIHandleUnavailableError(__typename=$typename, alert=$alert)"
  }

  /**
   * The alert class used by the unavailable error; its contents match Alert and Alert1 but it is a
   * separate type.
   */
  class Alert2(
    val typename: String,
    val alertFields: AlertFields,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Alert2) return false
      if (typename != other.typename) return false
      if (alertFields != other.alertFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = result * 31 + alertFields.hashCode()
      return result
    }

    override fun toString(): String = "Alert2(__typename=$typename, alertFields=$alertFields)"
  }

  companion object Document {
    /**
     * The three error branches ask for the same alert selection through the alertFields fragment,
     * which fills title and message and the labels of dismissAction and secondaryAction through
     * localizedStringFields, plus errorCode.
     */
    fun query(): String = "mutation upiSetHandle(\$handle: String!) { upiSetHandle(handle: \$handle) { __typename ... on UPISetHandleSuccess { handle { __typename fullHandle } } ... on UPIHandleValidationError { __typename alert { __typename ...alertFields } } ... on UPIHandleModerationError { __typename alert { __typename ...alertFields } } ... on UPIHandleUnavailableError { __typename alert { __typename ...alertFields } } } }  fragment localizedStringFields on LocalizedString { __typename value }  fragment alertFields on AlertDialog { title { __typename ...localizedStringFields } message { __typename ...localizedStringFields } errorCode dismissAction { label { __typename ...localizedStringFields } } secondaryAction { label { __typename ...localizedStringFields } } }"
  }
}
