/*
 * Reports whether an active network exists and is connected or connecting. It returns false when
 * there is no ConnectivityManager or no active network.
 */
package com.alveno.portal.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public abstract class NetworkUtils {

    /**
     * Проверка доступности интернета.
     *
     * @param context - текущий контекст
     * @return Состояние доступности
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }
        // isConnectedOrConnecting also counts a network that is still being set up as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
