/*
 * Extends ArrayAdapter with a sort that works directly on the superclass's private fields and with
 * an addAll usable on old platform versions. sort reads the lock, the notify flag and the backing
 * lists through getInstanceField. It sorts whichever list is present while holding that lock, then
 * notifies only if the flag is set. If any reflective step fails, it falls back to
 * ArrayAdapter.sort.
 */
package com.alrirex.mydte.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.widget.ArrayAdapter;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class BaseArrayAdapter<T> extends ArrayAdapter<T> {
    public BaseArrayAdapter(Context context, int resource) {
        super(context, resource);
    }

    public BaseArrayAdapter(Context context, int resource, T[] objects) {
        super(context, resource, objects);
    }

    public BaseArrayAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }

    public BaseArrayAdapter(Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    public BaseArrayAdapter(Context context, int resource, int textViewResourceId, T[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public BaseArrayAdapter(Context context, int resource, int textViewResourceId, List<T> objects) {
        super(context, resource, textViewResourceId, objects);
    }


    @Override
    public void sort(Comparator<? super T> comparator) {
        try {
            Object lock = getInstanceField("mLock");
            Boolean notify = (Boolean) getInstanceField("mNotifyOnChange");

            // ArrayAdapter's mutators synchronize on this same lock, so the sort cannot interleave
            // with add or remove calls.
            synchronized (lock) {
                List objects = (List)getInstanceField("mObjects");
                // mObjects is sorted when present; mOriginalValues is sorted only when mObjects is
                // null.
                if(objects != null) {
                    Collections.sort(objects, comparator);
                } else {
                    List originals = (List)getInstanceField("mOriginalValues");
                    Collections.sort(originals, comparator);
                }
            }
            // This follows the adapter's setNotifyOnChange setting, so with notify off the caller
            // must call notifyDataSetChanged itself.
            if(notify) {
                notifyDataSetChanged();
            }
        } catch (Throwable t) {
            // Any Throwable, such as a missing field or a failed cast, drops through to the
            // framework's own sort.
            super.sort(comparator);
        }
    }


    @Override
    @SuppressLint("NewApi")
    public void addAll(Collection<? extends T> collection) {
        // ArrayAdapter.addAll exists from API 11; on older versions items are added one at a time,
        // and each add may notify the list separately.
        if (Build.VERSION.SDK_INT > 10) {
            super.addAll(collection);
        } else {
            for(T consumer: collection) {
                add(consumer);
            }
        }
    }

    /**
     * Use reflection to get access to an instance field
     * @param fieldName - name of field
     * @return field object
     * @throws IllegalAccessException
     * @throws NoSuchFieldException
     */
    private Object getInstanceField(String fieldName) throws IllegalAccessException, NoSuchFieldException {
        Field f = ArrayAdapter.class.getDeclaredField(fieldName);
        f.setAccessible(true);
        return f.get(this);
    }
}
