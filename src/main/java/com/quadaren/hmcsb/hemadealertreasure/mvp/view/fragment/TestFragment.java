/*
 * Shows a dialog fragment from fragment_test with no title, anchored to the bottom of the screen,
 * stretched to full width and screen height, and closed by a touch outside it. The style is set in
 * onCreate, the window gravity in onCreateView and the size in onStart, so each runs before the
 * window needs it.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class TestFragment extends DialogFragment {
    /**
     * Saved in onAttach and read in onStart to get the screen height.
     */
    public Activity mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, or it has no effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Window features have to be requested before the content is set, so this is done here,
        // before the layout is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setAttributes(params);
        return inflater.inflate(R.layout.fragment_test, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        // DialogFragment shows its dialog in super.onStart, so setting the size after that call
        // makes it stick. The height is the full display height in pixels.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, screenHeight);
        getDialog().setCanceledOnTouchOutside(true);
    }
}
