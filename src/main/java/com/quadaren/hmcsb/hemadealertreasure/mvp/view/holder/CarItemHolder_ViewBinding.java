/*
 * Connects CarItemHolder's image, text, layout and tag fields to views in its row layout, then
 * releases them. The constructor resolves each id within the given source view and assigns the
 * result straight to the holder's package-visible fields. unbind clears its own target reference
 * first and then nulls the same fields in the same order.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CarItemHolder_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null marks the bindings as cleared.
     */
    private CarItemHolder target;

    public CarItemHolder_ViewBinding(CarItemHolder target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another type throws, naming the
        // holder field in the message.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.ivRealFlag = Utils.findRequiredViewAsType(source, R.id.iv_real_flag, "field 'ivRealFlag'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        // The field tvWholeText is bound to the view with id tv_wholesale_text.
        target.tvWholeText =Utils.findRequiredViewAsType(source, R.id.tv_wholesale_text, "field 'tvWholeText'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
        target.tvRepairRecord = Utils.findRequiredViewAsType(source, R.id.tv_repair_record, "field 'tvRepairRecord'", TextView.class);
        target.tvDetectionReport = Utils.findRequiredViewAsType(source, R.id.tv_detection_report, "field 'tvDetectionReport'", TextView.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        // vUnderline is kept as a plain View, so findRequiredView is used with no type check.
        target.vUnderline = Utils.findRequiredView(source, R.id.v_underline, "field 'vUnderline'");
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);

        // The three tag fields are bound after the layout fields and are likewise cleared last in
        // unbind.
        target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
        target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
        target.tvTag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tvTag3'", TextView.class);
    }

    @Override
    public void unbind() {
        CarItemHolder target = this.target;
        // unbind may run once; the second call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.ivRealFlag = null;
        target.tvName = null;
        target.tvDate = null;
        target.tvWholeText = null;
        target.tvPrice = null;
        target.tvPrice2 = null;
        target.tvRepairRecord = null;
        target.tvDetectionReport = null;
        target.llPrice = null;
        target.vUnderline = null;
        target.tvUpdateTime = null;
        target.rlLayout = null;

        target.tvTag1 = null;
        target.tvTag2 = null;
        target.tvTag3 = null;

    }
}
