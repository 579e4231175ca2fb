// Stand-in for the messaging metadata: services version and sender id.
package da;

public final class r_2 {
    private final int version;

    public r_2(int servicesVersion) {
        version = servicesVersion;
    }

    public int d() {
        return version;
    }

    public static String b(v7.h_2 app) {
        app.b();
        String[] parts = app.c.b.split(":");
        return parts.length >= 2 ? parts[1] : app.c.b;
    }
}
