/*
 * Assigns the title, bonus and progress TextViews and the hint view of a CreditTaskHolder by
 * layout id, and nulls all four in unbind. The holder's setData relies on every one of them being
 * set.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CreditTaskHolder_ViewBinding implements Unbinder {
    private CreditTaskHolder target;

    public CreditTaskHolder_ViewBinding(CreditTaskHolder target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.credit_single_name_title, "field 'mTitle'", TextView.class);
        target.mSingle = Utils.findRequiredViewAsType(source, R.id.credit_single_single_title, "field 'mSingle'", TextView.class);
        target.mFinish = Utils.findRequiredViewAsType(source, R.id.credit_single_finish_title, "field 'mFinish'", TextView.class);
        // mHint is fetched with findRequiredView and no type check, so any view type works for the
        // hint. Only visibility and click handling are used on it.
        target.mHint = Utils.findRequiredView(source, R.id.credit_wechat_hint, "field 'mHint'");
    }

    @Override
    public void unbind() {
        CreditTaskHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // unbind may run once; target is nulled so a repeat call throws.
        this.target = null;

        target.mTitle = null;
        target.mSingle = null;
        target.mFinish = null;
        target.mHint = null;
    }
}
