/*
 * Pages a ViewPager through a fixed list of views that are already built. The page at each
 * position is the list's view at that position; it is added to the container when instantiated and
 * removed when destroyed.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class IndicatorAdapter extends PagerAdapter {
    private Context context;
    private List<View> views;

    public IndicatorAdapter(Context context, List<View> views) {
        this.views = views;
        this.context = context;
    }

    @Override
    public int getCount() {
        //返回要显示的view的数量
        return views.size();
    }

    /**
     * The view itself is returned as the page key, which is why isViewFromObject compares by
     * identity.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    /**
     * 使ViewPager中相应position的页面被卸载
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

}
