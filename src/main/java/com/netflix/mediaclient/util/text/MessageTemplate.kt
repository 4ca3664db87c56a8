package com.netflix.mediaclient.util.text

/**
 * A string resource with named {placeholders} filled in (missing from the first commit; written
 * from the social web view's error message, "Error code: {errorCode}").
 */
class MessageTemplate private constructor(private val template: String) {
    private val values = LinkedHashMap<String, String>()

    fun put(name: String, value: String): MessageTemplate {
        values[name] = value
        return this
    }

    fun format(): String = values.entries.fold(template) { text, (name, value) -> text.replace("{$name}", value) }

    companion object {
        fun from(template: String): MessageTemplate = MessageTemplate(template)
    }
}
