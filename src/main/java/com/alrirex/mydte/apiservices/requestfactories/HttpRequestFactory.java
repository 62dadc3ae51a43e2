/*
 * Builds Spring HTTP requests that ask for gzip-compressed JSON and name the app in the User-Agent
 * header, using its package version and the device SDK level; subclasses extend prepareConnection
 * to add more headers.
 */
package com.alrirex.mydte.apiservices.requestfactories;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.utils.DLog;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.springframework.http.client.SimpleClientHttpRequestFactory;

public class HttpRequestFactory extends SimpleClientHttpRequestFactory {
	/**
	 * Static, so once built the string is shared by every instance of this class and its
	 * subclasses.
	 */
	private static String userAgent = null;
    public static String getUserAgent() {
        if (userAgent != null) return userAgent;

        try {
            PackageInfo pInfo = ApplicationProvider.getApplicationContext().getPackageManager()
                                       .getPackageInfo(ApplicationProvider.getApplicationContext().getPackageName(), 0);
            String appVersion = pInfo.versionName;

            // For example, version code 12, name 1.4 and SDK 19 give "Android, Version Code: 12,
            // Version Name: 1.4, OS Version: 19".
            userAgent = "Android, Version Code: " + pInfo.versionCode + ", Version Name: " + appVersion + ", OS Version: " + Build.VERSION.SDK_INT;
        } catch (PackageManager.NameNotFoundException e) {
            DLog.printStackTrace(e);
            // The fallback is not cached, so the next call tries the package lookup again.
            return "Android";
        }

        return userAgent;
    }

	@Override
	protected void prepareConnection(HttpURLConnection connection, String httpMethod) throws IOException {
		connection.addRequestProperty("Accept-Encoding", "gzip");
		connection.addRequestProperty("Accept", "application/json");
		connection.addRequestProperty("User-Agent", HttpRequestFactory.getUserAgent());

		Log.d("Network", "Sending request: " + connection.getURL().toString());

		// Headers are added first; the superclass then sets the method and other connection
		// options.
		super.prepareConnection(connection, httpMethod);
	}
}
