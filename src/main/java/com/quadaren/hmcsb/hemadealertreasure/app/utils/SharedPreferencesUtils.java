/*
 * Stores and reads typed values in SharedPreferences, choosing the putter or getter from the
 * runtime class name of the value or default passed in. Most methods use the fixed file FILE_NAME,
 * while the WithFile variants take the file name from the caller, and every write ends with a
 * synchronous commit. The browse-history helpers build on getParamWithFile and setParamWithFile,
 * keeping one string set per key whose entries begin with a numeric id before a comma.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SharedPreferencesUtils {

    private static final String FILE_NAME = "share_date";

    public static void setParam(Context context, String key, Object value) {
        // Dispatch matches the simple class name exactly, so only these six classes are written;
        // any other type, such as a LinkedHashSet, falls through and the commit saves nothing for
        // the key. A null value throws NullPointerException here.
        String simpleName = value.getClass().getSimpleName();
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences.Editor edit = context.getSharedPreferences(FILE_NAME, 0).edit();
        if ("String".equals(simpleName)) {
            edit.putString(key, (String) value);
        } else if ("Integer".equals(simpleName)) {
            edit.putInt(key, ((Integer) value).intValue());
        } else if ("Boolean".equals(simpleName)) {
            edit.putBoolean(key, ((Boolean) value).booleanValue());
        } else if ("Float".equals(simpleName)) {
            edit.putFloat(key, ((Float) value).floatValue());
        } else if ("Long".equals(simpleName)) {
            edit.putLong(key, ((Long) value).longValue());
        } else if ("HashSet".equals(simpleName)) {
            edit.putStringSet(key, (HashSet) value);
        }
        edit.commit();
    }

    public static Object getParam(Context context, String key, Object defaultValue) {
        // The default must be non-null, because its class picks both the getter and the boxed type
        // returned, which the caller then casts. If the key holds a value of another type, the
        // typed getter throws ClassCastException.
        String simpleName = defaultValue.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, 0);
        if ("String".equals(simpleName)) {
            return sharedPreferences.getString(key, (String) defaultValue);
        }
        if ("Integer".equals(simpleName)) {
            return Integer.valueOf(sharedPreferences.getInt(key, ((Integer) defaultValue).intValue()));
        }
        if ("Boolean".equals(simpleName)) {
            return Boolean.valueOf(sharedPreferences.getBoolean(key, ((Boolean) defaultValue).booleanValue()));
        }
        if ("Float".equals(simpleName)) {
            return Float.valueOf(sharedPreferences.getFloat(key, ((Float) defaultValue).floatValue()));
        }
        if ("Long".equals(simpleName)) {
            return Long.valueOf(sharedPreferences.getLong(key, ((Long) defaultValue).longValue()));
        }
        if ("HashSet".equals(simpleName)) {
            return sharedPreferences.getStringSet(key, (HashSet) defaultValue);
        }
        // Reached for any default whose class is not one of the six names above.
        return null;
    }

    public static void setParamWithFile(Context context, String fileName, String key, Object value) {
        String simpleName = value.getClass().getSimpleName();
        SharedPreferences.Editor edit = context.getSharedPreferences(fileName, 0).edit();
        if ("String".equals(simpleName)) {
            edit.putString(key, (String) value);
        } else if ("Integer".equals(simpleName)) {
            edit.putInt(key, ((Integer) value).intValue());
        } else if ("Boolean".equals(simpleName)) {
            edit.putBoolean(key, ((Boolean) value).booleanValue());
        } else if ("Float".equals(simpleName)) {
            edit.putFloat(key, ((Float) value).floatValue());
        } else if ("Long".equals(simpleName)) {
            edit.putLong(key, ((Long) value).longValue());
        } else if ("HashSet".equals(simpleName)) {
            edit.putStringSet(key, (HashSet) value);
        }
        edit.commit();
    }

    public static Object getParamWithFile(Context context, String fileName, String key, Object defaultValue) {
        String simpleName = defaultValue.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, 0);
        if ("String".equals(simpleName)) {
            return sharedPreferences.getString(key, (String) defaultValue);
        }
        if ("Integer".equals(simpleName)) {
            return Integer.valueOf(sharedPreferences.getInt(key, ((Integer) defaultValue).intValue()));
        }
        if ("Boolean".equals(simpleName)) {
            return Boolean.valueOf(sharedPreferences.getBoolean(key, ((Boolean) defaultValue).booleanValue()));
        }
        if ("Float".equals(simpleName)) {
            return Float.valueOf(sharedPreferences.getFloat(key, ((Float) defaultValue).floatValue()));
        }
        if ("Long".equals(simpleName)) {
            return Long.valueOf(sharedPreferences.getLong(key, ((Long) defaultValue).longValue()));
        }
        if ("HashSet".equals(simpleName)) {
            return sharedPreferences.getStringSet(key, (HashSet) defaultValue);
        }
        return null;
    }

    public static void clearAll(Context context) {
        // Removes every key from FILE_NAME only; files written through the WithFile methods are
        // left intact.
        context.getSharedPreferences(FILE_NAME, 0).edit().clear().commit();
    }

    public static void clear(Context context, String key) {
        SharedPreferences.Editor edit = context.getSharedPreferences(FILE_NAME, 0).edit();
        edit.remove(key);
        edit.commit();
    }

    // History entries are stored as "id,timestamp" strings.
    public static void deleteBrowseHisotry(Context context, String fileName, String key, List<Integer> ids) {
		// Copy so the set cached by SharedPreferences is not modified in place.
		HashSet history = new HashSet((HashSet) getParamWithFile(context, fileName, key, new HashSet()));
		// Matches are gathered first and removed afterwards, because removing from the set while
		// iterating it would throw ConcurrentModificationException.
		List toRemove = new ArrayList();
		for (Integer id : ids) {
			for (String entry : (HashSet<String>) history) {
				// Compares the id's text with the part before the first comma, so id 42 matches
				// "42,123" but not "420,123". Every id is checked against every entry.
				if (String.valueOf(id).equals(entry.split(",")[0])) {
					toRemove.add(entry);
				}
			}
		}
		history.removeAll(toRemove);
		// A fresh copy is handed to the editor, so the stored set is a new object.
		setParamWithFile(context, fileName, key, new HashSet(history));
	}

	/**
	 * After a successful call there is at most one entry for the id, stamped with the current time
	 * in milliseconds, so a revisited id moves to the newest timestamp.
	 */
	public static void addBrowseHisotry(Context context, String fileName, String key, int id) {
		HashSet history = (HashSet) getParamWithFile(context, fileName, key, new HashSet());
		String existing = null;
		for (String entry : (HashSet<String>) history) {
			// Integer.valueOf throws NumberFormatException if an entry's prefix is not a number.
			// If several entries share the id, existing ends as the last one seen, and only that
			// one is removed.
			if (id == Integer.valueOf(entry.split(",")[0]).intValue()) {
				existing = entry;
			}
		}
		// TextUtils.isEmpty is true for null, so nothing is removed when no entry matched.
		if (!TextUtils.isEmpty(existing)) {
			history.remove(existing);
		}
		HashSet updated = new HashSet(history);
		// For id 7 this adds "7," followed by the millisecond timestamp.
		updated.add(id + "," + System.currentTimeMillis());
		setParamWithFile(context, fileName, key, updated);
	}
}
