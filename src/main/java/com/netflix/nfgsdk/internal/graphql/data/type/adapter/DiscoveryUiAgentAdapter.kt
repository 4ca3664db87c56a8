package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.i_2
import com.netflix.nfgsdk.internal.graphql.data.type.DiscoveryUiAgent
import y5.a_2
import y5.b_2

object DiscoveryUiAgentAdapter : a_2<DiscoveryUiAgent> {
    override fun fromJson(reader: f_2, customScalarAdapters: i_2): DiscoveryUiAgent {
      // Parsing always fails with IllegalStateException, so this adapter serializes
      // DiscoveryUiAgent only.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: i_2,
      `value`: DiscoveryUiAgent
    ) {
      if (value.base is Optional.c_2) {
        writer.name("base")
        // The wrapped value.base is passed whole. Writing the key without reaching this call would
        // leave that key without a value.
        b_2.e(b_2.b(b_2.d(IdAdapter))).toJson(writer, customScalarAdapters,
            value.base)
      }
    }
  }
