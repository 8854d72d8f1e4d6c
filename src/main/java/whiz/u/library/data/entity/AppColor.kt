/*
 * Builds fixed palettes of packed color ints from hex strings, each palette being a set of nine
 * graded shades plus a half-transparent copy of each shade. Every palette property runs the base
 * hex through adjust with one Shade entry, and the alpha05 variant then passes that result through
 * withAlphaComponent with primaryAlpha. Palettes that take a Context read the dark-mode setting
 * once, at construction, to pick their base hex, and Primary also reads the shared
 * USparkLibrary.projectType. All values are computed when an instance is created and never
 * recomputed, so callers needing current theme values must build new instances.
 */
package whiz.u.library.data.entity

import android.content.Context
import whiz.u.library.USparkLibrary
import whiz.u.library.data.enumeration.ProjectType
import whiz.u.library.extension.isDarkModeEnabled
import whiz.u.library.extension.withAlphaComponent
import whiz.u.library.utility.adjust

/**
 * Only a container: the outer class holds no state, and each palette is a nested class rather than
 * an inner one, so it is built on its own, for example AppColor.Primary(context), without an
 * AppColor instance.
 */
class AppColor {
    companion object {
        /**
         * Shared by every alpha05 property in every nested palette. If withAlphaComponent takes an
         * 8-bit alpha, 127 is just under half of 255, which is the opacity every alpha05 field
         * gets.
         */
        val primaryAlpha: Int = 127
    }

    /**
     * rawValue is the only data handed to adjust, so the shades differ from one another only
     * through this number. Values fall from v100 down to v900: positive above v500, zero at v500,
     * negative below it.
     */
    enum class Shade(val rawValue: Int) {
        /**
         * The light side is spaced unevenly: v400 is 2550, v300 is 2040 above it at 4590, v200 is
         * 1020 above that at 5610, and v100 jumps 3570 to 9180.
         */
        v100(9180), v200(5610), v300(4590), v400(2550),
        /**
         * The dark side steps almost evenly by 3506: v600 is -3506, v700 is 2 × 3506, v800 is 3 ×
         * 3506, and v900 is -14025, one past 4 × 3506 = -14024. Changing any of these numbers
         * shifts that shade in every palette at once.
         */
        v500(0), v600(-3506), v700(-7012), v800(-10518), v900(-14025)
    }

    /**
     * Takes no Context, so it returns the same values in light and dark mode. Its base hex is
     * written out inline on every line, so changing the neutral base means editing all eighteen
     * lines together.
     */
    class Neutral {
        /**
         * Each property is computed once, when the instance is created; reassigning it later
         * changes only this instance and has no effect on the alpha05 field of the same shade.
         */
        var v100: Int = "#aebecd".adjust(Shade.v100)
        var v200: Int = "#aebecd".adjust(Shade.v200)
        var v300: Int = "#aebecd".adjust(Shade.v300)
        var v400: Int = "#aebecd".adjust(Shade.v400)
        var v500: Int = "#aebecd".adjust(Shade.v500)
        var v600: Int = "#aebecd".adjust(Shade.v600)
        var v700: Int = "#aebecd".adjust(Shade.v700)
        var v800: Int = "#aebecd".adjust(Shade.v800)
        var v900: Int = "#aebecd".adjust(Shade.v900)

        /**
         * Each alpha05 value calls adjust again rather than reading v100, so the two fields start
         * out equal in color but stay independent if either is reassigned.
         */
        var v100alpha05: Int = "#aebecd".adjust(Shade.v100).withAlphaComponent(primaryAlpha)
        var v200alpha05: Int = "#aebecd".adjust(Shade.v200).withAlphaComponent(primaryAlpha)
        var v300alpha05: Int = "#aebecd".adjust(Shade.v300).withAlphaComponent(primaryAlpha)
        var v400alpha05: Int = "#aebecd".adjust(Shade.v400).withAlphaComponent(primaryAlpha)
        var v500alpha05: Int = "#aebecd".adjust(Shade.v500).withAlphaComponent(primaryAlpha)
        var v600alpha05: Int = "#aebecd".adjust(Shade.v600).withAlphaComponent(primaryAlpha)
        var v700alpha05: Int = "#aebecd".adjust(Shade.v700).withAlphaComponent(primaryAlpha)
        var v800alpha05: Int = "#aebecd".adjust(Shade.v800).withAlphaComponent(primaryAlpha)
        var v900alpha05: Int = "#aebecd".adjust(Shade.v900).withAlphaComponent(primaryAlpha)
    }

