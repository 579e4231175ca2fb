/*
 * Reads the wrapped view's width, height and isShown flag into a new map on each call, so each
 * result is a snapshot of that moment.
 */
package adsignals;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class SignalsSource {
    private final View view;

    public SignalsSource(View view) {
        this.view = view;
    }

    /**
     * The view's size and whether it is shown.
     */
    public Map<String, Object> getViewSignals() {
        Map<String, Object> signals = new HashMap<>();
        // Width and height are 0 until the view has been laid out.
        signals.put("width", view.getWidth());
        signals.put("height", view.getHeight());
        signals.put("shown", view.isShown());
        return signals;
    }
}
