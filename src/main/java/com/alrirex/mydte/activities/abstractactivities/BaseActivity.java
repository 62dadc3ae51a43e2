/*
 * Common base for the app's activities. On create it tints the action bar on dev builds. On start
 * it checks connectivity, records itself as currentActivity, starts the data refresh timers and
 * reports to an SDK hook, and on stop it undoes the timers and the record. It applies one
 * animation pair on start and finish and reuses a single progress dialog. Subclasses must set
 * dataRefreshController before onStart.
 */
package com.alrirex.mydte.activities.abstractactivities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.activities.NoInternetActivity_;
import com.alrirex.mydte.interfaces.ProgressDialogHelper;
import com.alrirex.mydte.utils.ActivityStateUtil;
import com.alrirex.mydte.utils.ConfigUtil_;
import com.alrirex.mydte.utils.DataRefreshController;
import com.alrirex.mydte.utils.NetworkUtil;
import com.mitetia.sdk.ForeSee;

public abstract class BaseActivity extends AppCompatActivity implements ProgressDialogHelper {
    
    /**
     * onStop clears this only when it still points at the stopping activity. Example: when A opens
     * B, B.onStart sets B, then A.onStop sees B and leaves it alone.
     */
    public static Activity currentActivity;
    
    /**
     * The drawable is kept static, so it loads once per process and all activities share it.
     */
    private static Drawable debugActionBarBackground;
    
    private ProgressDialog progressDialog;
    
    protected DataRefreshController dataRefreshController;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDebugActionBar();
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // When the device is offline, NoInternetActivity_ is launched, but this onStart continues
        // anyway.
        checkNoInternet();
        currentActivity = this;
        
        dataRefreshController.startUpdateTimers(this);
        
        ForeSee.activityStarted(this);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        
        ForeSee.activityResumed(this);
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        
        ForeSee.activityPaused(this);
    }
    
    @Override
    public void onStop() {
        super.onStop();
        
        dataRefreshController.stopUpdateTimers(this);
        
        if(currentActivity == this){
            currentActivity = null;
        }
    }
    
    @Override
    public void startActivity(final Intent i) {
        super.startActivity(i);
        // Subclasses can call overridePendingTransition after this one; the later call wins.
        overridePendingTransition(2130968587, 2130968592);
    }
    
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130968587, 2130968592);
    }
    
    @Override
    public void showProgressDialog(String message){
        // Nothing happens when the activity is not valid. The dialog is created once, cannot be
        // cancelled by the user, and is reused with a new message each time.
        if(ActivityStateUtil.isActivityValid(this)) {
            if(progressDialog==null){
                progressDialog = new ProgressDialog(this);
                progressDialog.setCancelable(false);
            }
            
            progressDialog.setMessage(message);
            progressDialog.show();
        }
    }
    
    @Override
    public void dismissProgressDialog(){
        if(progressDialog!=null&&progressDialog.isShowing()&&ActivityStateUtil.isActivityValid(this)){
            progressDialog.dismiss();
            // The field is cleared so the next show builds a new dialog. If the check fails, the
            // reference and dialog stay.
            progressDialog=null;
        }
    }
    
    /**
     * Finishes the activity without a transition animation.
     */
    public void delayFinish() {
        finish();
        // This must follow finish(), because it overrides the animation pair that finish() just
        // set.
        overridePendingTransition(0, 0);
    }
    
    private void checkNoInternet(){        
         if (!NetworkUtil.checkInternetConnection()) {
             // launch NoInternetActivity
             NoInternetActivity_.intent(this).flags(Intent.FLAG_ACTIVITY_NEW_TASK).goToTabs(false).start();
             overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
         }
    }
    
    private void setDebugActionBar(){
        if (ConfigUtil_.getInstance_(this).isDevBuild()) {
            // The drawable is loaded lazily on the first dev-build activity.
            if (debugActionBarBackground == null) {
                debugActionBarBackground = ApplicationProvider.getApplicationContext().getResources()
                        .getDrawable(2130837505);
            }
            
            getSupportActionBar().setBackgroundDrawable(debugActionBarBackground);
        }
    }
    
}