    /**
     * The base hex depends on two inputs read once, at construction: the global project type and
     * the dark-mode setting of the given Context. Build the instance after
     * USparkLibrary.projectType has been set, and rebuild it after a theme change, or the shades
     * will be stale.
     */
    class Primary(context: Context) {
        /**
         * Must stay declared above the shade properties: Kotlin runs property initializers top to
         * bottom, and v100 through v900alpha05 read primaryHex as they initialize. Because it is a
         * var, reassigning it after construction leaves every already computed shade untouched.
         */
        var primaryHex: String = when (USparkLibrary.projectType) {
            ProjectType.TU_GREATS -> {
                // Each branch asks the Context for dark mode on its own, so the call is made
                // exactly once, whichever project type matches.
                val isDarkMode: Boolean = context.isDarkModeEnabled()
                if (isDarkMode) "#FFBA00" else "#FFBA00"
            }
            ProjectType.SKY_PLUS -> {
                val isDarkMode: Boolean = context.isDarkModeEnabled()
                if (isDarkMode) "#843EDE" else "#502B80"
            }
            ProjectType.V_MED -> {
                val isDarkMode: Boolean = context.isDarkModeEnabled()
                if (isDarkMode) "#0B7101" else "#0A5802"
            }
            ProjectType.KRIRK -> {
                val isDarkMode: Boolean = context.isDarkModeEnabled()
                if (isDarkMode) "#00805B" else "#006548"
            }
            else -> {
                // Any project type not listed above lands here, so adding a new type without its
                // own branch gives it this fallback hex in both modes.
                val isDarkMode: Boolean = context.isDarkModeEnabled()
                if(isDarkMode)
                    "#CB002B"
                else "#CB002B"
            }

        }

        /**
         * Example: with the dark-mode hex chosen for a listed type, v100 is that hex adjusted by
         * 9180 and v900 the same hex adjusted by -14025; the selection happens once, and all
         * eighteen values below derive from that single string.
         */
        var v100: Int = primaryHex.adjust(Shade.v100)
        var v200: Int = primaryHex.adjust(Shade.v200)
        var v300: Int = primaryHex.adjust(Shade.v300)
        var v400: Int = primaryHex.adjust(Shade.v400)
        var v500: Int = primaryHex.adjust(Shade.v500)
        var v600: Int = primaryHex.adjust(Shade.v600)
        var v700: Int = primaryHex.adjust(Shade.v700)
        var v800: Int = primaryHex.adjust(Shade.v800)
        var v900: Int = primaryHex.adjust(Shade.v900)

        /**
         * The alpha05 row repeats the adjust calls with the same Shade entries as the row above,
         * then lowers opacity to primaryAlpha, so both rows share a color and differ only in
         * alpha.
         */
        var v100alpha05: Int = primaryHex.adjust(Shade.v100).withAlphaComponent(primaryAlpha)
        var v200alpha05: Int = primaryHex.adjust(Shade.v200).withAlphaComponent(primaryAlpha)
        var v300alpha05: Int = primaryHex.adjust(Shade.v300).withAlphaComponent(primaryAlpha)
        var v400alpha05: Int = primaryHex.adjust(Shade.v400).withAlphaComponent(primaryAlpha)
        var v500alpha05: Int = primaryHex.adjust(Shade.v500).withAlphaComponent(primaryAlpha)
        var v600alpha05: Int = primaryHex.adjust(Shade.v600).withAlphaComponent(primaryAlpha)
        var v700alpha05: Int = primaryHex.adjust(Shade.v700).withAlphaComponent(primaryAlpha)
        var v800alpha05: Int = primaryHex.adjust(Shade.v800).withAlphaComponent(primaryAlpha)
        var v900alpha05: Int = primaryHex.adjust(Shade.v900).withAlphaComponent(primaryAlpha)

    }

    /**
     * Base surface palette: the only input is the dark-mode flag, read once from the Context
     * passed in, so an instance made before a theme switch keeps the old colors.
     */
    class ViewBasePrimary(context: Context) {
        /**
         * Private and val, so unlike Primary the base cannot be swapped after construction; in
         * dark mode the base is a near-black, in light mode white.
         */
        private val mainHex: String = if (context.isDarkModeEnabled()) "#1C1C1E" else "#FFFFFF"

        /**
         * All nine shades come from the one base picked above, so light and dark instances differ
         * in every field even though the Shade offsets are identical.
         */
        var v100: Int = mainHex.adjust(Shade.v100)
        var v200: Int = mainHex.adjust(Shade.v200)
        var v300: Int = mainHex.adjust(Shade.v300)
        var v400: Int = mainHex.adjust(Shade.v400)
        var v500: Int = mainHex.adjust(Shade.v500)
        var v600: Int = mainHex.adjust(Shade.v600)
        var v700: Int = mainHex.adjust(Shade.v700)
        var v800: Int = mainHex.adjust(Shade.v800)
        var v900: Int = mainHex.adjust(Shade.v900)

