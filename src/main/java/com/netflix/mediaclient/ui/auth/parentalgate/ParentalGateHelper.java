/*
 * Declares an empty final class with no fields, methods or behavior of its own.
 */
package com.netflix.mediaclient.ui.auth.parentalgate;

public final class ParentalGateHelper {
}
