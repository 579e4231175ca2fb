/*
 * Robolectric tests of FirebaseAuthUtils' static helpers: arithmetic, reflection lookups, list and
 * array utilities, preference reads, credential building from string-keyed maps, conversion into
 * the authdata classes, session refresh and the ads debug-log switch. Tests that touch
 * process-wide state, such as d4.a_2.a or sessionRepository, reset it in finally or before acting,
 * so results do not depend on the order the tests run in.
 */
package app.auth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import authdata.AuthError;
import authdata.AuthResultData;
import authdata.IdTokenResult;
import authdata.UserData;
import authdata.UserInfoData;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseAuthUtilsTest {
    /**
     * Pairs are read as key, value, key, value; an odd count throws ArrayIndexOutOfBoundsException
     * on the last key, and a repeated key keeps its later value.
     */
    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    /**
     * Each credential case goes through buildCredential with such a map, so it reads like the keys
     * a caller would send.
     */
    private static Object credential(Object... pairs) {
        return FirebaseAuthUtils.buildCredential(map(pairs));
    }

    @Test
    public void baseClassRefusesTypefaceFromFontInfo() {
        // The subclass stubs the four hooks with null or 1, so the only behavior under test is the
        // base createTypefaceFromFontInfo, which is expected to throw IllegalStateException even
        // for null input.
        FirebaseAuthUtils utils = new FirebaseAuthUtils() {
            public Typeface createFromFontInfo(Context c, i0.g_2[] fonts, int id) {
                return null;
            }

            public Typeface createFromResourcesFamilyXml(Context c, e0.e_2 family, Resources r, int id) {
                return null;
            }

            public Typeface createFromResourcesFontFile(Context c, Resources r, int id, String path) {
                return null;
            }

            public long getUniqueId() {
                return 1;
            }
        };
        assertThrows(IllegalStateException.class, () -> utils.createTypefaceFromFontInfo(null, null, 0));
    }

    @Test
    public void toStringImplPrintsElementsAndItself() {
        mc.f<Object> self = new mc.f<>();
        // The arguments 1 and 2 select "b" and self; the element that is the collection itself
        // prints as "(this Collection)" instead of recursing, and an empty range gives "[]".
        assertEquals("[b, (this Collection)]", FirebaseAuthUtils.toStringImpl(new Object[]{"a", "b", self}, 1, 2, self));
        assertEquals("[]", FirebaseAuthUtils.toStringImpl(new Object[0], 0, 0, self));
    }

    @Test
    public void divideRoundsUpAndLog2NeedsAPowerOfTwo() {
        // divide rounds the quotient up: 7/2 = 3.5 gives 4 and -7/2 = -3.5 gives -3, while the
        // exact 6/2 stays 3, and a zero divisor still throws.
        assertEquals(4, FirebaseAuthUtils.divide(7, 2));
        assertEquals(-3, FirebaseAuthUtils.divide(-7, 2));
        assertEquals(3, FirebaseAuthUtils.divide(6, 2));
        assertThrows(ArithmeticException.class, () -> FirebaseAuthUtils.divide(1, 0));
        // log2 accepts only powers of two: 8 gives 3, 6 throws ArithmeticException, and 0 is
        // refused with IllegalArgumentException.
        assertEquals(3, FirebaseAuthUtils.log2(8));
        assertThrows(ArithmeticException.class, () -> FirebaseAuthUtils.log2(6));
        assertThrows(IllegalArgumentException.class, () -> FirebaseAuthUtils.log2(0));
    }

    @Test
    public void reflectionHelpersFindOrSkip() throws Exception {
        // Failed lookups return null instead of throwing, for missing classes and missing methods
        // alike.
        assertSame(String.class, FirebaseAuthUtils.loadClass("java.lang.String"));
        assertNull(FirebaseAuthUtils.loadClass("no.such.Type"));
        Method length = FirebaseAuthUtils.getMethodSafe(String.class, "length");
        assertNotNull(FirebaseAuthUtils.getDeclaredMethodSafe(String.class, "length"));
        assertNull(FirebaseAuthUtils.getDeclaredMethodSafe(String.class, "nothing"));
        assertNull(FirebaseAuthUtils.getMethodSafe(String.class, "nothing"));
        assertEquals(3, FirebaseAuthUtils.invokeMethodSafe(String.class, length, "abc"));
        try {
            // A wrong instance is reported, and from then on every helper is skipped.
            assertNull(FirebaseAuthUtils.invokeMethodSafe(String.class, length, 42));
            assertTrue(d4.a_2.a.contains(FirebaseAuthUtils.class));
            // Even java.lang.String now comes back null, although it loaded above.
            assertNull(FirebaseAuthUtils.loadClass("java.lang.String"));
            assertNull(FirebaseAuthUtils.getMethodSafe(String.class, "length"));
            assertNull(FirebaseAuthUtils.invokeMethodSafe(String.class, length, "abc"));
        } finally {
            // Without this clear, later tests in the same process would find FirebaseAuthUtils
            // still listed and get null from every helper.
            d4.a_2.a.clear();
        }
    }

    @Test
    public void buildCredentialMakesEachSignInMethodsCredential() {
        // signInMethod picks the credential type, and each assert checks where the other keys
        // land; for "password", email and secret end up in a and b.
        b8.e_2 password = (b8.e_2) credential("signInMethod", "password", "email", "a@b.c", "secret", "pw");
        assertEquals(Arrays.asList("a@b.c", "pw"), Arrays.asList(password.a, password.b));
        // For the phone method and the token methods below, each assert reads back one given
        // value, such as smsCode "code" in field b.
        assertEquals("code", ((b8.t_2) credential("signInMethod", "phone", "verificationId", "v", "smsCode", "code")).b);
        assertEquals("at", ((b8.q_2) credential("signInMethod", "google.com", "idToken", "it", "accessToken", "at")).b);
        assertEquals("sac", ((b8.z_2) credential("signInMethod", "playgames.google.com", "serverAuthCode", "sac")).a);
        assertEquals("gh", ((b8.p_2) credential("signInMethod", "github.com", "accessToken", "gh")).a);
        assertEquals("fb", ((b8.f) credential("signInMethod", "facebook.com", "accessToken", "fb")).a);
        assertEquals("s", ((b8.c0_2) credential("signInMethod", "twitter.com", "accessToken", "t", "secret", "s")).b);
        // An "oauth" map takes its provider from providerId; an empty idToken is accepted here
        // because an accessToken is given, and the raw nonce is kept.
        b8.m0_2 oauth = (b8.m0_2) credential("signInMethod", "oauth", "providerId", "apple.com", "idToken", "", "accessToken", "at", "rawNonce", "n");
        assertEquals(Arrays.asList("apple.com", "at", "n"), Arrays.asList(oauth.c, oauth.k(), oauth.g));
        // With an empty idToken and no accessToken, nothing is built and null comes back, as it
        // does for an unknown signInMethod.
        assertNull(credential("signInMethod", "oauth", "providerId", "apple.com", "idToken", ""));
        assertNull(credential("signInMethod", "unknown"));
        // A map without signInMethod, or an oauth map with no idToken key at all, throws
        // NullPointerException instead of returning null.
        assertThrows(NullPointerException.class, () -> credential("email", "a@b.c"));
        assertThrows(NullPointerException.class, () -> credential("signInMethod", "oauth", "providerId", "apple.com", "accessToken", "at"));
        // A "token" key asks for a stored credential, and a token with nothing stored under it
        // raises AuthError.
        assertThrows(AuthError.class, () -> credential("token", 12345));
    }

    @Test
    public void emailLinkNeedsASignInLink() {
        // Only a link whose mode parameter is signIn makes a credential; built from the map, it
        // keeps the email, no password and the link.
        String link = "https://x.page.link/?apiKey=k&oobCode=c&mode=signIn";
        b8.e_2 viaMap = (b8.e_2) credential("signInMethod", "emailLink", "email", "a@b.c", "emailLink", link);
        assertEquals(Arrays.asList("a@b.c", null, link), Arrays.asList(viaMap.a, viaMap.b, viaMap.c));
        // A link with another mode, or text that is not a link, gives null instead of an
        // exception.
        assertNull(FirebaseAuthUtils.emailLinkCredential("a@b.c", "https://x/?apiKey=k&oobCode=c&mode=resetPassword"));
        assertNull(FirebaseAuthUtils.emailLinkCredential("a@b.c", "not a link"));
    }

    @Test
    public void createInitJsonHoldsTheTime() throws Exception {
        // The init value is bracketed by clock reads taken before and after, so the test needs no
        // fixed clock.
        long before = System.currentTimeMillis();
        long init = new JSONObject(FirebaseAuthUtils.createInitJson()).getLong("init");
        assertTrue(init >= before && init <= System.currentTimeMillis());
    }

    @Test
    public void getPreferenceValueCopiesBytesAndFallsBack() {
        y0.e_2<String> name = new y0.e_2<>();
        y0.e_2<byte[]> blob = new y0.e_2<>();
        byte[] bytes = {1, 2};
        Map<y0.e_2<?>, Object> values = new HashMap<>();
        values.put(name, "ann");
        values.put(blob, bytes);
        y0.b_2 prefs = new y0.b_2(values);
        assertEquals("ann", FirebaseAuthUtils.getPreferenceValue(prefs, name, "none"));
        // A byte array comes back as an equal but distinct array, so changing the copy leaves the
        // stored bytes as they were.
        byte[] copy = (byte[]) FirebaseAuthUtils.getPreferenceValue(prefs, blob, "none");
        assertNotSame(bytes, copy);
        assertArrayEquals(bytes, copy);
        // A fresh y0.e_2 finds no value, so the default comes back.
        assertEquals("none", FirebaseAuthUtils.getPreferenceValue(prefs, new y0.e_2<>(), "none"));
    }

    @Test
    public void toAuthResultCarriesUserInfoAndStoresTheCredential() {
        // The first provider entry, with provider string "firebase", is expected to be dropped;
        // only the second one appears in the provider maps.
        ArrayList<b8.d0> providers = new ArrayList<>(Arrays.asList(
                new b8.d0("u1", "firebase", null, null, null, null, false),
                new b8.d0(null, "github.com", "Ann", "a@b.c", "+1", Uri.parse(""), true)));
        // c8.g_2 gets 20 and then 10, and the record expects creationTimestamp 10 and
        // lastSignInTimestamp 20.
        c8.e_2 user = new c8.e_2(new c8.b_2("u1", "Ann", "https://p/1.png", "a@b.c", "+1", true),
                new c8.g_2(20L, 10L), providers, false, "tenant");
        b8.m0_2 oauth = new b8.m0_2("github.com", "id", "access", null, null, null, null);
        Map<String, Object> profile = map("login", "annie");
        AuthResultData result = FirebaseAuthUtils.toAuthResult(new c8.n0_2(user, new c8.p0_2("github.com", profile, true), oauth));

        // The list follows toList's order; isAnonymous is false, as passed to c8.e_2, while
        // providerId and refreshToken stay null.
        assertEquals(Arrays.asList("u1", "a@b.c", "Ann", "https://p/1.png", "+1", false, true, null, "tenant", null, 10L, 20L),
                result.getUser().getRecord().toList());
        // The provider's null uid becomes an empty string, and its empty photo Uri becomes null.
        Map<String, Object> github = new HashMap<>(map("displayName", "Ann", "email", "a@b.c", "isEmailVerified", true,
                "phoneNumber", "+1", "photoUrl", null, "uid", "", "providerId", "github.com", "isAnonymous", false));
        assertEquals(Collections.singletonList(github), result.getUser().getProviders());
        // The username is expected from the profile's "login" entry, and isNewUser from the true
        // passed to c8.p0_2.
        assertEquals("annie", result.getAdditionalUserInfo().getUsername());
        assertTrue(result.getAdditionalUserInfo().isNewUser());
        assertEquals(Arrays.asList("id", "access", "github.com"), Arrays.asList(result.getCredential().getIdentityToken(),
                result.getCredential().getAccessToken(), result.getCredential().getProviderId()));
        // Passing the returned credentialToken back as "token" yields the very same object, so
        // toAuthResult keeps the credential for later lookup.
        assertSame(oauth, credential("token", result.getCredential().getCredentialToken()));

        UserData data = result.getUser();
        // concatProviderLists gives a two-element list: the record list, then the provider maps,
        // and a null user converts to null.
        assertEquals(Arrays.asList(data.getRecord().toList(), data.getProviders()), FirebaseAuthUtils.concatProviderLists(data));
        assertNull(FirebaseAuthUtils.Companion.toUserData(null));
    }

    @Test
    public void toUserInfoListReportsPhoneFactors() {
        // A stub factor that is not a phone factor; its return values reappear in the second
        // expected UserInfoData.
        b8.s_2 totp = new b8.s_2() {
            public String f() {
                return "Key";
            }

            public long j() {
                return 7;
            }

            public String k() {
                return "totp";
            }

            public String c() {
                return "t1";
            }
        };
        ArrayList<b8.s_2> infos = new ArrayList<>(Arrays.asList(new b8.y_2("p1", "Phone", 5, "+1"), totp));
        // The phone factor keeps its number and gets factor id "phone", while the stub's phone
        // number stays null.
        assertEquals(Arrays.asList(new UserInfoData("Phone", 5, "phone", "p1", "+1"), new UserInfoData("Key", 7, "totp", "t1", null)),
                FirebaseAuthUtils.toUserInfoList(infos));
    }

    @Test
    public void toIdTokenResultScalesClaimsToMillis() {
        // exp and iat are given in seconds as Integer: 3600 becomes 3600000 ms and 60 becomes
        // 60000. The absent auth time becomes 0, and sign_in_provider is read from the nested
        // firebase map.
        Map<String, Object> claims = map("exp", 3600, "iat", 60, "firebase", map("sign_in_provider", "password"));
        IdTokenResult result = FirebaseAuthUtils.toIdTokenResult(new b8.o_2("tok", claims));
        assertEquals(Arrays.asList("tok", 3600000L, 0L, 60000L, "password", null),
                Arrays.asList(result.getToken(), result.getExpirationTimestamp(), result.getAuthTimestamp(),
                        result.getIssuedAtTimestamp(), result.getSignInProvider(), result.getSignInSecondFactor()));
        // An exp given as a Long fails the cast with ClassCastException, so claim numbers are
        // expected as Integer.
        assertThrows(ClassCastException.class, () -> FirebaseAuthUtils.toIdTokenResult(new b8.o_2("tok", map("exp", 1L))));
    }

    @Test
    public void refreshSessionStateRefreshesTheAppsRepository() {
        // The test expects refreshSessionState to take the repository registered as the ha.t_2
        // component of the new app, leave repository.a set, and keep that repository in
        // sessionRepository.
        ha.z0_2 repository = new ha.z0_2(true);
        Map<Class<?>, Object> components = new HashMap<>();
        components.put(ha.t_2.class, new ha.i_2(() -> repository));
        new v7.h_2(RuntimeEnvironment.getApplication(), new v7.k_2("1:2:android:3"), components);
        // Cleared first, so a value left by an earlier test cannot satisfy the assertSame below.
        FirebaseAuthUtils.sessionRepository = null;
        FirebaseAuthUtils.refreshSessionState();
        assertNotNull(repository.a);
        assertSame(repository, FirebaseAuthUtils.sessionRepository);
    }

    @Test
    public void fillNullAndUnmodifiableLists() {
        Object[] array = {1, 2, 3, 4};
        // Indices from 1 up to but not including 3 are nulled, so {1, 2, 3, 4} becomes {1, null,
        // null, 4}.
        FirebaseAuthUtils.fillNull(array, 1, 3);
        assertArrayEquals(new Object[]{1, null, null, 4}, array);
        q7.h_2<String> immutable = new q7.h_2<>(Arrays.asList("a"));
        // A q7.h_2 comes back as itself, and passing new q7.t_2(inner) gives back inner itself
        // rather than a new view.
        assertSame(immutable, FirebaseAuthUtils.asUnmodifiableList(immutable));
        List<String> inner = new ArrayList<>();
        assertSame(inner, FirebaseAuthUtils.asUnmodifiableList(new q7.t_2<>(inner)));
        // A plain ArrayList comes back as a q7.r_2, while a LinkedList gets some other view that
        // still refuses add.
        assertTrue(FirebaseAuthUtils.asUnmodifiableList(inner) instanceof q7.r_2);
        List<String> linked = FirebaseAuthUtils.asUnmodifiableList(new LinkedList<>(Arrays.asList("x")));
        assertFalse(linked instanceof q7.r_2);
        assertThrows(UnsupportedOperationException.class, () -> linked.add("y"));
    }

    @Test
    public void updateAdDebugLoggingStartsWhenDeveloperSettingsAreOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // m5.f.c is reset first; it stays false while developer settings are off and turns true
        // once development_settings_enabled is 1.
        m5.f.c = false;
        FirebaseAuthUtils.updateAdDebugLogging(context);
        // The executor is drained before the read, since the flag is expected to change from work
        // on that executor.
        drainAdsExecutor();
        assertFalse(m5.f.c);
        Settings.Global.putInt(context.getContentResolver(), "development_settings_enabled", 1);
        FirebaseAuthUtils.updateAdDebugLogging(context);
        drainAdsExecutor();
        assertTrue(m5.f.c);
    }

    private static void drainAdsExecutor() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // Returns once a countdown submitted now has run, and fails the test if that takes over
        // five seconds.
        com.google.android.gms.internal.ads.xx.h.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }
}
