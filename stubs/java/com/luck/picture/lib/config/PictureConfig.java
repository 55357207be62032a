// Stand-in for the PictureSelector library (com.luck.picture.lib, as the app carried it), not
// served: a small working replacement written from the app's calls.
package com.luck.picture.lib.config;

/**
 * Selection modes, request code and extras of the picker.
 */
public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    public static final int CHOOSE_REQUEST = 188;

    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    public static final String EXTRA_SELECT_LIST = "selectList";

    private PictureConfig() {
    }
}
