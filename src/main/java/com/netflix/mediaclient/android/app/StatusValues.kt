package com.netflix.mediaclient.android.app

/**
 * The statuses the MSL agent reports its start with, under the names it gives them (missing from
 * the first commit).
 */
object StatusValues {
    @JvmField
    val OK: ImmutableStatus = CommonStatus.OK

    @JvmField
    val INIT_FAILED: ImmutableStatus = StatusConstants.MSL_FAILED_TO_CREATE_CLIENT

    @JvmField
    val ESN_MIGRATION_NO_NETWORK: ImmutableStatus = StatusConstants.ESN_MIGRATION_NO_CONNECTIVITY
}
