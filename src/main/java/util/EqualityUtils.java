package util;

public final class EqualityUtils {
    /**
     * Null-safe equality: two nulls are equal, and null never equals a value.
     */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * The value's hash code, or 0 for null.
     */
    public static int hash(Object o) {
        return o == null ? 0 : o.hashCode();
    }
}
