// Stand-in for the audio focus config: focus gain type and usage.
package ge;

import android.media.AudioAttributes;

public final class a_2 {
    public final int e;
    private final int usage;

    public a_2(int focusGain, int usage) {
        e = focusGain;
        this.usage = usage;
    }

    public AudioAttributes a() {
        return new AudioAttributes.Builder().setUsage(usage).build();
    }
}
