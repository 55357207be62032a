// Stand-in for the PictureSelector library (com.luck.picture.lib, as the app carried it), not
// served: a small working replacement written from the app's calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry of the picker: {@code PictureSelector.create(activity).openGallery(type)...forResult(code)}
 * opens {@link PictureSelectorActivity}; the activity's onActivityResult reads the picked
 * pictures back with {@link #obtainMultipleResult(Intent)}.
 */
public final class PictureSelector {
    private final WeakReference<Activity> mActivity;

    private PictureSelector(Activity activity) {
        this.mActivity = new WeakReference<>(activity);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /** The pictures in a result Intent of the picker; empty when there are none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data != null) {
            ArrayList<LocalMedia> list = data.getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
            if (list != null) {
                result.addAll(list);
            }
        }
        return result;
    }

    /** The result Intent that carries these pictures. */
    public static Intent putIntentResult(List<LocalMedia> data) {
        return new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION,
                data == null ? new ArrayList<LocalMedia>() : new ArrayList<>(data));
    }

    Activity getActivity() {
        return mActivity.get();
    }
}
