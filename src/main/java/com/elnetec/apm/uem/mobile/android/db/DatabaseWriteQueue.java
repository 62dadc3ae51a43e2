/*
 * Collects records from any thread through accept and writes them in batches on its own thread:
 * run blocks for a first record, keeps draining while records arrive within 250 ms of each other,
 * then hands the batch to Core.mDbEvt.insertBatch through flushQueue. stopThread enqueues a record
 * whose session id equals poisonPill, which makes run flush and end, and then drops the singleton
 * so getInstance builds a new thread object.
 */
package com.elnetec.apm.uem.mobile.android.db;

import com.elnetec.apm.uem.mobile.android.Core;
import com.elnetec.apm.uem.mobile.android.Global;
import com.elnetec.apm.uem.mobile.android.util.Utility;

import java.util.LinkedList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Batches database record writes on a background thread.
 *
 */
public final class DatabaseWriteQueue extends Thread 
{
    private final static String TAG = Global.LOG_PREFIX + DatabaseWriteQueue.class.getSimpleName();
    private static DatabaseWriteQueue theInstance = new DatabaseWriteQueue();
    /**
     * Static so the running state outlives the instance discarded by stopThread.
     */
    private static AtomicBoolean active = new AtomicBoolean(false);
    private BlockingQueue<DatabaseWriteQueue$DatabaseRecord> queue = new LinkedBlockingQueue<DatabaseWriteQueue$DatabaseRecord>();
    private LinkedList<DatabaseWriteQueue$DatabaseRecord> writeQueue = new LinkedList<DatabaseWriteQueue$DatabaseRecord>();
    /**
     * Guards writeQueue, since flushQueue is public and may run on a thread other than the writer.
     */
    private final Object writeLock = new Object();
    private long pollBatchTime = 250; 
    private long poisonPill = -987654321;
    
    private DatabaseWriteQueue(){}

    public void accept(DatabaseWriteQueue$DatabaseRecord record) 
    {
        queue.add(record);
    }
    
    public static DatabaseWriteQueue getInstance()
    {
    	if (theInstance == null)
    	{
    		theInstance = new DatabaseWriteQueue();
    	}
    	
    	return theInstance;
    }

    @Override
    public void run() 
    {
    	if (Global.DEBUG)
    	{
			Utility.zlogD(TAG, "Database write queue initialized.");
    	}

        while (active.get()) 
        {
            try 
            {
                DatabaseWriteQueue$DatabaseRecord record = queue.take();
                // Unboxes the record's session id to compare it with the sentinel value.
                if (record.sessionId == poisonPill)
                {
                	if (Global.DEBUG)
                	{
                        Utility.zlogD(TAG, "Database queue received shutdown command.");
                	}
                    flushQueue();
                    break;
                }
                synchronized(writeLock)
                {
                    writeQueue.add(record);
                }
            } catch (InterruptedException e)
            {
                // An interrupted take adds nothing and falls through to the polling phase.
                Utility.zlogE(TAG, "Database queue interrupted while waiting for data", e);
            }
            
            // Drains further records until one 250 ms poll returns nothing, so a burst of writes
            // becomes a single batch.
            try 
            {
                DatabaseWriteQueue$DatabaseRecord record = null;
                while ((record = queue.poll(pollBatchTime, TimeUnit.MILLISECONDS)) != null) 
                {
	                if (record.sessionId == poisonPill)
	                {
	                	if (Global.DEBUG)
	                	{
	                        Utility.zlogD(TAG, "Database queue received shutdown command.");
	                	}
	                	flushQueue();
	                	return;
	                }
                	synchronized(writeLock)
                	{
                		writeQueue.add(record);
                	}
                }
            } catch (InterruptedException e) 
            {
                Utility.zlogE(TAG, "Database poll interrupted while waiting for data", e);
            }
		            
            flushQueue();
		}
    }
    
    public void flushQueue()
    {
        synchronized(writeLock)
        {
        	if (writeQueue.size() > 0)
        	{
	            // Swapping in a fresh list hands insertBatch the collected records while later
	            // additions go to the new list.
	            LinkedList<DatabaseWriteQueue$DatabaseRecord> records = writeQueue;
	            writeQueue = new LinkedList<DatabaseWriteQueue$DatabaseRecord>();
	            Core.mDbEvt.insertBatch(records);
        	}
        }        
    }

    @Override
    public void start()
    {
    	// A Thread can be started only once, so repeated start calls are ignored while the queue
    	// is active.
    	if (!active.get())
    	{
    		if (Global.DEBUG)
    		{
    			Utility.zlogD(TAG, "Starting DatabaseWriteQueue thread.");
    		}
    		active.set(true);
    		super.start();
    	}
    }
    
    public void stopThread()
    {
    	if (Global.DEBUG) 
    	{
    		Utility.zlogD(TAG, "Stopping DatabaseWriteQueue thread.");
    	}
    	
    	accept(new DatabaseWriteQueue$DatabaseRecord(null, null, poisonPill));

    	active.set(false);
    	// Clearing the singleton lets getInstance create a new, startable thread after this one
    	// ends.
    	theInstance = null;
    }
}
