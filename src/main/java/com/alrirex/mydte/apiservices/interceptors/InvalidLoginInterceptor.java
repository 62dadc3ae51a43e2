package com.alrirex.mydte.apiservices.interceptors;

import android.content.Context;
import android.content.Intent;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;

import java.io.IOException;

import org.d.c.a.f;
import org.d.c.a.h;
import org.d.c.a.i;
import org.d.c.j;

/**
 * Every response is passed back unchanged. A 401 or 403 also sends an app-wide broadcast.
 */
public class InvalidLoginInterceptor implements h {
    @Override
    public i intercept(j request, byte[] body, f chain) throws IOException {
        i response = chain.a(request, body);
        checkInvalidLogin(response);
        return response;
    }

    private void checkInvalidLogin(i response) throws IOException {
        if (response.g() == 401 || response.g() == 403) {
			// Notify App of invalid login
            Context ctx = ApplicationProvider.getApplicationContext();
            // The action string comes from a resource, so receivers must register for that same
            // string.
            Intent intent = new Intent(ctx.getString(R.string.invalid_login));
            ctx.sendBroadcast(intent);
        }
    }
}
