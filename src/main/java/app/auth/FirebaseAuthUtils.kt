/*
 * Collects static helpers for an auth layer. They turn plain maps into credential objects and map
 * sign-in responses, users and ID tokens into the authdata types. There are also reflection,
 * integer math, list and preference helpers. Credentials go out through toAuthResult, which stores
 * each one in AuthCredentialStore.credentials under its hashCode and reports that number as
 * credentialToken; buildCredential later accepts the same number under "token" to get the object
 * back. The reflection helpers share one guard: they return null at once when FirebaseAuthUtils is
 * in d4.a_2.a, and they pass unexpected throwables to d4.a_2.a. The only shared mutable field is
 * sessionRepository, which refreshSessionState fills lazily.
 */
package app.auth

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.provider.Settings
import android.text.TextUtils

import authdata.AdditionalUserInfoData
import authdata.AuthCredentialData
import authdata.AuthCredentialStore
import authdata.AuthError
import authdata.AuthResultData
import authdata.IdTokenResult
import authdata.UserData
import authdata.UserDataRecord
import authdata.UserInfoData

import com.google.android.gms.internal.ads.et
import com.google.android.gms.internal.ads.ox
import com.google.android.gms.internal.ads.pm
import com.google.android.gms.internal.ads.xx
import com.google.common.util.concurrent.ListenableFuture

import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.RoundingMode
import java.util.RandomAccess

import kotlin.math.abs

import org.json.JSONException
import org.json.JSONObject

/**
 * Instances carry only the typeface hooks and uniqueId; every helper is static in the companion,
 * so no instance is needed to call them.
 */
abstract class FirebaseAuthUtils {
    constructor()

    constructor(variant: Int)

    /**
     * The base version always throws IllegalStateException, so a subclass must override it before
     * any caller uses it; the message ties it to API 29 and above.
     */
    open fun createTypefaceFromFontInfo(context: Context?, fonts: List<*>?, id: Int): Typeface? {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    abstract fun createFromFontInfo(context: Context?, fonts: Array<i0.g_2?>?, id: Int): Typeface?
    abstract fun createFromResourcesFamilyXml(context: Context?, family: e0.e_2?, resources: Resources?, id: Int): Typeface?
    abstract fun createFromResourcesFontFile(context: Context?, resources: Resources?, id: Int, path: String?): Typeface?
    abstract val uniqueId: Long

    companion object {
        /**
         * Cached by refreshSessionState and null until a lookup succeeds, so a failed lookup is
         * retried on the next call.
         */
        @JvmField
        var sessionRepository: ha.z0_2? = null

        /**
         * Renders length elements starting at array[offset] as "[a, b, c]", printing "(this
         * Collection)" for an element identical to collection so a collection holding itself does
         * not recurse; length 0 gives "[]". offset + length must stay within the array or indexing
         * throws.
         */
        @JvmStatic
        fun toStringImpl(array: Array<Any?>, offset: Int, length: Int, collection: mc.f<*>): String {
            // The capacity is only a starting guess; the builder grows when element text is
            // longer.
            val builder = StringBuilder(2 + length * 3)
            builder.append('[')
            var i = 0
            while (i < length) {
                if (i > 0) {
                    builder.append(", ")
                }
                val element = array[offset + i]
                if (element === collection) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
                i++
            }
            builder.append(']')
            return builder.toString()
        }

        /**
         * Divides with the fixed mode CEILING, so the quotient rounds toward positive infinity,
         * and throws ArithmeticException when q is 0.
         */
        @JvmStatic
        fun divide(p: Int, q: Int): Int {
            val mode = RoundingMode.CEILING
            if (q == 0) {
                throw ArithmeticException("/ by zero")
            }
            // Integer division truncates toward zero; the rest of the method only adjusts this
            // truncated value by one.
            val div = p / q
            val rem = p - q * div // equal to p % q

            // An exact quotient needs no rounding, e.g. divide(6, 3) returns 2 at once.
            if (rem == 0) {
                return div
            }

            /*
             * Normal Java division rounds towards 0, consistently with
             * RoundingMode.DOWN. We just have to deal with the cases where rounding
             * towards 0 is wrong, which typically depends on the sign of p / q.
             *
             * signum is 1 if p and q are both nonnegative or both negative, and -1
             * otherwise.
             */
            val signum = 1 or ((p xor q) shr Int.SIZE_BITS - 1)
            val increment: Boolean
            when (mode) {
                RoundingMode.UNNECESSARY -> {
                    if (rem != 0) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }

                    return div
                }

                RoundingMode.DOWN -> {
                    increment = false
                }

                RoundingMode.UP -> {
                    increment = true
                }

                // Worked examples: divide(7, 2) has div 3, rem 1, signum 1, so it increments to 4;
                // divide(-7, 2) has div -3, rem -1, signum -1, so it does not increment and
                // returns -3, the ceiling of -3.5.
                RoundingMode.CEILING -> {
                    increment = signum > 0
                }

                RoundingMode.FLOOR -> {
                    increment = signum < 0
                }

                RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
                    val absRem = abs(rem)
                    val cmpRemToHalfDivisor = absRem - (abs(q) - absRem)
                    // subtracting two nonnegative ints can't overflow
                    // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(q) / 2).
                    if (cmpRemToHalfDivisor == 0) {  // exactly on the half mark
                        when (mode) {
                            RoundingMode.HALF_UP -> increment = true

                            RoundingMode.HALF_EVEN -> increment = div and 1 != 0
                            else -> increment = false
                        }
                    } else {
                        increment = cmpRemToHalfDivisor > 0 // closer to the UP value
                    }
                }

                else -> throw AssertionError()
            }
            // Adding signum moves the truncated value one step away from zero, toward the true
            // quotient.
            return if (increment) div + signum else div
        }

