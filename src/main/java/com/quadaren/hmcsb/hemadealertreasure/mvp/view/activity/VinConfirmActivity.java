/*
 * Lets the user check and correct a recognised VIN before it goes back to the caller. initData
 * reads the extras, fills the edit box and thumbnail, and wires the three buttons to one listener.
 * confirm validates the entry and either returns at once or asks the presenter to look up models.
 * The presenter answers through vinAnalysisSuccess or vinAnalysisFailed, and a choice among
 * several models comes back through onActivityResult. Every successful path ends in returnResult,
 * which sets RESULT_OK and finishes.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerVinConfirmComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.VinConfirmModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.VinConfirmPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>VIN码确认</p>
 * Shows the recognised VIN ("vinResult") with its thumbnail for correction. On confirm the VIN
 * (17 characters) goes back as "vin"; with "isNeedModelFastMatch" the models of that VIN are
 * looked up first: one model goes back as "model", several are offered on ModelFastMatchActivity,
 * none (or a failed lookup) returns the VIN alone. "重新识别" closes with RESULT_CANCELED.
 */
public class VinConfirmActivity extends BaseActivity<VinConfirmPresenter> implements CommonContract.VinConfirm {

    /**
     * Request code for ModelFastMatchActivity; onActivityResult ignores results that carry any
     * other code.
     */
    private static final int REQUEST_MODEL_MATCH = 100;

    TextView tvTitle;
    ImageView ivVinThumb;
    EditText etVin;
    TextView tvConfirm;
    TextView tvRescan;

    /**
     * Read once from the intent in initData; confirm uses it to decide whether a model lookup runs
     * before returning.
     */
    private boolean mIsNeedModelFastMatch;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injector with this activity as the view, which fills mPresenter; this must
        // happen before confirm can call the presenter.
        DaggerVinConfirmComponent.builder()
                .appComponent(appComponent)
                .vinConfirmModule(new VinConfirmModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_vin_confirm;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tv_title);
        ivVinThumb = findViewById(R.id.iv_vin_thumb);
        etVin = findViewById(R.id.et_vin);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvRescan = findViewById(R.id.tv_rescan);
        tvTitle.setText("确认VIN码");
        Intent intent = getIntent();
        mIsNeedModelFastMatch = intent.getBooleanExtra("isNeedModelFastMatch", false);
        String vin = intent.getStringExtra("vinResult");
        // A missing "vinResult" leaves the box empty rather than passing null to setText.
        etVin.setText(vin == null ? "" : vin);
        String thumbPath = intent.getStringExtra("vinThumbPath");
        if (!TextUtils.isEmpty(thumbPath)) {
            // decodeFile returns null for a path it cannot read, so the image view keeps its
            // layout image in that case.
            Bitmap bitmap = BitmapFactory.decodeFile(thumbPath);
            if (bitmap != null) ivVinThumb.setImageBitmap(bitmap);
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Back and rescan both close with RESULT_CANCELED and no data, so the caller
                    // cannot tell the two apart.
                    case R.id.iv_back:
                    case R.id.tv_rescan:
                        setResult(RESULT_CANCELED);
                        finish();
                        break;
                    case R.id.tv_confirm:
                        confirm();
                        break;
                }
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(listener);
        tvRescan.setOnClickListener(listener);
        tvConfirm.setOnClickListener(listener);
    }

    private void confirm() {
        // Spaces at both ends are dropped and letters upper-cased before the length check, so 17
        // characters typed with a trailing space still pass; an entry of 16 or 18 characters after
        // trimming only shows the message.
        String vin = etVin.getText().toString().trim().toUpperCase();
        if (vin.length() != 17) {
            showMessage("请输入17位VIN码");
            return;
        }
        if (mIsNeedModelFastMatch) {
            // Disabled until the presenter answers, so a second tap cannot start another lookup;
            // both answer methods enable it again.
            tvConfirm.setEnabled(false);
            mPresenter.vinAnalysis(vin);
        } else {
            returnResult(vin, null);
        }
    }

    private void returnResult(String vin, Model model) {
        Intent intent = new Intent();
        intent.putExtra("vin", vin);
        // The "model" extra is left out rather than set to null, so the caller finds it only when
        // exactly one model was matched or picked.
        if (model != null) {
            intent.putExtra("model", model);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void vinAnalysisSuccess(List<Model> models, String vin) {
        tvConfirm.setEnabled(true);
        // A null or empty list is handled like no match: the VIN is returned alone.
        if (models == null || models.isEmpty()) {
            returnResult(vin, null);
        } else if (models.size() == 1) {
            returnResult(vin, models.get(0));
        } else {
            // With two or more models the user picks one; the list is copied into an ArrayList
            // because putParcelableArrayListExtra takes that type.
            Intent intent = new Intent(this, ModelFastMatchActivity.class);
            intent.putParcelableArrayListExtra("list", new ArrayList<Model>(models));
            intent.putExtra("vin", vin);
            startActivityForResult(intent, REQUEST_MODEL_MATCH);
        }
    }

    @Override
    public void vinAnalysisFailed(String vin) {
        tvConfirm.setEnabled(true);
        showMessage("未匹配到车型，请手动选择");
        // A failed lookup still ends the page with RESULT_OK and the VIN, after the message.
        returnResult(vin, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves this page open so the VIN can be confirmed
        // again; the VIN returned is the one sent back by ModelFastMatchActivity.
        if (requestCode == REQUEST_MODEL_MATCH && resultCode == RESULT_OK && data != null) {
            Model model = data.getParcelableExtra("model");
            returnResult(data.getStringExtra("vin"), model);
        }
    }

    /**
     * Hands the presenter this activity as its context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
