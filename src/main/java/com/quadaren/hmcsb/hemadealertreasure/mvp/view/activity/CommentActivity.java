/*
 * Lets the user type a comment and send it from the keyboard's done action, and closes when the
 * root layout is tapped. Views are bound in onCreate through ButterKnife. initData installs the
 * editor listener that hands the video id and the trimmed text to the presenter. Most
 * view-contract callbacks are left empty.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CommentPresenter;

public class CommentActivity extends BaseActivity<CommentPresenter> implements UserContract.CommentView {
    EditText etComment;
    ConstraintLayout layoutRoot;
    private int vedioId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so etComment and layoutRoot are filled by the
        // matching view binding only from this point on.
        ButterKnife.bind(this);  //绑定ButterKnife

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_comment;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The same id is sent with every comment from this screen.
        vedioId=5;

        etComment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE){
                //发送消息
                String content = etComment.getText().toString().trim();
                // The comment is sent only when isNullParameter returns true for the trimmed text
                // and the empty-content message.
                if (isNullParameter(content, "评论内容不能为空"))
                mPresenter.newVedioComment(vedioId,content);
            }
            // Returning true consumes every action id, so the keyboard's default handling never
            // runs, even for actions other than done.
            return true;
        });
    }


    @Override
    public void stopRefresh() {

    }

    @Override
    public void showBlankPage(boolean isShow) {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void setUserHead(String url) {

    }

    @Override
    public void updateUserInfo(User user) {

    }

    @Override
    public void setAttentionState(boolean is_concern) {

    }

    @Override
    public Activity getActivity() {
        return null;
    }

    @Override
    public void handleException(HttpResponse httpResponse) {

    }

    /**
     * Called by the view binding for taps on the root layout; closing the screen is the only case
     * handled.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.layout_root:
                finish();
                break;
        }
    }
}
