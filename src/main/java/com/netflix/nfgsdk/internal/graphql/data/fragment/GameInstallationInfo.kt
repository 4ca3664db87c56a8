/*
 * Holds a game's id and optional Android install requirements with value semantics. Equality,
 * hashing and the text form of the outer class delegate to the nested AndroidInstallation, which
 * compares all six of its fields. So two instances are equal only when the id matches and either
 * every install field matches or both installations are null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Data of the `GameInstallationInfo` GraphQL fragment.
 */
class GameInstallationInfo(
    val gameId: Int,
    val androidInstallation: AndroidInstallation?
) : Fragment.Data {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameInstallationInfo) return false

        if (gameId != other.gameId) return false
        if (androidInstallation != other.androidInstallation) return false

        return true
    }

    override fun hashCode(): Int {
        // Int.hashCode() is the value itself, so gameId 5 with no installation hashes to 31*5+0 =
        // 155.
        var result = gameId.hashCode()
        result = 31 * result + (androidInstallation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GameInstallationInfo(gameId=$gameId, androidInstallation=$androidInstallation)"
    }

    class AndroidInstallation(
        val minMemoryGb: Int?,
        val minSdkVersion: Int?,
        val packageSizeInMb: Int?,
        val numProcessors: Int?,
        val packageName: String,
        val appStoreUrl: String?
    ) {

        /**
         * A null limit and a zero limit count as different values, because each nullable field is
         * compared with Kotlin's null-aware equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AndroidInstallation) return false

            if (minMemoryGb != other.minMemoryGb) return false
            if (minSdkVersion != other.minSdkVersion) return false
            if (packageSizeInMb != other.packageSizeInMb) return false
            if (numProcessors != other.numProcessors) return false
            if (packageName != other.packageName) return false
            if (appStoreUrl != other.appStoreUrl) return false

            return true
        }

        override fun hashCode(): Int {
            // Fields fold in declaration order with factor 31, and null counts as 0. packageName
            // is the only non-nullable field, so it is hashed directly.
            var result = minMemoryGb?.hashCode() ?: 0
            result = 31 * result + (minSdkVersion?.hashCode() ?: 0)
            result = 31 * result + (packageSizeInMb?.hashCode() ?: 0)
            result = 31 * result + (numProcessors?.hashCode() ?: 0)
            result = 31 * result + packageName.hashCode()
            result = 31 * result + (appStoreUrl?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "AndroidInstallation(minMemoryGb=$minMemoryGb, minSdkVersion=$minSdkVersion, packageSizeInMb=$packageSizeInMb, numProcessors=$numProcessors, packageName=$packageName, appStoreUrl=$appStoreUrl)"
        }
    }
}
