/*
 * Customises notifications for the ETPush generic receiver: it reads an outage id from the
 * message, sets the icons, the title and auto-cancel, and attaches a launch intent. The intent
 * opens the status screen for that outage when its site and status are found in local settings,
 * and the splash screen otherwise. The outageId field carries the id from setupNotificationBuilder
 * to both pending-intent paths.
 */
package com.alrirex.mydte.exacttarget;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.activities.SplashActivity_;
import com.alrirex.mydte.activities.navigationactivities.GenericNavigationActivity_;
import com.alrirex.mydte.fragments.checkstatusflow.StatusInfoFragment_;
import com.alrirex.mydte.models.outage.OutageStatus;
import com.alrirex.mydte.models.outage.Site;
import com.alrirex.mydte.utils.LocalSettingsController;
import com.alrirex.mydte.utils.LocalSettingsController_;
import com.renmelia.etpushsdk.ET_GenericReceiver;

public class PushReceiver extends ET_GenericReceiver {
    public static final String OUTAGE_ID_KEY = "outage_id";

    /**
     * A fixed request code with FLAG_UPDATE_CURRENT means a newer pending intent to the same
     * activity replaces the extras of the earlier one, so an older notification opens the latest
     * outage.
     */
    static final int PENDING_REQUEST_CODE = 1193046;
    private static Bitmap dteLogo;

    private String outageId;

    static
    {
        try {
            dteLogo = BitmapFactory.decodeResource(ApplicationProvider.getApplicationContext().getResources(),
                    R.drawable.dte_logo_34);
        }
        catch (Exception x)
        {
            dteLogo = null;
        }
    }

    @Override
    public NotificationCompat.Builder setupNotificationBuilder(Context context, Bundle message)
    {
        // This must be set before createNotification, because getPendingIntent reads the field. A
        // message without the key leaves it null, which selects the splash intent.
        this.outageId = message.getString(OUTAGE_ID_KEY);
        return createNotification(context, super.setupNotificationBuilder(context, message));
    }

    @Override
    public PendingIntent setupLaunchPendingIntent(Context context, Intent message)
    {
        // Uses the outageId left by the last setupNotificationBuilder call on this instance, or
        // the splash intent if there was none.
        return getPendingIntent(context);
    }

    private NotificationCompat.Builder createNotification(Context context, NotificationCompat.Builder builder)
    {
        builder
                .setSmallIcon(R.drawable.shield_notification)
                .setLargeIcon(dteLogo)
                .setContentTitle("Outage Update")
                .setContentIntent(getPendingIntent(context))
                .setAutoCancel(true);

        return builder;
    }

    private PendingIntent getPendingIntent(Context context) {
        return PendingIntent
                .getActivity(context, PENDING_REQUEST_CODE, (outageId != null) ? getOutageIdIntent(outageId, context) : getGenericIntent(context),
                             PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private Intent getGenericIntent(Context context)
    {
        Intent intent = new Intent(context, SplashActivity_.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    private Intent getOutageIdIntent(String outageId, Context context)
    {
        LocalSettingsController localSettings = LocalSettingsController_.getInstance_(context);

        Intent intent = null;
        try {
            // Both the outage and its site come from the locally cached data, not from the push
            // message.
            OutageStatus outage = localSettings.getOutageForId(outageId);
            Site site = localSettings.getSiteWithId(outage.getSiteId());

            if (site != null && outage != null)
            {
                intent = GenericNavigationActivity_
                        .intent(context)
                        .startFragment(StatusInfoFragment_.class)
                        .flags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .get();

                Bundle bundle = new Bundle();
                // Both objects go in as parcelables under the keys site and status.
                bundle.putParcelable("site", site);
                bundle.putParcelable("status", outage);

                intent.putExtras(bundle);
            }
            else {
                intent = getGenericIntent(context);
            }
        }
        catch (Exception x) // fall back to the generic launch intent
        {
            intent = getGenericIntent(context);
        }

        return intent;
    }
}
