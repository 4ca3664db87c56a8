/*
 * Describes, as an immutable list of Apollo compiled selections, which fields the profile fragment
 * reads, so the Apollo runtime can walk a profile object's fields. The top level holds the scalar
 * profile fields, followed by nested selections for the icon image, the public handle, the handle
 * configuration and the per-game language settings. Only guid and userId are non-null at the top
 * level; every other top-level field may come back null. The list is built once, when the object
 * is first accessed, and the public property then shares it.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanScalar
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceInfo
import com.netflix.nfgsdk.internal.graphql.data.type.Platform
import com.netflix.nfgsdk.internal.graphql.data.type.SocialDao
import com.netflix.nfgsdk.internal.graphql.data.type.PublicIdentity
import com.netflix.nfgsdk.internal.graphql.data.type.UPIConfigurationOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.UPIHandleConfigurationOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEventStarted
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

/** Compiled selection set of the profile fragment. */
object ProfileFragment {

    /**
     * Nesting mirrors the response shape: each builder's selections apply to the object returned
     * by that field. publicIdentityConfiguration and handleConfiguration request __typename first
     * because they branch through CompiledFragment entries. Each such entry applies only when the
     * reported type matches its type condition. For example, a value whose __typename is
     * UPIConfiguration gets handleConfiguration, while FeatureUnavailable gets only reason. The
     * icon image takes its size argument from the profileIconSize operation variable, so the value
     * is looked up when the selection is used, not fixed here. Inside a matched
     * UPIHandleConfiguration, isHandleRequired is non-null while the length limits and pattern are
     * nullable.
     */
    private val fields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("guid", GraphQLID.type.notNull())
                .build(),
            CompiledField.Builder("userId", GraphQLID.type.notNull())
                .build(),
            CompiledField.Builder("name", StringType.type())
                .build(),
            CompiledField.Builder("isAccountOwner", BooleanScalar.getScalarType())
                .build(),
            CompiledField.Builder("isKids", BooleanScalar.getScalarType())
                .build(),
            CompiledField.Builder("isPinLocked", BooleanScalar.getScalarType())
                .build(),
            CompiledField.Builder("primaryLanguage", StringType.type())
                .build(),
            CompiledField.Builder("icon", PresenceInfo.type)
                .selections(
                    listOf(
                        CompiledField.Builder("image", Platform.type)
                            .arguments(
                                listOf(
                                    CompiledArgument.Builder(PresenceInfo.sizeArgument)
                                        .value(CompiledVariable("profileIconSize"))
                                        .build(),
                                ),
                            )
                            .selections(listOf(CompiledField.Builder("url", StringType.type()).build()))
                            .build(),
                    ),
                )
                .build(),
            CompiledField.Builder("publicIdentity", PublicIdentity.type)
                .selections(
                    listOf(
                        CompiledField.Builder("handle", SocialDao.type)
                            .selections(
                                listOf(
                                    CompiledField.Builder("fullHandle", StringType.type())
                                        .build(),
                                ),
                            )
                            .build(),
                    ),
                )
                .build(),
            CompiledField.Builder("publicIdentityConfiguration", UPIConfigurationOutcome.type)
                .selections(
                    listOf(
                        CompiledField.Builder("__typename", StringType.type().notNull())
                            .build(),
                        CompiledFragment.Builder("UPIConfiguration", listOf("UPIConfiguration"))
                            .selections(
                                listOf(
                                    CompiledField.Builder("handleConfiguration", UPIHandleConfigurationOutcome.unionType)
                                        .selections(
                                            listOf(
                                                CompiledField.Builder("__typename", StringType.type().notNull())
                                                    .build(),
                                                CompiledFragment.Builder(
                                                    "UPIHandleConfiguration",
                                                    listOf("UPIHandleConfiguration"),
                                                ).selections(
                                                    listOf(
                                                        CompiledField.Builder(
                                                            "handleMinLength",
                                                            GraphQLInt.type,
                                                        ).build(),
                                                        CompiledField.Builder(
                                                            "handleMaxLength",
                                                            GraphQLInt.type,
                                                        ).build(),
                                                        CompiledField.Builder(
                                                            "handlePattern",
                                                            StringType.type(),
                                                        ).build(),
                                                        CompiledField.Builder(
                                                            "isHandleRequired",
                                                            BooleanScalar.getScalarType().notNull(),
                                                        ).build(),
                                                    ),
                                                ).build(),
                                                CompiledFragment.Builder(
                                                    "FeatureConfigurationUnavailable",
                                                    listOf("FeatureConfigurationUnavailable"),
                                                ).selections(
                                                    listOf(
                                                        CompiledField.Builder("reason", StringType.type())
                                                            .build(),
                                                    ),
                                                ).build(),
                                            ),
                                        ).build(),
                                ),
                            ).build(),
                        CompiledFragment.Builder("FeatureUnavailable", listOf("FeatureUnavailable"))
                            .selections(
                                listOf(
                                    CompiledField.Builder("reason", StringType.type())
                                        .build(),
                                ),
                            ).build(),
                    ),
                )
                .build(),
            CompiledField.Builder("ngpPlayer", LeaderboardEventStarted.compiledField)
                .selections(
                    listOf(
                        CompiledField.Builder(
                            "preferredLanguageForGame",
                            StringType.type().notNull(),
                        ).build(),
                        CompiledField.Builder(
                            "defaultLanguageForGame",
                            StringType.type().notNull(),
                        ).build(),
                    ),
                )
                .build(),
        )

    /**
     * Exposes the same list instance built above. Kotlin initializes object properties in
     * declaration order, so fields must stay declared before this line, or this property would
     * read null. JvmStatic, together with the getter name, lets Java call
     * ProfileFragment.ProfileFragment() directly on the class instead of going through INSTANCE
     * and getProfileFragment(). Every caller receives that one shared list.
     */
    @JvmStatic
    @get:JvmName("ProfileFragment")
    val ProfileFragment: List<CompiledSelection> = fields
}
