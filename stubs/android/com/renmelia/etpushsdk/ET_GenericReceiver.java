// Stand-in for the push-messaging SDK's receiver (the SDK is not served): a received message
// becomes a notification built by setupNotificationBuilder and opened through
// setupLaunchPendingIntent, which subclasses override.
package com.renmelia.etpushsdk;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

public class ET_GenericReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle message = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        NotificationCompat.Builder builder = setupNotificationBuilder(context, message);
        builder.setContentIntent(setupLaunchPendingIntent(context, intent));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }

    /** The message's "alert" text as the notification's text. */
    public NotificationCompat.Builder setupNotificationBuilder(Context context, Bundle message) {
        return new NotificationCompat.Builder(context).setContentText(message.getString("alert"));
    }

    /** Opens the app's launcher activity. */
    public PendingIntent setupLaunchPendingIntent(Context context, Intent message) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE);
    }
}