        /**
         * Same shades as above at primaryAlpha opacity; these are computed separately and are not
         * linked to the v-fields if those are reassigned.
         */
        var v100alpha05: Int = mainHex.adjust(Shade.v100).withAlphaComponent(primaryAlpha)
        var v200alpha05: Int = mainHex.adjust(Shade.v200).withAlphaComponent(primaryAlpha)
        var v300alpha05: Int = mainHex.adjust(Shade.v300).withAlphaComponent(primaryAlpha)
        var v400alpha05: Int = mainHex.adjust(Shade.v400).withAlphaComponent(primaryAlpha)
        var v500alpha05: Int = mainHex.adjust(Shade.v500).withAlphaComponent(primaryAlpha)
        var v600alpha05: Int = mainHex.adjust(Shade.v600).withAlphaComponent(primaryAlpha)
        var v700alpha05: Int = mainHex.adjust(Shade.v700).withAlphaComponent(primaryAlpha)
        var v800alpha05: Int = mainHex.adjust(Shade.v800).withAlphaComponent(primaryAlpha)
        var v900alpha05: Int = mainHex.adjust(Shade.v900).withAlphaComponent(primaryAlpha)
    }

    /**
     * Second surface level, built exactly like ViewBasePrimary but from its own pair of bases, so
     * the two palettes can be tuned apart without affecting each other.
     */
    class ViewBaseSecondary(context: Context) {
        /**
         * Dark base is a step lighter than ViewBasePrimary's dark base, and the light base a step
         * darker than plain white, keeping the two surface levels apart in both modes.
         */
        private val mainHex: String = if (context.isDarkModeEnabled()) "#2C2C2E" else "#F6F6F6"

        /**
         * Eighteen adjust calls run per instance, so building this class repeatedly, for example
         * per list row, repeats all the color math each time.
         */
        var v100: Int = mainHex.adjust(Shade.v100)
        var v200: Int = mainHex.adjust(Shade.v200)
        var v300: Int = mainHex.adjust(Shade.v300)
        var v400: Int = mainHex.adjust(Shade.v400)
        var v500: Int = mainHex.adjust(Shade.v500)
        var v600: Int = mainHex.adjust(Shade.v600)
        var v700: Int = mainHex.adjust(Shade.v700)
        var v800: Int = mainHex.adjust(Shade.v800)
        var v900: Int = mainHex.adjust(Shade.v900)

        /**
         * The alpha05 row again applies primaryAlpha from the outer companion, so changing that
         * constant changes the transparency here too.
         */
        var v100alpha05: Int = mainHex.adjust(Shade.v100).withAlphaComponent(primaryAlpha)
        var v200alpha05: Int = mainHex.adjust(Shade.v200).withAlphaComponent(primaryAlpha)
        var v300alpha05: Int = mainHex.adjust(Shade.v300).withAlphaComponent(primaryAlpha)
        var v400alpha05: Int = mainHex.adjust(Shade.v400).withAlphaComponent(primaryAlpha)
        var v500alpha05: Int = mainHex.adjust(Shade.v500).withAlphaComponent(primaryAlpha)
        var v600alpha05: Int = mainHex.adjust(Shade.v600).withAlphaComponent(primaryAlpha)
        var v700alpha05: Int = mainHex.adjust(Shade.v700).withAlphaComponent(primaryAlpha)
        var v800alpha05: Int = mainHex.adjust(Shade.v800).withAlphaComponent(primaryAlpha)
        var v900alpha05: Int = mainHex.adjust(Shade.v900).withAlphaComponent(primaryAlpha)
    }

    /**
     * Third surface level, with the same construction-time dark-mode read as the other two
     * ViewBase palettes.
     */
    class ViewBaseThird(context: Context) {
        /**
         * Continues the pattern: in dark mode each surface level is lighter than the one before
         * it, in light mode darker.
         */
        private val mainHex: String = if (context.isDarkModeEnabled()) "#3C3C3E" else "#EAEAEA"

        /**
         * With a light-mode base near white, shades above v500 get positive rawValues from Shade;
         * how far they can move from the base is decided by adjust alone.
         */
        var v100: Int = mainHex.adjust(Shade.v100)
        var v200: Int = mainHex.adjust(Shade.v200)
        var v300: Int = mainHex.adjust(Shade.v300)
        var v400: Int = mainHex.adjust(Shade.v400)
        var v500: Int = mainHex.adjust(Shade.v500)
        var v600: Int = mainHex.adjust(Shade.v600)
        var v700: Int = mainHex.adjust(Shade.v700)
        var v800: Int = mainHex.adjust(Shade.v800)
        var v900: Int = mainHex.adjust(Shade.v900)

        /**
         * Translucent copies of the third surface shades, each recomputed from mainHex rather than
         * copied from the field above.
         */
        var v100alpha05: Int = mainHex.adjust(Shade.v100).withAlphaComponent(primaryAlpha)
        var v200alpha05: Int = mainHex.adjust(Shade.v200).withAlphaComponent(primaryAlpha)
        var v300alpha05: Int = mainHex.adjust(Shade.v300).withAlphaComponent(primaryAlpha)
        var v400alpha05: Int = mainHex.adjust(Shade.v400).withAlphaComponent(primaryAlpha)
        var v500alpha05: Int = mainHex.adjust(Shade.v500).withAlphaComponent(primaryAlpha)
        var v600alpha05: Int = mainHex.adjust(Shade.v600).withAlphaComponent(primaryAlpha)
        var v700alpha05: Int = mainHex.adjust(Shade.v700).withAlphaComponent(primaryAlpha)
        var v800alpha05: Int = mainHex.adjust(Shade.v800).withAlphaComponent(primaryAlpha)
        var v900alpha05: Int = mainHex.adjust(Shade.v900).withAlphaComponent(primaryAlpha)
    }

