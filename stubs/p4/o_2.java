// Stand-in for the transport runtime: wall and uptime clocks and the scheduler.
package p4;

public final class o_2 {
    public final Clock a, b;
    public final u4.a_2 c;

    public o_2(Clock wall, Clock uptime, u4.a_2 scheduler) {
        a = wall;
        b = uptime;
        c = scheduler;
    }

    public interface Clock {
        long o();
    }
}
