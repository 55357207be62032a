/*
 * Connects the credit screen's layout to MyCreditActivity by storing its views into the activity's
 * fields and sending clicks from four views to onViewClick. The constructor finds each view under
 * the source root by resource id and throws if a view is missing or has the wrong type. It keeps
 * each clickable view in its own field so unbind can later detach the listener. Binding happens
 * once in the constructor and is undone by a single unbind call; a second unbind throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.RoundImageView;

public class MyCreditActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind, which sets it to null; that null is how a repeated
     * unbind is detected.
     */
    private MyCreditActivity target;

    /**
     * These are kept only so unbind can remove the listeners. They hold, in order, tv_right,
     * credit_goto_more, iv_back and tv_rule.
     */
    private View view10000;
    private View view10001;
    private View view10002;
    private View view10003;

    @UiThread
    public MyCreditActivity_ViewBinding(MyCreditActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCreditActivity_ViewBinding(final MyCreditActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_right is both a field and a click target, so it is looked up once as a plain View and
        // then cast for the field. The same view object also gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view10000 = view;
        // ButterKnife's debouncing listener ignores a further click until the main thread has run
        // once after the previous click, so a fast double tap calls onViewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mHead'", RoundImageView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mUserName'", TextView.class);
        target.mUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'mUserType'", TextView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mProgress'", ProgressBar.class);
        target.mExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'mExperience'", TextView.class);
        target.mUnclaim = Utils.findRequiredViewAsType(source, R.id.credit_unclaim, "field 'mUnclaim'", TextView.class);
        target.mGotoClaim = Utils.findRequiredViewAsType(source, R.id.credit_goto_claim, "field 'mGotoClaim'", TextView.class);
        target.mLeft = Utils.findRequiredViewAsType(source, R.id.credit_left_points, "field 'mLeft'", TextView.class);
        view = Utils.findRequiredView(source, R.id.credit_goto_more, "field 'mGoMore' and method 'onViewClick'");
        target.mGoMore = Utils.castView(view, R.id.credit_goto_more, "field 'mGoMore'", TextView.class);
        view10001 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mScrollCredit = Utils.findRequiredViewAsType(source, R.id.container_picture, "field 'mScrollCredit'", LinearLayout.class);
        // creditLine is stored as a plain View with no type check, unlike the other fields.
        target.creditLine = Utils.findRequiredView(source, R.id.credit_line, "field 'creditLine'");
        target.mLimitTaskRecycler = Utils.findRequiredViewAsType(source, R.id.credit_task_limit_list, "field 'mLimitTaskRecycler'", RecyclerView.class);
        target.mTaskRecycler = Utils.findRequiredViewAsType(source, R.id.credit_task_list, "field 'mTaskRecycler'", RecyclerView.class);
        // iv_back has no field in the activity; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        view10002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // tv_rule is also click-only. Its clicks go to the same onViewClick, which has to tell the
        // four views apart by id.
        view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClick'");
        view10003 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyCreditActivity target = this.target;
        // Throws on a second unbind, because target was already cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to views from the destroyed layout.
        target.tvTitle = null;
        target.tvRight = null;
        target.mHead = null;
        target.mUserName = null;
        target.mUserType = null;
        target.mProgress = null;
        target.mExperience = null;
        target.mUnclaim = null;
        target.mGotoClaim = null;
        target.mLeft = null;
        target.mGoMore = null;
        target.mScrollCredit = null;
        target.creditLine = null;
        target.mLimitTaskRecycler = null;
        target.mTaskRecycler = null;

        // Detaching each listener breaks the link from the view back to the activity.
        view10000.setOnClickListener(null);
        view10000 = null;
        view10001.setOnClickListener(null);
        view10001 = null;
        view10002.setOnClickListener(null);
        view10002 = null;
        view10003.setOnClickListener(null);
        view10003 = null;
    }
}