        /**
         * Returns null without loading when FirebaseAuthUtils is in d4.a_2.a. A missing class also
         * returns null, with no report; any other throwable from Class.forName, such as a failing
         * static initializer, is passed to d4.a_2.a first.
         */
        @JvmStatic
        fun loadClass(className: String): Class<*>? {
            if (d4.a_2.a.contains(FirebaseAuthUtils::class.java)) {
                return null
            }
            try {
                return Class.forName(className)
            } catch (e: ClassNotFoundException) {
            } catch (t: Throwable) {
                d4.a_2.a(FirebaseAuthUtils::class.java, t)
            }
            return null
        }

        /**
         * A "token" entry takes priority: it must be a Number and is looked up in
         * AuthCredentialStore.credentials, the store that toAuthResult fills. An unknown number
         * throws AuthError with code INVALID_CREDENTIAL. Otherwise "signInMethod" picks the
         * branch, and an unrecognised method returns null.
         */
        @JvmStatic
        fun buildCredential(map: Map<String?, Any?>): b8.d_2? {
            if (map["token"] != null) {
                val tokenId = (map["token"] as Number).toInt()
                return AuthCredentialStore.credentials[tokenId] as b8.d_2?
                    ?: throw AuthError(
                        "INVALID_CREDENTIAL",
                        "The supplied auth credential is malformed, has expired or is not currently supported.",
                        null
                    )
            }
            // signInMethod is cast to a non-null String, so a map with neither "token" nor
            // "signInMethod" throws here rather than returning null.
            val signInMethod = map["signInMethod"] as String
            val secret = map["secret"] as String?
            val idToken = map["idToken"] as String?
            val accessToken = map["accessToken"] as String?
            val rawNonce = map["rawNonce"] as String?
            return when (signInMethod) {
                "emailLink" -> {
                    emailLinkCredential(
                        map["email"] as String,
                        map["emailLink"] as String
                    )
                }

                "phone" -> {
                    b8.t_2.m(
                        map["verificationId"] as String,
                        map["smsCode"] as String
                    )
                }

                "password" -> {
                    // The password comes from the "secret" entry; a missing secret throws at the
                    // !! before any credential is built.
                    val email = map["email"] as String
                    val password = secret!!
                    g6.a0_2.e(email)
                    g6.a0_2.e(password)
                    b8.e_2(
                        email,
                        password, null, null, false
                    )
                }

                "google.com" -> {
                    b8.q_2(idToken, accessToken)
                }

                "playgames.google.com" -> {
                    val serverAuthCode = map["serverAuthCode"] as String
                    b8.z_2(serverAuthCode)
                }

                "github.com" -> {
                    // The github.com, facebook.com and twitter.com branches require accessToken,
                    // and twitter.com also requires secret; a missing value throws
                    // NullPointerException at the !!.
                    b8.p_2(
                        accessToken!!
                    )
                }

                "facebook.com" -> {
                    b8.f(accessToken!!)
                }

                "twitter.com" -> {
                    b8.c0_2(accessToken!!, secret!!)
                }

                "oauth" -> {
                    // Because of the !!, the oauth branch requires a non-null idToken. The
                    // emptiness check below therefore only catches an empty idToken paired with a
                    // null or empty accessToken; that case calls de.g_2.i and returns null.
                    val providerId = map["providerId"] as String
                    g6.a0_2.e(providerId)
                    val oauthIdToken = idToken!!
                    g6.a0_2.f(providerId, "Must specify a non-empty providerId")
                    if (TextUtils.isEmpty(oauthIdToken) && TextUtils.isEmpty(accessToken)) {
                        de.g_2.i("Must specify an idToken or an accessToken.")
                        null
                    } else {
                        b8.m0_2(
                            providerId,
                            oauthIdToken,
                            accessToken,
                            null,
                            null,
                            null,
                            rawNonce
                        )
                    }
                }

                else -> null
            }
        }