    /**
     * Main text palette: the base flips with the theme, so text drawn with these values follows
     * dark mode only if the instance is built after the mode is known.
     */
    class FontPrimary(context: Context) {
        /**
         * White text on dark backgrounds, a dark gray on light ones; swapping these two strings
         * inverts text contrast everywhere this palette is used.
         */
        private val mainHex: String = if (context.isDarkModeEnabled()) "#FFFFFF" else "#383738"

        /**
         * Text shades derive from the same Shade offsets as the surfaces, so moving a Shade value
         * changes text and background tones together.
         */
        var v100: Int = mainHex.adjust(Shade.v100)
        var v200: Int = mainHex.adjust(Shade.v200)
        var v300: Int = mainHex.adjust(Shade.v300)
        var v400: Int = mainHex.adjust(Shade.v400)
        var v500: Int = mainHex.adjust(Shade.v500)
        var v600: Int = mainHex.adjust(Shade.v600)
        var v700: Int = mainHex.adjust(Shade.v700)
        var v800: Int = mainHex.adjust(Shade.v800)
        var v900: Int = mainHex.adjust(Shade.v900)

        /**
         * Half-opacity text shades, still computed from mainHex and not from the v-fields above.
         */
        var v100alpha05: Int = mainHex.adjust(Shade.v100).withAlphaComponent(primaryAlpha)
        var v200alpha05: Int = mainHex.adjust(Shade.v200).withAlphaComponent(primaryAlpha)
        var v300alpha05: Int = mainHex.adjust(Shade.v300).withAlphaComponent(primaryAlpha)
        var v400alpha05: Int = mainHex.adjust(Shade.v400).withAlphaComponent(primaryAlpha)
        var v500alpha05: Int = mainHex.adjust(Shade.v500).withAlphaComponent(primaryAlpha)
        var v600alpha05: Int = mainHex.adjust(Shade.v600).withAlphaComponent(primaryAlpha)
        var v700alpha05: Int = mainHex.adjust(Shade.v700).withAlphaComponent(primaryAlpha)
        var v800alpha05: Int = mainHex.adjust(Shade.v800).withAlphaComponent(primaryAlpha)
        var v900alpha05: Int = mainHex.adjust(Shade.v900).withAlphaComponent(primaryAlpha)

    }

    /**
     * Secondary text palette, chosen by the same one-time dark-mode check as FontPrimary but from
     * a softer pair of bases.
     */
    class FontSecondary(context: Context) {
        /**
         * Dark mode uses a light gray base and light mode a dark gray one, each sitting a little
         * closer to mid-gray than FontPrimary's matching base.
         */
        private val mainHex: String = if (context.isDarkModeEnabled()) "#D3D3D3" else "#3E3E3E"

        /**
         * Nine shades from the chosen base, in the order v100 through v900 given by Shade.
         */
        var v100: Int = mainHex.adjust(Shade.v100)
        var v200: Int = mainHex.adjust(Shade.v200)
        var v300: Int = mainHex.adjust(Shade.v300)
        var v400: Int = mainHex.adjust(Shade.v400)
        var v500: Int = mainHex.adjust(Shade.v500)
        var v600: Int = mainHex.adjust(Shade.v600)
        var v700: Int = mainHex.adjust(Shade.v700)
        var v800: Int = mainHex.adjust(Shade.v800)
        var v900: Int = mainHex.adjust(Shade.v900)

        /**
         * Alpha variants for the secondary text shades; changing primaryAlpha changes these along
         * with every other palette.
         */
        var v100alpha05: Int = mainHex.adjust(Shade.v100).withAlphaComponent(primaryAlpha)
        var v200alpha05: Int = mainHex.adjust(Shade.v200).withAlphaComponent(primaryAlpha)
        var v300alpha05: Int = mainHex.adjust(Shade.v300).withAlphaComponent(primaryAlpha)
        var v400alpha05: Int = mainHex.adjust(Shade.v400).withAlphaComponent(primaryAlpha)
        var v500alpha05: Int = mainHex.adjust(Shade.v500).withAlphaComponent(primaryAlpha)
        var v600alpha05: Int = mainHex.adjust(Shade.v600).withAlphaComponent(primaryAlpha)
        var v700alpha05: Int = mainHex.adjust(Shade.v700).withAlphaComponent(primaryAlpha)
        var v800alpha05: Int = mainHex.adjust(Shade.v800).withAlphaComponent(primaryAlpha)
        var v900alpha05: Int = mainHex.adjust(Shade.v900).withAlphaComponent(primaryAlpha)

    }

