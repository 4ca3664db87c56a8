/*
 * An object type descriptor named PinotTextWithChevronButton, built once without interfaces and
 * returned by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class TextWithChevronButton {
  companion object Reference {
    private val textWithChevronButton: ObjectType =
    ObjectType.Builder("PinotTextWithChevronButton").build()

    fun type() : ObjectType = textWithChevronButton
  }
}
