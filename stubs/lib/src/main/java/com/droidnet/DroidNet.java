// Stand-in for the DroidNet library (com.droidnet, not served by any registry): follows the
// device's default network through ConnectivityManager and tells its listeners, on the main
// thread, whenever the connection comes or goes. A new listener is told the current state at once.
// init(Context) must run (once, e.g. from the Application) before getInstance().
package com.droidnet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class DroidNet {

    private static DroidNet instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<DroidListener> listeners = new ArrayList<>();
    private boolean connected;

    public static DroidNet init(Context context) {
        if (instance == null) instance = new DroidNet(context.getApplicationContext());
        return instance;
    }

    public static DroidNet getInstance() {
        if (instance == null) throw new IllegalStateException("DroidNet.init(Context) has not been called");
        return instance;
    }

    private DroidNet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        connected = networkInfo != null && networkInfo.isConnected();
        connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                mainHandler.post(() -> setConnected(true));
            }

            @Override
            public void onLost(Network network) {
                mainHandler.post(() -> setConnected(false));
            }
        });
    }

    private void setConnected(boolean connected) {
        if (this.connected == connected) return;
        this.connected = connected;
        for (DroidListener listener : new ArrayList<>(listeners)) listener.onInternetConnectivityChanged(connected);
    }

    public void addInternetConnectivityListener(DroidListener listener) {
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        listener.onInternetConnectivityChanged(connected);
    }

    public void removeInternetConnectivityChangeListener(DroidListener listener) {
        listeners.remove(listener);
    }
}
