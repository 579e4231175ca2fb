/*
 * Kotlin data classes that carry an auth result as plain values, lists and maps: a user record
 * with its provider maps, extra sign-in info, a credential summary, an ID token result and factor
 * info. A credential itself is not held here; AuthCredentialData names it only by the Int
 * credentialToken, which is its key in AuthCredentialStore.credentials. AuthError is a Throwable
 * that carries a string code and free-form details.
 */
package authdata

data class AdditionalUserInfoData(
    val isNewUser: Boolean,
    val providerId: String?,
    val username: String?,
    val profile: Map<String, Any?>?,
    val attributes: Map<String, Any?>?,
)

data class AuthCredentialData(
    val credentialToken: Int,
    val identityToken: String?,
    val accessToken: String?,
    val providerId: String?,
)

data class AuthResultData(
    val user: UserData?,
    val additionalUserInfo: AdditionalUserInfoData?,
    val credential: AuthCredentialData?,
)

data class IdTokenResult(
    val token: String?,
    val expirationTimestamp: Long,
    val authTimestamp: Long,
    val issuedAtTimestamp: Long,
    val signInProvider: String?,
    val rawClaims: Map<String, Any?>?,
    val signInSecondFactor: String?,
)

data class UserData(
    val record: UserDataRecord,
    val providers: List<Map<String, Any?>>,
)

data class UserDataRecord(
    val uid: String?,
    val email: String?,
    val displayName: String?,
    val photoUrl: String?,
    val phoneNumber: String?,
    val isAnonymous: Boolean?,
    val isEmailVerified: Boolean?,
    val providerId: String?,
    val tenantId: String?,
    val refreshToken: String?,
    val creationTimestamp: Long?,
    val lastSignInTimestamp: Long?,
) {
    /**
     * The order follows the constructor, with uid first and lastSignInTimestamp twelfth; callers
     * that compare or index into the list rely on it.
     */
    fun toList(): List<Any?> = listOf(
        uid, email, displayName, photoUrl, phoneNumber, isAnonymous, isEmailVerified,
        providerId, tenantId, refreshToken, creationTimestamp, lastSignInTimestamp,
    )
}

data class UserInfoData(
    val displayName: String?,
    val enrollmentTimestamp: Long,
    val factorId: String?,
    val uid: String?,
    val phoneNumber: String?,
)

class AuthError(
    val code: String,
    override val message: String?,
    val details: Any?,
) : Throwable(message)

/**
 * A single process-wide map, where an entry stays until something removes it.
 */
object AuthCredentialStore {
    /** Credentials kept by toAuthResult under the token that it hands out. */
    val credentials: MutableMap<Int, Any> = HashMap()
}
