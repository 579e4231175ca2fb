// Stand-in for a transport destination: backend name and priority.
package p4;

public final class i_2 {
    public final String a;
    public final Integer c;

    public i_2(String backendName, Integer priority) {
        a = backendName;
        c = priority;
    }

    public i_2 b(Integer priority) {
        return new i_2(a, priority);
    }
}
