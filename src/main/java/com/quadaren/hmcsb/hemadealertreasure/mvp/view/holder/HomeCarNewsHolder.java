/*
 * Binds one CategoryInfo to a single text view: its theme name becomes the text and its checked
 * flag becomes the view's selected state. onRelease is empty, so nothing is released.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CategoryInfo;

public class HomeCarNewsHolder extends BaseHolder<CategoryInfo> {
    @BindView(R.id.tv_name)
    TextView tvName;
    public HomeCarNewsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(CategoryInfo data, int position) {
        // data must be non-null; a null item throws here.
        tvName.setText(data.getThemeName());
        tvName.setSelected(data.isChecked());
    }

    @Override
    protected void onRelease() {
    }
}
