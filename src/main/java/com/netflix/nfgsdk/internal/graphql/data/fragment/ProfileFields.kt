/*
 * Holds a profile's fields as an immutable Apollo fragment data object, with nested value classes
 * for the icon image, the public handle, game language settings and the public-identity
 * configuration. Every class hand-writes equals, hashCode and toString over all of its constructor
 * properties, so comparison and hashing are structural through every level of nesting. All
 * properties are vals set once in the constructor, so there is no mutable state to share and no
 * call order to respect. A null property takes part in equality as its own value and adds 0 to a
 * hash.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Only guid and userId are non-null. Every other property may be null, and null is a distinct
 * value in equals, so a profile with isKids = null never equals one with isKids = false.
 */
class ProfileFields(
    val guid: String,
    val userId: String,
    val name: String?,
    val isAccountOwner: Boolean?,
    val isKids: Boolean?,
    val isPinLocked: Boolean?,
    val primaryLanguage: String?,
    val icon: Icon?,
    val publicIdentity: PublicIdentity?,
    val publicIdentityConfiguration: PublicIdentityConfiguration?,
    val ngpPlayer: NgpPlayer?
) : Fragment.Data {
    /**
     * Folds the eleven properties in declaration order, multiplying the running result by 31 each
     * step and using 0 for a null property; Int overflow wraps silently. It reads the same
     * properties that equals compares, so equal profiles always hash alike.
     */
    override fun hashCode(): Int {
        var result = guid.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (isAccountOwner?.hashCode() ?: 0)
        result = 31 * result + (isKids?.hashCode() ?: 0)
        result = 31 * result + (isPinLocked?.hashCode() ?: 0)
        result = 31 * result + (primaryLanguage?.hashCode() ?: 0)
        // Nested values hash through their own overrides below, so a change deep inside icon or
        // publicIdentityConfiguration changes this result.
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (publicIdentity?.hashCode() ?: 0)
        result = 31 * result + (publicIdentityConfiguration?.hashCode() ?: 0)
        result = 31 * result + (ngpPlayer?.hashCode() ?: 0)
        return result
    }

    /**
     * Nested objects print through their own toString, and null properties print as the text null.
     */
    override fun toString(): String =
        "ProfileFields(guid=$guid, userId=$userId, name=$name, isAccountOwner=$isAccountOwner, isKids=$isKids, isPinLocked=$isPinLocked, primaryLanguage=$primaryLanguage, icon=$icon, publicIdentity=$publicIdentity, publicIdentityConfiguration=$publicIdentityConfiguration, ngpPlayer=$ngpPlayer)"

    /**
     * Checks identity first as a shortcut, then the type, then each property in declaration order,
     * returning false at the first mismatch. Kotlin's != is null-safe, so two nulls match and a
     * null never matches a value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProfileFields) {
            return false
        }
        if (guid != other.guid) {
            return false
        }
        if (userId != other.userId) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (isAccountOwner != other.isAccountOwner) {
            return false
        }
        if (isKids != other.isKids) {
            return false
        }
        if (isPinLocked != other.isPinLocked) {
            return false
        }
        if (primaryLanguage != other.primaryLanguage) {
            return false
        }
        // Nested values compare through their own equals overrides, so two separately built but
        // identical icons still match.
        if (icon != other.icon) {
            return false
        }
        if (publicIdentity != other.publicIdentity) {
            return false
        }
        if (publicIdentityConfiguration != other.publicIdentityConfiguration) {
            return false
        }
        if (ngpPlayer != other.ngpPlayer) {
            return false
        }
        return true
    }

    /**
     * Icon(null) and Icon(Image(null)) both hash to 0 yet are unequal, which the hashCode contract
     * permits.
     */
    class Icon(
        val image: Image?
    ) {
        /**
         * Kotlin's hashCode extension on a nullable receiver returns 0 for null, so no explicit
         * null check is needed.
         */
        override fun hashCode(): Int = image.hashCode()

        override fun toString(): String = "Icon(image=$image)"

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Icon) {
                return false
            }
            if (image != other.image) {
                return false
            }
            return true
        }
    }

    class Image(
        val url: String?
    ) {
        /**
         * Same null handling as Icon: a null url hashes to 0, otherwise it uses the String hash.
         */
        override fun hashCode(): Int = url.hashCode()

        override fun toString(): String = "Image(url=$url)"

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Image) {
                return false
            }
            if (url != other.url) {
                return false
            }
            return true
        }
    }

    /**
     * Equality and hashing pass straight through to the wrapped Handle.
     */
    class PublicIdentity(
        val handle: Handle?
    ) {
        override fun hashCode(): Int = handle.hashCode()

        override fun toString(): String = "PublicIdentity(handle=$handle)"

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is PublicIdentity) {
                return false
            }
            if (handle != other.handle) {
                return false
            }
            return true
        }
    }

    /**
     * fullHandle is compared as a plain String, so any difference in case or whitespace makes two
     * handles unequal.
     */
    class Handle(
        val fullHandle: String?
    ) {
        override fun hashCode(): Int = fullHandle.hashCode()

        override fun toString(): String = "Handle(fullHandle=$fullHandle)"

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Handle) {
                return false
            }
            if (fullHandle != other.fullHandle) {
                return false
            }
            return true
        }
    }

    /**
     * Unlike most of the nested values, both language strings are non-null, so hashCode below
     * needs no null fallback.
     */
    class NgpPlayer(
        val preferredLanguageForGame: String,
        val defaultLanguageForGame: String
    ) {
        /**
         * The order of the two fields matters: NgpPlayer("a", "b") hashes to 31 × 97 + 98 = 3105,
         * while NgpPlayer("b", "a") gives 31 × 98 + 97 = 3135.
         */
        override fun hashCode(): Int {
            var result = preferredLanguageForGame.hashCode()
            result = 31 * result + defaultLanguageForGame.hashCode()
            return result
        }

        override fun toString(): String = "NgpPlayer(preferredLanguageForGame=$preferredLanguageForGame, defaultLanguageForGame=$defaultLanguageForGame)"

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is NgpPlayer) {
                return false
            }
            if (preferredLanguageForGame != other.preferredLanguageForGame) {
                return false
            }
            if (defaultLanguageForGame != other.defaultLanguageForGame) {
                return false
            }
            return true
        }
    }

    /**
     * __typename takes part in both equality and hashing, so two configurations with identical
     * branches but different type names are unequal. The two on-prefixed branches are nullable
     * independently, and nothing here requires exactly one of them to be set.
     */
    class PublicIdentityConfiguration(
        val __typename: String,
        val onUPIConfiguration: OnUPIConfiguration?,
        val onFeatureUnavailable: OnFeatureUnavailable?
    ) {
        /**
         * Uses the same fold as the outer class, with 0 standing in for an absent branch.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onUPIConfiguration?.hashCode() ?: 0)
            result = 31 * result + (onFeatureUnavailable?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "PublicIdentityConfiguration(__typename=$__typename, onUPIConfiguration=$onUPIConfiguration, onFeatureUnavailable=$onFeatureUnavailable)"

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is PublicIdentityConfiguration) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (onUPIConfiguration != other.onUPIConfiguration) {
                return false
            }
            if (onFeatureUnavailable != other.onFeatureUnavailable) {
                return false
            }
            return true
        }
    }

    /**
     * Used here as a branch of HandleConfiguration. Its only property is an optional reason
     * string.
     */
    class OnFeatureConfigurationUnavailable(
        val reason: String?
    ) {
        override fun hashCode(): Int = reason.hashCode()

        override fun toString(): String = "OnFeatureConfigurationUnavailable(reason=$reason)"

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnFeatureConfigurationUnavailable) {
                return false
            }
            if (reason != other.reason) {
                return false
            }
            return true
        }
    }

    /**
     * Has the same shape as PublicIdentityConfiguration one level deeper: a __typename plus two
     * nullable branches, all three of which are compared and hashed.
     */
    class HandleConfiguration(
        val __typename: String,
        val onUPIHandleConfiguration: OnUPIHandleConfiguration?,
        val onFeatureConfigurationUnavailable: OnFeatureConfigurationUnavailable?
    ) {
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onUPIHandleConfiguration?.hashCode() ?: 0)
            result = 31 * result + (onFeatureConfigurationUnavailable?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "HandleConfiguration(__typename=$__typename, onUPIHandleConfiguration=$onUPIHandleConfiguration, onFeatureConfigurationUnavailable=$onFeatureConfigurationUnavailable)"

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is HandleConfiguration) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (onUPIHandleConfiguration != other.onUPIHandleConfiguration) {
                return false
            }
            if (onFeatureConfigurationUnavailable != other.onFeatureConfigurationUnavailable) {
                return false
            }
            return true
        }
    }

    /**
     * Has the same shape as OnFeatureConfigurationUnavailable but is a separate type, so the
     * is-check in equals never lets the two be equal, even with the same reason.
     */
    class OnFeatureUnavailable(
        val reason: String?
    ) {
        override fun hashCode(): Int = reason.hashCode()

        override fun toString(): String = "OnFeatureUnavailable(reason=$reason)"

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnFeatureUnavailable) {
                return false
            }
            if (reason != other.reason) {
                return false
            }
            return true
        }
    }

    /**
     * Connects the identity configuration to its handle configuration. Comparison runs
     * structurally through the whole chain beneath it.
     */
    class OnUPIConfiguration(
        val handleConfiguration: HandleConfiguration?
    ) {
        /**
         * A missing handleConfiguration hashes to 0 through the nullable hashCode extension.
         */
        override fun hashCode(): Int = handleConfiguration.hashCode()

        override fun toString(): String = "OnUPIConfiguration(handleConfiguration=$handleConfiguration)"

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnUPIConfiguration) {
                return false
            }
            if (handleConfiguration != other.handleConfiguration) {
                return false
            }
            return true
        }
    }

    /**
     * Only carries the length bounds, the pattern text and the required flag. Nothing here checks
     * that the minimum is below the maximum or that handlePattern is a valid pattern.
     */
    class OnUPIHandleConfiguration(
        val handleMinLength: Int?,
        val handleMaxLength: Int?,
        val handlePattern: String?,
        val isHandleRequired: Boolean
    ) {
        /**
         * With all three nullable fields null and isHandleRequired true, result goes 0, 0, 0, then
         * 31 × 0 + 1231 = 1231. The JVM Boolean hash is 1231 for true and 1237 for false.
         */
        override fun hashCode(): Int {
            var result = handleMinLength?.hashCode() ?: 0
            result = 31 * result + (handleMaxLength?.hashCode() ?: 0)
            result = 31 * result + (handlePattern?.hashCode() ?: 0)
            result = 31 * result + isHandleRequired.hashCode()
            return result
        }

        override fun toString(): String =
            "OnUPIHandleConfiguration(handleMinLength=$handleMinLength, handleMaxLength=$handleMaxLength, handlePattern=$handlePattern, isHandleRequired=$isHandleRequired)"

        /**
         * A null bound and a bound of 0 are different Int? values, so an unset length never equals
         * a zero length.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnUPIHandleConfiguration) {
                return false
            }
            if (handleMinLength != other.handleMinLength) {
                return false
            }
            if (handleMaxLength != other.handleMaxLength) {
                return false
            }
            if (handlePattern != other.handlePattern) {
                return false
            }
            if (isHandleRequired != other.isHandleRequired) {
                return false
            }
            return true
        }
    }
}
