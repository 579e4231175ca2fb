package adcore;

import adutil.AdUtils;

public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();

    public final AdUtils utils = new AdUtils();
}
