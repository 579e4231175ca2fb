package adutil;

public final class AdHelper {
}
