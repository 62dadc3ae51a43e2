/*
 * Reports connectivity by asking the system connectivity service for its active network and
 * checking that the network is connected.
 */
package com.alrirex.mydte.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alrirex.mydte.ApplicationProvider;

/** Whether the device has a network connection. */
public class NetworkUtil {

    public static boolean checkInternetConnection() {
        ConnectivityManager manager = (ConnectivityManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both give null here, and the next line turns null
        // into false instead of throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