    /**
     * Takes no Context, so its tertiary text colors stay the same in both themes.
     */
    class FontThird {
        /**
         * A fixed mid gray, the one base here that is used unchanged whatever the theme.
         */
        private val mainHex: String = "#9E9EA5"

        /**
         * Computed per instance even though the base never varies, so all instances hold equal
         * values.
         */
        var v100: Int = mainHex.adjust(Shade.v100)
        var v200: Int = mainHex.adjust(Shade.v200)
        var v300: Int = mainHex.adjust(Shade.v300)
        var v400: Int = mainHex.adjust(Shade.v400)
        var v500: Int = mainHex.adjust(Shade.v500)
        var v600: Int = mainHex.adjust(Shade.v600)
        var v700: Int = mainHex.adjust(Shade.v700)
        var v800: Int = mainHex.adjust(Shade.v800)
        var v900: Int = mainHex.adjust(Shade.v900)

        /**
         * Translucent tertiary text shades, computed the same way as the opaque ones and then
         * given primaryAlpha.
         */
        var v100alpha05: Int = mainHex.adjust(Shade.v100).withAlphaComponent(primaryAlpha)
        var v200alpha05: Int = mainHex.adjust(Shade.v200).withAlphaComponent(primaryAlpha)
        var v300alpha05: Int = mainHex.adjust(Shade.v300).withAlphaComponent(primaryAlpha)
        var v400alpha05: Int = mainHex.adjust(Shade.v400).withAlphaComponent(primaryAlpha)
        var v500alpha05: Int = mainHex.adjust(Shade.v500).withAlphaComponent(primaryAlpha)
        var v600alpha05: Int = mainHex.adjust(Shade.v600).withAlphaComponent(primaryAlpha)
        var v700alpha05: Int = mainHex.adjust(Shade.v700).withAlphaComponent(primaryAlpha)
        var v800alpha05: Int = mainHex.adjust(Shade.v800).withAlphaComponent(primaryAlpha)
        var v900alpha05: Int = mainHex.adjust(Shade.v900).withAlphaComponent(primaryAlpha)

    }

    /**
     * Groups fixed, theme-independent accent palettes; none of the nested classes takes a Context,
     * so their shades never react to dark mode.
     */
    class Accents {
        companion object {
            /**
             * Companion vars are shared by the whole process: assigning one changes it for every
             * later reader. Unlike the palettes, these stay raw hex strings and are never run
             * through adjust.
             */
            var voidSpace: String = "#F6F5F7"
            /**
             * Also a hex string, so callers must parse it into a color int themselves.
             */
            var cardSpace: String = "#FAFAFA"
        }

        /**
         * Each accent class repeats the same eighteen-property layout, with its base hex written
         * out on every line.
         */
        class Gray {
            /**
             * As elsewhere, each value is fixed at construction and does not track later edits to
             * other fields.
             */
            var v100: Int = "#b7b7b7".adjust(Shade.v100)
            var v200: Int = "#b7b7b7".adjust(Shade.v200)
            var v300: Int = "#b7b7b7".adjust(Shade.v300)
            var v400: Int = "#b7b7b7".adjust(Shade.v400)
            var v500: Int = "#b7b7b7".adjust(Shade.v500)
            var v600: Int = "#b7b7b7".adjust(Shade.v600)
            var v700: Int = "#b7b7b7".adjust(Shade.v700)
            var v800: Int = "#b7b7b7".adjust(Shade.v800)
            var v900: Int = "#b7b7b7".adjust(Shade.v900)

            /**
             * Gray at primaryAlpha, built by a fresh adjust call per field.
             */
            var v100alpha05: Int = "#b7b7b7".adjust(Shade.v100).withAlphaComponent(primaryAlpha)
            var v200alpha05: Int = "#b7b7b7".adjust(Shade.v200).withAlphaComponent(primaryAlpha)
            var v300alpha05: Int = "#b7b7b7".adjust(Shade.v300).withAlphaComponent(primaryAlpha)
            var v400alpha05: Int = "#b7b7b7".adjust(Shade.v400).withAlphaComponent(primaryAlpha)
            var v500alpha05: Int = "#b7b7b7".adjust(Shade.v500).withAlphaComponent(primaryAlpha)
            var v600alpha05: Int = "#b7b7b7".adjust(Shade.v600).withAlphaComponent(primaryAlpha)
            var v700alpha05: Int = "#b7b7b7".adjust(Shade.v700).withAlphaComponent(primaryAlpha)
            var v800alpha05: Int = "#b7b7b7".adjust(Shade.v800).withAlphaComponent(primaryAlpha)
            var v900alpha05: Int = "#b7b7b7".adjust(Shade.v900).withAlphaComponent(primaryAlpha)
        }

