// Stand-in for a thread factory that names its threads.
package a3;

import java.util.concurrent.ThreadFactory;

public final class c0_2 implements ThreadFactory {
    private final String name;

    public c0_2(String name) {
        this.name = name;
    }

    public Thread newThread(Runnable r) {
        return new Thread(r, name);
    }
}
