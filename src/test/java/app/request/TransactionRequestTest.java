/*
 * Checks that equality and hash code follow all three fields and the exact class, and that
 * toString lists path, transactionKey, applyLocally in that order, not in constructor order.
 */
package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class TransactionRequestTest {
    @Test
    public void equalsHashCodeAndToString() {
        TransactionRequest a = new TransactionRequest(1, "p", true);
        assertEquals(a, new TransactionRequest(1, "p", true));
        assertEquals(a.hashCode(), new TransactionRequest(1, "p", true).hashCode());
        assertNotEquals(a, new TransactionRequest(2, "p", true));
        assertNotEquals(a, new TransactionRequest(1, null, true));
        assertNotEquals(a, new TransactionRequest(1, "p", false));
        assertNotEquals(a, new UpdateRequest("p", null));
        assertNotEquals(a, null);
        assertEquals("TransactionRequest(path=p, transactionKey=1, applyLocally=true)", a.toString());
    }
}
