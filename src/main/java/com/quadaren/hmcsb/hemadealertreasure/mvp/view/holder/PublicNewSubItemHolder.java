/*
 * Shows one title and value row of a form from a SimpleItemBean. When the bean has content, it is
 * shown in black. Otherwise the bean's hint is shown in R.color.hint_gray. A null bean leaves the
 * row as it was.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SimpleItemBean;

public class PublicNewSubItemHolder extends BaseHolder<SimpleItemBean> {
    TextView tvTitle, tvContent;
    private Resources resources;

    public PublicNewSubItemHolder(View itemView) {
        super(itemView);
        resources = itemView.getResources();

    }

    @Override
    public void setData(SimpleItemBean bean, int position) {
        if (bean != null) {
            tvTitle.setText(bean.getTitle());
            // TextUtils.isEmpty treats null and "" alike, so both fall through to the hint branch.
            if (!TextUtils.isEmpty(bean.getContent())) {
                tvContent.setText(bean.getContent());
                tvContent.setTextColor(resources.getColor(R.color.black));
            } else {
                tvContent.setText(bean.getHint());
                tvContent.setTextColor(resources.getColor(R.color.hint_gray));
            }
        }
    }
}