        /**
         * Red accent; used like the other accent classes, it has no dark-mode variant.
         */
        class Red {
            /**
             * Nine shades of the fixed red base, v100 to v900.
             */
            var v100: Int = "#dc3030".adjust(Shade.v100)
            var v200: Int = "#dc3030".adjust(Shade.v200)
            var v300: Int = "#dc3030".adjust(Shade.v300)
            var v400: Int = "#dc3030".adjust(Shade.v400)
            var v500: Int = "#dc3030".adjust(Shade.v500)
            var v600: Int = "#dc3030".adjust(Shade.v600)
            var v700: Int = "#dc3030".adjust(Shade.v700)
            var v800: Int = "#dc3030".adjust(Shade.v800)
            var v900: Int = "#dc3030".adjust(Shade.v900)

            /**
             * Half-opacity red shades, independent of the opaque ones once built.
             */
            var v100alpha05: Int = "#dc3030".adjust(Shade.v100).withAlphaComponent(primaryAlpha)
            var v200alpha05: Int = "#dc3030".adjust(Shade.v200).withAlphaComponent(primaryAlpha)
            var v300alpha05: Int = "#dc3030".adjust(Shade.v300).withAlphaComponent(primaryAlpha)
            var v400alpha05: Int = "#dc3030".adjust(Shade.v400).withAlphaComponent(primaryAlpha)
            var v500alpha05: Int = "#dc3030".adjust(Shade.v500).withAlphaComponent(primaryAlpha)
            var v600alpha05: Int = "#dc3030".adjust(Shade.v600).withAlphaComponent(primaryAlpha)
            var v700alpha05: Int = "#dc3030".adjust(Shade.v700).withAlphaComponent(primaryAlpha)
            var v800alpha05: Int = "#dc3030".adjust(Shade.v800).withAlphaComponent(primaryAlpha)
            var v900alpha05: Int = "#dc3030".adjust(Shade.v900).withAlphaComponent(primaryAlpha)
        }

        /**
         * Green accent, same layout and same fixed behavior as the other accents.
         */
        class Green {
            /**
             * Base green, adjusted by each Shade rawValue in turn.
             */
            var v100: Int = "#0DC45A".adjust(Shade.v100)
            var v200: Int = "#0DC45A".adjust(Shade.v200)
            var v300: Int = "#0DC45A".adjust(Shade.v300)
            var v400: Int = "#0DC45A".adjust(Shade.v400)
            var v500: Int = "#0DC45A".adjust(Shade.v500)
            var v600: Int = "#0DC45A".adjust(Shade.v600)
            var v700: Int = "#0DC45A".adjust(Shade.v700)
            var v800: Int = "#0DC45A".adjust(Shade.v800)
            var v900: Int = "#0DC45A".adjust(Shade.v900)

            /**
             * Translucent green shades, each calling adjust again before withAlphaComponent.
             */
            var v100alpha05: Int = "#0DC45A".adjust(Shade.v100).withAlphaComponent(primaryAlpha)
            var v200alpha05: Int = "#0DC45A".adjust(Shade.v200).withAlphaComponent(primaryAlpha)
            var v300alpha05: Int = "#0DC45A".adjust(Shade.v300).withAlphaComponent(primaryAlpha)
            var v400alpha05: Int = "#0DC45A".adjust(Shade.v400).withAlphaComponent(primaryAlpha)
            var v500alpha05: Int = "#0DC45A".adjust(Shade.v500).withAlphaComponent(primaryAlpha)
            var v600alpha05: Int = "#0DC45A".adjust(Shade.v600).withAlphaComponent(primaryAlpha)
            var v700alpha05: Int = "#0DC45A".adjust(Shade.v700).withAlphaComponent(primaryAlpha)
            var v800alpha05: Int = "#0DC45A".adjust(Shade.v800).withAlphaComponent(primaryAlpha)
            var v900alpha05: Int = "#0DC45A".adjust(Shade.v900).withAlphaComponent(primaryAlpha)

        }

        /**
         * Yellow accent palette, fixed across themes.
         */
        class Yellow {
            /**
             * The same base string repeats on all eighteen lines; editing one line alone leaves
             * the rest of the palette on the old color.
             */
            var v100: Int = "#FFBF46".adjust(Shade.v100)
            var v200: Int = "#FFBF46".adjust(Shade.v200)
            var v300: Int = "#FFBF46".adjust(Shade.v300)
            var v400: Int = "#FFBF46".adjust(Shade.v400)
            var v500: Int = "#FFBF46".adjust(Shade.v500)
            var v600: Int = "#FFBF46".adjust(Shade.v600)
            var v700: Int = "#FFBF46".adjust(Shade.v700)
            var v800: Int = "#FFBF46".adjust(Shade.v800)
            var v900: Int = "#FFBF46".adjust(Shade.v900)

