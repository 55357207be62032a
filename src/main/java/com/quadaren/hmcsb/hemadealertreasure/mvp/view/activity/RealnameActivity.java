/*
 * Collects a name and ID card number, checks them locally, and hands them to the presenter for the
 * real-name request. The presenter answers through updateRealNameStatus on success, which
 * announces the submission and moves on to the result page. On failure it answers through
 * handleException. The commit button stays disabled from the request until one of those callbacks
 * runs, so only one request is out at a time.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerRealnameComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.RealnameModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.RealnamePresenter;

import org.simple.eventbus.EventBus;

/**
 * <p>实名认证页面</p>
 * Name and ID card number (18 characters, the last may be X) are sent for the real-name check;
 * "user" (optional) pre-fills the name for a re-application.
 */
public class RealnameActivity extends BaseActivity<RealnamePresenter> implements UserContract.Realname {

    TextView tvTitle;
    EditText etName;
    EditText etIdCard;
    TextView tvCommit;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The component built here injects this activity and supplies the mPresenter that commit
        // calls into.
        DaggerRealnameComponent.builder()
                .appComponent(appComponent)
                .realnameModule(new RealnameModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_realname;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // These lookups rely on the activity_realname layout returned by initView already being
        // the content view.
        tvTitle = findViewById(R.id.tv_title);
        etName = findViewById(R.id.et_name);
        etIdCard = findViewById(R.id.et_id_card);
        tvCommit = findViewById(R.id.tv_commit);
        tvTitle.setText("实名认证");
        User user = getIntent().getParcelableExtra("user");
        if (user != null && !TextUtils.isEmpty(user.getName())) {
            etName.setText(user.getName());
        }
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    private void commit() {
        String name = etName.getText().toString().trim();
        // Upper-casing lets a lowercase x at the end pass the check below. For example, 17 digits
        // followed by "x" become 17 digits plus "X" and match, while 16 digits plus "X", or a
        // letter anywhere before the last place, fail.
        String cardNo = etIdCard.getText().toString().trim().toUpperCase();
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入真实姓名");
            return;
        }
        if (!cardNo.matches("^\\d{17}[\\dX]$")) {
            showMessage("请输入正确的身份证号");
            return;
        }
        // The button is disabled before the call so repeated taps cannot send duplicate requests.
        // handleException turns it back on, and success closes the page.
        tvCommit.setEnabled(false);
        mPresenter.realNameCertApply(name, cardNo);
    }

    @Override
    public void updateRealNameStatus() {
        // Subscribers to the "realnameCommit" tag learn of the submission. The result page is
        // started before finish, so the user moves forward to it rather than back.
        EventBus.getDefault().post(1, "realnameCommit");
        ArmsUtils.startActivity(RealNameResultActivity.class);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void handleException(HttpResponse response) {
        tvCommit.setEnabled(true);
        // A null response still re-enables the button but shows no text.
        if (response != null) {
            showMessage(response.getMsg());
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
