/*
 * Turns battery broadcasts into location power settings and a published power state. When the
 * action is ACTION_BATTERY_LOW, it disables the passive location receiver component and puts an
 * actively watching location manager into low power mode; any other action restores both. A sticky
 * PowerStatusChangedEvent is then posted, so later subscribers also get the latest state.
 */
package com.renmelia.etpushsdk.location.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.renmelia.etpushsdk.Config;
import com.renmelia.etpushsdk.ETException;
import com.renmelia.etpushsdk.ETLocationManager;
import com.renmelia.etpushsdk.event.PowerStatusChangedEvent;
import com.renmelia.etpushsdk.util.EventBus;

/**
 * Enables/disables the passive location receiver and location low power mode as the battery state changes.
 */
public class PowerStateChangedReceiver
		extends BroadcastReceiver {
	private static final String TAG = "PowerStateChangedReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// Every action other than ACTION_BATTERY_LOW counts as not low, so any other broadcast
		// this receiver gets restores the defaults.
		boolean isLow = action.equals(Intent.ACTION_BATTERY_LOW);

		PackageManager pm = context.getPackageManager();
		ComponentName componentName = new ComponentName(context, PassiveLocationChangedReceiver.class);

		// DEFAULT returns the component to its manifest-declared state rather than forcing it on;
		// DONT_KILL_APP keeps the app process running while the setting changes.
		pm.setComponentEnabledSetting(componentName,
				                             isLow ? PackageManager.COMPONENT_ENABLED_STATE_DISABLED :
						                             PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
				                             PackageManager.DONT_KILL_APP);

		try {
			// Low power mode is only switched while the manager is active and watching location;
			// an ETException is logged and the status event below is still posted.
			if (Config.isLocationManagerActive() && ETLocationManager.locationManager().isWatchingLocation()) {
				if (isLow) {
					ETLocationManager.locationManager().enterLowPowerMode();
				} else {
					ETLocationManager.locationManager().exitLowPowerMode();
				}
			}
		} catch (ETException e) {
			Log.e(TAG, e.getMessage(), e);
		}

		// 0 when the battery is low, 1 otherwise
		EventBus.getDefault().postSticky(new PowerStatusChangedEvent(isLow ? 0 : 1));
	}
}
