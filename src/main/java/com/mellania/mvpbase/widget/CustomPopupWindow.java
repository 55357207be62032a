/*
 * A PopupWindow assembled through a Builder that can dim another view while it shows. The private
 * constructor copies the builder's settings, installs its own dismiss handler on the framework,
 * and then lets the CustomPopupWindowListener fill the content view. The show overrides set the
 * dim view's alpha to 0.5. On dismissal the alpha goes back to 1, then the builder's listener is
 * told, then any listener set later. show() centres the window in the parent view, or in the dim
 * view when no parent was given.
 */
package com.mellania.mvpbase.widget;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.mellania.mvpbase.utils.LogUtils;

/**
 * PopupWindow made with {@link #builder()}: the listener fills the content view once it is built
 * and hears when the window is dismissed; an optional view is dimmed while the window shows.
 */
public class CustomPopupWindow extends PopupWindow {
    private static final float DIM_ALPHA = 0.5f;

    private View mContentView;
    private View mParentView;
    private View mBackgroundDimView;
    private CustomPopupWindowListener mListener;
    private OnDismissListener mOnDismissListener;

    private CustomPopupWindow(Builder builder) {
        this.mContentView = builder.contentView;
        this.mParentView = builder.parentView;
        this.mBackgroundDimView = builder.backgroundDimView;
        this.mListener = builder.listener;
        setContentView(mContentView);
        // A size of 0 means unset and becomes WRAP_CONTENT, so an exact width or height of 0
        // cannot be asked for; other values, MATCH_PARENT included, pass through.
        setWidth(builder.width != 0 ? builder.width : ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(builder.height != 0 ? builder.height : ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(builder.isFocus);
        setOutsideTouchable(builder.isOutsideTouch);
        setBackgroundDrawable(new ColorDrawable(builder.backgroundColor));
        // -1 is the builder's marker for no custom animation, which leaves the PopupWindow default
        // in place.
        if (builder.animationStyle != -1) {
            setAnimationStyle(builder.animationStyle);
        }
        // This is registered on super because this class's setOnDismissListener only stores the
        // caller's listener. The framework therefore always calls this handler, which restores the
        // dim view before any outside listener runs.
        super.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setDim(false);
                if (mListener != null) {
                    mListener.onDismiss();
                }
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
        // This runs last and once per window, after size, focus and background are set, so the
        // listener sees a fully configured window.
        if (mListener != null) {
            mListener.initPopupView(mContentView);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Heard after the window's own dismiss work (restoring the dimmed view, the builder's listener).
     */
    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        // The listener is kept in a field rather than passed to super, so it cannot replace the
        // internal dismiss handler; a later call replaces the listener stored before it.
        this.mOnDismissListener = onDismissListener;
    }

    /**
     * The view dimmed while the window shows.
     */
    public void setmBackgroundDimView(View backgroundDimView) {
        // If the window is up and the dim target changes, the old view is first brought back to
        // full opacity so it is not left dimmed.
        if (isShowing() && mBackgroundDimView != null && mBackgroundDimView != backgroundDimView) {
            mBackgroundDimView.setAlpha(1f);
        }
        this.mBackgroundDimView = backgroundDimView;
        // The new view is dimmed only while the window shows; when the window is hidden, the view
        // is set to full opacity.
        setDim(isShowing());
    }

    private void setDim(boolean dim) {
        if (mBackgroundDimView != null) {
            mBackgroundDimView.setAlpha(dim ? DIM_ALPHA : 1f);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        // Dimming comes after super shows the window, so if showing throws, the dim view is left
        // untouched.
        setDim(true);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setDim(true);
    }

    /**
     * Shows the window in the middle of the parent view; does nothing while it already shows.
     */
    public void show() {
        if (isShowing()) {
            return;
        }
        // The dim view doubles as the parent when none was set; with neither, a warning is logged
        // and nothing is shown.
        View parent = mParentView != null ? mParentView : mBackgroundDimView;
        if (parent == null) {
            LogUtils.warnInfo("CustomPopupWindow", "show() has no parentView to show in");
            return;
        }
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public View getContentView() {
        // Returns the view given to the builder.
        return mContentView;
    }

    public static final class Builder {
        private View contentView;
        private View parentView;
        private View backgroundDimView;
        private CustomPopupWindowListener listener;
        /**
         * Defaults are outside touch and focus on, a fully transparent background, no animation,
         * and 0 for width and height, which means wrap content.
         */
        private boolean isOutsideTouch = true;
        private boolean isFocus = true;
        private int backgroundColor = 0x00000000;
        private int animationStyle = -1;
        private int width;
        private int height;

        private Builder() {
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder parentView(View parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder backgroundDimView(View backgroundDimView) {
            this.backgroundDimView = backgroundDimView;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            this.isFocus = isFocus;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder animationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder customListener(CustomPopupWindowListener listener) {
            this.listener = listener;
            return this;
        }

        public CustomPopupWindow build() {
            // A content view is required; without one, build() throws IllegalStateException before
            // any window exists.
            if (contentView == null) {
                throw new IllegalStateException("contentView is required");
            }
            return new CustomPopupWindow(this);
        }
    }

    public interface CustomPopupWindowListener {
        /**
         * Fills the content view, once, when the window is built.
         */
        void initPopupView(View contentView);

        void onDismiss();
    }
}
