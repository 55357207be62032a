/*
 * Connects the five annotated views of HIstroySearchCarHolder to the row by id: the selection
 * icon, plate, type, frame and engine number. unbind resets them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class HIstroySearchCarHolder_ViewBinding implements Unbinder {
    private HIstroySearchCarHolder target;

    /**
     * Each lookup throws when the id is missing or the view is not the requested class, so the
     * layout must contain all five ids.
     */
    public HIstroySearchCarHolder_ViewBinding(HIstroySearchCarHolder target, View source) {
        this.target = target;

        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.cb_select_car, "field 'ivSelect'", ImageView.class);
        target.tv_licensePlate = Utils.findRequiredViewAsType(source, R.id.tv_licensePlate, "field 'tv_licensePlate'", TextView.class);
        target.tv_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
        target.tv_carFrame_content = Utils.findRequiredViewAsType(source, R.id.tv_carFrame_content, "field 'tv_carFrame_content'", TextView.class);
        target.tv_engineNumber_content = Utils.findRequiredViewAsType(source, R.id.tv_engineNumber_content, "field 'tv_engineNumber_content'", TextView.class);
    }

    @Override
    public void unbind() {
        HIstroySearchCarHolder target = this.target;
        // Clearing target first makes a repeated unbind call throw instead of silently nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSelect = null;
        target.tv_licensePlate = null;
        target.tv_car_type = null;
        target.tv_carFrame_content = null;
        target.tv_engineNumber_content = null;
    }
}
