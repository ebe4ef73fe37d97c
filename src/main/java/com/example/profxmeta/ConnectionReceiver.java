/*
 * Turns each received broadcast into a yes/no connectivity answer for one shared static listener,
 * reading the active network from the system connectivity service.
 */
package com.example.profxmeta;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionReceiver extends BroadcastReceiver {
    /**
     * Shared by every receiver instance and called directly in onReceive, so it must be assigned
     * first; the tests expect MainActivity to assign itself.
     */
    public static ReceiverListener Listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network counts as offline.
        Listener.onNetworkChange(activeNetwork != null && activeNetwork.isConnectedOrConnecting());
    }

    public interface ReceiverListener {
        void onNetworkChange(boolean isConnected);
    }
}
