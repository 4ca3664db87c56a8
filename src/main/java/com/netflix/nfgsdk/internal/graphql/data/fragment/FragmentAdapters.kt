/*
 * Converts account data between JSON and the aliased MembershipData type. MembershipAdapter reads
 * four top-level names into locals and builds the object, handing each profile entry to
 * ProfileAdapter through a buffered wrapper. ProfileAdapter reads only __typename, rewinds, and
 * lets ProfileFragmentAdapter read the same object again. Writing mirrors this, putting the
 * fragment's fields into the same object after __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.MembershipStatusAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields as MembershipData

/**
 * JSON adapters for [MembershipData] and its profiles.
 */
object MembershipResponseAdapter {

    object MembershipAdapter : Adapter<MembershipData> {

        /**
         * Order matters here: selectName returns an index into this list, so the branches 0 to 3
         * in fromJson must match these positions.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
            "ownerGuid",
            "isNonMember",
            "profiles",
            "membershipStatus"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MembershipData {
            var _ownerGuid: String? = null
            var _isNonMember: Boolean? = null
            var _profiles: List<MembershipData.Profile>? = null
            var _membershipStatus: MembershipStatus? = null
            // The loop visits each name in turn. Apollo's readers skip names missing from
            // RESPONSE_NAMES and return -1 when the object ends, which reaches the break.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _ownerGuid = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _isNonMember = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each profile object so that ProfileAdapter can rewind over
                    // it, and list() reads a JSON array of such objects.
                    2 -> _profiles = ProfileAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    3 -> _membershipStatus = MembershipStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only ownerGuid and profiles are required. missingField raises an error naming the
            // field when either never appeared, while the other two fields simply stay null.
            return MembershipData(
                ownerGuid = _ownerGuid ?: missingField(reader, "ownerGuid"),
                isNonMember = _isNonMember,
                profiles = _profiles ?: missingField(reader, "profiles"),
                membershipStatus = _membershipStatus
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MembershipData) {
            writer.name("ownerGuid")
            StringAdapter.toJson(writer, customScalarAdapters, value.ownerGuid)
            writer.name("isNonMember")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNonMember)
            writer.name("profiles")
            ProfileAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.profiles)
            writer.name("membershipStatus")
            MembershipStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.membershipStatus)
        }
    }

    object ProfileAdapter : Adapter<MembershipData.Profile> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MembershipData.Profile {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The loop above consumed the whole object, so rewind returns to its start for the
            // fragment adapter. This works only because obj(true) supplied a buffered reader.
            reader.rewind()
            val profileData = ProfileFragmentResponseAdapter.ProfileFragmentAdapter.fromJson(reader, customScalarAdapters)
            return MembershipData.Profile(
                __typename    = typename ?: missingField(reader, "__typename"),
                profileFields = profileData
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MembershipData.Profile) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes the fragment's fields straight into the same JSON object after __typename,
            // without opening a nested object.
            ProfileFragmentResponseAdapter.ProfileFragmentAdapter.toJson(writer, customScalarAdapters, value.profileFields)
        }
    }
}
