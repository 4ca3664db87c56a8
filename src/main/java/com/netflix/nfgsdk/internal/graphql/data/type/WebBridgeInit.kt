/*
 * Describes the GraphQL union "NGPSocial_AcknowledgeNotificationOutcome", whose two members are
 * the types passed after the union name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class WebBridgeInit {
  companion object {
    val type: UnionType = UnionType("NGPSocial_AcknowledgeNotificationOutcome", BridgeMessageSent.graphqlType,
        InitializationRestart.metric)
  }
}
