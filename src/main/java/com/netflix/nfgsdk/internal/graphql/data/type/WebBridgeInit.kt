package com.netflix.nfgsdk.internal.graphql.data.type

import y5.d0_2

class WebBridgeInit {
  companion object {
    /**
     * Built once on first companion access from the schema name and two member types.
     */
    val type: d0_2 = d0_2("NGPSocial_AcknowledgeNotificationOutcome", BridgeMessageSent.type,
        InitializationRestart.type)
  }
}
