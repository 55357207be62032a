/*
 * Shows one app entry: its name, plus its icon drawable when there is one, or else its icon
 * resource id. The constructor gets the shared image loader from the app component reached through
 * the item view's context. onRelease sets both bound views to null, so setData must not run on
 * this holder afterwards.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AppInfo;

public class AppmarketItemHolder extends BaseHolder<AppInfo> {


    @BindView(R.id.iv_dealer_head)
    ImageView ivDealerHead;
    @BindView(R.id.tv_dealer_name)
    TextView tvDealerName;

    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;

    public AppmarketItemHolder(View itemView) {
        super(itemView);
        //从Context拿到AppComponent,从而得到用Dagger管理的单例对象
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(AppInfo data, int position) {
        // data is read with no null check, so the adapter must never pass a null AppInfo.
        tvDealerName.setText(data.getAppName());
        //没有图标时使用资源id
        if (data.getIcon() == null) {
            int resource = data.getIconResource();
            // Only a positive id is applied. With no drawable and an id of 0 or less, the view
            // keeps its previous image.
            if (resource > 0) {
                ivDealerHead.setImageResource(resource);
            }
        } else {
            ivDealerHead.setImageDrawable(data.getIcon());
        }
    }

    @Override
    protected void onRelease() {
        ivDealerHead = null;
        tvDealerName = null;
    }
}
