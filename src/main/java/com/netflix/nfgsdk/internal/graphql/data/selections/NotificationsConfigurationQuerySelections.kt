/*
 * Describes for Apollo the shape of the ngpCurrentGameNotificationsConfiguration query's response:
 * a nullable configuration whose firebaseConfig result is told apart by __typename. A found config
 * gives the client's API key, app id and package name, plus the project's id and number. The
 * not-found error gives only its message. root() builds a new outer tree on each call, but the
 * firebaseConfig subtree is built only once and shared.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Compiled selections of the NotificationsConfiguration query (missing from the first commit,
 * written from its document): the game's Firebase project, or the error that none is set up.
 */
object NotificationsConfigurationQuerySelections {
  /**
   * Every leaf this object selects, __typename included, is declared a non-null String through
   * this helper.
   */
  private fun field(name: String): CompiledField = CompiledField.Builder(name, StringType.type().notNull()).build()

  private val firebaseConfig: List<CompiledSelection> = listOf(
    field("__typename"),
    CompiledFragment.Builder("NGPMessaging_FirebaseConfig", listOf("NGPMessaging_FirebaseConfig")).selections(listOf(
      CompiledField.Builder("clientInfo", ObjectType.Builder("NGPMessaging_FirebaseClientInfo").build().notNull())
        .selections(listOf(field("currentApiKey"), field("mobileSdkAppId"), field("androidPackageName"))).build(),
      CompiledField.Builder("projectInfo", ObjectType.Builder("NGPMessaging_FirebaseProjectInfo").build().notNull())
        .selections(listOf(field("projectId"), field("projectNumber"))).build(),
    )).build(),
    CompiledFragment.Builder("NGPMessaging_FirebaseConfigNotFoundError", listOf("NGPMessaging_FirebaseConfigNotFoundError"))
      .selections(listOf(field("message"))).build(),
  )

  /**
   * Both the top field and firebaseConfig are nullable, so either may be absent from a response.
   */
  fun root(): List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpCurrentGameNotificationsConfiguration", ObjectType.Builder("NGPMessaging_NotificationsConfiguration").build())
      .selections(listOf(
        CompiledField.Builder("firebaseConfig", ObjectType.Builder("NGPMessaging_FirebaseConfigResult").build()).selections(firebaseConfig).build(),
      )).build(),
  )
}
