/*
 * Shows one car news article in a WebView and lets the user collect it, comment on it and share it
 * to WeChat. setupActivityComponent injects the presenter and reads the logged-in user, then
 * initData reads the article id from the intent, asks the presenter for its detail and loads the
 * page. The presenter calls back through the UserContract.FunnyTextDetail methods, and
 * updateFunnyText stores the loaded article that later collect, comment and share actions read.
 * Tracking points go out on EventBus as pages are entered, shared and left, and share results and
 * logins arrive on EventBus subscribers.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DateUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.manager.UserStateManager;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BitmapUtil;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.Util;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerFunnyTextDetailComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.FunnyTextDetailModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.FunnyTextDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.ShareInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.CarNewsPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AccessInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.FunnyTextDetailPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FunnyTextDetailActivity extends BaseActivity<FunnyTextDetailPresenter> implements UserContract.FunnyTextDetail,
                                                                                               BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Edge length in pixels of the square WeChat share thumbnail, used both for the logo fallback
     * and for the Glide request.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Current article: first from the intent, then replaced by each presenter result; its id is
     * read by nearly every action, so the intent must carry "funnyText".
     */
    private FunnyText mFunnyText;
    /**
     * Image URLs taken from the article content in updateFunnyText; the first one becomes the
     * share thumbnail.
     */
    private List<String> images;
    /**
     * mStart is the comment paging offset, moved in steps of 10; listModel comes from the intent,
     * picks the bottom bar in initData and is sent with tracking points.
     */
    private int mStart, listModel;
    /**
     * Collected state shown by ivLove; flipped only after the presenter reports success.
     */
    private boolean isCollected;
    private Dialog mHeadDialog;
    private IWXAPI api;
    /**
     * WeChat scene (chat session or timeline) chosen by the share dialog button just before
     * shareWebToWX reads it.
     */
    private int mTargetScene = 0;
    /**
     * Set from handleCommentList; when false, load-more sends no new comment query.
     */
    private boolean canLoadMore = true;
    private StringBuilder urlBuilder;
    private String mThemeId, mThemeName;
    /**
     * Time the page opened, in milliseconds; onDestroy subtracts it to get the stay time.
     */
    private long startTime;
    /**
     * Tracking payload built in updateFunnyText; stays null until the detail arrives, so the share
     * and quit points are skipped before then.
     */
    private CarNewsPoint mCarNewsPoint;
    private int shareModel;
    private User mUser;
    private AppComponent mAppComponent;
    /**
     * True unless the injected user has a non-empty token.
     */
    private boolean isUserNull = true;
    // WEBVIEW显示
    @BindView(R.id.web_view_content)
    WebView       mWebviewContent;
    @BindView(R.id.tv_title)
    TextView      tvTitle;
    @BindView(R.id.tv_select_car)
    TextView      tvSelectCar;
    @BindView(R.id.iv_right)
    ImageView     ivRight;
    @BindView(R.id.iv_love)
    ImageView     ivLove;
    @BindView(R.id.constraintLayout5)
    ConstraintLayout constraintLayout5;
    @BindView(R.id.constraintLayout6)
    ConstraintLayout constraintLayout6;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_funny_text_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection runs first so mPresenter is ready before initData uses it.
        DaggerFunnyTextDetailComponent.builder().appComponent(appComponent)
                .funnyTextDetailModule(new FunnyTextDetailModule(this)).build().inject(this);
        mAppComponent = appComponent;
        // The user is present only while logged in; otherwise mUser stays null until handleLoginIn
        // sets it, and collect and comment ask for login.
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
            isUserNull = TextUtils.isEmpty(mUser.getToken());
        }
