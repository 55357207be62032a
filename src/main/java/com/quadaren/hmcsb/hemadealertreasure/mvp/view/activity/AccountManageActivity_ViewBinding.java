/*
 * Binds the account-management screen's fourteen view fields from a root view. Clicks on the bind
 * button, unbind link, introduction image and back arrow all go to the activity's onClick_Bnife
 * through debouncing listeners. Each clickable view is kept in its own field so that unbind can
 * detach its listener. unbind also nulls every view field and clears the base binding last.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class AccountManageActivity_ViewBinding extends SynchronousBaseActivity_ViewBinding {
    private AccountManageActivity target;

    /**
     * These four fields hold the back arrow, bind button, unbind link and introduction image, in
     * that order, matching the ids they are assigned from.
     */
    private View view2131296694;
    private View view2131296339;
    private View view2131298043;
    private View view2131296756;

    public AccountManageActivity_ViewBinding(AccountManageActivity target) {
        // Falls back to the window's decor view as the search root, so the content view must be
        // set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public AccountManageActivity_ViewBinding(final AccountManageActivity target, View source) {
        // The base binding runs first, using the same target and root view.
        super(target, source);

        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", ConstraintLayout.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        // A view that is both a field and a click target is found once as a plain view and then
        // cast. A wrong view type then fails with the field name in the message, and the listener
        // is set on that same view.
        view = Utils.findRequiredView(source, R.id.btn_binding, "field 'btnBinding' and method 'onClick_Bnife'");
        target.btnBinding = Utils.castView(view, R.id.btn_binding, "field 'btnBinding'", Button.class);
        view2131296339 = view;
        // All four listeners call onClick_Bnife, which tells the views apart by id. The debouncing
        // listener drops a click that arrives while another is still pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_Bnife(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_unbinding, "field 'tvUnbinding' and method 'onClick_Bnife'");
        target.tvUnbinding = Utils.castView(view, R.id.tv_unbinding, "field 'tvUnbinding'", TextView.class);
        view2131298043 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_Bnife(p0);
            }
        });
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", FrameLayout.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.rlNickname = Utils.findRequiredViewAsType(source, R.id.rl_nickname, "field 'rlNickname'", RelativeLayout.class);
        target.tvFailureReason = Utils.findRequiredViewAsType(source, R.id.tv_failure_reason, "field 'tvFailureReason'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_introduction, "field 'ivIntroduction' and method 'onClick_Bnife'");
        target.ivIntroduction = Utils.castView(view, R.id.iv_introduction, "field 'ivIntroduction'", ImageView.class);
        view2131296756 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_Bnife(p0);
            }
        });
        target.rlAccount = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rlAccount'", FrameLayout.class);
        // The back arrow has no field in the activity, so only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick_Bnife'");
        view2131296694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_Bnife(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountManageActivity target = this.target;
        // Calling unbind twice fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rlLayout = null;
        target.llLayout = null;
        target.btnBinding = null;
        target.tvUnbinding = null;
        target.etAccount = null;
        target.etPassword = null;
        target.tvStatus = null;
        target.rlPassword = null;
        target.tvNickname = null;
        target.rlNickname = null;
        target.tvFailureReason = null;
        target.ivIntroduction = null;
        target.rlAccount = null;

        // Removing each listener stops these views from keeping the activity reachable through the
        // anonymous listeners.
        view2131296339.setOnClickListener(null);
        view2131296339 = null;

        view2131298043.setOnClickListener(null);
        view2131298043 = null;

        view2131296756.setOnClickListener(null);
        view2131296756 = null;

        view2131296694.setOnClickListener(null);
        view2131296694 = null;

        // The base binding is cleared last, after this class's own fields and listeners.
        super.unbind();
    }
}
