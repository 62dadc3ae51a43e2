/*
 * Turns a server configuration reply into an AdkConfigSettings object: getConfigTokens recognises
 * one of two prefixed formats and splits it into tokens, then the parse method maps each token by
 * position through Utility.parseInt with bounds per field. A reply that is null, malformed or not
 * six or nine tokens long yields null instead of settings.
 */
package com.elnetec.apm.uem.mobile.android.data;

import com.elnetec.apm.uem.mobile.android.Global;
import com.elnetec.apm.uem.mobile.android.util.Utility;

public class ServerResponseProcessor 
{
    private final static String LOGTAG = Global.LOG_PREFIX + ServerResponseProcessor.class.getSimpleName();

    private final static String VERNUM_STR = "versionNum";
    private final static String ACTIVE_STR = "uemActive";
    private final static String EVENTTO_STR = "sendEventTimeout";
    private final static String COLLLC_STR = "collectLcData";
    private final static String CRASHDATA_STR = "sendCrashData";
    private final static String ERRORDATA_STR = "sendErrorData";
    private final static String SERVERID_STR = "serverId";
    private final static String PSL_STR = "postSizeLimit";
    private final static String VTO_STR = "visitTimeout";

    private final static String RUXIT_C4 = "dynaTrace.c4";
    private final static String RUXIT_PREF = "ruxit.";

    private static String [] getConfigTokens(String in_response)
    {
    	String [] ret_tokens = null;
    	String [] tokens = null;
    	
    	// Any exception, such as the one from calling startsWith on a null reply, is swallowed and
    	// leaves tokens null.
    	try
    	{
	    	// First form: the tokens lie between the first '(' and the next ')', separated by
	    	// commas; a missing or empty pair gives no tokens.
	    	if (in_response.startsWith(RUXIT_C4))
	    	{
	    		int start = in_response.indexOf('(') + 1;
	    		if (start > 0)
	    		{
	    			int end = in_response.indexOf(')', start);
	    			
	    			tokens = (end > start) ? in_response.substring(start, end).split(",") : null;
	    		}
	    	}
	    	else if (in_response.startsWith(RUXIT_PREF))
	    	{
	    		// Second form: the six characters of the prefix are skipped and the rest is split
	    		// on semicolons.
	    		tokens = in_response.substring(6).split(";");
	    	}
    	}
    	catch (Exception e)
    	{
    	}
    	
    	// Seven or eight tokens are rejected, so a reply that has the optional fields carries all
    	// three of them.
    	if (null != tokens && ((tokens.length == 6) || (tokens.length == 9))) // Need 6 or 9 tokens for the config string
    	{
    		ret_tokens = tokens;
    	}
    	else
    	{
    		if (Global.DEBUG)
    		{
    			Utility.zlogD(LOGTAG, "Invalid response: " + in_response);
    		}
    	}
    	
    	return (ret_tokens);
    }

    public static ServerResponseProcessor$AdkConfigSettings parseDynatraceResponse(String response) 
    {
    	ServerResponseProcessor$AdkConfigSettings ret = null;
    	
        String []items = getConfigTokens(response);
        
        if (null != items)
        {
            ret = new ServerResponseProcessor$AdkConfigSettings();

            // Token 1 is the active flag; only a parsed value of 1 turns it on.
            Integer config = Utility.parseInt(ACTIVE_STR, items[1], 0, 1);
            
            if (null == config)
            {
                ret.uemActive = Boolean.FALSE;
            }
            else
            {
                ret.uemActive = Boolean.valueOf(config.intValue() == 1);
            }

            config = Utility.parseInt(VERNUM_STR, items[0], 1, 5);
            if (null != config)
            {
                ret.versionNum = config;
            }
            else
            {
                // An unusable version in token 0 forces the flag off even when token 1 was 1.
                ret.uemActive = Boolean.FALSE;
            }

            ret.sendEventTimeout = Utility.parseInt(EVENTTO_STR, items[2], 60, 540);
            ret.collectLcData = Utility.parseInt(COLLLC_STR, items[3], 0, 2);
            ret.sendCrashData = Utility.parseInt(CRASHDATA_STR, items[4], 0, 2);
            ret.sendErrorData = Utility.parseInt(ERRORDATA_STR, items[5], 0, 2);

            // Because only 6 or 9 tokens get through, these three checks are either all false or
            // all true.
            if (items.length > 6)
            {
                ret.serverId = Utility.parseInt(SERVERID_STR, items[6], 0, Integer.MAX_VALUE);
            }
            
            if (items.length > 7)
            {
                ret.postSizeLimit = Utility.parseInt(PSL_STR, items[7], 0, Integer.MAX_VALUE);
            }
            
            if (items.length > 8)
            {
            	ret.visitTimeout = Utility.parseInt(VTO_STR, items[8], 0, 9);
            }
        }
        
        return ret;
    }
}
