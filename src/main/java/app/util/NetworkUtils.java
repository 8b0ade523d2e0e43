/*
 * Static helpers that ask system services two yes-or-no questions and wrap the two platform ways
 * of showing a short message.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

/**
 * Connectivity and running-service checks, and the short messages the screens show.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and no active network both count as offline; so does a network that
        // exists but is not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True while a service of this class runs in the app's process. */
    public static boolean isServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningServices is asked for every entry it will give, and entries are compared by
        // full class name, so only that exact class counts.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static void showToast(Context context, int messageId) {
        // messageId is a string resource id, shown for the short toast duration.
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }

    /** A long snackbar whose action only closes it. */
    public static void showSnackbar(View view, Context context, String message, String action) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        // The action's click handler closes the same snackbar it belongs to, whatever the action
        // text says.
        snackbar.setAction(action, v -> snackbar.dismiss());
        snackbar.show();
    }
}