            /**
             * Yellow at primaryAlpha opacity.
             */
            var v100alpha05: Int = "#FFBF46".adjust(Shade.v100).withAlphaComponent(primaryAlpha)
            var v200alpha05: Int = "#FFBF46".adjust(Shade.v200).withAlphaComponent(primaryAlpha)
            var v300alpha05: Int = "#FFBF46".adjust(Shade.v300).withAlphaComponent(primaryAlpha)
            var v400alpha05: Int = "#FFBF46".adjust(Shade.v400).withAlphaComponent(primaryAlpha)
            var v500alpha05: Int = "#FFBF46".adjust(Shade.v500).withAlphaComponent(primaryAlpha)
            var v600alpha05: Int = "#FFBF46".adjust(Shade.v600).withAlphaComponent(primaryAlpha)
            var v700alpha05: Int = "#FFBF46".adjust(Shade.v700).withAlphaComponent(primaryAlpha)
            var v800alpha05: Int = "#FFBF46".adjust(Shade.v800).withAlphaComponent(primaryAlpha)
            var v900alpha05: Int = "#FFBF46".adjust(Shade.v900).withAlphaComponent(primaryAlpha)
        }

        /**
         * Orange accent palette, fixed across themes.
         */
        class Orange {
            /**
             * Nine shades of the orange base, in Shade order.
             */
            var v100: Int = "#EF8317".adjust(Shade.v100)
            var v200: Int = "#EF8317".adjust(Shade.v200)
            var v300: Int = "#EF8317".adjust(Shade.v300)
            var v400: Int = "#EF8317".adjust(Shade.v400)
            var v500: Int = "#EF8317".adjust(Shade.v500)
            var v600: Int = "#EF8317".adjust(Shade.v600)
            var v700: Int = "#EF8317".adjust(Shade.v700)
            var v800: Int = "#EF8317".adjust(Shade.v800)
            var v900: Int = "#EF8317".adjust(Shade.v900)

            /**
             * Half-opacity orange shades.
             */
            var v100alpha05: Int = "#EF8317".adjust(Shade.v100).withAlphaComponent(primaryAlpha)
            var v200alpha05: Int = "#EF8317".adjust(Shade.v200).withAlphaComponent(primaryAlpha)
            var v300alpha05: Int = "#EF8317".adjust(Shade.v300).withAlphaComponent(primaryAlpha)
            var v400alpha05: Int = "#EF8317".adjust(Shade.v400).withAlphaComponent(primaryAlpha)
            var v500alpha05: Int = "#EF8317".adjust(Shade.v500).withAlphaComponent(primaryAlpha)
            var v600alpha05: Int = "#EF8317".adjust(Shade.v600).withAlphaComponent(primaryAlpha)
            var v700alpha05: Int = "#EF8317".adjust(Shade.v700).withAlphaComponent(primaryAlpha)
            var v800alpha05: Int = "#EF8317".adjust(Shade.v800).withAlphaComponent(primaryAlpha)
            var v900alpha05: Int = "#EF8317".adjust(Shade.v900).withAlphaComponent(primaryAlpha)

        }

        /**
         * Blue accent palette, fixed across themes.
         */
        class Blue {
            /**
             * Base blue adjusted by every Shade entry, from 9180 down to -14025.
             */
            var v100: Int = "#4888F4".adjust(Shade.v100)
            var v200: Int = "#4888F4".adjust(Shade.v200)
            var v300: Int = "#4888F4".adjust(Shade.v300)
            var v400: Int = "#4888F4".adjust(Shade.v400)
            var v500: Int = "#4888F4".adjust(Shade.v500)
            var v600: Int = "#4888F4".adjust(Shade.v600)
            var v700: Int = "#4888F4".adjust(Shade.v700)
            var v800: Int = "#4888F4".adjust(Shade.v800)
            var v900: Int = "#4888F4".adjust(Shade.v900)

            /**
             * Translucent blue shades.
             */
            var v100alpha05: Int = "#4888F4".adjust(Shade.v100).withAlphaComponent(primaryAlpha)
            var v200alpha05: Int = "#4888F4".adjust(Shade.v200).withAlphaComponent(primaryAlpha)
            var v300alpha05: Int = "#4888F4".adjust(Shade.v300).withAlphaComponent(primaryAlpha)
            var v400alpha05: Int = "#4888F4".adjust(Shade.v400).withAlphaComponent(primaryAlpha)
            var v500alpha05: Int = "#4888F4".adjust(Shade.v500).withAlphaComponent(primaryAlpha)
            var v600alpha05: Int = "#4888F4".adjust(Shade.v600).withAlphaComponent(primaryAlpha)
            var v700alpha05: Int = "#4888F4".adjust(Shade.v700).withAlphaComponent(primaryAlpha)
            var v800alpha05: Int = "#4888F4".adjust(Shade.v800).withAlphaComponent(primaryAlpha)
            var v900alpha05: Int = "#4888F4".adjust(Shade.v900).withAlphaComponent(primaryAlpha)
        }

