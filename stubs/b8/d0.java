// Stand-in for a provider's user info.
package b8;

import android.net.Uri;

public final class d0 {
    private final String uid, providerId, displayName, email, phoneNumber;
    private final Uri photoUrl;
    private final boolean emailVerified;

    public d0(String uid, String providerId, String displayName, String email, String phoneNumber, Uri photoUrl, boolean emailVerified) {
        this.uid = uid;
        this.providerId = providerId;
        this.displayName = displayName;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.photoUrl = photoUrl;
        this.emailVerified = emailVerified;
    }

    public String f() {
        return displayName;
    }

    public String i() {
        return email;
    }

    public boolean d() {
        return emailVerified;
    }

    public String e() {
        return phoneNumber;
    }

    public Uri a() {
        return photoUrl;
    }

    public String c() {
        return uid;
    }

    public String g() {
        return providerId;
    }
}
