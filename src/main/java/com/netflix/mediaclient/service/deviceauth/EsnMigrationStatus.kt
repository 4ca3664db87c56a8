package com.netflix.mediaclient.service.deviceauth

/** Whether the ESN changed since the last start (missing from the first commit). */
enum class EsnMigrationStatus {
    NO_ESN_MIGRATION_L3,
    ESN_MIGRATION_L3_2_L3,
}

/** The migration status as the device-auth agent names it. */
typealias EsnMigrationState = EsnMigrationStatus
