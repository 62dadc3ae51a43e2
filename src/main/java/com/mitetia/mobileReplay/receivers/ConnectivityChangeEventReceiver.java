/*
 * Reacts to network broadcasts by telling the bandwidth monitor and the session manager that a
 * network has become usable. On each broadcast it first resolves its collaborators from the
 * RoboGuice injector and then checks the intent's action. A connected mobile network leads to the
 * mobile callback, and a connected Wi-Fi network leads to the Wi-Fi callback. Either way the
 * session manager's network-available call follows.
 */
package com.mitetia.mobileReplay.receivers;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.mitetia.mobileReplay.bandwidth.BandwidthMonitor;
import com.mitetia.mobileReplay.session.SessionManager;

import roboguice.RoboGuice;
import roboguice.inject.RoboInjector;
import roboguice.receiver.RoboBroadcastReceiver;

public class ConnectivityChangeEventReceiver extends RoboBroadcastReceiver {
	
	private SessionManager sessionManager;
	
	BandwidthMonitor bandwidthMonitor;

	private ConnectivityManager connectivityManager;
	
	@Override
	protected void handleReceive(Context context, Intent intent) {
		Application app = (Application) context.getApplicationContext();
		RoboInjector injector = RoboGuice.getInjector(context);
		try{
			// Each dependency is fetched from the injector only while its field is still null, so
			// later broadcasts to the same receiver object reuse the cached instances.
			if(this.sessionManager == null)this.sessionManager = injector.getInstance(SessionManager.class);
			
			Log.d("FORESEE_DEBUG", String.format("sessionManager:%s", this.sessionManager));
			
			if(this.bandwidthMonitor == null)this.bandwidthMonitor = injector.getInstance(BandwidthMonitor.class);
			
			Log.d("FORESEE_DEBUG", String.format("bandwidthMonitor:%s", this.bandwidthMonitor));
			
			if(this.connectivityManager == null)this.connectivityManager = injector.getInstance(ConnectivityManager.class);
			
			Log.d("FORESEE_DEBUG", String.format("connectivityManager:%s", this.connectivityManager));
			
	    	// Only a connected mobile network acts here; a disconnect or another network type in
	    	// this broadcast is ignored.
	    	if (intent.getAction().equals(android.net.ConnectivityManager.CONNECTIVITY_ACTION)){
	            NetworkInfo netInfo = (NetworkInfo) intent.getParcelableExtra (ConnectivityManager.EXTRA_NETWORK_INFO);
	            if(netInfo!=null && netInfo.isConnected() &&
	            		netInfo.getType()==ConnectivityManager.TYPE_MOBILE){
	            // Mobile network is available.
	                    Log.d("FORESEE_DATA_CAPS","MOBILE network is available");
	                    // The monitor is notified before the session manager, the same order used
	                    // in the Wi-Fi branch.
	                    this.bandwidthMonitor.onMobileNetworkAvailable();
	                    this.sessionManager.onNetworkAvailable();
	            }
	    	}
	    	
	        // Tested separately from the branch above; an intent carries one action, so at most
	        // one branch runs.
	        if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)){
	                NetworkInfo netInfo = (NetworkInfo) intent.getParcelableExtra (WifiManager.EXTRA_NETWORK_INFO);
	                if (netInfo.isConnected()) {
	                	// WIFI Network is available.
	                	Log.d("FORESEE_DATA_CAPS","WIFI Network is available");
	                	this.bandwidthMonitor.onWifiNetworkAvailable();
	                	this.sessionManager.onNetworkAvailable();
	                }
	        }
		}
		catch(Exception e){
			// Only the exception's class is logged, not its message or stack trace, and the event
			// is otherwise dropped.
			Log.w("FORESEE_DEBUG", String.format("Could not respond to network event due to %s", e.getClass().toString()));
		}
	}
	

}
