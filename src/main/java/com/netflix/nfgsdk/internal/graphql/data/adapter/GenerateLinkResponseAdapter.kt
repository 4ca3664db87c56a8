package com.netflix.nfgsdk.internal.graphql.data.adapter

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.GenerateLinkOperation
import graphql.Adapter
import graphql.Adapters
import graphql.JsonFieldUtils
import graphql.TypeConditions

/**
 * Adapters for the GenerateLink response. Each nested object has one adapter that reads its fields
 * by name and writes them back in the same shape.
 */
object GenerateLinkResponseAdapter {
  object UrlAdapter : Adapter<GenerateLinkOperation.Link> {
    @JvmField
    val RESPONSE_NAMES = listOf(
        "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateLinkOperation.Link {
      var url: kotlin.String? = null
      // Reads fields until selectName returns anything but 0, which ends the loop. Only names in
      // RESPONSE_NAMES are ever assigned.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url is required. If it never appeared, missingField is called instead of building a Link
      // with a null url.
      return GenerateLinkOperation.Link(
          url = url ?: JsonFieldUtils.missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GenerateLinkOperation.Link,
    ) {
      // There is no beginObject here, so the caller must already have an object open.
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object LinkErrorAdapter : Adapter<GenerateLinkOperation.LinkError> {
    @JvmField
    val RESPONSE_NAMES = listOf(
        "developerMessage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateLinkOperation.LinkError {
      var developerMessage: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // developerMessage is optional. An absent field and an explicit null both leave it null
          // without error.
          0 -> developerMessage = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GenerateLinkOperation.LinkError(
          developerMessage = developerMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GenerateLinkOperation.LinkError,
    ) {
      writer.name("developerMessage")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.developerMessage)
    }
  }

  object PayloadSizeLimitErrorAdapter : Adapter<GenerateLinkOperation.PayloadSizeLimitExceededError> {
    @JvmField
    val RESPONSE_NAMES = listOf(
        "developerMessage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateLinkOperation.PayloadSizeLimitExceededError {
      var developerMessage: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> developerMessage = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GenerateLinkOperation.PayloadSizeLimitExceededError(
          developerMessage = developerMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GenerateLinkOperation.PayloadSizeLimitExceededError,
    ) {
      writer.name("developerMessage")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.developerMessage)
    }
  }

  object LinkResultAdapter : Adapter<GenerateLinkOperation.GenerateLinkResult> {
    @JvmField
    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateLinkOperation.GenerateLinkResult {
      // Only __typename is selected on this pass. The fragment fields are read later, after
      // rewinding.
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no fragment can be chosen, so parsing fails outright rather than
      // returning an empty result.
      val typename_ = __typename ?: throw IllegalStateException("__typename was not found")

      // Each matching fragment rewinds the reader and parses the same object again.
      var webPlayGameLinkSuccess: GenerateLinkOperation.LinkSuccess? = null
      // Each fragment condition is checked on its own, and any fragment whose type does not match
      // stays null.
      if (TypeConditions.evaluate(TypeConditions.possibleTypes("NGPLinks_GenerateLinkSuccess"),
          customScalarAdapters.falseVariables, typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        webPlayGameLinkSuccess = LinkAdapter.fromJson(reader, customScalarAdapters)
      }

      var webPlayGamePayloadSizeLimitExceededError: GenerateLinkOperation.PayloadSizeLimitExceededError? = null
      if (TypeConditions.evaluate(TypeConditions.possibleTypes("NGPLinks_PayloadSizeLimitExceededError"),
          customScalarAdapters.falseVariables, typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        webPlayGamePayloadSizeLimitExceededError = PayloadSizeLimitErrorAdapter.fromJson(reader, customScalarAdapters)
      }

      var linkError: GenerateLinkOperation.LinkError? = null
      if (TypeConditions.evaluate(TypeConditions.possibleTypes("NGPLinks_LinkError"),
          customScalarAdapters.falseVariables, typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        linkError = LinkErrorAdapter.fromJson(reader, customScalarAdapters)
      }

      // __typename is kept alongside the fragments so callers can tell which variant arrived, even
      // when all three are null.
      return GenerateLinkOperation.GenerateLinkResult(
          __typename = typename_,
          webPlayGameLinkSuccess = webPlayGameLinkSuccess,
          webPlayGamePayloadSizeLimitExceededError = webPlayGamePayloadSizeLimitExceededError,
          linkError = linkError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GenerateLinkOperation.GenerateLinkResult,
    ) {
      // Fragment fields are written flat into this same object after __typename. This matches how
      // fromJson reads them from one object rather than from nested ones.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val webPlayGameLinkSuccess = value.webPlayGameLinkSuccess
      if (webPlayGameLinkSuccess != null) {
        LinkAdapter.toJson(writer, customScalarAdapters, webPlayGameLinkSuccess)
      }

      val webPlayGamePayloadSizeLimitExceededError = value.webPlayGamePayloadSizeLimitExceededError
      if (webPlayGamePayloadSizeLimitExceededError != null) {
        PayloadSizeLimitErrorAdapter.toJson(writer, customScalarAdapters, webPlayGamePayloadSizeLimitExceededError)
      }

      val linkError = value.linkError
      if (linkError != null) {
        LinkErrorAdapter.toJson(writer, customScalarAdapters, linkError)
      }
    }
  }

  object LinkAdapter : Adapter<GenerateLinkOperation.LinkSuccess> {
    @JvmField
    val RESPONSE_NAMES = listOf(
        "link"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateLinkOperation.LinkSuccess {
      var link: GenerateLinkOperation.Link? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> link = Adapters.obj(UrlAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // link is required, so a response without it fails instead of yielding a success with no
      // link.
      return GenerateLinkOperation.LinkSuccess(
          link = link ?: JsonFieldUtils.missingField(reader, "link")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GenerateLinkOperation.LinkSuccess,
    ) {
      writer.name("link")
      Adapters.obj(UrlAdapter).toJson(writer, customScalarAdapters, value.link)
    }
  }

  object NgpLinksAdapter : Adapter<GenerateLinkOperation.Data> {
    @JvmField
    val RESPONSE_NAMES = listOf(
        "ngpLinks_generateLink"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateLinkOperation.Data {
      var ngpLinksGenerateLink: GenerateLinkOperation.GenerateLinkResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The extra true argument is passed only here, and LinkResultAdapter is the one adapter
          // that rewinds its reader.
          0 -> ngpLinksGenerateLink = Adapters.obj(LinkResultAdapter, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ngpLinks_generateLink is required at the top level of the data.
      return GenerateLinkOperation.Data(
          ngpLinksGenerateLink = ngpLinksGenerateLink ?: JsonFieldUtils.missingField(reader, "ngpLinks_generateLink")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GenerateLinkOperation.Data,
    ) {
      writer.name("ngpLinks_generateLink")
      Adapters.obj(LinkResultAdapter, true).toJson(writer, customScalarAdapters, value.ngpLinksGenerateLink)
    }
  }
}
