/*
 * Looks up the views of the old-car subscription row by resource id and assigns them to the
 * holder's package-private fields. Each lookup is required. unbind nulls the same seven fields and
 * can succeed only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class HomeOldCarSubsribeHolder_ViewBinding implements Unbinder {
    private HomeOldCarSubsribeHolder target;

    public HomeOldCarSubsribeHolder_ViewBinding(HomeOldCarSubsribeHolder target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws when the id is missing from the row or has a
        // different type; the quoted field name is used in that error message.
        target.ivCarImage = Utils.findRequiredViewAsType(source, R.id.iv_car_image, "field 'ivCarImage'", ImageView.class);
        target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
        target.tvCarCondition = Utils.findRequiredViewAsType(source, R.id.tv_car_condition, "field 'tvCarCondition'", TextView.class);
        // tvWholesalePrice is bound here but is not read by setData.
        target.tvWholesalePrice = Utils.findRequiredViewAsType(source, R.id.tv_wholesale_price, "field 'tvWholesalePrice'", TextView.class);
        target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", TextView.class);
        target.tvWholeText=Utils.findRequiredViewAsType(source,R.id.tv_wholesale_text,"field 'tvWholeText'",TextView.class);
        target.tvPrice2=Utils.findRequiredViewAsType(source,R.id.tv_price2,"field 'tvPrice2'",TextView.class);
    }

    @Override
    public void unbind() {
        HomeOldCarSubsribeHolder target = this.target;
        // A second unbind call reaches this check and throws, because the target was cleared on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that the guard above catches any repeated
        // call.
        this.target = null;

        target.ivCarImage = null;
        target.tvCarTitle = null;
        target.tvCarCondition = null;
        target.tvWholesalePrice = null;
        target.tvCarPrice = null;
        target.tvWholeText=null;
        target.tvPrice2=null;
    }
}
