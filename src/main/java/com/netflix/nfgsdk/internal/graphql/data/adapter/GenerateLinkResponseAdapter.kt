/*
 * Converts the JSON response of a link-generating GraphQL operation into
 * CpuFrequencyMetricsCollectorInitializer model objects and back. NgpLinksAdapter reads the
 * top-level ngpLinks_generateLink field through a buffered LinkResultAdapter. LinkResultAdapter
 * reads __typename first. Then, for each fragment whose type condition matches, it rewinds and
 * passes the same object to LinkAdapter, PayloadSizeLimitErrorAdapter or LinkErrorAdapter.
 * LinkAdapter passes its nested link object to UrlAdapter. Writing walks the same tree, but each
 * fragment's fields go into the parent object instead of a nested one.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.CpuFrequencyMetricsCollectorInitializer

object GenerateLinkResponseAdapter {
  object UrlAdapter : Adapter<CpuFrequencyMetricsCollectorInitializer.Link> {
    @JvmField
    val RESPONSE_NAMES = listOf(
        "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CpuFrequencyMetricsCollectorInitializer.Link {
      // Stays null until the url key is read. The loop ends once selectName returns anything other
      // than 0. If url never appeared, missingField throws instead of building a Link without a
      // URL.
      var url: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CpuFrequencyMetricsCollectorInitializer.Link(
          url = url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CpuFrequencyMetricsCollectorInitializer.Link,
    ) {
      writer.name("url")
      // StringAdapter writes a non-null string, matching the non-null url that fromJson insists
      // on.
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object LinkErrorAdapter : Adapter<CpuFrequencyMetricsCollectorInitializer.OnNGPLinksLinkError> {
    @JvmField
    val RESPONSE_NAMES = listOf(
        "developerMessage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CpuFrequencyMetricsCollectorInitializer.OnNGPLinksLinkError {
      // Unlike url, developerMessage is read with NullableStringAdapter. An absent or JSON-null
      // message therefore gives an OnNGPLinksLinkError whose developerMessage is null, not an
      // error.
      var developerMessage: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> developerMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CpuFrequencyMetricsCollectorInitializer.OnNGPLinksLinkError(
          developerMessage = developerMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CpuFrequencyMetricsCollectorInitializer.OnNGPLinksLinkError,
    ) {
      writer.name("developerMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.developerMessage)
    }
  }

  /**
   * Reads the same single developerMessage field as LinkErrorAdapter, with the same null handling,
   * but produces the payload-size-limit fragment type.
   */
  object PayloadSizeLimitErrorAdapter : Adapter<CpuFrequencyMetricsCollectorInitializer.OnNGPLinksPayloadSizeLimitExceededError> {
    @JvmField
    val RESPONSE_NAMES = listOf(
        "developerMessage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CpuFrequencyMetricsCollectorInitializer.OnNGPLinksPayloadSizeLimitExceededError {
      var developerMessage: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> developerMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CpuFrequencyMetricsCollectorInitializer.OnNGPLinksPayloadSizeLimitExceededError(
          developerMessage = developerMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CpuFrequencyMetricsCollectorInitializer.OnNGPLinksPayloadSizeLimitExceededError,
    ) {
      writer.name("developerMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.developerMessage)
    }
  }

  /**
   * Decodes the polymorphic result object. The reader it receives must support rewind, which
   * NgpLinksAdapter provides by wrapping it with obj(true).
   */
  object LinkResultAdapter : Adapter<CpuFrequencyMetricsCollectorInitializer.GenerateLink> {
    @JvmField
    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CpuFrequencyMetricsCollectorInitializer.GenerateLink {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fragment checks below depend on this value, so a result without __typename
      // cannot be classified and fails here.
      val typename_ = __typename ?: throw IllegalStateException("__typename was not found")

      // Each matching fragment rewinds the reader and parses the same object again.
      var webPlayGameLinkSuccess: CpuFrequencyMetricsCollectorInitializer.OnNGPLinksGenerateLinkSuccess? = null
      // evaluate matches typename_ against the named type, also taking falseVariables and the
      // deferred fragment identifiers into account. For example, __typename NGPLinks_LinkError
      // leaves this fragment and the next one null and fills only linkError.
      if (possibleTypes("NGPLinks_GenerateLinkSuccess").evaluate(customScalarAdapters.falseVariables, typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already consumed the object's keys. Rewinding returns to the object's
        // start so that LinkAdapter can find link among them.
        reader.rewind()
        webPlayGameLinkSuccess = LinkAdapter.fromJson(reader, customScalarAdapters)
      }

      var webPlayGamePayloadSizeLimitExceededError: CpuFrequencyMetricsCollectorInitializer.OnNGPLinksPayloadSizeLimitExceededError? = null
      if (possibleTypes("NGPLinks_PayloadSizeLimitExceededError").evaluate(customScalarAdapters.falseVariables, typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        webPlayGamePayloadSizeLimitExceededError = PayloadSizeLimitErrorAdapter.fromJson(reader, customScalarAdapters)
      }

      var linkError: CpuFrequencyMetricsCollectorInitializer.OnNGPLinksLinkError? = null
      if (possibleTypes("NGPLinks_LinkError").evaluate(customScalarAdapters.falseVariables, typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        linkError = LinkErrorAdapter.fromJson(reader, customScalarAdapters)
      }

      // If typename_ matches none of the three types, every fragment field is null and the result
      // carries only __typename.
      return CpuFrequencyMetricsCollectorInitializer.GenerateLink(
          __typename = typename_,
          onNGPLinks_GenerateLinkSuccess = webPlayGameLinkSuccess,
          onNGPLinks_PayloadSizeLimitExceededError = webPlayGamePayloadSizeLimitExceededError,
          onNGPLinks_LinkError = linkError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CpuFrequencyMetricsCollectorInitializer.GenerateLink,
    ) {
      // Each fragment's fields are written after __typename into the same JSON object. The output
      // thus has the flat shape that fromJson reads.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // At most the fragments that were set are written; a null fragment contributes no keys at
      // all.
      val webPlayGameLinkSuccess = value.onNGPLinks_GenerateLinkSuccess
      if (webPlayGameLinkSuccess != null) {
        LinkAdapter.toJson(writer, customScalarAdapters, webPlayGameLinkSuccess)
      }

      val webPlayGamePayloadSizeLimitExceededError = value.onNGPLinks_PayloadSizeLimitExceededError
      if (webPlayGamePayloadSizeLimitExceededError != null) {
        PayloadSizeLimitErrorAdapter.toJson(writer, customScalarAdapters, webPlayGamePayloadSizeLimitExceededError)
      }

      val linkError = value.onNGPLinks_LinkError
      if (linkError != null) {
        LinkErrorAdapter.toJson(writer, customScalarAdapters, linkError)
      }
    }
  }

  object LinkAdapter : Adapter<CpuFrequencyMetricsCollectorInitializer.OnNGPLinksGenerateLinkSuccess> {
    @JvmField
    val RESPONSE_NAMES = listOf(
        "link"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CpuFrequencyMetricsCollectorInitializer.OnNGPLinksGenerateLinkSuccess {
      var link: CpuFrequencyMetricsCollectorInitializer.Link? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // link is itself a JSON object, so obj() wraps UrlAdapter to step into and out of that
          // nested object around reading url.
          0 -> link = UrlAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A success fragment without link makes missingField throw, even though __typename already
      // matched.
      return CpuFrequencyMetricsCollectorInitializer.OnNGPLinksGenerateLinkSuccess(
          link = link ?: missingField(reader, "link")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CpuFrequencyMetricsCollectorInitializer.OnNGPLinksGenerateLinkSuccess,
    ) {
      writer.name("link")
      UrlAdapter.obj().toJson(writer, customScalarAdapters, value.link)
    }
  }

  object NgpLinksAdapter : Adapter<CpuFrequencyMetricsCollectorInitializer.Data> {
    @JvmField
    val RESPONSE_NAMES = listOf(
        "ngpLinks_generateLink"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CpuFrequencyMetricsCollectorInitializer.Data {
      var ngpLinksGenerateLink: CpuFrequencyMetricsCollectorInitializer.GenerateLink? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole result object, which lets LinkResultAdapter rewind it once
          // for each matching fragment.
          0 -> ngpLinksGenerateLink = LinkResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CpuFrequencyMetricsCollectorInitializer.Data(
          ngpLinks_generateLink = ngpLinksGenerateLink ?: missingField(reader, "ngpLinks_generateLink")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CpuFrequencyMetricsCollectorInitializer.Data,
    ) {
      writer.name("ngpLinks_generateLink")
      // The write side uses the same buffered wrapper, so LinkResultAdapter's flattened fields
      // land inside one ngpLinks_generateLink object.
      LinkResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.ngpLinks_generateLink)
    }
  }
}
