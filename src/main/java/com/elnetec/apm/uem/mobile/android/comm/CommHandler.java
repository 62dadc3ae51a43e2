package com.elnetec.apm.uem.mobile.android.comm;

import android.os.Handler;

import com.elnetec.apm.uem.mobile.android.AdkSettings;
import com.elnetec.apm.uem.mobile.android.util.Utility;

import java.util.Map;

/**
 * Top level class for HTTP APIs.
 */
public class CommHandler 
{
  private static final String LOGTAG = CommHandler.class.getSimpleName();
  private static final String NEW_OBJ_ERROR = "Failed to create a CommHandler required object";
  private static final CommHandler theInstance = new CommHandler();

  private Class<ICommHandlerActions> httpActionClass;

  /**
   * private constructor
   */
  private CommHandler() {
    init(false);
  }

  /**
   * Static method for clients to get the singleton CommHandler
   * 
   * @return the singleton CommHandler
   */
  public static CommHandler getInstance() {
    return theInstance;
  }

  @SuppressWarnings("unchecked")
  public boolean init(boolean isRxBased) {
    try {
      if (isRxBased) {
        this.httpActionClass = (Class<ICommHandlerActions>) Class
                .forName("com.elnetec.apm.uem.mobile.android.comm.rx.RequestExecutor");
      } else {
        this.httpActionClass = (Class<ICommHandlerActions>) Class
                .forName("com.elnetec.apm.uem.mobile.android.comm.dt.RequestExecutor");
      }
      
      return true;
    }
    catch (Exception e) {
      Utility.zlogE(LOGTAG, "Failed to initialize CommHandler", e);
      return false;
    }
  }

  /**
   * Send a beacon data to the UEM controller
   */
  public void sendBeacon(Handler handler, long id, AdkSettings adkSettings) {
    try {
      httpActionClass.newInstance().sendBeacon(handler, id, adkSettings);
    }
    catch (Exception e) {
      Utility.zlogE(LOGTAG, NEW_OBJ_ERROR, e);
    }
  }
  
  /**
   * Send data to the UEM controller
   */
  public void sendData(Handler handler, long id, AdkSettings adkSettings,
          Map<String, String> beaconHeaders, String beacon) {
    try {
      httpActionClass.newInstance().sendData(handler, id, adkSettings, beaconHeaders, beacon);
    }
    catch (Exception e) {
      Utility.zlogE(LOGTAG, NEW_OBJ_ERROR, e);
    }
  }
  
  /**
   * Post a binary file to the UEM controller
   * 
   * @param adkSettings ADK setting data structure
   * @param filePathname Location of crash data file on OS
   */
  public int sendCrashFile(AdkSettings adkSettings, String filePathname, Map<String, String> fileHeaders) {
    int status_code = -1;
    try {
      status_code = httpActionClass.newInstance().sendCrashFile(adkSettings, filePathname, fileHeaders);
    }
    catch (Exception e) {
      Utility.zlogE(LOGTAG, NEW_OBJ_ERROR, e);
    }
    
    return status_code;
  }
}
