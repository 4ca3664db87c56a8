/*
 * Holds one alert sent by the social web page. Gson fills the annotated fields from the alert
 * JSON, while the raw JSON text is kept separately through setSource and read back through
 * payload. All lateinit fields must be set before equals, hashCode or toString run, because
 * reading an unset lateinit property throws.
 */
package com.netflix.games.social.ui.webview

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class WebViewAlert() {

    /**
     * If the JSON has no alertId, the field stays null.
     */
    @SerializedName("alertId")
    var alertId: Number? = null
        private set

    /**
     * If the JSON omits this or another lateinit field, that field stays unset and any later read
     * of it throws.
     */
    @SerializedName("contentTitle")
    lateinit var contentTitle: String
        private set

    @SerializedName("contentDescription")
    lateinit var contentDescription: String
        private set

    @SerializedName("primaryButtonText")
    lateinit var primaryButtonText: String
        private set

    @SerializedName("primaryButtonType")
    lateinit var primaryButtonType: AlertType
        private set

    /**
     * The secondary button is optional and stays null when absent.
     */
    @SerializedName("secondaryButtonText")
    var secondaryButtonText: String? = null
        private set

    @SerializedName("secondaryButtonType")
    var secondaryButtonType: AlertType? = null
        private set

    /**
     * Unlike the Gson fields, this one has a public setter.
     */
    lateinit var alertAsString: String

    /** The page's own text of the alert, a JSON object (empty when the alert came from elsewhere). */
    val payload: String
        get() = if (::alertAsString.isInitialized) alertAsString else "{}"

    /** Keeps the page's own text of the alert (SocialWebBridge, as it parses it). */
    fun setSource(source: String) {
        alertAsString = source
    }

    /**
     * alertId is compared with Number.equals, so the same value in different boxed types, such as
     * Int 1 and Double 1.0, makes two alerts unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebViewAlert) return false

        if (alertId != other.alertId) return false
        if (contentTitle != other.contentTitle) return false
        if (contentDescription != other.contentDescription) return false
        if (primaryButtonText != other.primaryButtonText) return false
        if (primaryButtonType != other.primaryButtonType) return false
        if (secondaryButtonText != other.secondaryButtonText) return false
        if (secondaryButtonType != other.secondaryButtonType) return false
        if (alertAsString != other.alertAsString) return false

        return true
    }

    override fun hashCode(): Int {
        var result = alertId?.hashCode() ?: 0
        result = 31 * result + contentTitle.hashCode()
        result = 31 * result + contentDescription.hashCode()
        result = 31 * result + primaryButtonText.hashCode()
        result = 31 * result + primaryButtonType.hashCode()
        result = 31 * result + (secondaryButtonText?.hashCode() ?: 0)
        result = 31 * result + (secondaryButtonType?.hashCode() ?: 0)
        result = 31 * result + alertAsString.hashCode()
        return result
    }

    override fun toString(): String {
        return "WebViewAlert(" +
                "alertId=$alertId, " +
                "contentTitle=$contentTitle, " +
                "contentDescription=$contentDescription, " +
                "primaryButtonText=$primaryButtonText, " +
                "primaryButtonType=$primaryButtonType, " +
                "secondaryButtonText=$secondaryButtonText, " +
                "secondaryButtonType=$secondaryButtonType, " +
                "alertAsString=$alertAsString" +
                ")"
    }

    companion object {
        private var counter = 0
    }
}
