package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanType
import com.netflix.nfgsdk.internal.graphql.data.type.HandleConfigurationType
import com.netflix.nfgsdk.internal.graphql.data.type.HandleType
import com.netflix.nfgsdk.internal.graphql.data.type.IconType
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.ImageType
import com.netflix.nfgsdk.internal.graphql.data.type.IntType
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPlayerType
import com.netflix.nfgsdk.internal.graphql.data.type.PublicIdentityConfigurationType
import com.netflix.nfgsdk.internal.graphql.data.type.PublicIdentityType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType


/** Compiled selection set of the profile fragment. */
object ProfileFragment {

    /**
     * Built once, when the object is first accessed, and shared by every reader. The icon's image
     * argument is bound to the variable profileIconSize, so every operation that spreads this
     * fragment must declare and supply that variable. Under publicIdentityConfiguration and
     * handleConfiguration, __typename is requested next to the type-conditioned fragments. This
     * lets the response be matched to UPIConfiguration, FeatureUnavailable, UPIHandleConfiguration
     * or FeatureConfigurationUnavailable. Fields of a branch whose condition does not match are
     * absent from the response. Any field added to a branch must exist on the schema type named in
     * that branch's condition.
     */
    private val fields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("guid", IdType.Companion.type().notNull())
                .build(),
            CompiledField.Builder("userId", IdType.Companion.type().notNull())
                .build(),
            CompiledField.Builder("name", StringType.type())
                .build(),
            CompiledField.Builder("isAccountOwner", BooleanType.Companion.type())
                .build(),
            CompiledField.Builder("isKids", BooleanType.Companion.type())
                .build(),
            CompiledField.Builder("isPinLocked", BooleanType.Companion.type())
                .build(),
            CompiledField.Builder("primaryLanguage", StringType.type())
                .build(),
            CompiledField.Builder("icon", IconType.Companion.type())
                .selections(
                    listOf(
                        CompiledField.Builder("image", ImageType.Companion.type())
                            .arguments(
                                listOf(
                                    CompiledArgument.Builder(IconType.Companion.imageArgument())
                                        .value(CompiledVariable("profileIconSize"))
                                        .build(),
                                ),
                            )
                            .selections(listOf(CompiledField.Builder("url", StringType.type()).build()))
                            .build(),
                    ),
                )
                .build(),
            CompiledField.Builder("publicIdentity", PublicIdentityType.Companion.type())
                .selections(
                    listOf(
                        CompiledField.Builder("handle", HandleType.Companion.type())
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
            CompiledField.Builder("publicIdentityConfiguration", PublicIdentityConfigurationType.Companion.type())
                .selections(
                    listOf(
                        CompiledField.Builder("__typename", StringType.type().notNull())
                            .build(),
                        CompiledFragment.Builder("UPIConfiguration", listOf("UPIConfiguration"))
                            .selections(
                                listOf(
                                    CompiledField.Builder("handleConfiguration", HandleConfigurationType.Companion.type())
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
                                                            IntType.Companion.type(),
                                                        ).build(),
                                                        CompiledField.Builder(
                                                            "handleMaxLength",
                                                            IntType.Companion.type(),
                                                        ).build(),
                                                        CompiledField.Builder(
                                                            "handlePattern",
                                                            StringType.type(),
                                                        ).build(),
                                                        CompiledField.Builder(
                                                            "isHandleRequired",
                                                            BooleanType.Companion.type().notNull(),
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
            CompiledField.Builder("ngpPlayer", NgpPlayerType.Companion.type())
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
     * JvmStatic plus the getter name lets Java call ProfileFragment.ProfileFragment() without
     * going through INSTANCE. It returns the same list instance as fields, not a copy.
     */
    @JvmStatic
    @get:JvmName("ProfileFragment")
    val ProfileFragment: List<CompiledSelection> = fields
}
