/*
 * Binds the login panel, the list, the header views and the new-item icon of HomeSubscribeHolder
 * by id, and clears all seven references once on unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class HomeSubscribeHolder_ViewBinding implements Unbinder {
    private HomeSubscribeHolder target;

    public HomeSubscribeHolder_ViewBinding(HomeSubscribeHolder target, View source) {
        this.target = target;

        target.mLayoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'mLayoutLogin'", FrameLayout.class);
        // The RecyclerView type comes from the support library, so the row layout must declare
        // that class for the typed lookup to succeed.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
        target.tvSubscribe=Utils.findRequiredViewAsType(source,R.id.tv_subscribe,"field 'tvSubscribe'",TextView.class);
        target.llSubcribe=Utils.findRequiredViewAsType(source,R.id.ll_subscribe,"field 'llSubcribe'",LinearLayout.class);
        // Like the others, this lookup is required and throws with the quoted field name when
        // iv_new is absent.
        target.ivNew=Utils.findRequiredViewAsType(source,R.id.iv_new,"field 'ivNew'",ImageView.class);

    }

    @Override
    public void unbind() {
        HomeSubscribeHolder target = this.target;
        // A second unbind throws, because the first call nulls the target before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutLogin = null;
        target.mRecyclerView = null;
        target.tvContent = null;
        target.tvLogin = null;
        target.tvSubscribe=null;
        target.llSubcribe=null;
        target.ivNew=null;
    }
}
