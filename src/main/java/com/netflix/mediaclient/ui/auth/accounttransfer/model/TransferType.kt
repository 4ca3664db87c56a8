/*
 * Names the two kinds of account transfer: guest to member, or merge.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.model

enum class TransferType {
    GUEST_TO_MEMBER,
    MERGE
}
