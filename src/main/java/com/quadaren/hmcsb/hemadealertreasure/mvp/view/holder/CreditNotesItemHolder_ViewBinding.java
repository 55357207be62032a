/*
 * Fills the three TextView fields of a CreditNotesItemHolder from the row view by id and clears
 * them in unbind. It must run before the holder's setData dereferences those fields.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CreditNotesItemHolder_ViewBinding implements Unbinder {
    private CreditNotesItemHolder target;

    public CreditNotesItemHolder_ViewBinding(CreditNotesItemHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not a TextView, so a
        // layout mismatch fails at binding time.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        CreditNotesItemHolder target = this.target;
        // unbind works once, because target is nulled before the fields are cleared and a second
        // call finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoney = null;
        target.tvDate = null;
        target.tvStatus = null;
    }
}
