/*
 * Describes object type NGPSocial_AcknowledgeNotificationError, declaring exactly one interface:
 * the descriptor read from UnrecoverableError.Type, so that class's companion is initialized
 * first.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * 
 * 
 * **Location**
 * The event was not acknowledged
 *
 * - NGPSocial_AcknowledgeNotificationError
 */
public class InitializationRestart {
  public companion object {
    public val metric: ObjectType = ObjectType.Builder("NGPSocial_AcknowledgeNotificationError").interfaces(listOf(UnrecoverableError.Type.type)).build()
  }
}
