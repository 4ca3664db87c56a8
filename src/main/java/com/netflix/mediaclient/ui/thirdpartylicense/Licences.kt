package com.netflix.mediaclient.ui.thirdpartylicense

/**
 * One open source library the SDK ships with, as the licences screen lists it (missing from the
 * first commit; written from its callers): its name and artifact, where its source is, and its
 * licence.
 */
data class License(
    val name: String,
    val artifactId: String,
    val sourceUrl: String,
    val licenseName: String,
    val licenseUrl: String,
)

private const val APACHE_2 = "Apache License 2.0"
private const val APACHE_2_URL = "https://www.apache.org/licenses/LICENSE-2.0"

/** The libraries the SDK is built with (the project's pom.xml), in the order the screen lists them. */
val allLicenses: List<License> = listOf(
    License("AndroidX", "androidx.*", "https://android.googlesource.com/platform/frameworks/support", APACHE_2, APACHE_2_URL),
    License("Jetpack Compose", "androidx.compose.*", "https://android.googlesource.com/platform/frameworks/support", APACHE_2, APACHE_2_URL),
    License("Material Components for Android", "com.google.android.material:material", "https://github.com/material-components/material-components-android", APACHE_2, APACHE_2_URL),
    License("Accompanist", "com.google.accompanist:accompanist-drawablepainter", "https://github.com/google/accompanist", APACHE_2, APACHE_2_URL),
    License("Apollo Kotlin", "com.apollographql.apollo:apollo-runtime", "https://github.com/apollographql/apollo-kotlin", "MIT License", "https://opensource.org/licenses/MIT"),
    License("Epoxy", "com.airbnb.android:epoxy", "https://github.com/airbnb/epoxy", APACHE_2, APACHE_2_URL),
    License("Glide", "com.github.bumptech.glide:glide", "https://github.com/bumptech/glide", "BSD, part MIT and Apache 2.0", "https://github.com/bumptech/glide/blob/master/LICENSE"),
    License("Gson", "com.google.code.gson:gson", "https://github.com/google/gson", APACHE_2, APACHE_2_URL),
    License("Jackson Core", "com.fasterxml.jackson.core:jackson-core", "https://github.com/FasterXML/jackson-core", APACHE_2, APACHE_2_URL),
    License("Kotlin Standard Library", "org.jetbrains.kotlin:kotlin-stdlib", "https://github.com/JetBrains/kotlin", APACHE_2, APACHE_2_URL),
    License("kotlinx.coroutines", "org.jetbrains.kotlinx:kotlinx-coroutines-core", "https://github.com/Kotlin/kotlinx.coroutines", APACHE_2, APACHE_2_URL),
    License("kotlinx.collections.immutable", "org.jetbrains.kotlinx:kotlinx-collections-immutable", "https://github.com/Kotlin/kotlinx.collections.immutable", APACHE_2, APACHE_2_URL),
)
