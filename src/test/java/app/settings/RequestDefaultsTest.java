/*
 * Pins the default limit in RequestDefaults to 25.
 */
package app.settings;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RequestDefaultsTest {
    @Test
    public void defaultLimitIs25() {
        assertEquals(25, RequestDefaults.defaultLimit.value);
    }
}
