/*
 * Builds and shows the app's dialogs. The MyDialog constructors set up a themed Dialog window from
 * a layout view, choosing its size and gravity. The static helpers inflate a specific layout, find
 * its text views by id, fill in the text, wire the click listeners and show the result. In the
 * cancel-and-confirm helpers the cancel view only dismisses, while the confirm view first calls
 * the caller's CancelAndConfirmlistener and then dismisses. The bottom menu, image mask and share
 * helpers use a plain Dialog instead and report the user's choice through their own listener
 * interfaces. MyDialog also overrides back-key handling, steered by the isMainPage flag that one
 * constructor sets.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MenuItem;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HorizontalMenuAdapter;

import java.util.List;

public class MyDialog extends Dialog {
    /**
     * Default width and height in dp, used by the two shorter constructors and turned into pixels
     * by the five-argument constructor they delegate to.
     */
    private static int default_width = 280; //默认宽度
    private static int default_height = 144;//默认高度
    /**
     * Set only by the constructor that takes a boolean isMainPage; when true, dispatchKeyEvent
     * exits the app on the back key.
     */
    private boolean isMainPage;

    public void setmListener(OptionSelectedListener mListener) {
        this.mListener = mListener;
    }

    private OptionSelectedListener mListener;
    private DialogButtonEventListener.CancelAndConfirmlistener cancelAndConfirmlistener;

    interface OptionSelectedListener {
        void onSelected();
    }

    /**
     * Gives the default 280 by 144 dp size through the dp-converting constructor.
     */
    public MyDialog(@NonNull Context context, View layout, int style) {
        this(context, default_width, default_height, layout, style);
    }

    public MyDialog(@NonNull final Context context, View layout, int style, DialogButtonEventListener.CancelAndConfirmlistener cancelAndConfirmlistener) {
        this(context, default_width, default_height, layout, style);
        this.cancelAndConfirmlistener = cancelAndConfirmlistener;
    }


    /**
     * 带参构造方法
     *
     * @param context  上下文环境
     * @param width    自定义宽度
     * @param height   自定义高度
     * @param layout   布局
     * @param style    style
     */
    public MyDialog(@NonNull Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Width and height are taken as dp and converted here, which is why the helpers below pass
        // small values such as 305 by 150.
        layoutParams.width = DeviceUtils.dpToPixel(context, width);
        layoutParams.height = DeviceUtils.dpToPixel(context, height);
        // The attributes are written back with setAttributes so that the new size and gravity
        // apply to the window.
        window.setAttributes(layoutParams);

    }

    /**
     * 带参构造方法
     *
     * @param context  上下文环境
     * @param width    自定义宽度
     * @param height   自定义高度
     * @param layout   布局
     * @param style    style
     */
    public MyDialog(@NonNull Context context, int width, int height, View layout, int style, int i) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Unlike the dp constructor above, width and height go into the layout params unchanged,
        // as pixels or as constants such as WindowManager.LayoutParams.MATCH_PARENT; the trailing
        // int only selects this overload.
        layoutParams.height = height;
        layoutParams.width = width;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

    }

    public MyDialog(@NonNull Context context, int width, int height, View layout, int style, boolean isMainPage) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Read by dispatchKeyEvent to decide whether the back key exits the app.
        this.isMainPage = isMainPage;

        window.setAttributes(layoutParams);

    }

    /**
     * @param cancelable 是否可以取消
     */
    public MyDialog(@NonNull final Context context, View layout, int style, boolean cancelable, boolean isFull, boolean isFullScreen) {
        super(context, style);
        setContentView(layout);
        setCancelable(cancelable);
        // The isFull flag only decides whether a touch outside the window cancels the dialog.
        setCanceledOnTouchOutside(isFull);
        final Window win = this.getWindow();
        // Sheet-style layout: bottom gravity, full screen width, and a height that either fills
        // the screen or fits the content depending on isFullScreen.
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = isFullScreen ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        initViews(layout);

    }

    public MyDialog(@NonNull final Context context, View layout, int style, boolean cancelable, boolean isFull, boolean isFullScreen, int position) {
        super(context, style);
        setContentView(layout);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(isFull);
        final Window win = this.getWindow();
        // Gravity comes from the caller (createConfirmDialog passes Gravity.CENTER), and the width
        // wraps its content instead of filling the screen as the bottom variant does.
        win.setGravity(position);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = isFullScreen ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        initViews(layout);

    }

    /**
     * 实例化view
     *
     * @param layout
     */
    private void initViews(View layout) {

    }


    /**
     * Groups the confirm callback used by the cancel-and-confirm helpers, where onConfirm runs
     * before the dialog is dismissed.
     */
    public interface DialogButtonEventListener {
        interface CancelAndConfirmlistener {
            void onConfirm();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back key events, both press and release, return false without reaching super, so the
        // back key never cancels this dialog, whatever setCancelable says. On the main page each
        // such event also calls ArmsUtils.exitApp. All other keys follow the normal Dialog
        // handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //Activity为主页面时，退出应用程序
            if (isMainPage) {
                ArmsUtils.exitApp();
            }
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 创建自定义dialog实例
     *
     * @param confirmlistener
     */
    public static void createCancelAndConfirmDialog(Context context, @StringRes int tip, DialogButtonEventListener.CancelAndConfirmlistener confirmlistener) {
        // The view is inflated without a parent and handed to the constructor, which makes it the
        // content; the text views are then looked up on that same view, so they can be filled
        // before show.
        View alertView = LayoutInflater.from(context).inflate(R.layout.dialog_setting_clear_cache, null);
        final MyDialog MyDialog = new MyDialog(context, 305, 150, alertView, R.style.dialog);
        TextView tvCotent = alertView.findViewById(R.id.tv_content);
        TextView tvCancel = alertView.findViewById(R.id.option_cancel);
        TextView tvConfirm = alertView.findViewById(R.id.option_confirm);
        tvCotent.setText(tip);
        // Cancel only dismisses; the listener is not told about it.
        tvCancel.setOnClickListener(view -> {
            MyDialog.dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            // confirmlistener must be non-null because it is called on every confirm tap, before
            // dismiss, so the dialog is still showing while the callback runs.
            confirmlistener.onConfirm();
            MyDialog.dismiss();
        });
        MyDialog.show();
    }

    /**
     * 创建自定义dialog
     *
     * @param context
     * @param tip             提示内容
     * @param width           对话框宽
     * @param height          对话框高
     * @param confirmlistener 确认回调
     */
    public static void createCancelAndConfirmDialog(Context context, String tip, int width, int height, DialogButtonEventListener.CancelAndConfirmlistener confirmlistener) {
        View alertView = LayoutInflater.from(context).inflate(R.layout.dialog_setting_clear_cache, null);
        // Width and height are in dp here, since this goes through the dp-converting constructor.
        final MyDialog MyDialog = new MyDialog(context, width, height, alertView, R.style.dialog);
        TextView tvCotent = alertView.findViewById(R.id.tv_content);
        TextView tvCancel = alertView.findViewById(R.id.option_cancel);
        TextView tvConfirm = alertView.findViewById(R.id.option_confirm);
        tvCotent.setText(tip);
        tvCancel.setOnClickListener(view -> {
            MyDialog.dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            confirmlistener.onConfirm();
            MyDialog.dismiss();
        });
        MyDialog.show();
    }


    /**
     * 创建自定义dialog
     *
     * @param context
     * @param tip             提示内容
     * @param confirmlistener 确认回调
     */
    public static void createCancelAndConfirmDialog(Context context, String tip, DialogButtonEventListener.CancelAndConfirmlistener confirmlistener) {
        // Defaults to 350 by 150 dp, wider than the 305 dp used by the resource-id overloads.
        createCancelAndConfirmDialog(context, tip, 350, 150, confirmlistener);
    }

    /**
     * 自定义dialog （可以输入确定，取消按钮的文字内容）
     *
     * @param context
     * @param leftText        左边按钮的文字内容
     * @param rightText       右边按钮的文字内容
     * @param tipText         提示内容
     * @param confirmlistener 点击确认按钮后回调事件
     */
    public static void createCancelAndConfirmDialog(Context context, @StringRes int leftText, @StringRes int rightText, @StringRes int tipText, DialogButtonEventListener.CancelAndConfirmlistener confirmlistener) {
        View alertView = LayoutInflater.from(context).inflate(R.layout.dialog_setting_clear_cache, null);
        final MyDialog MyDialog = new MyDialog(context, 305, 150, alertView, R.style.dialog);
        TextView tvCotent = alertView.findViewById(R.id.tv_content);
        TextView tvCancel = alertView.findViewById(R.id.option_cancel);
        TextView tvConfirm = alertView.findViewById(R.id.option_confirm);
        // Same layout as the tip-only forms, but both button labels are replaced before the
        // listeners are attached.
        tvCancel.setText(leftText);
        tvConfirm.setText(rightText);
        tvCotent.setText(tipText);
        tvCancel.setOnClickListener(view -> {
            MyDialog.dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            confirmlistener.onConfirm();
            MyDialog.dismiss();
        });
        MyDialog.show();
    }

    /**
     * 自定义dialog （可以输入确定，取消按钮的文字内容）
     *
     * @param context
     * @param leftText        左边按钮的文字内容
     * @param rightText       右边按钮的文字内容
     * @param tipText         提示内容
     * @param confirmlistener 点击确认按钮后回调事件
     */
    public static void createCancelAndConfirmDialog(Context context, @StringRes int leftText, @StringRes int rightText, CharSequence tipText, DialogButtonEventListener.CancelAndConfirmlistener confirmlistener) {
        View alertView = LayoutInflater.from(context).inflate(R.layout.dialog_setting_clear_cache, null);
        final MyDialog MyDialog = new MyDialog(context, 305, 150, alertView, R.style.dialog);
        TextView tvCotent = alertView.findViewById(R.id.tv_content);
        TextView tvCancel = alertView.findViewById(R.id.option_cancel);
        TextView tvConfirm = alertView.findViewById(R.id.option_confirm);
        tvCancel.setText(leftText);
        tvConfirm.setText(rightText);
        // Only the type of the tip differs from the previous overload: a CharSequence can carry
        // styled spans, which setText keeps.
        tvCotent.setText(tipText);
        tvCancel.setOnClickListener(view -> {
            MyDialog.dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            confirmlistener.onConfirm();
            MyDialog.dismiss();
        });
        MyDialog.show();
    }


    /**
     * 自定义带title 的dialog （可以输入确定，取消按钮的文字内容）
     *
     * @param context
     * @param title           标题内容
     * @param content         主要内容
     * @param confirmlistener 点击确认按钮后回调事件
     */
    public static void createCancelAndConfirmDialog(Context context, @StringRes int title, @StringRes int content, DialogButtonEventListener.CancelAndConfirmlistener confirmlistener) {
        View alertView = LayoutInflater.from(context).inflate(R.layout.dialog_normal_with_title, null);
        // Uses the layout with a title and a taller window, 200 dp instead of 150.
        final MyDialog MyDialog = new MyDialog(context, 305, 200, alertView, R.style.dialog);
        TextView tvTitle = alertView.findViewById(R.id.tv_title);
        TextView tvContent = alertView.findViewById(R.id.tv_content);
        TextView tvCancel = alertView.findViewById(R.id.option_cancel);
        TextView tvConfirm = alertView.findViewById(R.id.option_confirm);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvCancel.setOnClickListener(view -> {
            MyDialog.dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            confirmlistener.onConfirm();
            MyDialog.dismiss();
        });
        MyDialog.show();
    }

    /**
     * 自定义带title 的dialog （可以自定义确定，取消按钮的文字内容）
     *
     * @param context
     * @param title           标题内容
     * @param content         主要内容
     * @param confirmlistener 点击确认按钮后回调事件
     */
    public static void createCancelAndConfirmDialog(Context context, @StringRes int title, @StringRes int content,
                                                    @StringRes int leftText, @StringRes int rightText, DialogButtonEventListener.CancelAndConfirmlistener confirmlistener) {
        View alertView = LayoutInflater.from(context).inflate(R.layout.dialog_normal_with_title, null);
        final MyDialog MyDialog = new MyDialog(context, 305, 200, alertView, R.style.dialog);
        TextView tvTitle = alertView.findViewById(R.id.tv_title);
        TextView tvContent = alertView.findViewById(R.id.tv_content);
        TextView tvCancel = alertView.findViewById(R.id.option_cancel);
        TextView tvConfirm = alertView.findViewById(R.id.option_confirm);
        tvTitle.setText(title);
        tvContent.setText(content);
        // Besides the title and content, this variant replaces both button labels; it is told
        // apart from the previous overload by taking four string ids instead of two.
        tvCancel.setText(leftText);
        tvConfirm.setText(rightText);
        tvCancel.setOnClickListener(view -> {
            MyDialog.dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            confirmlistener.onConfirm();
            MyDialog.dismiss();
        });
        MyDialog.show();
    }


    /**
     * 创建确认按钮dialog
     *
     * @param title
     * @param content
     */
    public static void createConfirmDialog(Context context, String title, String content) {
        View alertView = LayoutInflater.from(context).inflate(R.layout.dialog_no_cancel_with_title, null);
        // Centered, wrap-sized dialog that is cancelable and closes on an outside touch; the close
        // and confirm views both only dismiss, so nothing is reported back to the caller.
        final MyDialog MyDialog = new MyDialog(context, alertView, R.style.dialog, true, true, false, Gravity.CENTER);
        TextView tvTitle = alertView.findViewById(R.id.tv_title);
        TextView tvContent = alertView.findViewById(R.id.tv_content);
        TextView tvConfirm = alertView.findViewById(R.id.option_confirm);
        TextView tvClose = alertView.findViewById(R.id.tv_close);

        tvTitle.setText(title);
        tvContent.setText(content);

        tvClose.setOnClickListener(view -> MyDialog.dismiss());
        tvConfirm.setOnClickListener(view -> MyDialog.dismiss());
        MyDialog.show();
    }


    /**
     * 定阅dialog
     *
     * @param title
     * @param content
     * @param confirmBtn
     */
    public static void createSubscribeDialog(Context context, @StringRes int title, CharSequence content, @StringRes int confirmBtn, DialogButtonEventListener.CancelAndConfirmlistener confirmlistener) {
        View alertView = LayoutInflater.from(context).inflate(R.layout.dialog_subscribe_with_title, null);
        // 330 by 200 dp; only the confirm label is replaced, so the cancel label comes from the
        // layout.
        final MyDialog MyDialog = new MyDialog(context, 330, 200, alertView, R.style.dialog);
        TextView tvTitle = alertView.findViewById(R.id.tv_title);
        TextView tvContent = alertView.findViewById(R.id.tv_content);
        TextView tvCancel = alertView.findViewById(R.id.option_cancel);
        TextView tvConfirm = alertView.findViewById(R.id.option_confirm);

        tvTitle.setText(title);
        tvContent.setText(content);
        tvConfirm.setText(confirmBtn);
        tvCancel.setOnClickListener(view -> {
            MyDialog.dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            confirmlistener.onConfirm();
            MyDialog.dismiss();
        });
        MyDialog.show();
    }

    /**
     * 展示隐私条款以及用户协议
     *
     * @param context
     */
    public static void showPrivatePolicy(Context context, OnPrivatePolicyListener onPrivatePolicyListener) {
        View alertView = LayoutInflater.from(context).inflate(R.layout.dialog_priavte_policy, null);
        final MyDialog MyDialog = new MyDialog(context, 305, 352, alertView, R.style.dialog);
        // An outside touch cannot close this dialog, and dispatchKeyEvent keeps the back key from
        // doing so, which leaves the two buttons as the way out.
        MyDialog.setCanceledOnTouchOutside(false);
        TextView tvContent = alertView.findViewById(R.id.tv_content);

        //带链接的html写法
        StringBuilder sb = new StringBuilder();
        // The text is built as HTML: each anchor wrapped in a font tag becomes a colored link, and
        // the br tag breaks the line after the first link.
        sb.append("请您务必审慎阅读，充分理解用户使用协议和隐私权限条款等各条款，包括但不限于：为了向您提供二手车、新车相关的工具和服务，我们需要向您收集您的设备信息、操作日志等个人信息。您可以在【设置】中查看、变更、删除个人信息并管理您的授权。您可阅读")
                .append("<font color='#2185F9'><a " + "href=" + "'https://dealerapp.example/csb/html/userProtocol'>用户使用协议</a></font>")
                .append("和<br>")
                .append("<font color='#2185F9'><a " + "href=" + "'https://dealerapp.example/csb/html/privacyClause'>隐私权限条款</a></font>")
                .append("了解详细信息。如您同意，请点击“同意”开始接受我们的服务");
        // LinkMovementMethod makes the links produced by Html.fromHtml respond to taps; without it
        // they would show but not react.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(Html.fromHtml(sb.toString()));

        TextView tvCancel = alertView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = alertView.findViewById(R.id.tv_confirm);
        //note:不同意
        tvCancel.setOnClickListener(view -> {
            // Both buttons dismiss before calling the listener, the reverse of the confirm dialogs
            // above, and onPrivatePolicyListener must be non-null.
            MyDialog.dismiss();
            onPrivatePolicyListener.disAgreePolicy();
        });

        //note:同意
        tvConfirm.setOnClickListener(v -> {
            MyDialog.dismiss();
            onPrivatePolicyListener.agreePolicy();
        });
        MyDialog.show();
    }

    public interface OnPrivatePolicyListener {
        public void showUserProtocol();

        public void showPrivacyClause();

        public void disAgreePolicy();

        public void agreePolicy();
    }


    /**
     * 创建水平滚动的菜单dialog
     *
     * @param scrollingMenuItems
     */
    public static void showBottomHorizontalMenuDialog(Context context, List<MenuItem> scrollingMenuItems, int column, OnHandleResult onHandleResult) {
        // A plain Dialog, so none of MyDialog's back-key handling applies and the back key closes
        // it as usual.
        Dialog dialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_bottom_horizontal_menu, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.show();
        RecyclerView menu = view.findViewById(R.id.rv_menu);
        // Items are laid out in a grid four spans wide.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        menu.setLayoutManager(gridLayoutManager);
        HorizontalMenuAdapter horizontalMenuAdapter = new HorizontalMenuAdapter(scrollingMenuItems);
        menu.setAdapter(horizontalMenuAdapter);
        horizontalMenuAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The tapped adapter position goes to onHandleResult before dismissing, so it
                // indexes scrollingMenuItems as passed in; for example, tapping the third item
                // reports 2.
                onHandleResult.handleResult(position);
                dialog.dismiss();
            }
        });

        // The cancel view only dismisses, so onHandleResult is not called when the user backs out.
        TextView tvCancel = view.findViewById(R.id.option_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Receives the adapter position of the tapped menu item.
     */
    public interface OnHandleResult {
        public void handleResult(int position);
    }

    /**
     * 全屏图片遮罩dialog，点击关闭
     *
     * @param context
     * @param resId
     */
    public static void showSimpleMaskDialog(Context context, @DrawableRes int resId) {
        final Dialog dialog = new Dialog(context, R.style.SimpleMaskDialog);
        ImageView view = new ImageView(context);
        // CENTER_CROP scales the image to cover the whole view, cropping whatever overflows either
        // side.
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageResource(resId);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        // These flags hide the status and navigation bars while laying the content out as if they
        // stayed, and IMMERSIVE keeps them hidden until the user swipes in from an edge.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.show();
        // Any tap on the image closes the dialog.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * 分享至微信dialog
     *
     * @param context
     */
    public static void showShareWXDialog(Context context, OnShareWXActionListener listener) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_share_wx, null);
        dialog.setContentView(view);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        dialog.show();
        // Each share view dismisses first and then calls the listener; cancel only dismisses.
        view.findViewById(R.id.iv_wx).setOnClickListener(v -> {
            dialog.dismiss();
            listener.shareWX();
        });
        view.findViewById(R.id.iv_wx_group).setOnClickListener(v -> {
            dialog.dismiss();
            listener.shareGroup();
        });
        view.findViewById(R.id.option_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Tells the caller which of the two share targets in showShareWXDialog was tapped.
     */
    public interface OnShareWXActionListener {

        void shareWX();

        void shareGroup();
    }
}
