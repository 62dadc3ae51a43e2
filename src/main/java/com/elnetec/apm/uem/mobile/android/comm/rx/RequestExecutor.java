/*
 * Sends beacons, data posts and crash files through one AdkHttpClient built from the HttpConstants
 * settings, turning each reply into a handler message with the inherited createMessage and
 * processMessage. Request URLs come from getUriParms, and every post body starts with the "info"
 * entry of the parameter map, so sendData and sendCrashFile send nothing when that entry is
 * absent.
 */
package com.elnetec.apm.uem.mobile.android.comm.rx;

import android.os.Handler;

import com.elnetec.apm.uem.mobile.android.AdkSettings;
import com.elnetec.apm.uem.mobile.android.Global;
import com.elnetec.apm.uem.mobile.android.comm.AbsCommHandlerActions;
import com.elnetec.apm.uem.mobile.android.comm.AdkHttpClient;
import com.elnetec.apm.uem.mobile.android.comm.AdkHttpClient.AdkResponse;
import com.elnetec.apm.uem.mobile.android.comm.HttpConstants;
import com.elnetec.apm.uem.mobile.android.util.Utility;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Map;

public class RequestExecutor extends AbsCommHandlerActions 
{
    private final static String LOGTAG = Global.LOG_PREFIX + RequestExecutor.class.getSimpleName();
    private AdkHttpClient httpClient;

    public RequestExecutor()
    {
    	httpClient = new AdkHttpClient(HttpConstants.bGHttps, HttpConstants.mKeyStore, HttpConstants.bGHttpsAnyCert);
    }

    @Override
	public void sendBeacon(Handler handler, long id, AdkSettings in_settings) 
    {
    	// A beacon uses the short query carrying only app and v; a null reply body becomes an
    	// empty string before the message is built.
    	AdkResponse response = httpClient.execGet(getUriParms(in_settings, true), null);
    	
    	String bidseq = ((response.getBody() != null) ? new String(response.getBody()) : "");
    	
    	processMessage(handler, createMessage(handler, id, response.getCode(), response.getMessage(), bidseq, null));
	}

	@Override
	public void sendData(Handler handler, long id, AdkSettings in_settings, Map<String, String> in_params, String in_server) 
	{
		byte [] data = getData(in_params);
		
		// Without an "info" parameter no request is made and the handler receives no message.
		if (null != data)
		{
	    	AdkResponse response = httpClient.execPost(getUriParms(in_settings, false), null, data);
	    	
	    	String msgText = ((response.getBody() != null) ? new String(response.getBody()) : "");
	    	
	    	processMessage(handler, createMessage(handler, id, response.getCode(), response.getMessage(), msgText, null));
		}
	}
	
	@Override
	public int sendCrashFile(AdkSettings in_settings, String in_filename, Map<String, String> in_params) 
	{
		// Stays -1 when there is no info data, so callers get -1 for a skipped upload.
		int result = -1;
		int dataLen = 0, fileLen = 0;
		byte [] data = getData(in_params);
		
		if (null != data) // Must have at least the info data
		{
			dataLen = data.length;
			byte [] mfile = null;
			try
			{
				mfile = Utility.readFile(new File(in_filename));
				fileLen = mfile.length;
			}
			catch (IOException e)
			{
				// On a read failure fileLen stays 0, so the info data alone is posted.
				Utility.zlogE(LOGTAG, "Failed to read " + in_filename, e);
			}
			
			// Three extra bytes hold the "d3=" separator; 10 bytes of info plus a 100-byte file
			// give a 113-byte buffer, filled exactly, so array() carries no padding.
			ByteBuffer buff = ByteBuffer.allocate(dataLen + fileLen + ((fileLen > 0) ? 3 : 0));
			buff.put(data);
			if (fileLen > 0)
			{
				buff.put("d3=".getBytes());
				buff.put(mfile);
			}

	    	result = execPostFileRequest(getUriParms(in_settings, false), null, buff.array());
		}
		
		return (result);
	}

	private String getUriParms(AdkSettings in_settings, boolean justAk)
	{
		String parms = "app=" + in_settings.applicationId + "&v=" + in_settings.protocolVersion;
		// With justAk the string "?app=A&v=V" is encoded, otherwise "?s=S&app=A&v=V", and the
		// result is appended to the settings URL.
		parms = (justAk) ? encode('?' + parms) : encode("?s=" + in_settings.serverId + '&' + parms);
		
		return in_settings.getmUrl() + parms;
	}

	private byte [] getData(Map<String, String> in_params) 
	{
		byte [] data = null;
		
		String infodata = (null != in_params) ? 
							in_params.get("info") : null;
		
		if (null != infodata)
		{
			data = infodata.getBytes();
		}
		
		return data;
	}
}
