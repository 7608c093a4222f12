/*
 * Builds two int lookup arrays once, during class initialization, sized by
 * enums.EnumValues.values(5) and values(7). Each index i from 1 upward is set to i, so
 * typeOrdinalMap[3] is 3, while index 0 and any index beyond 4 or 6 stays 0.
 */
package app.measurement;

public abstract class EnumOrdinalMap {
    public static final int[] typeOrdinalMap;
    public static final int[] stateOrdinalMap;

    static {
        // values(5) needs at least five entries and values(7) at least seven. A shorter array
        // makes a store throw ArrayIndexOutOfBoundsException, which no catch here handles.
        typeOrdinalMap = new int[enums.EnumValues.values(5).length];
        try {
            typeOrdinalMap[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeOrdinalMap[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeOrdinalMap[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeOrdinalMap[4] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        stateOrdinalMap = new int[enums.EnumValues.values(7).length];
        try {
            stateOrdinalMap[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateOrdinalMap[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateOrdinalMap[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateOrdinalMap[4] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateOrdinalMap[5] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateOrdinalMap[6] = 6;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
