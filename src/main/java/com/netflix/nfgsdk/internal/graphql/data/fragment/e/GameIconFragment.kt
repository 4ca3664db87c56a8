package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkContainer
import com.netflix.nfgsdk.internal.graphql.data.type.Platform
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Compiled selections of the games icon artwork, with its key and url.
 */
public object GameIconFragment {
    private val keyUrlFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("key", StringType.type()).build(),
      CompiledField.Builder("url", StringType.type()).build()
    )

    /**
     * The alias equals the field name, so the response key stays artwork. Parameters come from the
     * imageParamsForGamesIcon variable, and both key and url are nullable.
     */
    public val artwork: List<CompiledSelection> = listOf(
      CompiledField.Builder("artwork", Platform.type).alias("artwork").arguments(listOf(
        CompiledArgument.Builder(ArtworkContainer.artworkParams).value(CompiledVariable("imageParamsForGamesIcon")).build()
      )).selections(keyUrlFields).build()
    )
}
