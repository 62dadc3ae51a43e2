package com.mitetia.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mitetia.mobileReplay.NoOpRecordingModule;
import com.mitetia.mobileReplay.RecordingModule;
import com.mitetia.sdk.configuration.Configuration;
import com.mitetia.sdk.configuration.ConfigurationLoader;
import com.mitetia.sdk.internal.ForeSeeFacade;
import com.mitetia.sdk.tracker.TrackingContext;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * The ForeSee interface to ReplaySDK.
 *
 * <p class="warning">Do not use the ForeSee object until Foresee#start() has been called!</p>
 *
 * <p>Initialize it with the #start(Application) call</p>
 */
public class ForeSee {

	/**
	 * Start the ForeSee SDK.
	 *
	 * <p>Using it is easy, add it to any application you wish to record.</p>
	 *
	 * <p>You can create an Application subclass, if you wish. Here is how to do that:</p>
	 *
	 * <pre>
	 * {@code
	 *
	 *   public class MyReplaySubclass extends Application{
	 *      @Override
	 *      public void onCreate() {
	 *         super.onCreate();
	 *         ForeSee.start(this);
	 *      }
	 *   }
	 *
	 * }
	 * </pre>
	 *
	 * <p>Lastly, add android:name=".MyReplaySubclass" to your Application tag in your AndroidManifest.xml file.</p>
	 *
	 * <p>Here's an example</p>
	 *
	 * <pre>
	 * {@code
	 *
	 *   <application
	 *         android:name=".MyReplaySubclass"
	 *         android:allowBackup="true"
	 *         android:icon="@drawable/ic_launcher"
	 *         android:label="@string/app_name"
	 *         android:theme="@style/AppTheme">
	 *         <activity
	 *             android:name="com.example.demo.MainActivity"
	 *             android:label="@string/title_activity_main">
	 *             <intent-filter>
	 *                 <action android:name="android.intent.action.MAIN" />
	 *
	 *                 <category android:name="android.intent.category.LAUNCHER" />
	 *             </intent-filter>
	 *         </activity>
	 *   </application>
	 *
	 * }
	 * </pre>
	 *
	 * <p>If the ForeSee SDK has already been started, then this method only updates the configuration.</p>
	 *
	 * <h3>Exceptions</h3>
	 * <ul>
     *      <li>IllegalArgumentException - If the application is null</li>
     * </ul>
     *
     * <h3>Example app which configures a debug logger level</h3>
     * <pre>
     * {@code
     *  public class Application extends Application {
     *       @Override
     *       public void onCreate() {
     *          super.onCreate();
     *
     *          if(BuildConfig.DEBUG){
     *              ForeSee.setDebugLogEnabled(true);
     *          }
     *
     *          ForeSee.start(this);
     *       }
     *  }
     * }
     * </pre>
	 *
	 * @param application the application using this SDK.
	 * @return the result of starting the tracking context, or false if ForeSee SDK was already started.
	 */
	public static boolean start(Application application) {
        return start(application, ConfigurationLoader.getInstance().loadFromConfigFile(application));
	}

    /**
     * Starts the ForeSee SDK, using a custom configuration.
     *
     * <h3>Exceptions</h3>
     * <ul>
     *      <li>IllegalArgumentException - If the application is null</li>
     * </ul>
     *
     * @param application the application using this SDK.
     * @param config the supplied configuration
     * @return the result of starting the tracking context, or false if ForeSee SDK was already started.
     */
    public static boolean start(Application application, Configuration config) {
        // Stays false when the SDK was already started, so repeat calls return false.
        boolean hasStarted = false;
        // The configuration is replaced on every call, even one that then throws for a null
        // application or finds the SDK already started.
        ForeSee.config = config;
        // Flags set before start are applied here, overriding whatever the configuration carried.
        ForeSee.config.setSkipPooling(ForeSee.skipPoolingCheckFlag);
        ForeSee.config.setDebugLoggingEnabled(ForeSee.debugLogEnabledFlag);

        if(application == null)
            throw new IllegalArgumentException();

        // The facade is built only once; later calls swap the configuration but keep the existing
        // facade and tracking context.
        if(instance == null){
            hasStarted = TrackingContext.start(application, config);
            // Replay needs both the configuration switch and Gingerbread or newer; otherwise a
            // no-op module stands in, so the facade always holds a recording module.
            if(config.isSessionReplayEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                Log.d("FORESEE_SDK_LIB", "Initializing context with recording module enabled");
                (RecordingModule.create(config.isPerfLoggingEnabled())).initialize(application, config.getClientId());
                // The module is created and initialized before the facade takes it through
                // getInstance.
                instance = new ForeSeeFacade(application, TrackingContext.Instance(), RecordingModule.getInstance());
            }
            else {
                Log.d("FORESEE_SDK_LIB", "Initializing context with no-op recording module");
                instance = new ForeSeeFacade(application, TrackingContext.Instance(), new NoOpRecordingModule());
            }
        }

        return hasStarted;
    }

	/**
	 * Like every delegate below, throws NullPointerException if called before start, because the
	 * facade is only set there.
	 */
	public static void activityStarted(Activity activity) {
		instance.activityStarted(activity);
	}

	public static void activityResumed(Activity activity) {
		instance.activityResumed(activity);
	}

	public static void activityPaused(Activity activity) {
		instance.activityPaused(activity);
	}

	/**
	 * Registers the view of a fragment with the ForeSee SDK.
	 *
	 * <p>Call this when defining the view for your fragment, from the fragment's onCreateView method.</p>
	 *
	 * <p>Here is an example:</p>
	 *
	 * <pre>
	 * {@code
	 *      public class MyFragment extends Fragment {
	 *         //snip
	 *         @Override
	 *         public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	 *            View rootView = inflater.inflate(R.layout.fragment_my, container, false);
	 *            ForeSee.registerFragmentView(rootView);
	 *            return rootView;
	 *         }
	 *         //snip
	 *      }
	 * }
	 * </pre>
	 *
	 * @param view - the fragment view earlier created
	 */
	public static void registerFragmentView(View view) {
		instance.fragmentViewCreated(view);
	}

