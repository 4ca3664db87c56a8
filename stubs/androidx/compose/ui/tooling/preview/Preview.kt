// Stand-in for Compose's preview annotation (androidx.compose.ui:ui-tooling-preview; not served at the
// Compose version the build uses): marks a composable the IDE may preview; nothing reads it at run time.
package androidx.compose.ui.tooling.preview

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
annotation class Preview(val showBackground: Boolean = false)
