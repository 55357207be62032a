/*
 * Shows one vehicle model in a selectable list row. The constructor keeps the item view and its
 * resources. The three view fields are filled from the layout by
 * ModelFastMatchItemHolder_ViewBinding. setData writes the display name, a guide price line and
 * the selected state, and onRelease drops the view references.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;

import butterknife.BindView;

/**
 *  车型库 - 机型列表
 */
public class ModelFastMatchItemHolder extends BaseHolder<Model> {
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_guide_price)
    TextView tvGuidePrice;
    @BindView(R.id.iv_select)
    ImageView ivSelect;

    private View itemView;
    private AppComponent mAppComponent;
    private Resources resources;

    public ModelFastMatchItemHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        resources = itemView.getResources();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setData(Model data, int position) {
        // A null item leaves all three views as they were.
        if (data != null) {
            tvModel.setText(data.getDisplayModel());
            String guidePrice = data.getVendorGuidePrice();
            // An empty or null price prints as 0. For example, "" gives "指导价：0万" and "12.5" gives
            // "指导价：12.5万".
            tvGuidePrice.setText("指导价：" + (TextUtils.isEmpty(guidePrice) ? 0 : guidePrice) + "万");
            // Sets the selected state of the image view, so a state-dependent drawable can show
            // whether this model is picked.
            ivSelect.setSelected(data.isSelect());
        }
    }

    @Override
    protected void onRelease() {
        this.tvModel = null;
        this.tvGuidePrice = null;
        this.ivSelect = null;
    }

}
