/*
 * Shows a paged list of the user's on-sale cars and lets them pick cars in a mode set by the
 * "EVENT" intent extra. With 70006 up to nine cars can be ticked and are handed to
 * SelectImageActivity. With 70004 exactly one car is picked; the share button then checks the
 * token, shows a WeChat dialog and, once the car's status comes back, sends a web page to a chat
 * or the timeline. Pull-to-refresh and load-more move the start offset and flags, and loadData
 * sends them to the presenter. The presenter answers through loadDataSuccess or loadDataFailed,
 * which read the injected mInfos list the item loops also walk. EventBus events refresh the list
 * after a car is published or reload it after login.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DateUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.manager.UserStateManager;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.AppUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BitmapUtil;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.Util;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.ShareInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.HomePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.MarketToolPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCarAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 选择在售车辆
 */

public class SelectOnSaleCarActivity extends MarketToolBaseActivity {
    /**
     * Adapter for the car rows; in 70004 mode it is also told the event type, and this activity is
     * its item-click listener.
     */
    @Inject
    @Named("selectCar")
    SelectCarAdapter mAdapter;
    @Inject
    LinearLayoutManager mLayoutManager;
    /**
     * Rows the presenter fills: Car entries, plus a trailing Boolean added by loadDataSuccess when
     * the last page is reached. Every loop here filters with instanceof Car, so that marker is
     * skipped.
     */
    @Inject
    List<Object> mInfos;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.tv_publlic_old_car)
    TextView tvPubllicOldCar;
    @BindView(R.id.tv_share_to)
    TextView tvShareTo;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private BGANormalRefreshViewHolder refreshViewHolder;


    /**
     * Starts as a chat share; each dialog button overwrites it before asking for car details, so
     * shareWebToWX reads the scene the user chose.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;
    private MyDialog mShareDialog;
    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI api;
    // APP_ID 替换为你的应用从官方网站申请到的合法appId
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    //开始分页
    private int start = 0;
    /**
     * Page size; start moves in steps of this value, both forward on load-more and back when a
     * load-more fails.
     */
    private int size = 10;
    /**
     * True while the current request is a load-more rather than a refresh, so the result handlers
     * end the matching spinner and roll back the right offset.
     */
    private boolean isLoadMore;
    //是否可以加载更多，默认可以
    private boolean isCanLoadMore = true;
    /**
     * Car picked in 70004 mode; only onItemClick sets it, and the share button refuses to continue
     * while it is null.
     */
    private Car mShareCar;
    //新事件
    private int eventType;
    //app头条信息
    private FunnyText mFunnyText;
    //分享的车辆集合
    private List<Car> shareCarList = new ArrayList<>();
    /**
     * Keeps the most recently loaded thumbnail bitmap from the Glide callback.
     */
    private Bitmap icon;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        build.inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_car2;
    }

    /**
     * The WeChat API handle is created before anything else so a later share can use it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        api = WXAPIFactory.createWXAPI(getActivity(), APP_ID);
        tvTitle.setText("车辆选择");
        Intent intent = getIntent();
        // Event type defaults to 0 when the extra is absent, which selects neither special mode.
        eventType = intent.getIntExtra("EVENT", 0);
        mFunnyText = intent.getParcelableExtra("funnyText");
        // In picture-selection mode the share button stays hidden until loadDataSuccess finds at
        // least one car.
        if (eventType == 70006) {
            tvPubllicOldCar.setText(R.string.text_public_old_car);
            tvTip.setVisibility(View.VISIBLE);
            tvShareTo.setVisibility(View.GONE);
            tvShareTo.setText(R.string.title_select_pictures);
        }
        // Runs after eventType and mFunnyText are read, because the recycler setup and the first
        // query both depend on them.
        initRefreshLayout();
        initRecylerView();
        loadData();
    }

    /**
     * A pull-down restarts from offset 0 and allows load-more again, undoing any end-of-list state
     * set earlier.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        start = 0;
        isLoadMore = false;
        isCanLoadMore = true;
        loadData();
    }

    /**
     * The offset moves forward before the request. Example: start 0, size 10, so the second page
     * asks from 10.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (isCanLoadMore) {
            isLoadMore = true;
            start += size;
            loadData();
            return true;
        } else {
            // Returning false tells BGARefreshLayout there is nothing more, so no loading-more
            // footer runs.
            return false;
        }
    }

    /**
     * Falls back to user id 0 and an empty brand label when there is no logged-in user or no
     * headline passed in.
     */
    private void loadData() {
        mPresenter.queryOnSaleCarList(mUser == null ? 0 : mUser.getId(), 1, start, size, isLoadMore,
                mFunnyText == null ? "" : mFunnyText.getBrandIdLabel());
    }

    private void initRecylerView() {
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Only the candidate-car mode passes its event type to the adapter; other modes leave the
        // adapter's default.
        if (eventType == 70004) {//候选车列表
            mAdapter.setEventType(eventType);
        }
        mAdapter.setOnItemClickListener(this);
    }

    private void initRefreshLayout() {
        refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        refreshViewHolder.setLoadingMoreText("加载中");
        // The footer text set above is used once the loading-more view is enabled here.
        mRefreshLayout.setIsShowLoadingMoreView(true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setDelegate(this);
    }

    /**
     * Ends whichever spinner the request started, then picks the layout for the result by mode and
     * list size.
     */
    @Override
    public void loadDataSuccess() {
        if (isLoadMore) {
            mRefreshLayout.endLoadingMore();
        } else {
            mRefreshLayout.endRefreshing();
        }
        if (eventType == 70006) {
            if (mInfos.size() != 0) {
                // The share button first appears here, when the first non-empty result arrives.
                if (tvShareTo.getVisibility() == View.GONE) {
                    tvShareTo.setVisibility(View.VISIBLE);
                }
                mRefreshLayout.setPullDownRefreshEnable(true);
                isCanLoadMore = true;
                mRefreshLayout.setVisibility(View.VISIBLE);
                showBlankPage(0);
                tvPubllicOldCar.setVisibility(View.GONE);
                // A short list means the end is reached. Example: start 0, size 10, 7 rows gives 7
                // < 10, so the marker is added and load-more stops.
                if (mInfos.size() < start || mInfos.size() < size) {
                    mInfos.add(true);
                    isCanLoadMore = false;
                }
            } else {
                // With no cars the list and pull-down are disabled and the publish-car button is
                // shown in place of the blank page image.
                mRefreshLayout.setPullDownRefreshEnable(false);
                isCanLoadMore = false;
                mRefreshLayout.setVisibility(View.GONE);
                mBlankTitle.setText(R.string.blank_title_no_vehicles_for_sale2);
                mBlankImage.setImageResource(R.mipmap.no_data);
                tvPubllicOldCar.setVisibility(View.VISIBLE);
            }
        } else {
            // Other modes keep pull-down on and only switch between the list and the blank page.
            if (mInfos.size() != 0) {
                showBlankPage(0);
                if (mInfos.size() < start || mInfos.size() < size) {//用于隐藏底部加载更多
                    mInfos.add(true);
                    isCanLoadMore = false;
                }
            } else {
                showBlankPage(1);
            }
        }

    }

    /**
     * On failure, a load-more rolls its offset back; a refresh shows the blank page only when no
     * rows are left.
     */
    @Override
    public void loadDataFailed(String msg) {
        if (isLoadMore) {
            mRefreshLayout.endLoadingMore();
            // Undoes the step made in onBGARefreshLayoutBeginLoadingMore. Example: 10 went to 20,
            // fails, back to 10, so the next load-more asks for the same page.
            start -= size;
        } else {
            mRefreshLayout.endRefreshing();
            if (mInfos.size() == 0) {
                isCanLoadMore = false;
                showBlankPage(1);
            } else {
                showBlankPage(0);
            }
        }
        showMessage(msg);
    }

    /**
     * Handles the back, publish-car and share buttons bound through ButterKnife.
     */
    @OnClick({R.id.iv_back, R.id.tv_publlic_old_car, R.id.tv_share_to})
    public void onClick_Bnife(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_publlic_old_car:
                // Posts an analytics event with source "6" on the "newEvent" tag before opening
                // the publish screen.
                HomePoint homePoint = new HomePoint(); //混埋点，发布旧车
                homePoint.setSource("6");
                EventBus.getDefault().post(new PointResponse("main", "btn_PublishUsedCar", homePoint), "newEvent");
                ArmsUtils.startActivity(PublicDetailCarActivity.class);
                break;
            case R.id.tv_share_to:
                // Rebuilds the selection from the current flags on each press, so cars unticked
                // since the last press are dropped.
                if (eventType == 70006) {//选择车辆图片
                    shareCarList.clear();
                    for (Object o : mInfos) {
                        if (o instanceof Car) {
                            if (((Car) o).isSelect()) {
                                shareCarList.add((Car) o);
                            }
                        }
                    }

                    // Stops with a message when nothing is ticked instead of opening the picture
                    // screen with an empty list.
                    if (shareCarList.size() == 0) {
                        showMessage("请至少选择一辆车");
                        return;
                    }
                    Intent intent = new Intent(SelectOnSaleCarActivity.this, SelectImageActivity.class);
                    intent.putExtra("EVENT", eventType);
                    // The ArrayList is passed as Serializable, so the Car entries must be
                    // serializable for the extra to be written.
                    intent.putExtra("carList", (Serializable) shareCarList);
                    startActivity(intent);
                } else {//分享至微信
                    // Outside picture mode a car must already be picked in onItemClick, or no
                    // request is made.
                    if (mShareCar == null) {
                        showMessage("请选择随文分享的车辆");
                        return;
                    }
                    // Token check with code 10002; the presenter reports back through sharePage.
                    mPresenter.tokenValid(10002);
                }
                break;
        }
    }

    /**
     * Shows the share dialog only when UserStateManager lets the user continue and WeChat is
     * installed; otherwise nothing is shown.
     */
    @Override
    public void sharePage(boolean isLogin) {
        if (UserStateManager.showUserStateDialog(getActivity(), 2, 0)) {
            if (AppUtils.isWeChatAppInstalled(this)) {
                showShareDialog();
            }
        }
    }

    /**
     * Selection rules differ by mode. Clicks on non-Car rows and in other modes change nothing but
     * still refresh the adapter.
     */
    @Override
    public void onItemClick(View v, int viewType, Object data, int position) {
        if (data instanceof Car) {
            Car car = (Car) data;
            int num = 0;
            if (eventType == 70004) {//选择候选车
                // A second click on the picked car returns before the adapter refresh, since
                // nothing changed.
                if (car.isSelect()) {
                    return;
                } else {
                    // Clears every flag first so only one car is ever marked in this mode.
                    for (Object o : mInfos) {
                        if (o instanceof Car) {
                            ((Car) o).setSelect(false);
                        }
                    }
                    car.setSelect(true);
                    mShareCar = car;
                }
            } else if (eventType == 70006) {//选择车辆分享图片
                if (car.isSelect()) {
                    car.setSelect(false);
                } else {
                    // Counts the cars already ticked before adding one more.
                    for (Object o : mInfos) {
                        if (o instanceof Car) {
                            if (((Car) o).isSelect()) {
                                num++;
                            }
                        }
                    }
                    // Caps the selection: with 9 already ticked a tenth is refused; unticking is
                    // always allowed.
                    if (num >= 9) {
                        showMessage("最多可选择9辆车");
                        return;
                    }
                    car.setSelect(true);
                }
            }
        }
        // Redraws every row because a click may have changed flags on rows other than the clicked
        // one.
        mAdapter.notifyDataSetChanged();
    }

    //显示微信分享弹窗
    private void showShareDialog() {
        // A new dialog and view are inflated on each call, and mShareDialog is overwritten with
        // the latest one.
        View shareView = getLayoutInflater().inflate(R.layout.layout_share_wx_invitation, null);
        mShareDialog = new MyDialog(getActivity(), shareView, R.style.dialog, true, true, false);
        mShareDialog.show();
        shareView.findViewById(R.id.option_cancel).setOnClickListener(v -> mShareDialog.dismiss());
        //发送到微信好友
        shareView.findViewById(R.id.iv_wx).setOnClickListener(v -> {
            mShareDialog.dismiss();
            mTargetScene = SendMessageToWX.Req.WXSceneSession;//好友
            // The share itself waits for the presenter's getCarStatusSuccess answer for this car.
            mPresenter.getCarDetail(mShareCar.getId());
        });
        //发送到微信朋友圈
        shareView.findViewById(R.id.iv_wx_group).setOnClickListener(v -> {
            mShareDialog.dismiss();
            mTargetScene = SendMessageToWX.Req.WXSceneTimeline;//朋友圈
            mPresenter.getCarDetail(mShareCar.getId());
        });
    }

    /**
     * Status 3 blocks the share with a message; any other status goes on to build and send the
     * WeChat message.
     */
    @Override
    public void getCarStatusSuccess(int status) {
        if (status == 3) {
            showMessage("该车辆已下架");
        } else {
            shareWebToWX();
        }
    }

    /**
     * 随文分享信息至微信
     */
    private void shareWebToWX() {
        // Reports the apply and the forward count to the presenter, then posts a "newEvent"
        // analytics record before the message is built.
        mPresenter.carPointApply(6);
        mPresenter.messageTranspondCount(mFunnyText.getId());//分享+1
        MarketToolPoint sharePoint = new MarketToolPoint();
        // WXSceneSession is 0 in the WeChat SDK, so a chat share is recorded as "1" and a timeline
        // share as "2".
        sharePoint.setShareWay(mTargetScene == 0 ? "1" : "2");
        sharePoint.setShareType("2");
        sharePoint.setShareContent("2" + "+" + mFunnyText.getId());
        EventBus.getDefault().post(new PointResponse("tool", "btn_chooseShareWay", sharePoint), "newEvent");
        // The send time goes into the link as cT, and the logged-in user comes from the app
        // component extras rather than mUser.
        long currentTime = System.currentTimeMillis();
        User user = (User) ArmsUtils.obtainAppComponentFromContext(this).extras().get("user");
        // The link carries the user, headline and car ids, so the opened page can show this
        // article with this car.
        String url = "https://share.example/csb/html/carArticle?uId=" + user.getId() + "&messageId=" +
                mFunnyText.getId() + "&fromApp=1&carId=" + mShareCar.getId()
                + "&fT=3&tT=1&cT=" + currentTime;//3代表二手车类型，1为复制链接
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = mFunnyText.getTitle();
        msg.description = "我在示例应用发现一篇深度好文，快来看看吧~";
        // Glide is set to decode a bitmap center-cropped to 150 by 150; only the image branch
        // below uses it.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        int targetWidth = THUMB_SIZE;
        int targetHeight = THUMB_SIZE;
        options.override(150, 150);
        requestBuilder.apply(options);
        EventBus.getDefault().post(new ShareInfoDto(DateUtils.formatDateAndIime(getActivity(), System.currentTimeMillis()),
                        String.valueOf(3), String.valueOf(1),
                        String.valueOf(mFunnyText.getId()), String.valueOf(mShareCar.getId())),
                "shareInfo");//埋点
        // The thumbnail comes from the first image in the article HTML, if there is one.
        List<String> urlList = StringUtils.filterH5ImageUrl(mFunnyText.getContent(), mFunnyText.getVersionNo());
        // Without an image the app logo is scaled to THUMB_SIZE and sent at once; the full-size
        // bitmap is recycled after scaling.
        if (urlList.size() == 0) {//无图
            Bitmap drawable = BitmapUtil.drawableToBitamp(getResources().getDrawable(R.drawable.logo_share));
            Bitmap thumb = Bitmap.createScaledBitmap(drawable, targetWidth, targetHeight, true);
            drawable.recycle();
            msg.thumbData = Util.bmpToByteArray(thumb, false);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = mTargetScene;
            api.sendReq(req);
        } else {//有图
            // With an image the request is sent only from onResourceReady, after the thumbnail
            // finishes loading.
            requestBuilder.load(urlList.get(0)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Reuses the same msg built above, so title, description and link match the
                    // no-image branch.
                    icon = resource;
                    msg.thumbData = Util.bmpToByteArray(icon, false);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("webpage");
                    req.message = msg;
                    req.scene = mTargetScene;
                    api.sendReq(req);
                }
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                }
            });
        }
    }

    // 缩略图的宽高
    private static final int THUMB_SIZE = 150;

    /**
     * The transaction id is the type followed by the current milliseconds, or just the
     * milliseconds when type is null.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * beginRefreshing makes BGARefreshLayout call onBGARefreshLayoutBeginRefreshing, which resets
     * paging and reloads from offset 0.
     */
    @Subscriber(tag = "public_oldcar_success")//车辆发布成功后，刷新数据
    public void reciveEvent(boolean isRefresh) {
        mRefreshLayout.beginRefreshing();
    }

    @Subscriber(tag = "loginIn")
    public void getEventBus(User user) {
        // mUser is replaced only when the app component holds a user; loadData then runs with the
        // current start and isLoadMore, without resetting them.
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }
        loadData();
    }
}
