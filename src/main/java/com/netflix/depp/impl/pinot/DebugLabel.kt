package com.netflix.depp.impl.pinot

import androidx.compose.runtime.Composable
import com.apollographql.apollo.api.Fragment.Data as m_2
import com.netflix.depp.api.ElementContext
import com.netflix.hawkins.consumer.component.text.HawkinsText as Text
import com.netflix.mediaclient.util.DebugFlags

/**
 * Shows the class name of [data], followed by [label] if given, when debug output is enabled.
 */
@Composable
public fun DebugLabel(context: ElementContext, data: m_2, label: String? = null) {
    if (DebugFlags.isEnabled()) {
        // A null label is dropped by filterNotNull, so no separator appears; with a label the text
        // reads "ClassName\n>label".
        Text(arrayOf(data.javaClass.simpleName, label).filterNotNull().joinToString("\n>"))
    }
}
