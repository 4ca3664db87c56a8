package com.netflix.mediaclient.ui.auth.login.phone

/**
 * A row of the country picker (missing from the first commit; written from its callers): the
 * country and whether it is where the device is, which the picker marks and lists first.
 */
data class PhoneCodeListWrapper(val phoneCode: PhoneCode, val isSelected: Boolean) {
    val currentLocation: Boolean
        get() = isSelected
}
