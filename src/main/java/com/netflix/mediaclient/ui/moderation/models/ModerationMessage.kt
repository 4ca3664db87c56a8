package com.netflix.mediaclient.ui.moderation.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * The moderation a denied access check carries to the moderation screen (missing from the first
 * commit; written from NgpCheckAccessRequest, which makes it, and the moderation screen, which shows
 * it). It travels in the screen's intent, so it is [Parcelable]: a kind tag, then the kind's field.
 */
sealed class ModerationMessage : Parcelable {
    /** The account is banned. */
    class Ban : ModerationMessage()

    /** The account is suspended, until the date when the service names one. */
    data class Suspend(val until: Date?) : ModerationMessage()

    /** A warning, which the player acknowledges under its enforcement id. */
    data class Warning(val enforcementId: String) : ModerationMessage()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        when (this) {
            is Ban -> dest.writeInt(KIND_BAN)
            is Suspend -> {
                dest.writeInt(KIND_SUSPEND)
                dest.writeLong(until?.time ?: NO_DATE)
            }
            is Warning -> {
                dest.writeInt(KIND_WARNING)
                dest.writeString(enforcementId)
            }
        }
    }

    companion object {
        private const val KIND_BAN = 0
        private const val KIND_SUSPEND = 1
        private const val KIND_WARNING = 2
        private const val NO_DATE = Long.MIN_VALUE

        @JvmField
        val CREATOR: Parcelable.Creator<ModerationMessage> = object : Parcelable.Creator<ModerationMessage> {
            override fun createFromParcel(source: Parcel): ModerationMessage =
                when (val kind = source.readInt()) {
                    KIND_BAN -> Ban()
                    KIND_SUSPEND -> Suspend(source.readLong().takeIf { it != NO_DATE }?.let(::Date))
                    KIND_WARNING -> Warning(source.readString().orEmpty())
                    else -> throw IllegalArgumentException("Unknown moderation kind $kind")
                }

            override fun newArray(size: Int): Array<ModerationMessage?> = arrayOfNulls(size)
        }
    }
}
