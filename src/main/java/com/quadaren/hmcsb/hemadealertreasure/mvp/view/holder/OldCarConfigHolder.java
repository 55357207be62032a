/*
 * Renders a row of configuration icons. Each ConfigInfo in the list becomes a small inflated item
 * with its name and a remotely loaded icon, and these items are added side by side to a container.
 * The container is rebuilt from scratch on every bind. The image loader is obtained once, in the
 * constructor, from the app component, and setData does not change tvMoreConfig.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ConfigInfo;

import java.util.List;

public class OldCarConfigHolder extends BaseHolder<Object> {

    @BindView(R.id.layout_container)
    LinearLayout mLayoutContainer;
    @BindView(R.id.tv_more_config)
    TextView tvMoreConfig;

    private Context mContext;
    private Resources resources;

    private AppComponent mAppComponent;
    /**
     * Taken from the app component in the constructor and used for every icon load.
     */
    private ImageLoader mImageLoader;

    public OldCarConfigHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        resources = mContext.getResources();
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    protected void onRelease() {
    }

    @Override
    public void setData(Object data, int position) {
        // Only List data is handled. The cast is unchecked, so each element must be a ConfigInfo
        // or the loop fails with ClassCastException. An empty list leaves the container empty.
        if (data != null && data instanceof java.util.List) {
            List<ConfigInfo> list = (List<ConfigInfo>) data;
            // Children from a previous bind are removed first, so the icons are rebuilt on
            // every bind from the current list.
            mLayoutContainer.removeAllViews();
            for (ConfigInfo configInfo : list) {
                // Inflated with a null parent, so the layout params of the item's root are not
                // used; the 80dp-wide params below are supplied when the item is added instead.
                View view = LayoutInflater.from(mContext).inflate(R.layout.carconfig_item, null);
                TextView textView = (TextView) view.findViewById(R.id.tv_name);
                textView.setTextColor(resources.getColor(R.color.custom_black));
                textView.setText(configInfo.getIconName());
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_config);
                // Each icon request targets that item's own ImageView as the item is built.
                mImageLoader.loadImage(mContext, ImageConfigImpl.builder()
                        .imageView(imageView)
                        .url(configInfo.getIconUrl())
                        .build());
                // Each item gets a fixed 80dp width, so the container's width grows with the
                // number of icons.
                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                        DeviceUtils.dpToPixel(mContext, 80), ViewGroup.LayoutParams.WRAP_CONTENT);
                mLayoutContainer.addView(view, mLayoutParams);
            }
        }
    }
}
