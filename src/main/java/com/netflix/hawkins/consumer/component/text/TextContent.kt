/*
 * Models displayable text as either plain text or markdown, each a sealed subtype holding one
 * string and comparing by value. The companion factory Markdown builds the formatted variant.
 */
package com.netflix.hawkins.consumer.component.text

sealed class TextContent {

    /**
     * The string is private, so callers read it only through getText.
     */
    public class Plain(private val text: String) : TextContent() {

        public fun getText(): String {
            return this.text
        }

        public override fun equals(obj: Any?): Boolean {
            when {
                this === obj -> {
                    return true
                }

                // Different subtypes are never equal, so Plain("a") and Formatted("a") differ even
                // though they hold the same string.
                obj !is TextContent.Plain -> {
                    return false
                }

                else -> {
                    val plain: TextContent.Plain = obj as TextContent.Plain
                    return this.text == plain.text
                }
            }
        }

        /**
         * This hashes the same string that equals compares, so equal instances hash alike in sets
         * and maps.
         */
        public override fun hashCode(): Int {
            return this.text.hashCode()
        }

        public override fun toString(): String {
            return "Plain(string=${this.text})"
        }
    }

    public class Formatted(public val markdown: String) : TextContent() {

        public override fun equals(obj: Any?): Boolean {
            when {
                this === obj -> {
                    return true
                }

                obj !is TextContent.Formatted -> {
                    return false
                }

                else -> {
                    val formatted: TextContent.Formatted = obj as TextContent.Formatted
                    return this.markdown == formatted.markdown
                }
            }
        }

        /**
         * This matches equals, which compares only markdown, keeping equal instances in the same
         * hash bucket.
         */
        public override fun hashCode(): Int {
            return this.markdown.hashCode()
        }

        public override fun toString(): String {
            return "Formatted(markdown=${this.markdown})"
        }
    }

    /**
     * Markdown("x") returns a Formatted equal to Formatted("x"), since equality looks only at the
     * markdown string.
     */
    companion object {
        /** Markdown text, as the guest welcome names it: formatted text. */
        @Suppress("FunctionName")
        fun Markdown(markdown: String): TextContent = Formatted(markdown)
    }
}