        /**
         * Builds a credential only when the link parses and is recognised as a sign-in link;
         * otherwise it calls de.g_2.i with the guidance message and returns null. An empty link
         * skips parsing and is rejected.
         */
        @JvmStatic
        fun emailLinkCredential(email: String?, link: String): b8.e_2? {
            var isSignInWithEmailLink = false
            if (!TextUtils.isEmpty(link)) {
                g6.a0_2.e(link)
                var actionLink: b8.c_2? = null
                // A link that b8.c_2 cannot parse throws IllegalArgumentException, which is
                // swallowed so actionLink stays null and the link is rejected.
                try {
                    actionLink = b8.c_2(link)
                } catch (e: IllegalArgumentException) {
                }
                if (actionLink != null) {
                    val operationCodes = b8.c_2.d
                    val operation = actionLink.b
                    // The operation b is looked up in b8.c_2.d; an operation missing from that map
                    // falls back to 3, and only a mapped value of 4 is accepted.
                    isSignInWithEmailLink =
                        (if (operationCodes.containsKey(operation)) (operationCodes[operation] as Int) else 3) == 4
                }
            }
            return if (isSignInWithEmailLink) {
                b8.e_2(email, null, link, null, false)
            } else {
                de.g_2.i("Given link is not a valid email link. Please use FirebaseAuth#isSignInWithEmailLink(String) to determine this before calling this function")
                null
            }
        }

        /**
         * Finds a method declared directly on clazz, of any visibility but not inherited, with the
         * same d4.a_2.a guard and reporting as loadClass; NoSuchMethodException gives null without
         * a report.
         */
        @JvmStatic
        fun getDeclaredMethodSafe(
            clazz: Class<*>,
            method: String,
            vararg paramsT: Class<*>
        ): Method? {
            if (d4.a_2.a.contains(FirebaseAuthUtils::class.java)) {
                return null
            }
            try {
                return clazz.getDeclaredMethod(method, *paramsT)
            } catch (e: NoSuchMethodException) {
            } catch (t: Throwable) {
                d4.a_2.a(FirebaseAuthUtils::class.java, t)
            }
            return null
        }

