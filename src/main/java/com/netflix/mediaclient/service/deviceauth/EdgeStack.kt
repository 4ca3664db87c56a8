package com.netflix.mediaclient.service.deviceauth

/**
 * The server stack the app talks to (missing from the first commit); a debuggable build may pick one
 * by its index in the preference "api_stack_preference".
 */
enum class EdgeStack {
    PROD,
    TEST;

    companion object {
        /** The stack at index, or PROD for an index out of range. */
        @JvmStatic
        fun fromIndex(index: Int): EdgeStack = entries.getOrElse(index) { PROD }
    }
}
