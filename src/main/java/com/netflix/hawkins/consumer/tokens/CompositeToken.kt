/*
 * Declares a fixed catalog of typography tokens as singleton objects under a sealed class, each
 * carrying a name string, a slot, a font family, a numeric weight, a size and a line height.
 * Callers pick a token object and read its public values. The slot cannot be read outside
 * Typography. Because Typography is sealed and its subclasses are objects, a `when` over them can
 * be checked for exhaustiveness, so adding a token forces such branches to be updated.
 */
package com.netflix.hawkins.consumer.tokens

// Define the tokens.
abstract class CompositeToken {
  /**
   * A typography token: its name, slot, font family, weight, size and line height.
   */
  sealed class Typography(
    /**
     * The token's name.
     */
    public val token: String,
    private val slot: Slot,
    public val font: FontFamily,
    public val weight: Int,
    public val size: Int,
    public val lineHeight: Int,
  ) : CompositeToken() {

    /**
     * Slot that a token belongs to.
     */
    enum class Slot {
      /**
       * Entries only label a token's group. The property holding the slot is private, so it is
       * visible only inside Typography.
       */
      HEADING,
      BODY,
      COMPONENT,
    }

    /**
     * Font families the tokens use.
     */
    public enum class FontFamily {
      /**
       * This is the only entry, so every token uses this family.
       */
      NETFLIX_SANS
    }

    /**
     * Line height follows size by a ratio. Headings use 1.25 (44 gives 55, 28 gives 35). Most
     * smaller sizes use 1.5 (18 gives 27, 16 gives 24). Size 13 pairs with 20, which is not an
     * exact multiple.
     */
    object DisplayLarge : Typography("display-large", Slot.HEADING, FontFamily.NETFLIX_SANS, 900, 44, 55)

    object DisplayStandard : Typography("display-standard", Slot.HEADING, FontFamily.NETFLIX_SANS, 900, 40, 50)

    object HeaderLarge : Typography("header-large", Slot.HEADING, FontFamily.NETFLIX_SANS, 900, 36, 45)

    object HeaderStandard : Typography("header-standard", Slot.HEADING, FontFamily.NETFLIX_SANS, 700, 32, 40)

    object SubheaderLarge : Typography("subheader-large", Slot.HEADING, FontFamily.NETFLIX_SANS, 700, 28, 35)

    object SubheaderStandard :
      Typography("subheader-standard", Slot.HEADING, FontFamily.NETFLIX_SANS, 400, 24, 30)

    /**
     * This token has the same weight 500, size 24 and line height 30 as the next three tokens, and
     * differs from them only in name and slot. Each is still a separate object, so comparisons by
     * identity or type tell them apart.
     */
    object SubheaderStandardHeavy :
      Typography("subheader-standard-heavy", Slot.HEADING, FontFamily.NETFLIX_SANS, 500, 24, 30)

    object TitleLargeHeavy :
      Typography("title-large-heavy", Slot.HEADING, FontFamily.NETFLIX_SANS, 500, 24, 30)

    object SheetTextHeadline : Typography("sheet--text-headline", Slot.COMPONENT, FontFamily.NETFLIX_SANS, 500, 24, 30)

    object ModalTextHeadline : Typography("modal--text-headline", Slot.COMPONENT, FontFamily.NETFLIX_SANS, 500, 24, 30)

    object SubtitleHeavy : Typography("subtitle-heavy", Slot.HEADING, FontFamily.NETFLIX_SANS, 500, 18, 27)

    /**
     * The compiler warns on each reference to either deprecated token. Both stay in the sealed
     * hierarchy, so exhaustive branches must still cover them.
     */
    @Deprecated("Deprecated token, check new names here:\"http://docs.example/token-migration\")")
    object ButtonTextTertiaryLarge :
      Typography("button--text-tertiary-large", Slot.COMPONENT, FontFamily.NETFLIX_SANS, 500, 18, 27)

    @Deprecated("Deprecated token, check new names here:\"http://docs.example/token-migration\")")
    object ButtonTextTertiarySmall :
      Typography("button--text-tertiary-small", Slot.COMPONENT, FontFamily.NETFLIX_SANS, 500, 14, 21)

    object Title : Typography("title", Slot.HEADING, FontFamily.NETFLIX_SANS, 400, 20, 30)

    object TitleHeavy : Typography("title-heavy", Slot.HEADING, FontFamily.NETFLIX_SANS, 500, 20, 30)

    object ModalTextBody : Typography("modal--text-body", Slot.COMPONENT, FontFamily.NETFLIX_SANS, 400, 16, 24)

    /**
     * Every COMPONENT token name here has a double hyphen, with the component before it and the
     * part after, as input and text-label-filled.
     */
    object InputTextLabelFilled : Typography("input--text-label-filled", Slot.COMPONENT, FontFamily.NETFLIX_SANS, 400, 12, 18)

    object InputTextFilled : Typography("input--text-filled", Slot.COMPONENT, FontFamily.NETFLIX_SANS, 400, 16, 24)

    object InputTextLabel : Typography("input--text-label", Slot.COMPONENT, FontFamily.NETFLIX_SANS, 400, 16, 24)

    object InputTextAreaTextLabelFilled :
      Typography("input-text-area--text-label-filled", Slot.COMPONENT, FontFamily.NETFLIX_SANS, 400, 12, 18)

    object InputTextAreaTextFilled :
      Typography("input-text-area--text-filled", Slot.COMPONENT, FontFamily.NETFLIX_SANS, 400, 16, 24)

    object InputTextAreaTextLabel :
      Typography("input-text-area--text-label", Slot.COMPONENT, FontFamily.NETFLIX_SANS, 400, 16, 24)

    object InputTextAreaTextMessage :
      Typography("input-text-area--text-message", Slot.COMPONENT, FontFamily.NETFLIX_SANS, 400, 13, 20)

    object TextLinkText : Typography("text-link--text", Slot.COMPONENT, FontFamily.NETFLIX_SANS, 400, 16, 24)

    object TextLinkTextPressed :
      Typography("text-link--text-pressed", Slot.COMPONENT, FontFamily.NETFLIX_SANS, 400, 16, 24)

    object TooltipText : Typography("tooltip--text", Slot.COMPONENT, FontFamily.NETFLIX_SANS, 400, 14, 21)

    object TooltipTextHeavy : Typography("tooltip--text-heavy", Slot.COMPONENT, FontFamily.NETFLIX_SANS, 500, 14, 21)

    object InputPinCodeText : Typography("input-pin-code--text", Slot.COMPONENT, FontFamily.NETFLIX_SANS, 700, 32, 40)

    object InputPinCodeTextSmall : Typography("input-pin-code--text-small", Slot.COMPONENT, FontFamily.NETFLIX_SANS, 500, 24, 30)

    object InputPinCodeTextMessage :
      Typography("input-pin-code--text-message", Slot.COMPONENT, FontFamily.NETFLIX_SANS, 400, 13, 20)

    object ChipText : Typography("chip--text", Slot.COMPONENT, FontFamily.NETFLIX_SANS, 500, 16, 24)

    object ChipTextSmall : Typography("chip--text-small", Slot.COMPONENT, FontFamily.NETFLIX_SANS, 500, 14, 21)

    object CheckboxTextLabel : Typography("checkbox--text-label", Slot.COMPONENT, FontFamily.NETFLIX_SANS, 400, 16, 24)

    object CheckboxTextMessage : Typography("checkbox--text-message", Slot.COMPONENT, FontFamily.NETFLIX_SANS, 400, 13, 20)

    /**
     * Weights 400 and 500 form regular and heavy pairs. Legal and LegalHeavy both have size 13 and
     * line height 20 and differ only in weight.
     */
    object Legal : Typography("legal", Slot.BODY, FontFamily.NETFLIX_SANS, 400, 13, 20)

    object LegalHeavy : Typography("legal-heavy", Slot.BODY, FontFamily.NETFLIX_SANS, 500, 13, 20)

    object Caption : Typography("caption", Slot.BODY, FontFamily.NETFLIX_SANS, 400, 12, 18)

    object CaptionHeavy : Typography("caption-heavy", Slot.BODY, FontFamily.NETFLIX_SANS, 500, 12, 18)

    /**
     * Empty, but it gives extension functions declared elsewhere a target, so they can be called
     * as Typography.name.
     */
    companion object
  }

}
