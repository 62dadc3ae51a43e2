/*
 * Starts the app process: it registers itself as the ApplicationProvider helper, installs an HTTP
 * response cache when the platform has one, configures push notifications, gives background tasks
 * a cached thread pool, and touches the analytics and ForeSee singletons. Log4J is configured only
 * for dev builds.
 */
package com.alrirex.mydte;

import android.app.Application;

import com.alrirex.mydte.exacttarget.PushNotificationController_;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.ConfigUtil_;
import com.alrirex.mydte.utils.ConfigureLog4J;
import com.alrirex.mydte.utils.DLog;
import com.alrirex.mydte.utils.ForeSeeUtil_;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Application class; registers itself as the application helper.
 */
public class DTEApplication extends Application implements ApplicationProvider$ApplicationHelper {
    @Override
    public void onCreate() {
        super.onCreate();
        // Registered first, so any later setup step that goes through ApplicationProvider gets
        // this instance instead of the RuntimeException thrown while no helper is set.
        ApplicationProvider.setApplicationHelper(this);

        installHttpCache();
        PushNotificationController_.getInstance_(this).configureSDK();

        setThreadPoolExecutor();

        AnalyticsController.defaultController();
        //Initialize ForeSee
        ForeSeeUtil_.getInstance_(this);

        boolean devBuild = ConfigUtil_.getInstance_(this).isDevBuild();
        if (devBuild) ConfigureLog4J.configure();
    }

    @Override
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public int dpToPixels(int dp) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel: density
        // 1.5 with 3 dp gives 4.5 + 0.5 = 5, and density 2.0 with 10 dp gives 20.5, which
        // truncates to 20.
        return (int) (scale * dp + 0.5);
    }

    /**
     * This method sets a cached thread pool as the background executor.
     */
    private void setThreadPoolExecutor() {
        ExecutorService executorService = Executors.newCachedThreadPool();
        // Tasks handed to BackgroundExecutor, such as SplashActivity_.delayAndContinue, run on
        // this pool.
        BackgroundExecutor.setExecutor(executorService);
    }

    /**
     * Sets global HTTP cache to hold responses.
     */
    private void installHttpCache() {
        try {
            long httpCacheSize = 15 * 1024 * 1024; // 15 MiB
            File httpCacheDir = new File(getCacheDir(), "http");
            // The cache class and its static install method are reached by reflection, so if
            // either is absent the exception is caught below and the app runs without a cache.
            Class.forName("android.net.http.HttpResponseCache")
                    .getMethod("install", File.class, long.class)
                    .invoke(null, httpCacheDir, httpCacheSize);
        } catch (Exception httpResponseCacheNotAvailable) {
            //HttpResponseCache unavailable; continue without a cache
            DLog.printStackTrace(httpResponseCacheNotAvailable);
        }
    }
}
