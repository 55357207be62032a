/*
 * Lets the user edit a personal resume, shows its length against 100, and submits it through
 * IndexPresenter. initData preloads the current resume from the user in the app component's extras
 * and keeps the counter in step with edits. Tapping finish trims the text, stores it in mIndex and
 * passes it to modifyResume. On success, handleIndexResult posts mIndex on the EventBus under the
 * tag "index" and closes the screen.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.mine.index;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerIndexComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.IndexModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

import org.simple.eventbus.EventBus;

/**
 * 设置个人简介
 */

public class IndexActivity extends BaseActivity<IndexPresenter> implements IndexContract.View {
    TextView tvTitle;
    TextView tvFinish;
    TextView tvNumber;
    EditText etContent;

    private AppComponent mAppComponent;

    private User mUser;

    /**
     * Holds the trimmed text that was last submitted, so the success callback broadcasts the same
     * value that was sent.
     */
    private String mIndex;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerIndexComponent.builder()
                .appComponent(appComponent)
                .indexModule(new IndexModule(this))
                .build()
                .inject(this);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.setting_authening);
        tvFinish.setEnabled(true);
        // mUser is only assigned when the extras hold a "user" entry.
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }
        String resume = mUser.getIndividualResume();
        // With no resume, the field and counter are left as the layout set them. A 12-character
        // resume shows "12/100".
        if (!TextUtils.isEmpty(resume)) {
            etContent.setText(resume);
            tvNumber.setText(resume.length() + "/100");
        }
        // The listener is added after the preload, so setText above does not fire it and the
        // counter is only updated by later edits.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This counts the untrimmed text, so trailing spaces count here even though they
                // are trimmed on submit.
                int number = s.length();
                tvNumber.setText(number + "/100");
            }
        });
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_finish:
                mIndex = etContent.getText().toString().trim();
                mPresenter.modifyResume(mIndex);
                break;
            default:
                break;
        }

    }

    @Override
    public void handleException(HttpResponse response) {
        // Failures show the message text carried by the response.
        showMessage(response.getMsg());
    }

    @Override
    public void handleIndexResult() {
        showMessage("修改成功");
        // Subscribers tagged "index" receive the new resume text before the activity finishes.
        EventBus.getDefault().post(mIndex, "index");
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_index;
    }
}
