/*
 * Records an app's name, package name, icon drawable and icon resource id. There are getters but
 * no setters, so values are fixed once the four-argument constructor runs.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.graphics.drawable.Drawable;

public class AppInfo {
    private String appName = null;
    private String packageName = null;
    private Drawable icon = null;
    private int iconResource = 0;

    /**
     * Leaves every field at its default: the strings and icon null, and the resource id 0.
     */
    public AppInfo() {
    }

    public AppInfo(String appName, String packageName, Drawable icon, int iconResource) {
        this.appName = appName;
        this.packageName = packageName;
        this.icon = icon;
        this.iconResource = iconResource;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getIconResource() {
        return iconResource;
    }

    /**
     * Prints the name, package and icon but leaves out iconResource.
     */
    @Override
    public String toString() {
        return "AppInfo{" +
                "appName='" + appName + '\'' +
                ", packageName='" + packageName + '\'' +
                ", icon=" + icon +
                '}';
    }
}
