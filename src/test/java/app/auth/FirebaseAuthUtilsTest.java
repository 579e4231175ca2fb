package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import authdata.AuthError;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseAuthUtilsTest {
    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    @Test
    public void buildCredentialMakesEachSignInMethodsCredential() {
        b8.e_2 password = (b8.e_2) FirebaseAuthUtils.buildCredential(map("signInMethod", "password", "email", "a@b.c", "secret", "pw"));
        assertEquals("a@b.c", password.a);
        assertEquals("pw", password.b);
        b8.c0_2 twitter = (b8.c0_2) FirebaseAuthUtils.buildCredential(map("signInMethod", "twitter.com", "accessToken", "t", "secret", "s"));
        assertEquals("s", twitter.b);
        assertNull(FirebaseAuthUtils.buildCredential(map("signInMethod", "unknown")));
        assertThrows(AuthError.class, () -> FirebaseAuthUtils.buildCredential(map("token", 12345)));
    }

    @Test
    public void emailLinkNeedsASignInLink() {
        String link = "https://x.page.link/?apiKey=k&oobCode=c&mode=signIn";
        assertEquals(link, FirebaseAuthUtils.emailLinkCredential("a@b.c", link).c);
        assertNull(FirebaseAuthUtils.emailLinkCredential("a@b.c", "https://x/?apiKey=k&oobCode=c&mode=resetPassword"));
        assertNull(FirebaseAuthUtils.emailLinkCredential("a@b.c", "not a link"));
        assertTrue(b8.c_2.d.containsKey("signIn"));
    }
}
