package com.netflix.nfgsdk.internal.graphql.data.fragment

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.TypeAdapters
import y5.a_2
import y5.b_2
import y5.c_2

/**
 * JSON adapters for [MembershipData] and its profiles.
 */
object MembershipResponseAdapter {

    object MembershipAdapter : a_2<MembershipData> {

        /**
         * An entry's position in this list is the index matched by the when in fromJson.
         * Reordering the list without the branches assigns values to the wrong fields.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
            "ownerGuid",
            "isNonMember",
            "profiles",
            "membershipStatus"
        )

        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): MembershipData {
            var _ownerGuid: String? = null
            var _isNonMember: Boolean? = null
            var _profiles: List<MembershipData.Profile>? = null
            var _membershipStatus: MembershipStatus? = null
            // Keeps reading until the reader yields an index outside 0..3, which leaves the loop
            // through the else branch.
            while (true) {
                when (reader.g0(RESPONSE_NAMES)) {
                    0 -> _ownerGuid = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> _isNonMember = b_2.l.fromJson(reader, customScalarAdapters)
                    2 -> _profiles = b_2.a(b_2.c(ProfileAdapter, true)).fromJson(reader, customScalarAdapters)
                    3 -> _membershipStatus = b_2.b(TypeAdapters.MembershipStatusAdapter).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // ownerGuid and profiles are required and go through c_2.a when absent. isNonMember
            // and membershipStatus may stay null.
            return MembershipData(
                ownerGuid = _ownerGuid ?: c_2.a(reader, "ownerGuid"),
                isNonMember = _isNonMember,
                profiles = _profiles ?: c_2.a(reader, "profiles"),
                membershipStatus = _membershipStatus
            )
        }

        /**
         * Each field name is written unconditionally, nullable ones included, in RESPONSE_NAMES
         * order.
         */
        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: MembershipData) {
            writer.name("ownerGuid")
            b_2.a.toJson(writer, customScalarAdapters, value.ownerGuid)
            writer.name("isNonMember")
            b_2.l.toJson(writer, customScalarAdapters, value.isNonMember)
            writer.name("profiles")
            b_2.a(b_2.c(ProfileAdapter, true)).toJson(writer, customScalarAdapters, value.profiles)
            writer.name("membershipStatus")
            b_2.b(TypeAdapters.MembershipStatusAdapter).toJson(writer, customScalarAdapters, value.membershipStatus)
        }
    }

    object ProfileAdapter : a_2<MembershipData.Profile> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): MembershipData.Profile {
            var typename: String? = null
            // Only __typename is matched here, and the loop stops at the first other index.
            while (true) {
                when (reader.g0(RESPONSE_NAMES)) {
                    0 -> typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // This call must stay between the __typename loop and ProfileDataAdapter, which reads
            // from the same reader.
            reader.c()
            val profileData = ProfileDataResponseAdapter.ProfileDataAdapter.fromJson(reader, customScalarAdapters)
            return MembershipData.Profile(
                typename    = typename ?: c_2.a(reader, "__typename"),
                profileData = profileData
            )
        }

        /**
         * No name is written before profileData, so its fields land in the same object as
         * __typename.
         */
        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: MembershipData.Profile) {
            writer.name("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.typename)
            ProfileDataResponseAdapter.ProfileDataAdapter.toJson(writer, customScalarAdapters, value.profileData)
        }
    }
}
