/*
 * One queued event write: data, URL and session id; a sentinel session id tells DatabaseWriteQueue
 * to stop.
 */
package com.elnetec.apm.uem.mobile.android.db;

public class DatabaseWriteQueue$DatabaseRecord
{
	public String sObvc;
	public String sOa;
	public Long sessionId;
	
	public DatabaseWriteQueue$DatabaseRecord(String in_data, String in_url, Long in_sesId)
	{
		sObvc = in_data;
		sOa = in_url;
		sessionId = in_sesId;
	}
}
