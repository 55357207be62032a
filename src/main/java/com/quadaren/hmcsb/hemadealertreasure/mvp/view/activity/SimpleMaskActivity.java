/*
 * Full-screen guide overlay with no presenter: initData reads the "mask" drawable id from the
 * intent and sets it on ivMask. A 0 default means no id was passed. onViewClick closes the screen
 * when the root view is clicked.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;

/**
 * <p>引导蒙层</p>
 * Shows the guide image passed as the "mask" drawable id over the whole screen; a tap anywhere
 * closes it.
 */
public class SimpleMaskActivity extends BaseActivity {

    ConstraintLayout mLayoutRoot;
    ImageView ivMask;

    /**
     * No injection and no presenter are needed here.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_simple_mask;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        int mask = getIntent().getIntExtra("mask", 0);
        // Without a mask image there is nothing to show.
        if (mask == 0) {
            finish();
            return;
        }
        ivMask.setImageResource(mask);
    }

    /**
     * Only the root view closes the overlay; any other id does nothing.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.root_view:
                finish();
                break;
        }
    }
}