        /**
         * Produces a one-field object such as {"init":1234} holding the current epoch
         * milliseconds; if put threw JSONException the result would be "{}".
         */
        @JvmStatic
        fun createInitJson(): String {
            val json = JSONObject()
            try {
                json.put("init", System.currentTimeMillis())
            } catch (e: JSONException) {
            }
            return json.toString()
        }

        /**
         * Unlike getDeclaredMethodSafe, this finds only public methods, inherited ones included,
         * through Class.getMethod; guarding and reporting are the same.
         */
        @JvmStatic
        fun getMethodSafe(
            clazz: Class<*>,
            method: String,
            vararg paramsT: Class<*>
        ): Method? {
            if (d4.a_2.a.contains(FirebaseAuthUtils::class.java)) {
                return null
            }
            try {
                return clazz.getMethod(method, *paramsT)
            } catch (e: NoSuchMethodException) {
            } catch (t: Throwable) {
                d4.a_2.a(FirebaseAuthUtils::class.java, t)
            }
            return null
        }

        /**
         * Reads the value stored under key in preferences.a and falls back to defaultValue when it
         * is absent or null. Byte arrays are returned as copies, so the caller cannot change the
         * stored array.
         */
        @JvmStatic
        fun getPreferenceValue(
            preferences: y0.b_2,
            key: y0.e_2<*>,
            defaultValue: Serializable
        ): Any {
            var value = preferences.a[key]
            if (value is ByteArray) value = value.copyOf()
            return value ?: defaultValue
        }

        /**
         * Casts instance to clazz, or uses a null receiver for a static method, then invokes.
         * Access and invocation failures return null unreported; anything else, including a failed
         * cast, goes to d4.a_2.a. A null result cannot be told apart from a failure.
         */
        @JvmStatic
        fun invokeMethodSafe(
            clazz: Class<*>,
            method: Method,
            instance: Any?,
            vararg args: Any?
        ): Any? {
            if (d4.a_2.a.contains(FirebaseAuthUtils::class.java)) {
                return null
            }
            try {
                val result: Any?
                val castInstance = if (instance != null) clazz.cast(instance) else null
                try {
                    result = method.invoke(castInstance, *args)
                } catch (e: IllegalAccessException) {
                    return null
                } catch (e: InvocationTargetException) {
                    return null
                }
                return result
            } catch (t: Throwable) {
                d4.a_2.a(FirebaseAuthUtils::class.java, t)
            }
            return null
        }

