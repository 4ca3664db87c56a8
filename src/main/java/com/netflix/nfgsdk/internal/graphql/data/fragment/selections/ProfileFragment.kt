package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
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

import selection.FragmentSelection
import selection.Selection
import selection.Variable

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
    private val fields: List<Selection> =
        listOf(
            g_2.a_2("guid", h_2.b(IdType.Companion.type()))
                .c(),
            g_2.a_2("userId", h_2.b(IdType.Companion.type()))
                .c(),
            g_2.a_2("name", StringType.Companion.type())
                .c(),
            g_2.a_2("isAccountOwner", BooleanType.Companion.type())
                .c(),
            g_2.a_2("isKids", BooleanType.Companion.type())
                .c(),
            g_2.a_2("isPinLocked", BooleanType.Companion.type())
                .c(),
            g_2.a_2("primaryLanguage", StringType.Companion.type())
                .c(),
            g_2.a_2("icon", IconType.Companion.type())
                .d(
                    listOf(
                        g_2.a_2("image", ImageType.Companion.type())
                            .b(
                                listOf(
                                    f_2.a_2(IconType.Companion.imageArgument())
                                        .b(Variable("profileIconSize"))
                                        .a(),
                                ),
                            )
                            .d(listOf(g_2.a_2("url", StringType.Companion.type()).c()))
                            .c(),
                    ),
                )
                .c(),
            g_2.a_2("publicIdentity", PublicIdentityType.Companion.type())
                .d(
                    listOf(
                        g_2.a_2("handle", HandleType.Companion.type())
                            .d(
                                listOf(
                                    g_2.a_2("fullHandle", StringType.Companion.type())
                                        .c(),
                                ),
                            )
                            .c(),
                    ),
                )
                .c(),
            g_2.a_2("publicIdentityConfiguration", PublicIdentityConfigurationType.Companion.type())
                .d(
                    listOf(
                        g_2.a_2("__typename", h_2.b(StringType.Companion.type()))
                            .c(),
                        FragmentSelection.Builder("UPIConfiguration", listOf("UPIConfiguration"))
                            .selections(
                                listOf(
                                    g_2.a_2("handleConfiguration", HandleConfigurationType.Companion.type())
                                        .d(
                                            listOf(
                                                g_2.a_2("__typename", h_2.b(StringType.Companion.type()))
                                                    .c(),
                                                FragmentSelection.Builder(
                                                    "UPIHandleConfiguration",
                                                    listOf("UPIHandleConfiguration"),
                                                ).selections(
                                                    listOf(
                                                        g_2.a_2(
                                                            "handleMinLength",
                                                            IntType.Companion.type(),
                                                        ).c(),
                                                        g_2.a_2(
                                                            "handleMaxLength",
                                                            IntType.Companion.type(),
                                                        ).c(),
                                                        g_2.a_2(
                                                            "handlePattern",
                                                            StringType.Companion.type(),
                                                        ).c(),
                                                        g_2.a_2(
                                                            "isHandleRequired",
                                                            h_2.b(BooleanType.Companion.type()),
                                                        ).c(),
                                                    ),
                                                ).build(),
                                                FragmentSelection.Builder(
                                                    "FeatureConfigurationUnavailable",
                                                    listOf("FeatureConfigurationUnavailable"),
                                                ).selections(
                                                    listOf(
                                                        g_2.a_2("reason", StringType.Companion.type())
                                                            .c(),
                                                    ),
                                                ).build(),
                                            ),
                                        ).c(),
                                ),
                            ).build(),
                        FragmentSelection.Builder("FeatureUnavailable", listOf("FeatureUnavailable"))
                            .selections(
                                listOf(
                                    g_2.a_2("reason", StringType.Companion.type())
                                        .c(),
                                ),
                            ).build(),
                    ),
                )
                .c(),
            g_2.a_2("ngpPlayer", NgpPlayerType.Companion.type())
                .d(
                    listOf(
                        g_2.a_2(
                            "preferredLanguageForGame",
                            h_2.b(StringType.Companion.type()),
                        ).c(),
                        g_2.a_2(
                            "defaultLanguageForGame",
                            h_2.b(StringType.Companion.type()),
                        ).c(),
                    ),
                )
                .c(),
        )

    /**
     * JvmStatic plus the getter name lets Java call ProfileFragment.ProfileFragment() without
     * going through INSTANCE. It returns the same list instance as fields, not a copy.
     */
    @JvmStatic
    @get:JvmName("ProfileFragment")
    val ProfileFragment: List<Selection> = fields
}
