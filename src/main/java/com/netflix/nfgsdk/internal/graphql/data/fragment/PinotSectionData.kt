/*
 * Carries one page section: its identity strings, optional version and display text, logging data,
 * a treatment, and five optional section-specific payloads. Each nested type gives value semantics
 * field by field. The outer equals, hashCode and toString reach into LoggingData, SectionTreatment
 * and the payload objects through their own overrides. SectionTreatment repeats the pattern one
 * level down, with a type name and three optional treatment payloads. Nothing here checks how many
 * payloads are set; the class stores and compares whatever it is given.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Data of the `PinotSectionData` GraphQL fragment.
 */
class PinotSectionData(
    val typename: String,
    val id: String,
    val sectionId: String,
    val version: String?,
    val loggingData: LoggingData?,
    val displayString: String?,
    val sectionTreatment: SectionTreatment?,
    val pinotZeroItemsSection: PinotZeroItemsSectionData?,
    val pinotSingleItemSection: PinotSingleItemSectionData?,
    val pinotCarouselSection: PinotCarouselSectionData?,
    val pinotGallerySection: PinotGallerySectionData?,
    val pinotListSection: PinotListSectionData?
) : Fragment.Data {
    // The logging data and treatment under the names the section's adapter (SectionResponseAdapter) gives them.
    typealias Tracking = LoggingData
    typealias Treatment = SectionTreatment


    /**
     * Compares all twelve fields in declaration order and returns false at the first mismatch.
     * Nested payloads count as equal only through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinotSectionData) return false

        if (typename != other.typename) return false
        if (id != other.id) return false
        if (sectionId != other.sectionId) return false
        if (version != other.version) return false
        if (loggingData != other.loggingData) return false
        if (displayString != other.displayString) return false
        if (sectionTreatment != other.sectionTreatment) return false
        if (pinotZeroItemsSection != other.pinotZeroItemsSection) return false
        if (pinotSingleItemSection != other.pinotSingleItemSection) return false
        if (pinotCarouselSection != other.pinotCarouselSection) return false
        if (pinotGallerySection != other.pinotGallerySection) return false
        if (pinotListSection != other.pinotListSection) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the three non-nullable strings, then folds in each nullable field with
        // factor 31 and null as 0. If all nine later fields are null, the seed is simply
        // multiplied by 31 nine times, wrapping on Int overflow.
        var result = typename.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + sectionId.hashCode()
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (loggingData?.hashCode() ?: 0)
        result = 31 * result + (displayString?.hashCode() ?: 0)
        result = 31 * result + (sectionTreatment?.hashCode() ?: 0)
        result = 31 * result + (pinotZeroItemsSection?.hashCode() ?: 0)
        result = 31 * result + (pinotSingleItemSection?.hashCode() ?: 0)
        result = 31 * result + (pinotCarouselSection?.hashCode() ?: 0)
        result = 31 * result + (pinotGallerySection?.hashCode() ?: 0)
        result = 31 * result + (pinotListSection?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints the typename field under the label __typename rather than its property name.
        return "PinotSectionData(__typename=$typename, id=$id, sectionId=$sectionId, version=$version, loggingData=$loggingData, displayString=$displayString, sectionTreatment=$sectionTreatment, pinotZeroItemsSection=$pinotZeroItemsSection, pinotSingleItemSection=$pinotSingleItemSection, pinotCarouselSection=$pinotCarouselSection, pinotGallerySection=$pinotGallerySection, pinotListSection=$pinotListSection)"
    }

    /**
     * Tracking values for a section. Both parts are optional, and two instances with neither part
     * set are equal.
     */
    class LoggingData(
        val trackId: Int?,
        val feature: String?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoggingData) return false

            if (trackId != other.trackId) return false
            if (feature != other.feature) return false

            return true
        }

        override fun hashCode(): Int {
            // With trackId 7 and no feature, the hash is 31*7+0 = 217.
            var result = trackId?.hashCode() ?: 0
            result = 31 * result + (feature?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "LoggingData(trackId=$trackId, feature=$feature)"
        }
    }

    /**
     * The treatment chosen for a section, tagged by typename, with up to three optional treatment
     * payloads. It is compared and hashed over all four fields.
     */
    class SectionTreatment(
        val typename: String,
        val pinotStandardSectionTreatment: PinotStandardSectionTreatmentData?,
        val pinotMultiHeadlineSectionTreatment: PinotMultiHeadlineSectionTreatmentData?,
        val pinotBillboardSectionTreatment: PinotBillboardSectionTreatmentData?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SectionTreatment) return false

            if (typename != other.typename) return false
            if (pinotStandardSectionTreatment != other.pinotStandardSectionTreatment) return false
            if (pinotMultiHeadlineSectionTreatment != other.pinotMultiHeadlineSectionTreatment) return false
            if (pinotBillboardSectionTreatment != other.pinotBillboardSectionTreatment) return false

            return true
        }

        override fun hashCode(): Int {
            // typename is required, so it seeds the hash directly without a null check.
            var result = typename.hashCode()
            result = 31 * result + (pinotStandardSectionTreatment?.hashCode() ?: 0)
            result = 31 * result + (pinotMultiHeadlineSectionTreatment?.hashCode() ?: 0)
            result = 31 * result + (pinotBillboardSectionTreatment?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "SectionTreatment(__typename=$typename, pinotStandardSectionTreatment=$pinotStandardSectionTreatment, pinotMultiHeadlineSectionTreatment=$pinotMultiHeadlineSectionTreatment, pinotBillboardSectionTreatment=$pinotBillboardSectionTreatment)"
        }
    }
}