        /**
         * Exact base-2 logarithm. mode is fixed to UNNECESSARY, so x must be a positive power of
         * two. For x = 8, numberOfLeadingZeros is 28 and the result is 32 - 1 - 28 = 3. x = 6
         * throws ArithmeticException, and x <= 0 throws IllegalArgumentException.
         */
        @JvmStatic
        fun log2(x: Int): Int {
            val mode = RoundingMode.UNNECESSARY
            if (x <= 0) {
                throw IllegalArgumentException("x ($x) must be > 0")
            }
            when (mode) {
                RoundingMode.UNNECESSARY -> {
                    // x and (x - 1) clears the lowest set bit, so the result is zero only when
                    // exactly one bit is set.
                    if (!(x > 0 && (x and (x - 1)) == 0)) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                    return Int.SIZE_BITS - 1 - Integer.numberOfLeadingZeros(x)
                }

                RoundingMode.DOWN, RoundingMode.FLOOR -> {
                    return Int.SIZE_BITS - 1 - Integer.numberOfLeadingZeros(x)
                }

                RoundingMode.UP, RoundingMode.CEILING -> {
                    return Int.SIZE_BITS - Integer.numberOfLeadingZeros(x - 1)
                }

                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val leadingZeros = Integer.numberOfLeadingZeros(x)
                    // -1257966797 is the bit pattern of floor(sqrt(2) * 2^31)
                    val cmp = (-1257966797 ushr leadingZeros) - x
                    val logFloor = Int.SIZE_BITS - 1 - leadingZeros
                    return logFloor + (cmp ushr 31)
                }
            }
            throw AssertionError()
        }

        /**
         * Returns a two-element list made of the record's toList() and the providers list, not one
         * flattened list.
         */
        @JvmStatic
        fun concatProviderLists(userData: UserData): List<*> {
            return listOf(userData.record.toList(), userData.providers)
        }

        /**
         * Entries of type b8.y_2 are read from their fields and tagged with providerId "phone";
         * every other entry is read through its accessor methods. A null entry throws at info!!.
         */
        @JvmStatic
        fun toUserInfoList(infos: ArrayList<b8.s_2?>): ArrayList<UserInfoData> {
            val result = ArrayList<UserInfoData>()
            for (info in infos) {
                if (info is b8.y_2) {
                    val phoneNumber = info.d
                    val name = info.b
                    val timestamp = info.c
                    val id = info.a
                    result.add(
                        UserInfoData(name, timestamp, "phone", id, phoneNumber)
                    )
                } else {
                    result.add(
                        UserInfoData(info!!.f(), info.j(), info.k(), info.c(), null)
                    )
                }
            }
            return result
        }

        /**
         * Fetches and caches the session object on first use, then calls its b() only when its
         * flag i is true. Any Exception, including a failed cast during lookup, is swallowed and
         * leaves the cache unchanged.
         */
        @JvmStatic
        fun refreshSessionState() {
            try {
                sessionRepository = sessionRepository
                    ?: (v7.h_2.f().d(ha.t_2::class.java) as ha.i_2).o.get() as ha.z0_2
                if (sessionRepository?.i ?: return) sessionRepository?.b()
            } catch (e: Exception) {
            }
        }

        /**
         * Stores the response's credential in AuthCredentialStore.credentials under its hashCode,
         * which becomes credentialToken, so buildCredential can read it back by that number. A
         * later credential with the same hash code replaces the earlier entry.
         */
        @JvmStatic
        fun toAuthResult(response: c8.n0_2): AuthResultData {
            // username comes from the provider attributes: "login" for github.com, "screen_name"
            // for twitter.com, and null for any other provider.
            val additionalUserInfoData = response.b?.let { provider ->
                AdditionalUserInfoData(
                    isNewUser = provider.d,
                    providerId = provider.a,
                    username = when (provider.a) {
                        "github.com" -> provider.c.get("login") as String?
                        "twitter.com" -> provider.c.get("screen_name") as String?
                        else -> null
                    },
                    profile = null,
                    attributes = provider.c,
                )
            }

            val authCredentialData = response.c?.let { credential ->
                val tokenKey = credential.hashCode()
                AuthCredentialStore.credentials[tokenKey] = credential
                AuthCredentialData(
                    credentialToken = tokenKey,
                    identityToken = credential.j(),
                    accessToken = credential.k(),
                    providerId = credential.c,
                )
            }
            return AuthResultData(
                user = response.a.toUserData(),
                additionalUserInfo = additionalUserInfoData,
                credential = authCredentialData,
            )
        }

        /**
         * A null receiver yields null. Empty photo URL strings become null, and provider entries
         * whose providerId is "firebase" are dropped. A null uid becomes "", and a null provider
         * list becomes an empty list. isAnonymous is false on every provider map.
         */
        @JvmStatic
        fun c8.e_2?.toUserData(): UserData? {
            if (this == null) {
                return null
            }
            val metadata = this.i
            val profile = this.b

            return UserData(
                record = UserDataRecord(
                    profile.a,
                    profile.f,
                    profile.c,
                    profile.a()?.toString()?.takeIf { it.isNotEmpty() },
                    profile.g,
                    this.k(),
                    profile.h,
                    null,
                    this.j(),
                    null,
                    metadata?.b,
                    metadata?.a,
                ),
                providers = (this.e as ArrayList<b8.d0?>?)?.filterNotNull()?.filter { it.g() != "firebase" }
                    ?.map { provider ->
                        mapOf(
                            "displayName" to provider.f(),
                            "email" to provider.i(),
                            "isEmailVerified" to provider.d(),
                            "phoneNumber" to provider.e(),
                            "photoUrl" to provider.a()?.toString()?.takeIf { it.isNotEmpty() },
                            "uid" to (provider.c() ?: ""),
                            "providerId" to provider.g(),
                            "isAnonymous" to false,
                        )
                    } ?: emptyList(),
            )
        }

        /**
         * Claim times are in seconds and are multiplied by 1000 to give milliseconds, so exp =
         * 3600 becomes 3600000; a missing claim becomes 0. The provider and second factor come
         * from the nested "firebase" claim map and are null when it is absent.
         */
        @JvmStatic
        fun toIdTokenResult(result: b8.o_2): IdTokenResult {
            val token = result.a
            val claims = result.b
            return IdTokenResult(
                token = token,
                expirationTimestamp = ((claims["exp"] as Int?)?.toLong() ?: 0L) * 1000,
                authTimestamp = ((claims["auth_time"] as Int?)?.toLong() ?: 0L) * 1000,
                issuedAtTimestamp = ((claims["iat"] as Int?)?.toLong() ?: 0L) * 1000,
                signInProvider = (claims["firebase"] as Map<*, *>?)?.get("sign_in_provider") as String?,
                rawClaims = claims,
                signInSecondFactor = (claims["firebase"] as Map<*, *>?)?.get("sign_in_second_factor") as String?,
            )
        }

        /**
         * Clears indices from up to but not including to; when from >= to, nothing changes.
         */
        @JvmStatic
        fun fillNull(array: Array<Any?>, from: Int, to: Int) {
            for (i in from..<to) {
                array[i] = null
            }
        }

        /**
         * Chooses by runtime type: a q7.h_2 returns its m(), and a q7.t_2 returns its a field. Any
         * other RandomAccess list is wrapped in q7.r_2, and everything else, null included, in
         * q7.t_2.
         */
        @JvmStatic
        fun <T> asUnmodifiableList(list: List<T>?): List<T>? {
            return if (list is q7.h_2<*>) (list as q7.h_2<T>).m() else if (list is q7.t_2<*>) (list as q7.t_2<T>).a else if (list is RandomAccess) q7.r_2<T>(
                list
            ) else q7.t_2<T>(list)
        }

        /**
         * Does nothing unless pm.a.o() is true. It reads the system development_settings_enabled
         * value, defaulting to 0; if the read fails it logs through m5.i_2.g and stops.
         */
        @JvmStatic
        fun updateAdDebugLogging(context: Context) {
            if (pm.a.o() as Boolean) {
                var enabled: Int
                try {
                    enabled = Settings.Global.getInt(context.contentResolver, "development_settings_enabled", 0)
                } catch (e: Exception) {
                    m5.i_2.g("Fail to determine debug setting.", e)
                    return
                }
                if (enabled != 0) {
                    // m5.f.c is read under the m5.f.b lock into the reused enabled variable. The
                    // future from ox(context).q() is started and handed to et.i only while that
                    // flag is false.
                    synchronized(m5.f.b) { enabled = (if (m5.f.c) 1 else 0) }
                    if (enabled==0) {
                        val future: ListenableFuture<*> = ox(context).q()
                        m5.i_2.e("Updating ad debug logging enablement.")
                        et.i(future, "AdDebugLogUpdater.updateEnablement", xx.h)
                    }
                }
            }
        }
    }
}
