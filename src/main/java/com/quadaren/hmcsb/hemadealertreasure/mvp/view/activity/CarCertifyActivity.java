/*
 * Lets the user pick how a car's registration papers are handled and sends the choice back to the
 * caller. It reads a Car from the "car" extra, shows its custom procedure text or a default label,
 * and pre-checks the radio button that matches the car's stored certification string. Picking a
 * radio button returns that option's label under "carCertify". Tapping the custom text opens a
 * dialog whose entered text returns under "customCertify". Both paths set result code 99 on the
 * launching intent and finish, so the caller tells them apart by which extra is present.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.edittext.AuthenEditText;

import java.util.concurrent.atomic.AtomicInteger;

public class CarCertifyActivity extends BaseActivity {


    /**
     * Rebuilt each time the custom dialog is opened; only the latest instance is referenced here.
     */
    MyDialog mCertifyDialog;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.rg_certify_type)
    RadioGroup rgCertifyType;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_car_certify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.title_car_certify_select);
        // The "car" extra is required: a missing one makes car null and the next line throws.
        Car car = getIntent().getParcelableExtra("car");
        String customCarProcedure = car.getCustomCarProcedure();
        // An empty or null custom procedure falls back to the default label text.
        tvCustom.setText(TextUtils.isEmpty(customCarProcedure) ? getString(R.string.label_custom_certify) : customCarProcedure);
        String certifyType = car.getCarCertify();
        // Only these five exact stored strings select a button; any other value, including null,
        // clears the group.
        if ("手续齐全".equals(certifyType)) {
            rgCertifyType.check(R.id.rb_type1);
        } else if ("手续全7天内发".equals(certifyType)) {
            rgCertifyType.check(R.id.rb_type2);
        } else if ("手续全15天内发".equals(certifyType)) {
            rgCertifyType.check(R.id.rb_type3);
        } else if ("手续全30天内发".equals(certifyType)) {
            rgCertifyType.check(R.id.rb_type4);
        } else if ("手续全随车发".equals(certifyType)) {
            rgCertifyType.check(R.id.rb_type5);
        } else {
            rgCertifyType.clearCheck();
        }
        // Attached only after the initial check, so setting the pre-selection does not fire this
        // listener and close the screen at once.
        rgCertifyType.setOnCheckedChangeListener((group, checkedId) -> {
            String string;
            // Maps each button id to its label resource; e.g. checking rb_type3 returns the 15-day
            // label string.
            switch (checkedId) {
                case R.id.rb_type1:
                    string = getString(R.string.label_certify_all);
                    break;
                case R.id.rb_type2:
                    string = getString(R.string.label_certify_7day);
                    break;
                case R.id.rb_type3:
                    string = getString(R.string.label_certify_15day);
                    break;
                case R.id.rb_type4:
                    string = getString(R.string.label_certify_30day);
                    break;
                case R.id.rb_type5:
                    string = getString(R.string.label_certify_now);
                    break;
                default:
                    // Reached for an id outside the five buttons, such as the -1 a cleared group
                    // reports, and returns an empty string.
                    string = "";
                    break;
            }
            // The launching intent is reused, so the original "car" extra travels back together
            // with the new value.
            Intent intent = getIntent();
            intent.putExtra("carCertify", string);
            setResult(99, intent);
            finish();
        });
    }

    /**
     * One handler serves both views and branches on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.tv_custom})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_custom:
                showCertifyDialog();
                break;
        }
    }



    private void showCertifyDialog() {
    AtomicInteger mCheckedType = new AtomicInteger();
    View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_newcar_certify, null);
    mCertifyDialog = new MyDialog(this, dialogView, R.style.dialog3, true, true, false);

    View tvCancel = dialogView.findViewById(R.id.tv_cancel);
    AuthenEditText etColor = (AuthenEditText) dialogView.findViewById(R.id.et_color);
    // Forces plain text input on the dialog's field whatever the layout sets.
    etColor.setInputType(InputType.TYPE_CLASS_TEXT);
    View tvFinish = dialogView.findViewById(R.id.tv_finish);

    // Cancel only closes the dialog; the activity stays open and no result is set.
    tvCancel.setOnClickListener(view -> mCertifyDialog.dismiss());

    tvFinish.setOnClickListener(view -> {
        String string = etColor.getText().toString().trim();
        // Surrounding spaces are trimmed first, so input of only spaces counts as empty; the
        // message is shown and the dialog stays open.
        if (TextUtils.isEmpty(string)) {
            showMessage( "内容不能为空");
        } else {
            Intent intent = getIntent();
            intent.putExtra("customCertify", string);
            // Same result code as the radio path; only the "customCertify" extra key marks this as
            // custom text.
            setResult(99, intent);
            finish();
        }
    });
    mCertifyDialog.show();
}
}
