package util;

public final class IntEnums {
    public static boolean isEqual(int a, int b) {
        return a == b;
    }
}
