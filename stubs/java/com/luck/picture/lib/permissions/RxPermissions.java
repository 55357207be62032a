// Stand-in for the PictureSelector library (com.luck.picture.lib, as the app carried it), not
// served: a small working replacement written from the app's calls.
package com.luck.picture.lib.permissions;

import android.app.Activity;

import io.reactivex.Observable;

/**
 * The picker's copy of RxPermissions: the same requests, answered as this package's Permission.
 * The asking itself goes through the RxPermissions stand-in of com.tbruyelle.rxpermissions2.
 */
public class RxPermissions {
    private final com.tbruyelle.rxpermissions2.RxPermissions mDelegate;

    public RxPermissions(Activity activity) {
        this.mDelegate = new com.tbruyelle.rxpermissions2.RxPermissions(activity);
    }

    public Observable<Permission> requestEach(String... permissions) {
        return mDelegate.requestEach(permissions).map(p ->
                new Permission(p.name, p.granted, p.shouldShowRequestPermissionRationale));
    }
}
