/*
 * Declares an empty final class with no fields, methods or behavior of its own.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer;

public final class AccountTransferHelper {
}
