/*
 * Describes a GraphQL query with no variables that fetches the current game's notifications
 * configuration, in the form the Apollo runtime needs to send it and parse the reply. The runtime
 * sends the text from document() or the id() value and writes no variables. It decodes the
 * response through adapter() into the nested Data classes, while rootField() gives the selection
 * tree for the same fields. The firebaseConfig result is a union: __typename names the member that
 * came back, and the two on… fields mirror the two inline fragments in the query text.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.FirebaseConfigQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NotificationsConfigurationQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments
import com.apollographql.apollo.api.json.JsonWriter

class NotificationsConfigurationQuery : Query<NotificationsConfigurationQuery.Data> {
  /**
   * Fixed identifier returned as a literal; it is not computed from the document text here.
   */
  override fun id(): String = "01ae012f-c67c-4933-af8c-f6bd097ef0a3"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "NotificationsConfiguration"

  override fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean
  ) {
    // The operation takes no variables.
  }

  /**
   * The adapter from FirebaseConfigQuery_ResponseAdapter is wrapped with obj() so it reads the
   * reply's data object into Data.
   */
  override fun adapter(): Adapter<Data> = FirebaseConfigQuery_ResponseAdapter.GameNotificationsAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryArguments.query)
      .selections(NotificationsConfigurationQuerySelections.root())
      .build()

  /**
   * Equality depends only on the runtime class because the query has no variables. Any two
   * instances are equal, and hashCode agrees by hashing the class.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == NotificationsConfigurationQuery::class.java

  override fun hashCode(): Int = NotificationsConfigurationQuery::class.hashCode()

  data class Data(
      val ngpCurrentGameNotificationsConfiguration: NgpCurrentGameNotificationsConfiguration?
  ) : Query.Data

  data class ClientInfo(
      val currentApiKey: String,
      val mobileSdkAppId: String,
      val androidPackageName: String
  )

  data class ProjectInfo(
      val projectId: String,
      val projectNumber: String
  )

  data class OnNGPMessaging_FirebaseConfig(
      val clientInfo: ClientInfo,
      val projectInfo: ProjectInfo
  )

  data class OnNGPMessaging_FirebaseConfigNotFoundError(
      val message: String
  )

  /**
   * The two nullable fields match the two inline fragments in OPERATION_DOCUMENT, and __typename
   * tells which union member the server returned.
   */
  data class FirebaseConfig(
      val __typename: String,
      val onNGPMessaging_FirebaseConfig: OnNGPMessaging_FirebaseConfig?,
      val onNGPMessaging_FirebaseConfigNotFoundError: OnNGPMessaging_FirebaseConfigNotFoundError?
  )

  data class NgpCurrentGameNotificationsConfiguration(
      val firebaseConfig: FirebaseConfig?
  )

  companion object {
    /**
     * A getter over a constant literal. Its field names must line up with the Data classes and the
     * selections in rootField, or the parsed shape will not match the reply.
     */
    val OPERATION_DOCUMENT: String
      get() = "query NotificationsConfiguration { ngpCurrentGameNotificationsConfiguration { firebaseConfig { __typename ... on NGPMessaging_FirebaseConfig { clientInfo { currentApiKey mobileSdkAppId androidPackageName } projectInfo { projectId projectNumber } } ... on NGPMessaging_FirebaseConfigNotFoundError { message } } } }"
  }
}
