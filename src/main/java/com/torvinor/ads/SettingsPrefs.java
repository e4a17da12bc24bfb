/*
 * Reads the bgen flag from the default SharedPreferences and treats a missing key as enabled.
 */
package com.torvinor.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final  class SettingsPrefs {

    public static boolean isBgenEnabled(Context context){
    	return getPrefs(context).getBoolean("bgen", true);
    }
    
    /**
     * Each call fetches the default preferences again from the given context.
     */
    private static SharedPreferences getPrefs(Context context) {
    	return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