	/**
	 * This method checks to see if the user should be invited (or simply shown) to take a survey.  Typically
	 * this method is best called at the beginning of a "break" in the user's critical path.
	 * Such a natural break might be after a login or task completion.
	 */
	public static void checkIfEligibleForSurvey() {
		instance.getTracker().checkState();
	}

	/**
	 * Use this if you need to force a replay page change record
	 *
	 * <p>It is very likely that you only need to use this if page changes are not auto-detected</p>
	 *
	 * @param pageName the "page" to log (this can be any String you like)
	 */
	public static void logReplayPageChange(String pageName) {
		instance.logPageChange(pageName);
	}

	/**
	 * Show an invitation to participate in the invitationID supplied
	 *
	 * @param invitationID - this is the id of a rule so configured
	 */
	public static void showInviteForSurveyID(String invitationID) {
        instance.getTracker().triggerInvitation(invitationID);
	}

	/**
	 * Show a full screen survey for the invitationID supplied
	 *
	 * @param invitationID - this is the id of a rule so configured
	 */
	public static void showSurveyForSurveyID(String invitationID) {
        instance.getTracker().triggerSurvey(invitationID);
	}

	/**
	 * This method increments a significant event on an individual survey configuration.
	 *
	 * @param ruleKey
	 *           Key used to identify the survey configuration
	 */
	public static void incrementSignificantEventCountWithKey(String ruleKey) {
        instance.getTracker().incrementSignificantEventsCountWithKey(ruleKey);
	}

	/**
     * <p class="note">Resets the state of the SDK, such as when the user logs out of an app.</p>
     *
	 * <h3>Side Effects</h3>
     * Resets all tracker states and the recording module.
	 */
	public static void resetState() {
		// Tracker state is reset first, then the recording module; an exception from the tracker
		// skips the module reset.
		instance.getTracker().resetAll();
        instance.getRecordingModule().reset();
	}

	/**
	 * Returns the current version of the ForeSee SDK.
	 *
	 * @return version of ForeSee SDK instance
	 */
	public static String getVersion() {
	  return instance.getVersion();
	}

    public static Configuration getConfiguration() {
        // Null until start is first called; set even if that call then throws.
        return config;
    }

    public static boolean isRecording() {
        return instance.isRecording();
    }

    public static void maskView(View v) {
        instance.maskView(v);
    }

    public static void unmaskView(View v) {
        instance.unmaskView(v);
    }

    public static List<WeakReference<View>> getMaskedViews() {
        return instance.getMaskedViews();
    }

    /**
     * Stored so a later start applies it, and pushed into the current configuration if one exists.
     */
    public static void setSkipPoolingCheck(boolean value){
        skipPoolingCheckFlag = value;
        if(config != null)
            config.setSkipPooling(skipPoolingCheckFlag);
    }

    /**
     * Reads the process-wide static flag, although this is an instance method.
     */
    public boolean shouldSkipPoolingCheck(){
        return skipPoolingCheckFlag;
    }

    /**
     * Stored so a later start applies it, and pushed into the current configuration and facade
     * when they exist.
     */
    public static void setDebugLogEnabled(boolean value){
        debugLogEnabledFlag = value;
        if(config != null)
            config.setDebugLoggingEnabled(debugLogEnabledFlag);
        if(instance != null)
            instance.setDebugLogEnabled(debugLogEnabledFlag);
    }

    public static boolean isDebugLogEnabled(){
        return debugLogEnabledFlag;
    }

    public static void addCPPValue(String key, String value){
        instance.addCPPValue(key, value);
    }

    public static void removeCPPValue(String key){
        instance.removeCPPValue(key);
    }

    public static void setCaptureRate(int captureRate){
        instance.setCaptureRate(captureRate);
    }

    public static void resetCaptureRate(){
        instance.resetCaptureRate();
    }

    /**
     * Register a WebView with the ForeSee SDK.  Use this method if you are
     * using a WebView in your app and wish to capture web analytics data,
     * as well as participate in ForeSee web surveys.
     *
     * @param webView
     *      The WebView you wish to register.
     */
    public static void registerWebView(WebView webView){
        instance.registerWebView(webView);
    }

    /**
     * Register a WebView with the ForeSee SDK.  Use this method if you are using a WebView in your app
     * and you have a custom WebViewClient set, and still want the ForeSee SDK to capture
     * web analytics data.
     *
     * @param webView
     *      The webview you wish to register.
     * @param customWebViewClient
     *      The WebViewClient you want to register with the ForeSee SDK
     */
    public static void registerWebView(WebView webView, WebViewClient customWebViewClient){
        instance.registerWebView(webView, customWebViewClient);
    }

    /**
     * Deregister a WebView with the ForeSee SDK.
     * @param webView
     *      The WebView you wish to deregister.
     */
    public static void deregisterWebView(WebView webView){
        instance.deregisterWebView(webView);
    }

    /**
     * Used to specifically trigger a page change for the currently open Activity.
     */
    public static void registerInterfaceActivity(){
        instance.registerInterfaceActivity();
    }

    /**
     * Set by the first start call that gets past the null-application check, and never cleared in
     * this class.
     */
    protected static ForeSeeFacade instance;

    private static Configuration config;

    /**
     * Both flags default to false and persist across start calls.
     */
    private static boolean skipPoolingCheckFlag = false;
    private static boolean debugLogEnabledFlag;

}
