package com.netflix.hawkins.consumer.tokens.compose

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/** Text that may carry simple HTML markup (bold, italic, links), as an AnnotatedString. */
fun annotatedText(text: String, context: Context): AnnotatedString = AnnotatedString.fromHtml(text)

/** Plain text of a label that may carry markup. */
fun resolveText(text: String, context: Context): AnnotatedString = annotatedText(text, context)

/** An AnnotatedString whose plain text may still carry markup. */
fun resolveAnnotations(text: AnnotatedString, context: Context): AnnotatedString =
    if (text.spanStyles.isEmpty() && text.paragraphStyles.isEmpty()) annotatedText(text.text, context) else text
