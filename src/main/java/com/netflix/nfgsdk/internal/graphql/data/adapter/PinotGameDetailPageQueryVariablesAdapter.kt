/*
 * Writes the game detail page query's variables as named JSON fields: an integer game id, then
 * four image-parameter inputs, each through the same object adapter. Only names and values are
 * written, so the caller must already have a JSON object open on the writer.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ImageParamsInputAdapter

/**
 * Writes the variables of [PinotGameDetailPageQuery] as JSON fields.
 */
public object PinotGameDetailPageQueryVariablesAdapter {
  @JvmStatic
  public fun writeVariables(
    writer: JsonWriter,
    value: PinotGameDetailPageQuery,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Each name call must be followed directly by its value, and the order of these pairs sets the
    // key order in the output.
    writer.name("gameId")
    IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
    writer.name("imageParamsForGamesIcon")
    // obj() wraps the input adapter so each image-parameter value is written as a nested JSON
    // object.
    ImageParamsInputAdapter.obj().toJson(writer, customScalarAdapters, value.imageParamsForGamesIcon)
    writer.name("imageParamsForGamesBillboardBackground")
    ImageParamsInputAdapter.obj().toJson(writer, customScalarAdapters, value.imageParamsForGamesBillboardBackground)
    writer.name("imageParamsForLandscapeGamesBillboardBackground")
    ImageParamsInputAdapter.obj().toJson(writer, customScalarAdapters, value.imageParamsForLandscapeGamesBillboardBackground)
    writer.name("imageParamsForGamesTrailerStillImage")
    ImageParamsInputAdapter.obj().toJson(writer, customScalarAdapters, value.imageParamsForGamesTrailerStillImage)
  }
}
