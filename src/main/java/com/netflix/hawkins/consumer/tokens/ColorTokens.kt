/*
 * Declares colour tokens grouped by role, each a singleton Token.Color holding a name string, the
 * COMPONENT category and a colour pair built by themed. The pair's first Rgba is the Dark theme's
 * and its second the Light theme's. DescriptionText holds no pair of its own and forwards to an
 * existing token.
 */
package com.netflix.hawkins.consumer.tokens

/** The screens' names for the Hawkins colours by role. */
object ColorTokens {
    object Accent {
        object Primary : Token.Color("primary", Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
        /**
         * Alpha 179 of 255 is about 70 percent opacity, a dimmer Primary in each theme.
         */
        object Secondary : Token.Color("secondary", Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 179), Rgba(0, 0, 0, 179)))
    }
    /**
     * Surfaces: every entry except Default and error shares the 45,45,45 dark grey and the
     * 242,242,242 light grey.
     */
    object Background {
        object AppBar : Token.Color("app-bar", Token.Color.ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
        object Default : Token.Color("default", Token.Color.ColorCategory.COMPONENT, themed(Rgba(0, 0, 0, 255), Rgba(255, 255, 255, 255)))
        object IconCircle : Token.Color("icon-circle", Token.Color.ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
        object Row : Token.Color("row", Token.Color.ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
        object Spinner : Token.Color("spinner", Token.Color.ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
        /**
         * A red, 235,57,66 on Dark and the deeper 193,17,25 on Light.
         */
        object error : Token.Color("error", Token.Color.ColorCategory.COMPONENT, themed(Rgba(235, 57, 66, 255), Rgba(193, 17, 25, 255)))
    }
    object Content {
        /**
         * Alpha is 0 in both themes, so this colour draws nothing whichever theme is active.
         */
        object Hidden : Token.Color("hidden", Token.Color.ColorCategory.COMPONENT, themed(Rgba(0, 0, 0, 0), Rgba(0, 0, 0, 0)))
    }
    object Palette {
        /**
         * The same opaque red in both themes, so switching theme leaves it unchanged.
         */
        object Accent : Token.Color("accent", Token.Color.ColorCategory.COMPONENT, themed(Rgba(229, 9, 20, 255), Rgba(229, 9, 20, 255)))
        object Background : Token.Color("background", Token.Color.ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
        object GradientEnd : Token.Color("gradient-end", Token.Color.ColorCategory.COMPONENT, themed(Rgba(0, 0, 0, 255), Rgba(255, 255, 255, 255)))
        /**
         * GradientStart is GradientEnd's colour at alpha 0, so a gradient between them fades from
         * transparent to opaque black on Dark or white on Light.
         */
        object GradientStart : Token.Color("gradient-start", Token.Color.ColorCategory.COMPONENT, themed(Rgba(0, 0, 0, 0), Rgba(255, 255, 255, 0)))
    }
    object Semantic {
        object AppView : Token.Color("app-view", Token.Color.ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
        object IconBackground : Token.Color("icon-background", Token.Color.ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
        object MenuBackground : Token.Color("menu-background", Token.Color.ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
        object MenuBorder : Token.Color("menu-border", Token.Color.ColorCategory.COMPONENT, themed(Rgba(128, 128, 128, 102), Rgba(128, 128, 128, 102)))
        object background : Token.Color("background", Token.Color.ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
        /**
         * The inverse of background: light grey on Dark, dark grey on Light.
         */
        object onBackground : Token.Color("on-background", Token.Color.ColorCategory.COMPONENT, themed(Rgba(242, 242, 242, 255), Rgba(45, 45, 45, 255)))
    }

    /** A description's text colour (the secondary text's), as the registered guest upsell reads it. */
    object DescriptionText {
        /**
         * A getter rather than a stored value, so it reads Token.Color.TextSecondary on every
         * access.
         */
        val color: Token.Color get() = Token.Color.TextSecondary
    }
}
