// Stand-in for the auth backend: applies an account update and answers with the result.
package com.google.android.gms.internal.firebase_auth_api;

import android.text.TextUtils;

import app.messaging.MultiPurposeHolder;

import java.util.UUID;

public class t8_2 {
    /**
     * Answers on the device, unlike the real service, which sends the update to the auth backend;
     * the tokens it issues here are random UUIDs.
     */
    public static void w(com.google.android.gms.internal.consent_sdk.d_2 request, b0_2 callback, p0_2 listener, j1_2 user, m1_2 token, t8_2 service) {
        MultiPurposeHolder holder = new MultiPurposeHolder(request, callback, listener, user, token, service);
        if (TextUtils.isEmpty((String) request.b)) {
            holder.zza_2("INVALID_ID_TOKEN");
            return;
        }
        u1_2 response = new u1_2();
        response.b = new i1_2();
        for (Object provider : user.f.a) {
            if (!((i1_2) request.i).a.contains(provider)) {
                response.b.a.add(provider);
            }
        }
        if (!TextUtils.isEmpty((String) request.e)) {
            response.c = UUID.randomUUID().toString();
            response.d = UUID.randomUUID().toString();
            response.e = 3600;
        }
        holder.k(response);
    }
}
