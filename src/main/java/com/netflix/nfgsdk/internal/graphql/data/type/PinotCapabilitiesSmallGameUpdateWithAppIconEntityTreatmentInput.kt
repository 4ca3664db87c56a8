/*
 * Input with an optional base treatment and an optional list of RegisterForPushNotifications
 * values; fields left Absent are omitted.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesSmallGameUpdateWithAppIconEntityTreatmentInput(
  val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent,
  val canHandleActions: Optional<List<RegisterForPushNotifications>> = Optional.Absent
)
