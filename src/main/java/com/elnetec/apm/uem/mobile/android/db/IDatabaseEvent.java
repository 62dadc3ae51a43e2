/*
 * Contract for the event store: open returns the opened store, batches of DatabaseRecord are
 * inserted, and stored events are fetched as a Cursor, deleted by id, or cleaned up by id,
 * millisecond timestamp or row count.
 */
package com.elnetec.apm.uem.mobile.android.db;

import android.database.Cursor;

import java.util.LinkedList;

public interface IDatabaseEvent 
{
	IDatabaseEvent open();
	
	void close();
	
	String getDbkeyid();
	
	String getDbcdate();
	
	String getDbsesid();
	
	String getDboa();
	
	String getDbobcv();

    Cursor fetchEvents();
    
    boolean deleteEvents(long in_objId);
    
    int cleanupEventsDate(long in_msTimestamp);
    
    int cleanupEventsRowCnt();
    
	void cleanupEventsId(long in_objId);
	
    void insertBatch(LinkedList<DatabaseWriteQueue$DatabaseRecord> records);
}
