/*
 * UpdateRequest keeps the map it is given, not a copy: after value changes, a no longer equals b,
 * which was built from a copy, and toString shows {k=2}.
 */
package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class UpdateRequestTest {
    @Test
    public void equalsHashCodeAndToStringFollowTheKeptMap() {
        Map<String, Object> value = new HashMap<>(Collections.singletonMap("k", 1));
        UpdateRequest a = new UpdateRequest("p", value);
        UpdateRequest b = new UpdateRequest("p", new HashMap<>(value));
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new UpdateRequest("q", value));
        assertNotEquals(a, null);
        value.put("k", 2);
        assertNotEquals(a, b);
        assertEquals("UpdateRequest(path=p, value={k=2})", a.toString());
    }
}
