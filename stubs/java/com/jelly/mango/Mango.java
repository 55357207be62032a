// Stand-in for the Mango image viewer library (com.jelly.mango), not served: a small working
// replacement written from the app's calls.
package com.jelly.mango;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image viewer: set the images, the first position and a listener, then open. The
 * viewer pages through the images (with an "n/total" label), tells the listener each image shown,
 * and closes on a tap or on back.
 */
public final class Mango {
    private static List<MultiplexImage> sImages = new ArrayList<>();
    private static int sPosition;
    private static ImageSelectListener sListener;

    private Mango() {
    }

    public static void setImages(List<MultiplexImage> images) {
        sImages = images == null ? new ArrayList<MultiplexImage>() : new ArrayList<>(images);
    }

    public static void setPosition(int position) {
        sPosition = position;
    }

    public static void setImageSelectListener(ImageSelectListener listener) {
        sListener = listener;
    }

    /** Shows the viewer over the given (activity) context. */
    public static void open(Context context) {
        if (sImages.isEmpty()) {
            throw new IllegalStateException("Mango: no images set");
        }
        final List<MultiplexImage> images = sImages;
        final ImageSelectListener listener = sListener;
        int position = Math.max(0, Math.min(sPosition, images.size() - 1));

        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(context);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView index = new TextView(context);
        index.setTextColor(Color.WHITE);
        index.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indexParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
        root.addView(index, indexParams);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int pos) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                MultiplexImage image = images.get(pos);
                RequestBuilder<Drawable> request = Glide.with(container.getContext()).load(image.getOPath());
                if (image.getTPath() != null) {
                    request = request.thumbnail(Glide.with(container.getContext()).load(image.getTPath()));
                }
                request.apply(new RequestOptions().fitCenter()).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int pos, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                index.setText((pos + 1) + "/" + images.size());
                if (listener != null) {
                    listener.select(pos);
                }
            }
        });
        index.setText((position + 1) + "/" + images.size());
        if (listener != null) {
            listener.select(position);
        }

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
    }
}
