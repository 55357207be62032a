/*
 * Checks whether a package is installed by scanning the list of installed packages;
 * isWeChatAppInstalled applies that check to the fixed WECHAT_PACKAGE name.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * 已安装应用的检查。
 */
public class AppUtils {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private AppUtils() {
    }

    /**
     * 手机上是否装了微信。
     */
    public static boolean isWeChatAppInstalled(Context context) {
        return isAppInstalled(context, WECHAT_PACKAGE);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        // The full list is fetched and compared name by name; packageName must not be null, and
        // only an exact, case-sensitive match counts.
        List<PackageInfo> packages = packageManager.getInstalledPackages(0);
        if (packages != null) {
            for (PackageInfo info : packages) {
                if (packageName.equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
