package enums;

/**
 * The app's int enums (question types, sequence types, sort orders, progress styles) count from 1;
 * ordinal gives the 0-based position of such a value.
 */
public abstract class EnumOrdinals {
    public static int ordinal(int value) {
        return value - 1;
    }
}
