/*
 * Describes the logout mutation, which takes no arguments, and the typed shape of its result.
 * Apollo takes the name, id and document from this object and writes no variables. It parses the
 * reply through LogoutAdapters.NgpLogoutAdapter into Data, whose ngpLogout carries either a
 * success message or a failure reason according to the returned __typename. rootField() gives the
 * compiled selections, rooted at JsonSerializer.mutationType, for the same response.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.LogoutAdapters
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpLogoutSelections
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer

/**
 * Has no constructor values, so every instance stands for the same operation.
 */
class NgpLogoutMutation : Mutation<NgpLogoutMutation.Data> {
	override fun name(): String = "NgpLogout"

	override fun id(): String = "5d66034d-5907-439c-9533-a0a176ba40cf"

	override fun document(): String = OPERATION_DOCUMENT

	/**
	 * The document declares no variables, so nothing is written.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = Unit

	override fun adapter(): Adapter<Data> = LogoutAdapters.NgpLogoutAdapter.obj()

	override fun rootField(): CompiledField =
		CompiledField.Builder("data", JsonSerializer.mutationType).selections(NgpLogoutSelections.arguments()).build()

	/**
	 * Hashes by class to match equals below, which treats any two instances as equal; both rely on
	 * the class having no fields.
	 */
	override fun hashCode(): Int = NgpLogoutMutation::class.hashCode()

	override fun equals(other: Any?): Boolean = other?.javaClass == javaClass

	companion object {
		/**
		 * The outer __typename lets the parser decide which inline fragment applies, and each
		 * fragment also repeats __typename for its own object.
		 */
		val OPERATION_DOCUMENT: String
			get() = "mutation NgpLogout { ngpLogout { __typename ... on NGPLogoutSuccess { __typename message } ... on NGPLogoutFailure { __typename reason } } }"
	}

	/**
	 * Holds the fields of the NGPLogoutSuccess inline fragment; message is declared non-null.
	 */
	class OnNGPLogoutSuccess(val __typename: String, val message: String) {
		override fun toString() = "OnNGPLogoutSuccess(__typename=$__typename, message=$message)"

		override fun hashCode(): Int {
			var result = __typename.hashCode()
			result = 31 * result + message.hashCode()
			return result
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other?.javaClass != OnNGPLogoutSuccess::class.java) return false
			other as OnNGPLogoutSuccess

			if (__typename != other.__typename) return false
			if (message != other.message) return false

			return true
		}
	}

	/**
	 * Holds the fields of the NGPLogoutFailure inline fragment; reason is declared non-null.
	 */
	class OnNGPLogoutFailure(val __typename: String, val reason: String) {
		override fun toString() = "OnNGPLogoutFailure(__typename=$__typename, reason=$reason)"

		override fun hashCode(): Int {
			var result = __typename.hashCode()
			result = 31 * result + reason.hashCode()
			return result
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other?.javaClass != OnNGPLogoutFailure::class.java) return false
			other as OnNGPLogoutFailure

			if (__typename != other.__typename) return false
			if (reason != other.reason) return false

			return true
		}
	}

	/**
	 * Callers should branch on whichever of the two fragment fields is non-null. A __typename that
	 * matches neither fragment leaves both null, with only __typename set.
	 */
	class NgpLogout(
		val __typename: String,
		val onNGPLogoutSuccess: OnNGPLogoutSuccess?,
		val onNGPLogoutFailure: OnNGPLogoutFailure?,
	) {
		override fun toString() =
			"NgpLogout(__typename=$__typename, onNGPLogoutSuccess=$onNGPLogoutSuccess, onNGPLogoutFailure=$onNGPLogoutFailure)"

		/**
		 * Null branches add 0. For example, a success reply with hashes t for __typename and s for
		 * the success object gives (31*t + s)*31.
		 */
		override fun hashCode(): Int {
			var result = __typename.hashCode()
			result = 31 * result + (onNGPLogoutSuccess?.hashCode() ?: 0)
			result = 31 * result + (onNGPLogoutFailure?.hashCode() ?: 0)
			return result
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other?.javaClass != NgpLogout::class.java) return false
			other as NgpLogout

			if (__typename != other.__typename) return false
			if (onNGPLogoutSuccess != other.onNGPLogoutSuccess) return false
			if (onNGPLogoutFailure != other.onNGPLogoutFailure) return false

			return true
		}
	}

	/**
	 * ngpLogout is null when the response carries null for that field.
	 */
	class Data(val ngpLogout: NgpLogout?) : Mutation.Data {
		override fun toString() = "Data(ngpLogout=$ngpLogout)"

		/**
		 * The receiver is nullable, so Kotlin's Any?.hashCode() returns 0 when ngpLogout is null.
		 */
		override fun hashCode(): Int = ngpLogout.hashCode()

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other?.javaClass != Data::class.java) return false
			other as Data

			if (ngpLogout != other.ngpLogout) return false

			return true
		}
	}
}
