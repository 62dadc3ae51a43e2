/*
 * Holds one parsed configuration reply; the Integer fields stay null when a token is missing or
 * unparsable, while uemActive starts as FALSE.
 */
package com.elnetec.apm.uem.mobile.android.data;

public class ServerResponseProcessor$AdkConfigSettings
{
    public Boolean uemActive; // default false
    public Integer versionNum;
    public Integer sendEventTimeout;
    public Integer collectLcData;
    public Integer sendCrashData;
    public Integer sendErrorData;
    public Integer serverId;
    public Integer postSizeLimit;
    public Integer visitTimeout;
    
    public ServerResponseProcessor$AdkConfigSettings()
    {
        uemActive = Boolean.FALSE;
    }
}
