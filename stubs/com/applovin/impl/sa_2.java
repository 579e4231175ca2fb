// Stand-in for an executor that runs each task on the calling thread.
package com.applovin.impl;

import java.util.concurrent.Executor;

public final class sa_2 implements Executor {
    public final int a;

    public sa_2(int kind) {
        a = kind;
    }

    public void execute(Runnable command) {
        command.run();
    }
}
