// Stand-in for the DroidNet library (com.droidnet, not served by any registry): told when the
// device gains or loses its internet connection.
package com.droidnet;

public interface DroidListener {

    void onInternetConnectivityChanged(boolean isConnected);
}
