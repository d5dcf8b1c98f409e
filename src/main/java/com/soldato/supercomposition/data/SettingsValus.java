/*
 * Reads and writes single typed values in the private SharedPreferences file named data. Each
 * method opens that file again from the given Context, so all keys share one namespace whatever
 * their type. Getters return the supplied default when a key is absent, and setters write one key
 * and commit at once.
 */
package com.soldato.supercomposition.data;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsValus {

    public static boolean getValusBoolean(Context context, String key, boolean defValue) {
        SharedPreferences mPrefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        // If the key was stored with another type, for example an int written by setValusInt, this
        // throws ClassCastException rather than returning the default.
        return mPrefs.getBoolean(key, defValue);
    }
    public static int getValusInt(Context context, String key, int defValue) {
        SharedPreferences mPrefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return mPrefs.getInt(key, defValue);
    }
    public static long getValusLong(Context context, String key, long defValue) {
        SharedPreferences mPrefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return mPrefs.getLong(key, defValue);
    }
    public static String getValusString(Context context, String key, String defValue) {
        SharedPreferences mPrefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return mPrefs.getString(key, defValue);
    }

    public static void setValusBoolean(Context context, String key, boolean value){
        SharedPreferences mPrefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPrefs.edit();
                editor.putBoolean(key, value);
                // commit writes before returning, so the value is saved when this method ends; its
                // success flag is not passed back to the caller.
                editor.commit();
    }

    public static void setValusInt(Context context, String key, int value){
        SharedPreferences mPrefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPrefs.edit();
                editor.putInt(key, value);
                editor.commit();
    }

    public static void setValusLong(Context context, String key, long value){
        SharedPreferences mPrefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void setValusString(Context context, String key, String value){
        SharedPreferences mPrefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPrefs.edit();
        // SharedPreferences treats a null value as removing the key, so a later getValusString
        // returns its default.
        editor.putString(key, value);
        editor.commit();
    }
}
