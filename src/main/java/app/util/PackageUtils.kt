/*
 * Answers by asking the package manager for the package: finding it means installed, and
 * NameNotFoundException means not installed. A null name returns false before any lookup.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager

/**
 * True when the app with this package name is installed on the device.
 */
fun appIsInstalled(context: Context, packageName: String?): Boolean {
    if (packageName == null) {
        return false
    }
    return try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
