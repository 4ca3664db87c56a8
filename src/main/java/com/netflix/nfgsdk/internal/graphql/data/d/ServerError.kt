/*
 * Builds, once when the object is first initialized, an Apollo compiled selection list for an
 * ngpPlayer_suggestHandle field that takes a prefetch variable and resolves to one of three result
 * shapes told apart by __typename. Two field names inside those shapes are not literals but come
 * from decode, which writes its result into a one-element array that the builder then reads.
 * decode depends on getMetrics, so diff must run before suggestHandleQuery is initialized. The
 * init block sits above that property because Kotlin runs object initializers in textual order.
 * putMetric hands out the finished list.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.c.b.CharPermuter as CompositeMetricsCollector
import com.netflix.mediaclient.reflection.setIsValid
import com.netflix.nfgsdk.internal.graphql.data.type.CreateDeepLinkStart
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

import java.lang.reflect.Method

import com.apollographql.apollo.api.CompiledFragment as FragmentSelection
import com.apollographql.apollo.api.CompiledSelection as Selection
import com.apollographql.apollo.api.CompiledVariable as VariableReference

object ServerError {
	/**
	 * Key mixed into every decode call; it stays zero until diff runs, so a decode before diff
	 * would work from a different key.
	 */
	private var getMetrics: Long = 0L

	init {
		diff()
	}

	/**
	 * Built eagerly when the object initializes and never rebuilt, so every caller shares this one
	 * list.
	 */
	private val suggestHandleQuery: List<Selection> = run {
		val handle: CompiledField = CompiledField.Builder("handle", StringType.type().notNull()).build()
		val nextAvailableAfterMillis: CompiledField = CompiledField.Builder("nextAvailableAfterMillis", GraphQLInt.type.notNull()).build()

		val suggestedHandleFields: List<Selection> = listOf(handle, nextAvailableAfterMillis)

		val suggestedHandle: FragmentSelection = FragmentSelection.Builder("NGPPlayer_SuggestedHandle", listOf("NGPPlayer_SuggestedHandle")).selections(suggestedHandleFields).build()

		// decode reports its result only through out[0], which is then cast to String; if decode
		// throws, initialization of the whole object fails with that exception.
		val poolExhaustedNameOut = arrayOfNulls<Any>(1)
		decode("", ViewConfiguration.getTouchSlop() shr 8, poolExhaustedNameOut)
		// The decoded name is interned so that equal names share one String instance.
		val poolExhaustedField: CompiledField = CompiledField.Builder((poolExhaustedNameOut[0] as String).intern(), StringType.type().notNull()).build()

		val ngpPlayer_HandleSuggestionsPoolExhaustedErrorFields: List<Selection> = listOf(poolExhaustedField)

		val ngpPlayer_HandleSuggestionsPoolExhaustedError: FragmentSelection = FragmentSelection.Builder("NGPPlayer_HandleSuggestionsPoolExhaustedError", listOf("NGPPlayer_HandleSuggestionsPoolExhaustedError")).selections(ngpPlayer_HandleSuggestionsPoolExhaustedErrorFields).build()

		val throttledNameOut = arrayOfNulls<Any>(1)
		// Same pattern as above for the throttled-error fragment's single field; only the offset
		// passed to decode differs.
		decode("", View.MeasureSpec.getSize(0), throttledNameOut)
		val throttledField: CompiledField = CompiledField.Builder((throttledNameOut[0] as String).intern(), StringType.type().notNull()).build()

		val ngpPlayer_SuggestHandleThottledErrorFields: List<Selection> = listOf(throttledField)

		val ngpPlayer_SuggestHandleThottledError: FragmentSelection = FragmentSelection.Builder("NGPPlayer_SuggestHandleThottledError", listOf("NGPPlayer_SuggestHandleThottledError")).selections(ngpPlayer_SuggestHandleThottledErrorFields).build()

		val __typename: CompiledField = CompiledField.Builder("__typename", StringType.type().notNull()).build()

		// __typename comes first so the response names the concrete type returned; each fragment
		// applies only when that type matches its type condition.
		val suggestionTypes: List<Selection> = listOf(
            __typename,
            suggestedHandle,
            ngpPlayer_HandleSuggestionsPoolExhaustedError,
            ngpPlayer_SuggestHandleThottledError)

		// The prefetch argument is bound to an operation variable rather than a literal, so its
		// value is supplied by the caller's variables when the operation runs.
		val ngpPlayer_suggestHandle: CompiledField = CompiledField.Builder("ngpPlayer_suggestHandle", CreateDeepLinkStart.definition.notNull()).arguments(listOf(
            CompiledArgument.Builder(JsonSerializer.prefetchArgument).value(VariableReference("prefetch")).build()
        )).selections(suggestionTypes).build()

		listOf(
            ngpPlayer_suggestHandle
        )
	}

	/**
	 * Sets the key that decode reads; init calls it, and because it is public and JvmStatic, Java
	 * callers can call it too, which writes the same value again.
	 */
	@JvmStatic
	fun diff() {
		getMetrics = 6276925447656053823L
	}

	// Recovers an encoded field name through the runtime cipher helpers and stores it in out[0].
	private fun decode(encoded: String?, offset: Int, out: Array<Any?>) {
		// A null input stays null and is passed to permute as such.
		val chars: CharArray? = encoded?.toCharArray()
		val collector = CompositeMetricsCollector()
		// permute returns the working buffer; its first four characters serve only as a mixing
		// prefix and are dropped from the final string.
		val decoded: CharArray = CompositeMetricsCollector.permute(getMetrics xor 0x7ea7d381492d2a41L, chars, offset)
		// Decoding starts just past the four-character prefix.
		collector.index = 4
		// The loop body never changes collector.index itself; only the second reflected call,
		// which receives the collector, can move it forward, otherwise the loop never ends.
		while (collector.index < decoded.size) {
			val index = collector.index
			val position = index - 4
			collector.count = position
			// Each character is xored with one of the four prefix characters, cycling by index;
			// for index 6 that is decoded[2].
			val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
			val charValue: Char
			try {
				// The Method is looked up by id, and set builds it when that returns null; the
				// static method maps the mixed value, the position and the key to the final
				// character.
				var method: Any? = setIsValid.CompositeMetrics(1705335354)
				if (method == null) {
					val first = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
					val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
					val second = (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 56
					val third = 121 - View.MeasureSpec.getSize(0)
					method = setIsValid.set(first, second, third, 1471269823, false, "",
						arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE))
				}
				charValue = (method as Method).invoke(null, mixed, position.toLong(), getMetrics) as Char
			} catch (e: Throwable) {
				// Reflective calls wrap failures, so rethrowing the cause surfaces the underlying
				// exception instead of the wrapper.
				throw e.cause ?: e
			}
			decoded[index] = charValue
			try {
				var method: Any? = setIsValid.CompositeMetrics(2001851304)
				if (method == null) {
					val first = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
					val elapsedNanos = SystemClock.elapsedRealtimeNanos()
					method = setIsValid.set(first,
						58 - (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1),
						121 - KeyEvent.keyCodeFromString(""), 1162166829, false, "",
						arrayOf<Class<*>>(Any::class.java, Any::class.java))
				}
				(method as Method).invoke(null, collector, collector)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}
		// Skips the four-character prefix; a ten-character buffer yields a six-character name.
		out[0] = String(decoded, 4, decoded.size - 4)
	}

	/**
	 * Returns the list built at initialization, the same instance on every call.
	 */
	@JvmStatic
	fun putMetric(): List<Selection> = suggestHandleQuery
}
