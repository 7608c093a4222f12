/*
 * Holds static lookup data for how tasks and categories look. It has an ordered map from font
 * display names to Android font family names, a palette of packed color ints, and a list of shape
 * names. The map is built once by the static initializer when the class loads. The arrays are
 * public static fields, so all readers share the same instances.
 */
package app.data.dao;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class TaskAppearance {
    // Font display name mapped to its Android font family.
    public static final Map fontFamilies;

    /**
     * Thirty packed color ints. EditCategoryDialog draws one swatch per entry and picks a random
     * entry for a new category.
     */
    public static final Integer[] colorPalette = new Integer[]{
            -16769428,
            -15772998,
            -16751439,
            -15758617,
            -16662276,
            -3949947,
            -16729748,
            -13202555,
            -11290437,
            -10732242,
            -4694984,
            -2311153,
            -1057787,
            -3410,
            -1630922,
            -10321003,
            -2499221,
            -14276013,
            -38059,
            -12053986,
            -5370356,
            -16751698,
            -168983,
            -24416,
            -6787698,
            -8633093,
            -12172034,
            -327936,
            -7461289,
            -2504013,
    };

    /**
     * Four shape names in a fixed order.
     */
    public static final String[] shapeNames = new String[]{
            "default",
            "circle",
            "circle_2",
            "rectangle",
    };

    static {
        // Several display names share one family; for example, Roboto Regular and Roboto Bold both
        // give sans-serif, so the map cannot be reversed by value.
        Pair[] fontPairs = {
                new Pair("Roboto Thin", "sans-serif-thin"),
                new Pair("Roboto Light", "sans-serif-light"),
                new Pair("Roboto Regular", "sans-serif"),
                new Pair("Roboto Bold", "sans-serif"),
                new Pair("Roboto Medium", "sans-serif-medium"),
                new Pair("Roboto Black", "sans-serif-black"),
                new Pair("Roboto Condensed Light", "sans-serif-condensed-light"),
                new Pair("Roboto Condensed Regular", "sans-serif-condensed"),
                new Pair("Roboto Condensed Medium", "sans-serif-condensed-medium"),
                new Pair("Roboto Condensed Bold", "sans-serif-condensed"),
                new Pair("Noto Serif", "serif"),
                new Pair("Noto Serif Bold", "serif"),
                new Pair("Droid Sans Mono", "monospace"),
                new Pair("Cutive Mono", "serif-monospace"),
                new Pair("Coming Soon", "casual"),
                new Pair("Dancing Script", "cursive"),
                new Pair("Dancing Script Bold", "cursive"),
                new Pair("Carrois Gothic SC", "sans-serif-smallcaps")
        };
        Map map;
        if (fontPairs.length > 0) {
            // mapCapacity sizes the map so the 18 entries fit without rehashing, and LinkedHashMap
            // keeps the order listed above.
            map = new LinkedHashMap<>(MapsKt.mapCapacity(fontPairs.length));
            for (Pair pair : fontPairs) {
                // All keys are distinct, so each pair adds one entry and none is overwritten.
                map.put(pair.getFirst(), pair.getSecond());
            }
        } else {
            map = MapsKt.emptyMap();
        }
        fontFamilies = map;
    }
}
