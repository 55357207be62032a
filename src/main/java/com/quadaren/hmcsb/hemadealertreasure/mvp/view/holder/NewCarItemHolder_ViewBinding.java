/*
 * Binds the eight view fields of a NewCarItemHolder to the same layout ids the numbered holders
 * use, and clears them on unbind. The constructor fills every field from the given root view.
 * unbind nulls every field, and it may be called once per binding.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class NewCarItemHolder_ViewBinding implements Unbinder {
    private NewCarItemHolder target;

    public NewCarItemHolder_ViewBinding(NewCarItemHolder target, View view) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another class, naming the
        // quoted field in the message. The holder is therefore never left partly bound.
        target.tvCarTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvCarTitle'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvGuidedPrice = Utils.findRequiredViewAsType(view, R.id.tv_guided_price, "field 'tvGuidedPrice'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvColors = Utils.findRequiredViewAsType(view, R.id.tv_text1, "field 'tvColors'", TextView.class);
        target.tvCarStatus = Utils.findRequiredViewAsType(view, R.id.tv_car_status, "field 'tvCarStatus'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.ivSelect = Utils.findRequiredViewAsType(view, R.id.cb_select_car, "field 'ivSelect'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewCarItemHolder target = this.target;
        // Clearing target right after this check makes any later unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the holder with no references to its item views.
        target.tvCarTitle = null;
        target.tvCity = null;
        target.tvGuidedPrice = null;
        target.tvPrice = null;
        target.tvColors = null;
        target.tvCarStatus = null;
        target.tvDate = null;
        target.ivSelect = null;
    }
}
