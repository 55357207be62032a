/*
 * Looks up the shop name, location, detail address and licence views of a DealerInfoItemHolder by
 * id in the row view, and nulls them again in unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class DealerInfoItemHolder_ViewBinding implements Unbinder {
    private DealerInfoItemHolder target;

    public DealerInfoItemHolder_ViewBinding(DealerInfoItemHolder target, View source) {
        this.target = target;

        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvDetailLocation = Utils.findRequiredViewAsType(source, R.id.tv_detail_location, "field 'tvDetailLocation'", TextView.class);
        // The field ivLicense is bound from iv_business_license, so renaming that layout id breaks
        // binding here.
        target.ivLicense = Utils.findRequiredViewAsType(source, R.id.iv_business_license, "field 'ivLicense'", ImageView.class);
    }

    @Override
    public void unbind() {
        DealerInfoItemHolder target = this.target;
        // Calling unbind twice throws, because the first call nulls target before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvShopName = null;
        target.tvLocation = null;
        target.tvDetailLocation = null;
        target.ivLicense = null;
    }
}