        /**
         * Pink accent palette, fixed across themes.
         */
        class Pink {
            /**
             * Nine pink shades from the single base string.
             */
            var v100: Int = "#ED3565".adjust(Shade.v100)
            var v200: Int = "#ED3565".adjust(Shade.v200)
            var v300: Int = "#ED3565".adjust(Shade.v300)
            var v400: Int = "#ED3565".adjust(Shade.v400)
            var v500: Int = "#ED3565".adjust(Shade.v500)
            var v600: Int = "#ED3565".adjust(Shade.v600)
            var v700: Int = "#ED3565".adjust(Shade.v700)
            var v800: Int = "#ED3565".adjust(Shade.v800)
            var v900: Int = "#ED3565".adjust(Shade.v900)

            /**
             * Half-opacity pink shades, recomputed rather than copied from the fields above.
             */
            var v100alpha05: Int = "#ED3565".adjust(Shade.v100).withAlphaComponent(primaryAlpha)
            var v200alpha05: Int = "#ED3565".adjust(Shade.v200).withAlphaComponent(primaryAlpha)
            var v300alpha05: Int = "#ED3565".adjust(Shade.v300).withAlphaComponent(primaryAlpha)
            var v400alpha05: Int = "#ED3565".adjust(Shade.v400).withAlphaComponent(primaryAlpha)
            var v500alpha05: Int = "#ED3565".adjust(Shade.v500).withAlphaComponent(primaryAlpha)
            var v600alpha05: Int = "#ED3565".adjust(Shade.v600).withAlphaComponent(primaryAlpha)
            var v700alpha05: Int = "#ED3565".adjust(Shade.v700).withAlphaComponent(primaryAlpha)
            var v800alpha05: Int = "#ED3565".adjust(Shade.v800).withAlphaComponent(primaryAlpha)
            var v900alpha05: Int = "#ED3565".adjust(Shade.v900).withAlphaComponent(primaryAlpha)
        }

        /**
         * Dark blue accent; its base is already very dark, so the shades below v500 start from a
         * low value before adjust applies the negative offsets.
         */
        class DarkBlue {
            /**
             * Shades of the dark base, same layout as the other accents.
             */
            var v100: Int = "#2B2E3A".adjust(Shade.v100)
            var v200: Int = "#2B2E3A".adjust(Shade.v200)
            var v300: Int = "#2B2E3A".adjust(Shade.v300)
            var v400: Int = "#2B2E3A".adjust(Shade.v400)
            var v500: Int = "#2B2E3A".adjust(Shade.v500)
            var v600: Int = "#2B2E3A".adjust(Shade.v600)
            var v700: Int = "#2B2E3A".adjust(Shade.v700)
            var v800: Int = "#2B2E3A".adjust(Shade.v800)
            var v900: Int = "#2B2E3A".adjust(Shade.v900)

            /**
             * Translucent dark blue shades at primaryAlpha.
             */
            var v100alpha05: Int = "#2B2E3A".adjust(Shade.v100).withAlphaComponent(primaryAlpha)
            var v200alpha05: Int = "#2B2E3A".adjust(Shade.v200).withAlphaComponent(primaryAlpha)
            var v300alpha05: Int = "#2B2E3A".adjust(Shade.v300).withAlphaComponent(primaryAlpha)
            var v400alpha05: Int = "#2B2E3A".adjust(Shade.v400).withAlphaComponent(primaryAlpha)
            var v500alpha05: Int = "#2B2E3A".adjust(Shade.v500).withAlphaComponent(primaryAlpha)
            var v600alpha05: Int = "#2B2E3A".adjust(Shade.v600).withAlphaComponent(primaryAlpha)
            var v700alpha05: Int = "#2B2E3A".adjust(Shade.v700).withAlphaComponent(primaryAlpha)
            var v800alpha05: Int = "#2B2E3A".adjust(Shade.v800).withAlphaComponent(primaryAlpha)
            var v900alpha05: Int = "#2B2E3A".adjust(Shade.v900).withAlphaComponent(primaryAlpha)
        }

    }

    /**
     * Holds status colors as raw hex strings, not color ints: nothing here calls adjust or
     * withAlphaComponent, so callers parse the strings themselves, and every field is a mutable
     * var on each instance.
     */
    class AdvisingAppointmentStatus {
        /**
         * A nested, not inner, class: it is built on its own as
         * AdvisingAppointmentStatus.Background() and shares no state with the outer status colors.
         */
        class Background {
            // Background
            var available: String = "#FDFFFC"
            /**
             * Each background pairs by name with the status field of the same name in the outer
             * class; all are very pale tints close to white.
             */
            var occupied: String = "#FFFEFA"
            var complete: String = "#FFFFFF"
            var cancel: String = "#FFFAFA"
            var absent: String = "#FFFDFA"

        }

        /**
         * The outer class holds the stronger status colors, matched by name to the pale
         * backgrounds above, so adding a status means adding a field in both classes.
         */
        var available: String = "#45D045"
        var occupied: String = "#FDD477"
        var complete: String = "#D6D6D6"
        var cancel: String = "#FF8484"
        var absent: String = "#FFB076"

    }
}
