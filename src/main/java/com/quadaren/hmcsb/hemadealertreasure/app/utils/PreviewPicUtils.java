/*
 * Shows one full-screen black PopupWindow with a ViewPager of images and a "current/total" label,
 * managed by a lazily created singleton. Only the latest popup is kept in popupWindow: showing a
 * new one dismisses the old one first, and any dismissal clears the field. The picture list is
 * copied, so later changes by the caller cannot put the adapter's count out of step with its
 * items.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏预览图片：黑底弹窗里左右滑动查看，底部显示 "当前/总数"，点图片关闭。
 */
public class PreviewPicUtils {

    private static volatile PreviewPicUtils instance;
    private PopupWindow popupWindow;

    private PreviewPicUtils() {
    }

    public static PreviewPicUtils getInstance() {
        if (instance == null) {
            synchronized (PreviewPicUtils.class) {
                if (instance == null) {
                    instance = new PreviewPicUtils();
                }
            }
        }
        return instance;
    }

    public void showPreviewPicturePop(Activity activity, int position, List<String> pictures) {
        if (activity == null || activity.isFinishing() || pictures == null || pictures.isEmpty()) {
            return;
        }
        // Dismissing first keeps at most one preview on screen when this is called again while one
        // is showing.
        dismiss();
        final List<String> urls = new ArrayList<>(pictures);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ViewPager viewPager = new ViewPager(activity);
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView indicator = new TextView(activity);
        indicator.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The label sits 30 dp above the bottom edge, converted to pixels by density.
        indicatorParams.bottomMargin = (int) (30 * activity.getResources().getDisplayMetrics().density);
        root.addView(indicator, indicatorParams);

        // The start page is clamped into range: position 5 with three pictures opens page 2, and
        // -1 opens page 0.
        final int current = Math.max(0, Math.min(position, urls.size() - 1));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int pos) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Each page loads when ViewPager creates it, and destroyItem removes the view
                // again once the page leaves the offscreen range.
                Glide.with(container.getContext()).load(urls.get(pos)).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int pos, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                indicator.setText((pos + 1) + "/" + urls.size());
            }
        });
        viewPager.setCurrentItem(current);
        // The label is set directly because opening on page 0 causes no page change, so
        // onPageSelected is not called.
        indicator.setText((current + 1) + "/" + urls.size());

        // The last argument makes the window focusable, so it receives key input such as back.
        final PopupWindow window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow = window;
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The identity check stops a late dismiss callback from an older window from
                // clearing a newer one.
                if (popupWindow == window) {
                    popupWindow = null;
                }
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // The field is cleared even when the window was not showing, so a popup that never
        // appeared is dropped as well.
        popupWindow = null;
    }
}
