/*
 * Opens the VIN scanner inside this page. initData creates the scan fragment, passes it the
 * fast-match flag and puts it into the container. It then keeps the fragment's scan direction in
 * step with the radio group.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.EtopScanVinFragment;

/**
 * <p>VIN码扫描</p>
 * Hosts the camera scan (EtopScanVinFragment), which sets this page's result ("vin", and "model"
 * when matched) and closes it. "isNeedModelFastMatch" is handed on to the scan; the radio group
 * switches between scanning a vertical and a horizontal VIN plate.
 */
public class VinRecognitionActivity extends BaseActivity {

    RadioGroup rgType;

    private EtopScanVinFragment mScanFragment;

    /**
     * Injects nothing; this page has no presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_vin_recognition;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mScanFragment = new EtopScanVinFragment();
        // Set before the fragment is committed, so the fragment already has the flag when it
        // starts.
        mScanFragment.setData(getIntent().getBooleanExtra("isNeedModelFastMatch", false));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_scan_container, mScanFragment)
                .commit();
        // Checked before the listener is attached, so this first selection is not reported to the
        // fragment; later, any button other than rb_vertical means horizontal.
        rgType.check(R.id.rb_vertical);
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mScanFragment.setIsVerticalRecog(checkedId == R.id.rb_vertical);
            }
        });
    }
}