// 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ivRight.setVisibility(View.GONE);
        Intent intent = getIntent();
        mFunnyText = intent.getParcelableExtra("funnyText");
        mThemeId = intent.getStringExtra("themeId");
        mThemeName = intent.getStringExtra("themeName");

        // listModel 7 shows constraintLayout6 instead of constraintLayout5; with any SHARE_MODEL
        // other than 71000 the tv_select_car label becomes a share label, matching its click
        // handling in onViewClick.
        listModel = getIntent().getIntExtra("listModel", 0);
       shareModel = intent.getIntExtra("SHARE_MODEL",0);
        startTime = System.currentTimeMillis();
        // Fetches the detail asynchronously; the result comes back through updateFunnyText, while
        // the page below loads on its own using only the intent's id.
        mPresenter.carMessageDetail(mFunnyText.getId());
        if(listModel ==7){
            constraintLayout6.setVisibility(View.VISIBLE);
            constraintLayout5.setVisibility(View.GONE);
            if(shareModel !=71000)
                tvSelectCar.setText(R.string.text_share_to);
        }

        WebSettings mWebSettings = mWebviewContent.getSettings();
        String ua = mWebSettings.getUserAgentString(); //获取默认的User Agent
        // Appends " fromapp" to the default user agent string, with a leading space.
        mWebSettings.setUserAgentString(ua + " fromapp");
        mWebSettings.setJavaScriptEnabled(true);
        // Caching is turned off and old cache and history are cleared, so each open fetches the
        // article page again.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebviewContent.clearCache(true);
        mWebviewContent.clearHistory();
        urlBuilder = new StringBuilder("https://news-host.example/csb/html/carNews?");
        urlBuilder.append("messageId=");
        urlBuilder.append(mFunnyText.getId());
        mWebviewContent.loadUrl(urlBuilder.toString());
    }

    @Override
    public void updateFunnyText(FunnyText funnyText) {
        //上传埋点信息
        if (TextUtils.isEmpty(mThemeName)) {
            mCarNewsPoint = new CarNewsPoint(funnyText.getThemeId(), funnyText.getThemeName(),
                                             String.valueOf(funnyText.getId()), String.valueOf(listModel));

        } else {
            mCarNewsPoint = new CarNewsPoint(mThemeId, mThemeName, String.valueOf(funnyText.getId()),
                                             String.valueOf(listModel));

        }
        EventBus.getDefault()
                .post(new PointResponse("carNews", "page_enterDetailCarNews", mCarNewsPoint), "newEvent");
        mFunnyText = funnyText;
        // Browse history is saved per user id, so nothing is recorded while logged out.
        if (mUser != null) {
            SharedPreferencesUtils
                    .addBrowseHisotry(this, "funnytext_date", String.valueOf(mUser.getId()),
                                      funnyText.getId());
        }
        // These URLs feed the thumbnail in shareWebToWX; until this runs, images is null and the
        // logo is used.
        images = StringUtils.filterH5ImageUrl(mFunnyText.getContent(), mFunnyText.getVersionNo());
        isCollected = funnyText.isCollected();
        ivLove.setSelected(isCollected);
    }

    @Override
    public void handleEvent(int event) {
        // Only event 20000 is handled; it asks the presenter to count one more share of this
        // article.
        if (event == 20000) {
            mPresenter.messageTranspondCount(mFunnyText.getId());
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void handleException(HttpResponse response) {

    }

    @Override
    public void handleOSSInfo(AccessInfo info) {

    }

    @Override
    public void handleCollectSuccess() {
        // The message is chosen from the state before the flip: with isCollected true, the
        // cancel-success text shows and the state becomes false.
        showMessage(isCollected ? "取消收藏成功" : "收藏成功");
        isCollected = !isCollected;
        mFunnyText.setCollected(isCollected);
        ivLove.setSelected(isCollected);
    }

    @Override
    public void handleNewComment() {
        // Resets comment paging, then replays updateFunnyText with the current article, which
        // posts the enter-page tracking point again, and reloads the page so the new comment
        // shows.
        mStart = 0;
        updateFunnyText(mFunnyText);
        FunnyTextDto funnyTextDto = new FunnyTextDto(null, mUser == null ? null : String.valueOf(mUser.getId()), null,
                                                     null, String.valueOf(mFunnyText.getId()),
                                                     mFunnyText.getCreateTime(), "0");
        funnyTextDto.setCommentedT(DateUtils.formatDateAndIime(getActivity(), System.currentTimeMillis()));
        funnyTextDto.setCommented(String.valueOf(1));
        mWebviewContent.reload();
    }

    @Override
    public void handleCommentList(boolean hasNext) {
        canLoadMore = hasNext;
    }

    /**
     * 刷新
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    /**
     * 加载更多
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The offset moves on every call, whether or not a query is sent: the first call asks for
        // 10 comments starting at 10, the next for 10 starting at 20.
        mStart += 10;
        if (canLoadMore) {

            mPresenter.queryMessageComment(mFunnyText.getId(), mStart, 10, true);
        }
        return false;
    }

    @OnClick({R.id.iv_back, R.id.iv_right,R.id.tv_comment, R.id.iv_love, R.id.iv_share,R.id.tv_select_car})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                finish();
                break;
            case R.id.iv_right:
                showShareDialog();
                break;
            case R.id.iv_share:
                // The share tracking point reuses the plate and news ids of the enter point, and
                // is sent only once the detail has loaded.
                if (mCarNewsPoint != null) {
                    EventBus.getDefault().post(new PointResponse("carNews", "btn_shareDetailCarNews",
                                                                 new CarNewsPoint(mCarNewsPoint.getPlateId(),
                                                                                  mCarNewsPoint.getPlateName(),
                                                                                  mCarNewsPoint.getNewsId())), "newEvent");
                }
                FunnyTextDto funnyTextDto = new FunnyTextDto(null, mUser == null ? null : String.valueOf(mUser.getId()),
                                                             null, null, String.valueOf(mFunnyText.getId()),
                                                             mFunnyText.getCreateTime(), "0");
                funnyTextDto.setTranspondT(DateUtils.formatDateAndIime(getActivity(), System.currentTimeMillis()));
                funnyTextDto.setTranspond(String.valueOf(1));
                showShareDialog();
                break;
            case R.id.tv_select_car:
                // 71000 turns this button into a car picker opened with EVENT 70004; any other
                // value opens the share dialog.
                if(shareModel ==71000) {
                    Intent intent = new Intent(FunnyTextDetailActivity.this, SelectOnSaleCarActivity.class);
                    intent.putExtra("EVENT", 70004);
                    startActivity(intent);
                }else {
                    showShareDialog();
                }
                break;
            case R.id.iv_love:
                // Collecting needs a login; without a user a confirm dialog offers LoginActivity
                // and nothing is sent.
                if (mUser == null) {
                    MyDialog.createCancelAndConfirmDialog(this, R.string.text_not_login,
                                                          R.string.text_login_immediately, "该功能需要登陆，去登录吗",
                                                          new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                                                              @Override
                                                              public void onConfirm() {
                                                                  ArmsUtils.startActivity(LoginActivity.class);
                                                              }
                                                          });
                    return;
                }

                // Type 4 is passed both ways; cancelling takes a list of ids, here holding just
                // this article's id, while marking takes one id.
                if (isCollected) {
                    List<Integer> ids = new ArrayList<>();
                    ids.add(mFunnyText.getId());
                    mPresenter.cancelAttentionUser(4, ids);
                } else {
                    mPresenter.markAttentionUser(4, mFunnyText.getId());
                }
                break;
            case R.id.tv_comment:
                // Commenting needs a login, the same way collecting does.
                if (mUser == null) {
                    MyDialog.createCancelAndConfirmDialog(this, R.string.text_not_login,
                                                          R.string.text_login_immediately, "该功能需要登陆，去登录吗",
                                                          new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                                                              @Override
                                                              public void onConfirm() {
                                                                  ArmsUtils.startActivity(LoginActivity.class);
                                                              }


                                                          });
                    return;
                }
                showCommentDialog();
                break;
        }
    }

    //发送评论dialog
    private void showCommentDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_comment_list, null);
        MyDialog mCommentdialog = new MyDialog(this, view, R.style.dialog3, true, true, false);
        final EditText comment = (EditText) view.findViewById(R.id.et_comment);
        mCommentdialog.show();
        comment.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Only an editor action id equal to KeyEvent.KEYCODE_BACK submits; the dialog is
            // dismissed first, then the trimmed text goes to the presenter when isNullParameter
            // accepts it. The listener returns true for every action.
            if (i == KeyEvent.KEYCODE_BACK) {
                mCommentdialog.dismiss();
                String msg = comment.getText().toString().trim();
                if (isNullParameter(msg, "评论内容不能为空")) {
                    mPresenter.newMessageComment(mFunnyText.getId(), msg);
                }
            }

            return true;
        });

    }

    //分享
    private void showShareDialog() {
        View view = getLayoutInflater().inflate(R.layout.layout_share_wx_invitation, null);
        mHeadDialog = new MyDialog(this, view, R.style.dialog, true, true, false);
        mHeadDialog.show();
        TextView tv = (TextView) view.findViewById(R.id.tv_title);
        tv.setText("分享文章");
        view.findViewById(R.id.option_cancel).setOnClickListener(v -> mHeadDialog.dismiss());
        view.findViewById(R.id.iv_wx).setOnClickListener(v -> {
            // Stores "funnyText" as the share page before sharing; the share info is posted only
            // when UserStateManager.checkUserState passes with 1, while the group button below
            // always posts it.
            SharedPreferencesUtils.setParam(this, "sharePage", "funnyText");
            mHeadDialog.dismiss();
            if (UserStateManager.checkUserState(FunnyTextDetailActivity.this, 1)) {

                EventBus.getDefault().post(new ShareInfoDto(
                                                   DateUtils.formatDateAndIime(getActivity(), System.currentTimeMillis()),
                                                   String.valueOf(3),
                                                   String.valueOf(1),
                                                   String.valueOf(mFunnyText.getId())), "shareInfo");

            }
            mTargetScene = SendMessageToWX.Req.WXSceneSession;
            shareWebToWX();
        });


        view.findViewById(R.id.iv_wx_group).setOnClickListener(v -> {
            mHeadDialog.dismiss();
            EventBus.getDefault().post(new ShareInfoDto(
                                               DateUtils.formatDateAndIime(getActivity(), System.currentTimeMillis()),
                                               String.valueOf(3),
                                               String.valueOf(1),
                                               String.valueOf(mFunnyText.getId())), "shareInfo");
            mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
            shareWebToWX();
        });
    }


    /**
     * 分享web
     *
     */
    private void shareWebToWX() {

        // A fresh builder, not the urlBuilder field; uId is added only when the user state check
        // passes, and that user is then read from the injected extras.
        StringBuilder urlBuilder = new StringBuilder("https://news-host.example/csb/html/carNews?");
        if (UserStateManager.checkUserState(getApplicationContext(), 1)) {
            User user = (User) mAppComponent.extras().get("user");
            urlBuilder.append("uId=" + user.getId() + "&messageId=" +
                                      mFunnyText.getId());
        } else {
            urlBuilder.append("messageId=" + mFunnyText.getId());
        }
        // Appends fixed fromApp, fT and tT flags and the current milliseconds as cT, so each
        // shared link differs.
        urlBuilder.append("&fromApp=1" + "&fT=3" + "&tT=1" + "&cT=" + System.currentTimeMillis());
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = urlBuilder.toString();
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = mFunnyText.getTitle();
        msg.description = "我在河马车商宝发现一篇深度好文，快来看看吧~";
        final RequestBuilder<Bitmap> asBitmap = Glide.with(this).asBitmap();
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.centerCrop();
        requestOptions.override(THUMB_SIZE, THUMB_SIZE);
        asBitmap.apply(requestOptions);
        // images is still null until the detail has loaded; fall back to the logo then
        if (images == null || images.size() == 0) {
            Bitmap bmp = BitmapUtil.drawableToBitamp(getResources().getDrawable(R.drawable.logo_share));
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            bmp.recycle();
            msg.thumbData = Util.bmpToByteArray(thumbBmp, false);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = mTargetScene;
            api.sendReq(req);
        } else {
            // Otherwise the first image is loaded with centerCrop at 150x150, and the request goes
            // out only in onResourceReady, with the scene read when the image arrives.
            asBitmap.load(images.get(0)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    msg.thumbData = Util.bmpToByteArray(resource, false);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("webpage");
                    req.message = msg;
                    req.scene = mTargetScene;
                    api.sendReq(req);
                }
            });

        }
    }

    /**
     * Gives each request a tag made of the type plus the current milliseconds, for example
     * "webpage" followed by the millisecond count; with a null type only the milliseconds are
     * used.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();

    }

    @Override
    protected void onDestroy() {
        // Sends the quit point only if the detail loaded; a page opened at 1000 ms and closed at
        // 6000 ms reports a stay time of "5000".
        if (startTime > 0 && mCarNewsPoint != null) {
            long currentTime = System.currentTimeMillis() - startTime;
            mCarNewsPoint.setStayTime(String.valueOf(currentTime));
            EventBus.getDefault()
                    .post(new PointResponse("carNews", "page_quitDetailCarNews", mCarNewsPoint), "newEvent");
        }
        super.onDestroy();
    }


    /**
     * Receives the share outcome posted on the "funnyText" tag; success also raises this article's
     * share count through the presenter.
     */
    @Subscriber(tag = "funnyText")
    public void updateUserInfo2(boolean isShareSuccessful) {
        if (isShareSuccessful) {
            showMessage("分享成功");
            mPresenter.messageTranspondCount(mFunnyText.getId());
        } else {
            showMessage("分享失败");
        }
    }

    /**
     * Keeps mUser current after a login elsewhere, so collect and comment stop asking for login;
     * isUserNull is not updated here.
     */
    @Subscriber(tag = "loginIn")
    public void handleLoginIn(User user) {
        mUser = user;
    }
}
