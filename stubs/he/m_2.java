// Stand-in for the audio focus owner: the audio service and its focus config.
package he;

import android.content.Context;
import android.media.AudioManager;

public final class m_2 {
    public final Audio a;
    public final ge.a_2 c;

    public m_2(Context context, ge.a_2 config) {
        a = new Audio(context);
        c = config;
    }

    public static final class Audio {
        private final Context context;

        Audio(Context context) {
            this.context = context;
        }

        public AudioManager a() {
            return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
    }
}
