/*
 * Shows the detail screen for either a new-car listing or a car-seek request, picking the mode
 * from the "listModel" intent extra: 10 or 11 selects seek mode, any other value selects listing
 * mode. initData inflates the matching footer into a ViewStub, builds the RecyclerView header,
 * reads the car from the intent, and then calls loadPage, which asks the presenter for data.
 * Presenter callbacks such as updateNewCarInfo, updateSeekNewCarInfo, updateUserInfo and
 * updateRecommendCar fill in the header, footer and recommendation list. The fields mUser,
 * mNewCar, mSeekNewCar and carId link the click handlers to that loaded data. Bids, price offers,
 * sharing and phone calls run through dialogs that end in presenter calls, and login or
 * authentication events from the event bus trigger a reload.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DateUtils;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.manager.UserStateManager;
import com.quadaren.hmcsb.hemadealertreasure.app.receiver.UpdateCarSynList;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.AppUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BaseDialog;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BaseUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BigDecimalUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BitmapUtil;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.MoneyFilter;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.PreviewPicUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ShapeUtil;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.Util;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.WeiboDialogUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerNewCarDetailComponent;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.NewCarDetailContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.NewCarDetailModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.ShareInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.NewCarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarConfig;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarFilter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PriceType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.UpdateRecordBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.UserWXInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.NewCarDetailPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarDetailThreadAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PicutresAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.RoundImageView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.recyclerview.RefreshRecyclerView;
import com.jelly.mango.ImageSelectListener;
import com.jelly.mango.Mango;
import com.jelly.mango.MultiplexImage;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Named;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @ClassName NewCarDetailActivity
 * @Description 新车库车辆详情
 */
public class NewCarDetailActivity extends BaseActivity<NewCarDetailPresenter> implements NewCarDetailContract.View, View.OnClickListener, NewCarAdapter.NewCarItemClickListener, PicutresAdapter.PictureListener, BGARefreshLayout.BGARefreshLayoutDelegate, CarDetailThreadAdapter.OnBidItemListListener, RefreshRecyclerView.RefreshListener {

    /**
     * Provides the image loader and the shared extras map, where the logged-in user is kept under
     * "user". setupActivityComponent reads that entry and updateUserInfo(User) writes it back.
     */
    private AppComponent mAppComponent;

    /**
     * Stub for the bottom button bar; its layout is chosen per mode before inflation. A ViewStub
     * removes itself from its parent when inflated, so it can be inflated only once; isInflated,
     * set by the inflate listener, guards every inflate call.
     */
    private ViewStub vsFooter;
    private boolean isInflated;
    ConstraintLayout buttonLayout;

    private boolean isMarked;//是否已关注商家
    /**
     * Decides what the collect button does: true cancels the follow, false creates it.
     * setCollectStatus and setAttentionStatus write it.
     */
    private boolean isCollect;//是否已收藏
    /**
     * Holds the intent copy in listing mode until updateNewCarInfo replaces it with the server
     * copy; ownership checks, sharing and calls read it.
     */
    private NewCar mNewCar;
    /**
     * Built lazily on the first showBidDialog call and reused on later calls, so etPrice is found
     * only once.
     */
    private BaseDialog bidDialog;
    private Button btnCenter;
    private Button btnRight;
    private Button btnRight1;
    Button btnConsultation;
    TextView tvCollect;

    private Intent intent;
    /**
     * Id of the listing or seek request. It is read from the parcelable car in initData and passed
     * to almost every presenter call and to the share link.
     */
    private int carId;
    private Button btnCancelPrice;
    ImageView ivBack;
    ImageView ivRight;
    ImageView ivReportError;
    TextView tvTitle;
    TextView tvName;
    TextView tvPrice;
    TextView tvGuidePrice;
    TextView tvDate;
    TextView tvCarCode;
    TextView tvTitleSource;
    TextView tvTitleColor;
    TextView tvTitleSale;
    TextView tvTitleStatus;
    TextView tvTitleLocation;
    TextView tvTitleHadCar;
    TextView tvCarType;
    TextView tvCarColor;
    TextView tvSellLocation;
    TextView tvCarState;
    TextView tvCarLocation;
    TextView tvNowOrFuture;
    private View descLine;
    TextView descTitle;
    private View descLine2;
    View descLayout;
    TextView tvDesc;
    TextView tvShowMore;
    private View picUnderline;
    View picTitle;
    View picArea;
    LinearLayout pictureContainer;
    View shopTitle;
    View shopArea;
    RoundImageView ivHead;
    TextView tvShopName;
    TextView tvTag1;
    TextView tvTag2;
    TextView tvTag3;
    TextView tvAddress;
    private View tvSeriesTitle;
    RefreshRecyclerView mRecyclerView;
    /**
     * Name of the previous page from the "priviousPage" extra; when it is non-empty, leaving the
     * screen posts an "updateAll" list refresh.
     */
    private String page;
    /**
     * Base share link, set in getDetail for guests or in initLoginStateView with the user id
     * appended; shareWebToWX adds the tracking parameters.
     */
    private String url;
    private boolean isConfig;
    private CarConfig mCarConfig;
    private EditText etPrice;
    private InputMethodManager imm;
    TextWatcher textWatcher;
    /**
     * Partner validity flag reported by updateUserInfo(boolean, User); isPartnerValid reads it to
     * gate the pay button.
     */
    private boolean isValide;
    /**
     * "Brand Series Model" text, filled once and used as the share title and description.
     */
    private StringBuilder carName;
    /**
     * Loading dialog created by loadPage. It is closed by updateNewCarInfo, updateHotCars,
     * handleException and onDestroy.
     */
    private android.app.Dialog mCommitDialog;
    /**
     * Loading dialog shown while a bid is saved; modifyBidSuccess and handleException dismiss it.
     */
    private android.app.Dialog mBidDialog;
    private int pageSource;
    private boolean isHide;
    private String phone;
    /**
     * True when no user is known or the user has an empty token; it is cleared by loadPage(true)
     * and by the login event.
     */
    private boolean isUserNull = true;
    private User mUser;
    private MyDialog mHeadDialog;
    private MyDialog mShareDialog;
    private IWXAPI api;
    /**
     * WeChat scene chosen in the share dialog just before shareWebToWX builds the request.
     */
    private int mTargetScene = 0;
    private long startTime;
    /**
     * Edge length in pixels of the square thumbnail attached to WeChat shares.
     */
    private static final int THUMB_SIZE = 150;
    private MyDialog mPriceDialog;
    private SeekNewCar mSeekNewCar;
    private MyDialog mCancelSeekDialog;
    private LinearLayout vsFullView;
    /**
     * Bid records shown in the bid list dialog; their count decides whether the dialog list is
     * capped at 225dp.
     */
    @Inject
    @Named("bidList")
    List<Object> mBidList;
    /**
     * Backing list of mAdapter. It holds recommended NewCar items and can also hold other objects,
     * such as an Integer that updateHotCars removes.
     */
    @Inject
    List<Object> mInfos;
    @Inject
    CarDetailThreadAdapter mBidAdapter;
    private MyDialog mBidListDialog;
    /**
     * Paging state for bid records: mStart is the record offset, advanced in steps of 10, and
     * canLoadMore is updated by stopRefresh and endLoadMore.
     */
    private boolean canLoadMore;
    private int mStart;
    RecyclerView mBidRecyclerView;
    BGARefreshLayout mBidRefreshLayout;
    /**
     * Price field of the offer dialog. It is a field so that the dialog's dismiss override and the
     * button lambdas can hide the keyboard from it.
     */
    EditText etPrice2 = null;
    private List<Car> oldCars;
    /**
     * Shop owner cached by updateMarkState; initLoginStateView re-queries the mark state only once
     * it is set.
     */
    private User shopUser;
    private User shopUser2 = null;
    private boolean mNeedClearHistory;
    private boolean isNormal = true;
    private int listModel;
    private int length;
    @Inject
    NewCarAdapter mAdapter;
    private TextView tvEmpty;

    TextView tvBid;
    private FrameLayout layoutBidRecords;
    private TextView tvPriceNumber;
    private TextView tvMyPrice;
    private View tvIsQuick;
    private View tvExpectPrice;
    private View tvSeeFullPrice;



    /**
     * Injection has to run first, because the adapters and lists used in initData come from the
     * component. A stored user counts as logged in only if its token is non-empty. The input
     * method manager is fetched here because onResume and the bid and price dialogs use it to hide
     * the keyboard.
     */
    @Override
    public void setupActivityComponent(AppComponent mAppComponent) {
        DaggerNewCarDetailComponent.builder()
                .appComponent(mAppComponent)
                .newCarDetailModule(new NewCarDetailModule(this))
                .build()
                .inject(this);
        this.mAppComponent = mAppComponent;
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
            isUserNull = TextUtils.isEmpty(mUser.getToken());
        } else {
           isUserNull = true;
        }

        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    /**
     * Moving focus to the title pulls it off any price field. The keyboard is then hidden using
     * the window token of whatever view now has focus, so returning to this screen does not reopen
     * the keyboard.
     */
    @Override
    protected void onResume() {
        super.onResume();
        tvTitle.requestFocus();

        View view = getWindow().getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(18);
        return R.layout.activity_newcar_detail;
    }

    /**
     * Order matters. The inflate listener is registered before either footer is inflated so that
     * isInflated tracks it. initListView creates the header views that the mode setup and later
     * callbacks write to. Each mode branch sets carId, which loadPage needs, so loadPage runs
     * last.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.intent = getIntent();
        vsFooter = findViewById(R.id.vs_footer);

        vsFooter.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                isInflated = true;
            }
        });

        // listModel picks the mode and the header sections; MAP_KEY_IS_HIDE hides the listing
        // footer; PAGE_SOURCE is sent with the seek analytics event.
        listModel = intent.getIntExtra("listModel", 0);
        isHide = intent.getBooleanExtra("MAP_KEY_IS_HIDE", false);
        page = intent.getStringExtra("priviousPage");
        pageSource = intent.getIntExtra("PAGE_SOURCE", 0);

        carName = new StringBuilder();
        initListView();

        // Seek mode: the "car" extra is a SeekNewCar, the share icon is hidden, and a view event
        // tagged "newEvent" is posted with the car id and page source.
        if (listModel == 10 || listModel == 11) {
            tvTitle.setText(R.string.text_seek_detail);
            ivRight.setVisibility(View.GONE);
            mSeekNewCar = intent.getParcelableExtra("car");
            carId = mSeekNewCar.getId();
            initSeekBottom();
            EventBus.getDefault().post(new PointResponse("newCar", "btn_cardFindNewCar", new NewCarPoint(String.valueOf(carId), String.valueOf(pageSource))), "newEvent");
        } else {
            startTime = System.currentTimeMillis();
            tvTitle.setText(R.string.text_cardetail);
            LogUtils.debugInfo("新车详情列表：");
            initNewCarView();
        }

        // Only the presence of mUser is checked here, not its token, so a stored user with an
        // empty token still takes the logged-in path in loadPage.
        boolean userState = mUser != null;

        loadPage(userState);

    }

    /**
     * Inflates the seek footer once, then looks up its buttons from the activity, because after
     * inflation they live in the activity's view tree rather than in the stub. The four buttons
     * share this activity's onClick.
     */
    private void initSeekBottom() {
        if (!isInflated) {
            vsFooter.setLayoutResource(R.layout.cardetail_footer_seek);
            inflateView();
            vsFooter.setVisibility(View.VISIBLE);
        }

        buttonLayout = findViewById(R.id.button_layout);
        btnCenter = findViewById(R.id.btn_offer_price);
        btnCenter.setOnClickListener(this);
        btnCancelPrice = findViewById(R.id.btn_cancel_offer);
        btnCancelPrice.setOnClickListener(this);
        btnRight = findViewById(R.id.btn_right);
        btnRight1 = findViewById(R.id.btn_right1);
        btnRight.setOnClickListener(this);
        btnRight1.setOnClickListener(this);
    }

    /**
     * Inflates the listing footer once and hides its button bar when the intent asked for that. It
     * builds carName from the intent car and creates the WeChat API instance that shareWebToWX
     * sends through. The browse history entry is recorded only for a logged-in user.
     */
    private void initNewCarView() {
        if (!isInflated) {
            vsFooter.setLayoutResource(R.layout.cardetail_footer_newcar);
            inflateView();
            vsFooter.setVisibility(View.VISIBLE);
        }
        buttonLayout = findViewById(R.id.button_layout);
        buttonLayout.setVisibility(isHide ? View.GONE : View.VISIBLE);
        tvCollect = findViewById(R.id.tv_collect);
        btnConsultation = findViewById(R.id.btn_consultation);
        tvCollect.setOnClickListener(this);
        btnConsultation.setOnClickListener(this);

        mNewCar = intent.getParcelableExtra("car");
        carId = mNewCar.getId();

        String brandName = mNewCar.getBrandName();
        String seriesName = mNewCar.getSeriesName();
        String modelName = mNewCar.getModelName();

        // Each non-empty part is appended with a trailing space except the model. For example,
        // brand "A", series "B" and an empty model give "A B ".
        if (!TextUtils.isEmpty(brandName)) {
            carName.append(brandName + " ");
        }

        if (!TextUtils.isEmpty(seriesName)) {
            carName.append(seriesName + " ");
        }

        if (!TextUtils.isEmpty(modelName)) {
            carName.append(modelName);
        }

        if (mUser != null) {
            SharedPreferencesUtils.addBrowseHisotry(this, "newcar_data", String.valueOf(mUser.getId()), carId);
        }

        api = WXAPIFactory.createWXAPI(this.getActivity(), "YOUR_WECHAT_APP_ID");

    }

    /**
     * 初始化recyclerview
     */
    private void initListView() {
        // Attaches the detail header to the recycler view. Swipe refresh and load-more are turned
        // off, so the list shows only the header and the recommended cars later appended to
        // mInfos.
        View headerView = LayoutInflater.from(this).inflate(R.layout.new_car_detail_base, mRecyclerView, false);
        if (mRecyclerView == null) {
            mRecyclerView = findViewById(R.id.recyclerView_layout);
        }
        mRecyclerView.setHeaderView(headerView);
        mRecyclerView.setRefreshListener(this);
        mRecyclerView.enableSwipeRefresh(false);//禁用下拉刷新
        mRecyclerView.enableLoadMore(false);//禁用加载更多

        mAdapter.setOnItemClickListener(this);


        mRecyclerView.setAdapter(mAdapter);

        initHeaderView(headerView);

    }

    /**
     * 初始化头部布局
     *
     * @param headerView
     */
    private void initHeaderView(View headerView) {
        // The full-info block is hidden by default. Only listModel 5 shows it and looks up the
        // picture, shop and recommendation views, so in other modes those fields stay null; later
        // code guards them with a listModel 5 check or a null check.
        vsFullView = headerView.findViewById(R.id.vs_full_info);
        vsFullView.setVisibility(View.GONE);

        tvIsQuick = headerView.findViewById(R.id.tv_is_quick);
        tvName = headerView.findViewById(R.id.tv_name);
        tvPrice = headerView.findViewById(R.id.tv_price);
        tvGuidePrice = headerView.findViewById(R.id.tv_guide_price);
        tvDate = headerView.findViewById(R.id.tv_date);
        tvCarCode = headerView.findViewById(R.id.tv_car_code);

        tvExpectPrice = headerView.findViewById(R.id.tv_expect_price);
        tvMyPrice = headerView.findViewById(R.id.tv_my_price);
        tvSeeFullPrice = headerView.findViewById(R.id.tv_see_full_price);

        //信息标题
        tvTitleSource = headerView.findViewById(R.id.text_title_source_type);
        tvTitleColor = headerView.findViewById(R.id.text_title_car_color);
        tvTitleSale = headerView.findViewById(R.id.text_title_car_sale);
        tvTitleStatus = headerView.findViewById(R.id.text_title_status);
        tvTitleLocation = headerView.findViewById(R.id.text_title_location);
        tvTitleHadCar = headerView.findViewById(R.id.text_title_had_car);

        //基本信息
        tvCarType = headerView.findViewById(R.id.tv_car_type);
        tvCarColor = headerView.findViewById(R.id.tv_car_color);
        tvSellLocation = headerView.findViewById(R.id.tv_sell_location);
        tvCarState = headerView.findViewById(R.id.tv_car_state);
        tvCarLocation = headerView.findViewById(R.id.tv_car_location);
        tvNowOrFuture = headerView.findViewById(R.id.tv_now_or_future);

        //车辆备注
        descLine = headerView.findViewById(R.id.tv_desc_line);
        descTitle = headerView.findViewById(R.id.detail_content_title_desc);
        descLine2 = headerView.findViewById(R.id.tv_desc_line2);
        descLayout = headerView.findViewById(R.id.detail_content_car_desc);
        tvDesc = headerView.findViewById(R.id.tv_desc);
        tvShowMore = headerView.findViewById(R.id.tv_show_more);

        //寻车出价记录
        layoutBidRecords = headerView.findViewById(R.id.layout_bidRecords);
        tvPriceNumber = headerView.findViewById(R.id.tv_price_number);
        // Restarts bid-record paging at offset 0 with a page size of 10. The final false marks a
        // fresh load, whereas the load-more path passes true.
        tvPriceNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStart = 0;
                canLoadMore = true;
                mPresenter.queryMoreCarPurchaseOfferRecord(carId, mStart, 10, false);
            }
        });

        //新车库详情的图片、车商及推荐部分
        if (listModel == 5) {
            vsFullView.setVisibility(View.VISIBLE);
            picUnderline = headerView.findViewById(R.id.detail_underline_pic);
            picTitle = headerView.findViewById(R.id.detail_content_title_pic);
            picArea = headerView.findViewById(R.id.detail_content_car_pictures);
            pictureContainer = headerView.findViewById(R.id.container_picture);

            shopTitle = headerView.findViewById(R.id.detail_content_title_shop);
            shopArea = headerView.findViewById(R.id.detail_content_car_shop);
            ivHead = headerView.findViewById(R.id.iv_head);
            tvShopName = headerView.findViewById(R.id.tv_shop_name);
            tvTag1 = headerView.findViewById(R.id.tv_tag1);
            tvTag2 = headerView.findViewById(R.id.tv_tag2);
            tvTag3 = headerView.findViewById(R.id.tv_tag3);
            tvAddress = headerView.findViewById(R.id.tv_address);

            // Opens the seller's profile with a User built from the listing's user id.
            shopArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(NewCarDetailActivity.this, UserActivity.class);
                    intent.putExtra("user", new User(mNewCar.getUserId()));
                    startActivity(intent);
                }
            });

            tvSeriesTitle = headerView.findViewById(R.id.detail_content_title_recommend);
            tvEmpty = headerView.findViewById(R.id.tv_content);
        }

    }

    /**
     * Dismisses both loading dialogs so that a failed request does not leave a spinner over the
     * screen, then logs the message.
     */
    @Override
    public void handleException(String message) {
        if (mBidDialog != null && mBidDialog.isShowing()) {
            mBidDialog.dismiss();
        }

        if (mCommitDialog != null && mCommitDialog.isShowing()) {
            mCommitDialog.dismiss();
        }

        LogUtils.errorInfo(TAG, message);
    }

    /**
     * Updates the follow label and selected state: "取消关注" when followed, "关注" otherwise. tvCollect
     * exists only after initNewCarView, so this needs the listing footer.
     */
    @Override
    public void setCollectStatus(boolean isCollect) {
        this.isCollect = isCollect;
        tvCollect.setText(isCollect ? "取消关注" : "关注");
        tvCollect.setSelected(isCollect);
    }

    /**
     * Shows the loading dialog first. A logged-in user goes through initLoginStateView. Otherwise
     * mUser is cleared, the purchase detail is requested with a null user, and getDetail requests
     * the listing when the screen is not in seek mode.
     */
    @Override
    public void loadPage(boolean isUserState) {
        mCommitDialog = WeiboDialogUtils.createLoadingDialog(this, "正在加载...");
        if (isUserState) {
            isUserNull = false;
            initLoginStateView();
        } else {
            isUserNull = true;
            mUser = null;
            mPresenter.getCarPurchaseInfoDetail(carId, mUser);
            getDetail();
        }
    }

    /**
     * Guest path in listing mode: builds the share link from the car id alone and fetches the
     * listing.
     */
    private void getDetail() {
        if (!(listModel == 10 || listModel == 11)) {
            url = "https://share.example/csb/html/newCarDetail" + "?appid=" + carId;
            mPresenter.getNewCar(carId);
        }
    }

    /**
     * Listing mode: hides the footer when the viewer owns the car, adds the user id to the share
     * link, and re-queries the follow state if a shop user is already cached. Seek mode: fetches
     * the purchase detail for this user. In listing mode mNewCar must already be set from the
     * intent.
     */
    private void initLoginStateView() {
        int userId = mUser.getId();
        if (!(listModel == 10 || listModel == 11)) {
            if (userId == mNewCar.getUserId()) {
                buttonLayout.setVisibility(View.GONE);
            }
            url = "https://share.example/csb/html/newCarDetail" + "?appid=" + carId + "&uId=" + mUser.getId();
            if (shopUser != null) {
                mPresenter.queryWhetherMarked(shopUser.getId());
            }
            mPresenter.getNewCar(carId);
        } else {
            mPresenter.getCarPurchaseInfoDetail(carId, mUser);
        }
    }

    /**
     * Clears mUser when the user state is false, then shows the share dialog only if the status
     * check passes and WeChat is installed; showShareDialog checks the status again.
     */
    @Override
    public void sharePage(boolean isUserState) {
        if (!isUserState) {
            mUser = null;
        }

        boolean userState = UserStateManager.checkUserStatusDialog(this, 2);
        if (userState&&AppUtils.isWeChatAppInstalled(this)) {
            showShareDialog();
        }
    }

    /**
     * 车辆详情页面展示信息
     *
     * @param mNewCar 车辆详情
     */
    @Override
    public void updateNewCarInfo(NewCar mNewCar) {

        if (mCommitDialog != null && mCommitDialog.isShowing()) {
            mCommitDialog.dismiss();
        }

        if (mUser != null) {
            mPresenter.currentUserDetail();
        }
        if (mNewCar == null) return;//新车车辆信息为空

        this.mNewCar = mNewCar;

        if (tvSeriesTitle != null) {
            tvSeriesTitle.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mNewCar.getSeriesId())) {
                tvEmpty.setVisibility(View.GONE);
                CarFilter newCarFilter = new CarFilter();
                newCarFilter.setSeriesId(mNewCar.getSeriesId());
                newCarFilter.setSize("10");
                newCarFilter.setIgnoreId(String.valueOf(mNewCar.getId()));
                mPresenter.queryNewCarInfo(newCarFilter);
            } else {
                tvEmpty.setVisibility(View.VISIBLE);
            }
        }

        StringBuilder stringBuilder = new StringBuilder();
        String brandName = mNewCar.getBrandName();
        String seriesName = mNewCar.getSeriesName();
        String modelName = mNewCar.getModelName();

        stringBuilder.append(TextUtils.isEmpty(brandName) ? "" : brandName + " ");
        stringBuilder.append(TextUtils.isEmpty(seriesName) ? "" : seriesName + " ");
        stringBuilder.append(TextUtils.isEmpty(modelName) ? "" : modelName);

        if (TextUtils.isEmpty(carName.toString())) {
            carName.append(stringBuilder);
        }

        // A car with customCar equal to 1 shows only its model name; every other car shows the
        // full brand, series and model text.
        tvName.setText(mNewCar.getCustomCar() == 1 ? (TextUtils.isEmpty(modelName) ? "" : modelName) : stringBuilder);

        //指导价
        double guidePrice = mNewCar.getGuidePrice() / 1.0D;
        if (guidePrice == 0) {
            tvGuidePrice.setVisibility(View.GONE);
        } else {
            tvGuidePrice.setVisibility(View.VISIBLE);
            tvGuidePrice.setText(String.format(getResources().getString(R.string.text_guide_price), guidePrice));
        }

        //售价
        String sellPrice = String.valueOf(mNewCar.getSellPrice());
        // In listing mode, guests and users of type 0 or 1 see a blurred sell price from
        // BaseUtils. Everyone else sees the formatted price, or "面议" when the price is 0.
        if (listModel == 5 && (mUser == null || mUser.getUserType() == 0 || mUser.getUserType() == 1)) {
            tvPrice.setText(String.format(getResources().getString(R.string.text_sell_price), BaseUtils.blurThePrice(sellPrice)));//模糊金额
        } else {
            tvPrice.setText(TextUtils.isEmpty(sellPrice) || mNewCar.getSellPrice() == 0 ? "面议" : String.format(getResources().getString(R.string.text_sell_price4), mNewCar.getSellPrice()));
        }

        //发布时间
        String createTime = mNewCar.getCreateTime();
        if (!TextUtils.isEmpty(createTime)) {
            if (createTime.length() > 16) {
                tvDate.setText(createTime.substring(0, 16));
            } else {
                tvDate.setText(createTime);
            }
        }

        tvCarCode.setText(mNewCar.getNo());
        if (listModel == 5) {
            updateNewCarInformation(mNewCar);
        }

        //车辆备注
        String remark = mNewCar.getRemark();
        if (!TextUtils.isEmpty(remark)) {
            descLine.setVisibility(View.VISIBLE);
            descLine2.setVisibility(View.VISIBLE);
            descTitle.setVisibility(View.VISIBLE);
            descLayout.setVisibility(View.VISIBLE);
            tvDesc.setText(remark);

            // Remarks longer than 4 lines are clamped to 4 lines and get the expand toggle;
            // shorter remarks hide the toggle.
            if (tvDesc.getLineCount() > 4) {
                tvDesc.setMaxLines(4);
                tvShowMore.setVisibility(View.VISIBLE);
            } else {
                tvShowMore.setVisibility(View.GONE);
            }
            // The toggle reads its own label to decide the state: "查看全文" expands the text to
            // unlimited lines and switches the label to "收起"; clicking again restores the 4-line
            // limit.
            tvShowMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("查看全文".equals(tvShowMore.getText().toString())) {
                        tvShowMore.setText("收起");
                        tvShowMore.setSelected(true);
                        tvDesc.setMaxLines(Integer.MAX_VALUE);
                    } else {
                        tvShowMore.setText("查看全文");
                        tvShowMore.setSelected(false);
                        tvDesc.setMaxLines(4);
                    }
                }
            });

        } else {
            descLine.setVisibility(View.GONE);
            descLine2.setVisibility(View.GONE);
            descTitle.setVisibility(View.GONE);
            descLayout.setVisibility(View.GONE);
        }

        //车辆图片及关注状态
        if (listModel == 5) {
            // carPics is a comma-separated URL list, and each URL gets a style query parameter
            // appended. Thumbnails are built only while the container is empty, so a second
            // updateNewCarInfo call, such as after a login reload, does not add duplicates. finalI
            // captures each index so the preview opens on the tapped picture.
            if (!TextUtils.isEmpty(mNewCar.getCarPics())) {//车辆图片
                final String[] pictures = mNewCar.getCarPics().split(",");
                final int length = pictures.length;
                if (pictureContainer.getChildCount() == 0) {
                    for (int i = 0; i < length; i++) {
                        View view = LayoutInflater.from(this).inflate(R.layout.newcar_detail_list_pic, null);
                        ImageView image = view.findViewById(R.id.iv_pic);

                        mAppComponent.imageLoader().loadImage(this, ImageConfigImpl
                                .builder()
                                .url(pictures[i] + "?x-oss-process=style/slide_style")
                                .errorPic(R.mipmap.car_none)
                                .fallback(R.mipmap.car_none)
                                .imageView(image)
                                .build());

                        final int finalI = i;
                        image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                PreviewPicUtils.getInstance().showPreviewPicturePop(getActivity(), finalI, Arrays.asList(pictures));
                            }
                        });
                        pictureContainer.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    }
                }
            } else {
                picUnderline.setVisibility(View.GONE);
                picTitle.setVisibility(View.GONE);
                picArea.setVisibility(View.GONE);
            }

            // The follow state comes from the server copy of the car, overriding whatever
            // isCollect held before.
            boolean isCollect = mNewCar.isHaveCollected();
            setCollectStatus(isCollect);
        }

    }

    /**
     * Fills the listing-only info rows. Users who fail the level-2 state check see the "see full
     * price" link, which leads to certification. Empty values fall back to "-" or "不限", and a
     * location of "不限" is also shown as "-".
     */
    private void updateNewCarInformation(NewCar mNewCar) {
        boolean isAuthen = UserStateManager.checkUserState(NewCarDetailActivity.this, 2);
        if (!isAuthen) {
            tvSeeFullPrice.setVisibility(View.VISIBLE);
            tvSeeFullPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToCertification();
                }
            });
        } else {
            tvSeeFullPrice.setVisibility(View.GONE);
        }

        String importType = mNewCar.getImportTypeLabel();
        tvCarType.setText(TextUtils.isEmpty(importType) ? "-" : importType);
        String saleProvince = mNewCar.getSaleProvince();
        tvSellLocation.setText(TextUtils.isEmpty(saleProvince) ? "不限" : saleProvince);
        String carLocation = mNewCar.getProvince();
        tvCarLocation.setText(TextUtils.isEmpty(carLocation) || "不限".equals(carLocation) ? "-" : carLocation);

        String outColor = mNewCar.getOutColor();//外观颜色
        String innerColor = mNewCar.getInnerColor();//内饰颜色
        // Colors render as "outer/inner", with "-" for a single missing side; for example, an
        // outer color "Red" with no inner color shows "Red/-". When both are missing the row shows
        // "不限/不限".
        if (TextUtils.isEmpty(outColor) && TextUtils.isEmpty(innerColor)) {
            tvCarColor.setText("不限/不限");
        } else if (!TextUtils.isEmpty(outColor) && !TextUtils.isEmpty(innerColor)) {
            tvCarColor.setText(outColor + "/" + innerColor);
        } else {
            if (!TextUtils.isEmpty(outColor)) {
                tvCarColor.setText(outColor + "/-");
            } else if (!TextUtils.isEmpty(innerColor)) {
                tvCarColor.setText("-/" + innerColor);
            }
        }

        String carProcedure = mNewCar.getCarProcedure();
        tvCarState.setText(TextUtils.isEmpty(carProcedure) ? "-" : carProcedure);

        String type = mNewCar.getType();
        // A type of "0" shows "现车"; any other non-empty type shows "期车"; an empty type shows
        // nothing.
        tvNowOrFuture.setText(TextUtils.isEmpty(type) ? "" : ("0".equals(type) ? "现车" : "期车"));

    }

    /**
     * Reuses the listing info rows with seek labels and hides the had-car title. The user's own
     * offer is shown only when it is above 0. The registration city is preferred over the
     * province. An empty source location shows "全国".
     */
    private void updateSeekCarInformation(SeekNewCar seekCar) {
        tvExpectPrice.setVisibility(View.VISIBLE);

        tvTitleSale.setText(R.string.label_license_city);
        tvTitleStatus.setText(R.string.label_special_requirement);
        tvTitleLocation.setText(R.string.label_car_area);
        tvTitleHadCar.setVisibility(View.INVISIBLE);

        //我的报价
        if (seekCar.getMyOfferPrice() > 0) {
            tvMyPrice.setVisibility(View.VISIBLE);
            tvMyPrice.setText(String.format(getString(R.string.text_my_offer_pirce), seekCar.getMyOfferPrice() / 1.0));
        } else {
            tvMyPrice.setVisibility(View.GONE);
        }

        String importType = seekCar.getImportTypeLabel();//进口类型
        tvCarType.setText(TextUtils.isEmpty(importType) ? "-" : importType);
        String saleProvince = TextUtils.isEmpty(seekCar.getRegCity()) ? seekCar.getRegProvince() : seekCar.getRegCity();//上牌城市
        tvSellLocation.setText(TextUtils.isEmpty(saleProvince) ? "不限" : saleProvince);
        String carLocation = seekCar.getProvince();//车源所在地
        tvCarLocation.setText(TextUtils.isEmpty(carLocation) ? "全国" : carLocation);
        String outColor = seekCar.getOutColor();//外观颜色
        String innerColor = seekCar.getInnerColor();//内饰颜色
        if (TextUtils.isEmpty(outColor) && TextUtils.isEmpty(innerColor)) {
            tvCarColor.setText("不限/不限");
        } else if (!TextUtils.isEmpty(outColor) && !TextUtils.isEmpty(innerColor)) {
            tvCarColor.setText(outColor + "/" + innerColor);
        } else {
            if (!TextUtils.isEmpty(outColor)) {
                tvCarColor.setText(outColor + "/-");
            } else if (!TextUtils.isEmpty(innerColor)) {
                tvCarColor.setText("-/" + innerColor);
            }
        }

        String specialReq = seekCar.getSpecialReq();//特殊要求
        if (!TextUtils.isEmpty(specialReq)) {
            tvCarState.setText(specialReq);
            tvTitleStatus.setVisibility(View.VISIBLE);
        } else {
            tvCarState.setText("-");
        }

        //寻车出价记录数，期望价格，当前登陆人id
        int offerNum = seekCar.getOfferNum();
        double myOfferPrice = seekCar.getMyOfferPrice();
        // The viewer id comes from shared preferences under "uId", with a default of 0, rather
        // than from mUser.
        int userId = (int) SharedPreferencesUtils.getParam(this, "uId", 0);

        //寻车人本人可见出价记录数
        if (listModel == 10 || listModel == 11) {
            if (userId == seekCar.getUserId()) {
                if (offerNum > 0) {
                    layoutBidRecords.setVisibility(View.VISIBLE);
                    tvPriceNumber.setText(String.format(getString(R.string.text_offer_number), seekCar.getOfferNum()));
                } else {
                    layoutBidRecords.setVisibility(View.GONE);
                }
            } else {
                layoutBidRecords.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 关注用户成功
     */
    @Override
    public void setAttentionStatus(boolean isSuccess) {
        isCollect = isSuccess;
    }

    /**
     * 是否已关注店铺
     */
    @Override
    public void updateMarkState(User shopUser, int shopId) {
        this.shopUser = shopUser;
        if (!isUserNull) {
            mPresenter.queryWhetherMarked(shopId);
        }
    }

    /**
     * 已出价时提示修改出价，否则弹出出价框
     */
    @Override
    public void handBidResult(BidInfo info) {
        String type = info.getType();
        if ("true".equals(type)) {
            showModifyBidDialog(info.getValue());
        } else {
            showBidDialog();
        }
    }

    @Override
    public void modifyBidSuccess(){
        if (mBidDialog != null && mBidDialog.isShowing()) {
            mBidDialog.dismiss();
        }

        showMessage("您已出价成功，请静待车主跟您联系！");
        org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateRecordBean("update"));
    }

    @Override
    public void updateSeekNewCarInfo(NewCar car, SeekNewCar seekCar) {
        mSeekNewCar = seekCar;

        updateNewCarInfo(car);
        updateSeekCarInformation(seekCar);

        tvIsQuick.setVisibility(View.GONE);
        //是否有急字标志
        if (seekCar.isUrgent()) {
            SpannableString ss = new SpannableString("\t0\t" + tvName.getText().toString());
            Drawable drawable = getResources().getDrawable(R.drawable.ic_seek);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(drawable);
            ss.setSpan(imageSpan, 0, ss.toString().indexOf("\t", 1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvName.setText(ss);


        }

        //底部按钮, 判断特权,再判断已出价未出价
        if (mUser == null) {
            btnCancelPrice.setVisibility(View.INVISIBLE);
            btnCenter.setVisibility(View.INVISIBLE);
            btnRight1.setVisibility(View.GONE);
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setBackgroundResource(R.drawable.corner_bg_red20);
            btnRight.setText(R.string.text_offer_price);
        } else if (mUser.getId() == mSeekNewCar.getUserId()) {
            if (mSeekNewCar.getStatus() == 1 && !mSeekNewCar.isHasOverdue()) {//寻车中
                btnCancelPrice.setVisibility(View.INVISIBLE);
                btnCenter.setVisibility(View.INVISIBLE);
                btnRight.setVisibility(View.VISIBLE);
                btnRight1.setVisibility(View.GONE);
                btnRight.setBackgroundResource(R.drawable.corner_bg_blue20);
                btnRight.setText(R.string.text_cancel_seek);
            } else {//已结束或已过期
                buttonLayout.setVisibility(View.GONE);
            }
        } else {
            if (mSeekNewCar.getMyOfferPrice() > 0) {
                btnCancelPrice.setVisibility(View.VISIBLE);
                btnRight.setVisibility(View.GONE);
                btnRight.setBackgroundResource(R.drawable.corner_bg_blue20);
                btnRight.setText(R.string.text_to_contact);

                btnRight1.setVisibility(View.VISIBLE);
                btnCenter.setVisibility(View.VISIBLE);
                btnCenter.setBackgroundResource(R.drawable.corner_bg_yellow20);
                btnCenter.setText(R.string.text_modify_offer);
            } else {
                btnCancelPrice.setVisibility(View.INVISIBLE);
                btnCenter.setVisibility(View.INVISIBLE);
                btnRight.setBackgroundResource(R.drawable.corner_bg_red20);
                btnRight.setText(R.string.text_offer_price);
                btnRight.setVisibility(View.VISIBLE);
                btnRight1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showBidListDialog() {
        int size = mBidList.size();
        if (mBidListDialog != null && mBidListDialog.isShowing()) {
            mBidAdapter.notifyDataSetChanged();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mBidRefreshLayout.getLayoutParams();
            lp.height = DeviceUtils.dpToPixel(this, 225);
            return;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_bid_records, null);
        mBidRefreshLayout = view.findViewById(R.id.refreshLayout);
        mBidRecyclerView = view.findViewById(R.id.recyclerView);


        //关闭出价记录
        view.findViewById(R.id.option_confirm).setOnClickListener(v -> {
            mBidListDialog.dismiss();
        });

        mBidRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mBidRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        // 高度按最多4条记录计算
        ArmsUtils.configRecyclerView(mBidRecyclerView, new LinearLayoutManager(this) {

            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
                final int count = state.getItemCount();
                if (count > 0) {
                    int width = 0;
                    int height = 0;
                    for (int i = 0; i < (count > 4 ? 4 : count); i++) {
                        View view = recycler.getViewForPosition(0);
                        if (view != null) {
                            measureChild(view, widthSpec, heightSpec);
                            int measuredWidth = View.MeasureSpec.getSize(widthSpec);
                            int measuredHeight = view.getMeasuredHeight();
                            width = width > measuredWidth ? width : measuredWidth;
                            height += measuredHeight;
                        }
                        setMeasuredDimension(width, height);
                    }
                } else {
                    super.onMeasure(recycler, state, widthSpec, heightSpec);
                }
            }
        });


        mBidRecyclerView.setAdapter(mBidAdapter);

        mBidAdapter.setOnBidItemListener(this);

        mBidListDialog = new MyDialog(getActivity(), view, R.style.dialog, true, true, false, Gravity.BOTTOM);
        mBidListDialog.show();
        if (size > 3) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mBidRefreshLayout.getLayoutParams();
            lp.height = DeviceUtils.dpToPixel(this, 225);
        }

    }

    @Override
    public void cancelSeekSuccess() {
        setResult(99);
        finish();
    }

    @Override
    public void loginOut() {
        ArmsUtils.startActivity(LoginActivity.class);
    }

    @Override
    public void updateCarList(int type) {

    }

    @Override
    public void updateHotCars(List<Car> cars) {
        if (mCommitDialog != null) {
            mCommitDialog.dismiss();
        }
        Object lastObj = mInfos.get(mInfos.size() == 1 ? 0 : (mInfos.size() - 1));
        if (lastObj instanceof Integer) {
            mInfos.remove(lastObj);
        }
        if (oldCars != null) {
            mInfos.removeAll(oldCars);
        }
        oldCars = cars;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void stopRefresh(boolean canLoadMore) {
        if (mBidRefreshLayout != null) {
            mBidRefreshLayout.endRefreshing();
        }
        this.canLoadMore = canLoadMore;
    }

    @Override
    public void endLoadMore(boolean canLoad) {
        if (mBidRefreshLayout != null) {
            mBidRefreshLayout.endLoadingMore();
        }
        canLoadMore = canLoad;
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onSwipeRefresh() {

    }

    /**
     * Handles the title bar. Back goes through handleBackClick. Share posts an analytics event and
     * asks the presenter to validate the token with code 10002. Report-error opens the report
     * screen with carId only after a level-2 status check.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                handleBackClick();
                break;
            case R.id.iv_right://分享
                EventBus.getDefault().post(new PointResponse("newCar", "btn_shareDetailNewCar", new NewCarPoint(String.valueOf(carId))), "newEvent");
                mPresenter.tokenValid(10002);
                break;
            case R.id.iv_report_error:
                boolean isStatus = UserStateManager.checkUserStatusDialog(NewCarDetailActivity.this, 2);
                if (isStatus) {
                    Intent intent = new Intent(this, ReportErrorActivity.class);
                    intent.putExtra("carId", carId);
                    startActivity(intent);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Calls super.onBackPressed directly because onBackPressed is overridden to come here, and
     * calling it would loop.
     */
    private void handleBackClick() {
        if (!TextUtils.isEmpty(page)) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateCarSynList("updateAll"));
        }
        super.onBackPressed();
    }

    /**
     * Shows the previously offered price; confirming closes this prompt and opens the empty bid
     * entry, while cancel just closes it.
     */
    private void showModifyBidDialog(double newPrice) {

        View bidParentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_normal3, null);
        MyDialog bidDialog = new MyDialog(getActivity(), 280, 145, bidParentView, R.style.dialog);
        bidDialog.show();

        TextView bidTv = bidParentView.findViewById(R.id.tv_content);
        bidTv.setText(String.format(getString(R.string.text_modify_bid), newPrice));
        bidParentView.findViewById(R.id.option_cancel).setOnClickListener(v -> {
            bidDialog.dismiss();
        });

        bidParentView.findViewById(R.id.option_confirm).setOnClickListener(v -> {
            bidDialog.dismiss();
            showBidDialog();
        });
    }

    /**
     * The dialog and its watcher are created once; each show clears the field. The watcher clears
     * a lone leading ".". For inputs of 4 or more characters that grew: without a dot the last
     * character is dropped, so "1234" becomes "123"; with a dot, more than 2 decimals drops the
     * last one, so "1.234" becomes "1.23". The setText call re-enters the watcher with the shorter
     * text, which then passes.
     */
    private void showBidDialog() {
        if (bidDialog == null) {
            bidDialog = new BaseDialog(this, R.layout.dialog_bid);
            LinearLayout llLayout = bidDialog.findViewById(R.id.ll_layout);
            LinearLayout llLayout1 = bidDialog.findViewById(R.id.ll_layout1);
            TextView tvCancel = bidDialog.findViewById(R.id.tv_cancel);
            TextView tvConfirm = bidDialog.findViewById(R.id.tv_confirm);
            etPrice = bidDialog.findViewById(R.id.et_price);

            ShapeUtil.roundedCorner(NewCarDetailActivity.this, "#FFFFFF", "#FFFFFF", 5, llLayout);
            ShapeUtil.roundedCorner(NewCarDetailActivity.this, "#F1F6FB", "#F1F6FB", 5, llLayout1);
            ShapeUtil.roundedCorner(NewCarDetailActivity.this, "#CFEFFF", "#CFEFFF", 5, tvCancel);
            ShapeUtil.roundedCorner(NewCarDetailActivity.this, "#18C9FF", "#18C9FF", 5, tvConfirm);

            tvCancel.setOnClickListener(this);
            tvConfirm.setOnClickListener(this);
            etPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    if (start == 0 && charSequence.toString().equals(".") && count == 1) {
                        etPrice.setText("");
                        return;
                    }

                    if (charSequence.length() < 4 || count == 0) return;
                    if (charSequence.toString().contains(".")) {
                        String[] split = charSequence.toString().split("\\.");
                        if (split.length >= 2) {
                            if (split[1].length() > 2) {
                                etPrice.setText(charSequence.subSequence(0, charSequence.toString().length() - 1));
                                etPrice.setSelection(charSequence.toString().length() - 1);
                            }
                        }
                    } else {

                        etPrice.setText(charSequence.subSequence(0, charSequence.toString().length() - 1));
                        etPrice.setSelection(charSequence.toString().length() - 1);
                    }


                }

                @Override
                public void afterTextChanged(Editable editable) {


                }
            });

        }

        bidDialog.show();
        etPrice.setText("");
    }

    /**
     * Shared click handler for the footer buttons and the bid dialog buttons; each case checks
     * login or account status before calling the presenter.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_collect://关注该车
                // Following needs a level-1 status check; isCollect then picks cancel or create.
                if (UserStateManager.checkUserStatusDialog(NewCarDetailActivity.this, 1)) {
                    if (isCollect) {
                        toCancelCollect();
                    } else {
                        toCollectCar();
                    }
                }
                break;
            case R.id.btn_consultation://新车库咨询
                EventBus.getDefault().post(new PointResponse("newCar", "btn_calDetaillNewCar", new NewCarPoint(String.valueOf(carId))), "newEvent");
                mPresenter.tokenValid(10003);
                break;
            case R.id.tv_pay:
                // Guests are sent to login first, then the partner flag and a level-3 status check
                // must pass before the order screen opens with the car.
                if (isUserNull) {
                    ArmsUtils.startActivity(LoginActivity.class);
                    return;
                }
                if (!isPartnerValid()) return;
                boolean payStatus = UserStateManager.checkUserStatusDialog(NewCarDetailActivity.this, 3);
                if (payStatus) {
                    Intent intent = new Intent(NewCarDetailActivity.this, ConfirmOrderActivity.class);
                    intent.putExtra("car", mNewCar);
                    startActivity(intent);
                }
                break;
            case R.id.tv_cancel: {//竞价取消
                // The keyboard is hidden before the dialog is dismissed, while etPrice still has a
                // window token.
                imm.hideSoftInputFromWindow(etPrice.getWindowToken(), 0);
                if (bidDialog != null && bidDialog.isShowing()) {
                    bidDialog.dismiss();
                }
            }
            break;
            case R.id.tv_confirm: {//竞价确认
                // An empty price is rejected without closing the dialog. Otherwise the submit
                // spinner is shown, and modifyBidSuccess or handleException closes it.
                String price = etPrice.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    showMessage("请输入您的出价价格");
                    return;
                }
                imm.hideSoftInputFromWindow(etPrice.getWindowToken(), 0);
                if (bidDialog != null && bidDialog.isShowing()) {
                    bidDialog.dismiss();
                }
                mBidDialog = WeiboDialogUtils.createLoadingDialog(this, "正在提交");
                mPresenter.saveBid(carId, price);
            }
            break;
            //新车库寻车 竞价
            case R.id.btn_offer_price: {
                //埋点统计
                if (mUser == null || mUser.getId() != mSeekNewCar.getUserId()) {//非车主
                    if (mSeekNewCar.getMyOfferPrice() == 0) {
                        EventBus.getDefault().post(new PointResponse("newCar", "btn_quoteDetailFindNewCar", new NewCarPoint(String.valueOf(carId))), "newEvent");
                    } else if (mSeekNewCar.getMyOfferPrice() >= 0) {
                        EventBus.getDefault().post(new PointResponse("newCar", "btn_changeQuoteDetailFindNewCar", new NewCarPoint(String.valueOf(carId))), "newEvent");
                    }
                }

                boolean status = UserStateManager.checkUserStatusDialog(this, 2);
                if (status) {
                    if (mUser.getId() == mSeekNewCar.getUserId()) {//车主登陆
                        showCancelSeekDialog();
                    } else {
                        if (mSeekNewCar.getMyOfferPrice() == 0) {
                            showPriceDialog(mSeekNewCar.getGuidePrice());
                        } else {
                            showPriceDialog(mSeekNewCar.getGuidePrice());
                        }
                    }
                }
            }
            break;
            case R.id.btn_cancel_offer: {//取消出价
                EventBus.getDefault().post(new PointResponse("newCar", "btn_cancelQuoteDetailFindNewCar", new NewCarPoint(String.valueOf(carId))), "newEvent");
                // The offer is withdrawn only after the user confirms the give-up prompt.
                MyDialog.createCancelAndConfirmDialog(this, R.string.dialog_content_giveup_offerprice, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.cancelCarPurchaseOffer(carId);
                    }
                });
            }
            break;
            case R.id.btn_right: {
                // With an existing offer this button calls the seek contact; otherwise it repeats
                // the offer flow of btn_offer_price, gated by the management-type dialog instead
                // of the plain status check.
                if (mSeekNewCar.getMyOfferPrice() > 0) {
                    EventBus.getDefault().post(new PointResponse("newCar", "btn_callDetailFindNewCar", new NewCarPoint(String.valueOf(carId))), "newEvent");
                    boolean status2 = UserStateManager.checkUserStatusDialog(NewCarDetailActivity.this, 2);
                    if (status2) {
                        if (listModel == 10 || listModel == 11) {
                            phone = mSeekNewCar.getContactPhone();
                        } else {
                            phone = mNewCar.getContactPhone();
                        }

                        toContactSomeone(phone);
                    }
                } else {
                    if (mUser == null || mUser.getId() != mSeekNewCar.getUserId()) {//非车主
                        if (mSeekNewCar.getMyOfferPrice() == 0) {
                            EventBus.getDefault().post(new PointResponse("newCar", "btn_quoteDetailFindNewCar", new NewCarPoint(String.valueOf(carId))), "newEvent");
                        } else if (mSeekNewCar.getMyOfferPrice() >= 0) {
                            EventBus.getDefault().post(new PointResponse("newCar", "btn_changeQuoteDetailFindNewCar", new NewCarPoint(String.valueOf(carId))), "newEvent");
                        }
                    }
                    boolean status = UserStateManager.showStateManageTypeDialog(this, 2, R.string.new_car_management_tips);
                    if (status) {
                        if (mUser.getId() == mSeekNewCar.getUserId()) {//车主登陆
                            showCancelSeekDialog();
                        } else {
                            if (mSeekNewCar.getMyOfferPrice() == 0) {
                                showPriceDialog(mSeekNewCar.getGuidePrice());
                            } else {
                                showPriceDialog(mSeekNewCar.getGuidePrice());
                            }
                        }
                    }

                }
            }
            break;
            case R.id.btn_right1: {
                // btnRight1 only places a call, and only when the user has already made an offer.
                if (mSeekNewCar.getMyOfferPrice() > 0) {
                    EventBus.getDefault().post(new PointResponse("newCar", "btn_callDetailFindNewCar", new NewCarPoint(String.valueOf(carId))), "newEvent");
                    boolean status2 = UserStateManager.checkUserStatusDialog(NewCarDetailActivity.this, 2);
                    if (status2) {
                        if (listModel == 10 || listModel == 11) {
                            phone = mSeekNewCar.getContactPhone();
                        } else {
                            phone = mNewCar.getContactPhone();
                        }

                        toContactSomeone(phone);
                    }
                }
                break;
            }

            case R.id.tv_bid:
                // Sends the viewer id, or 0 for a guest, with the listing id to check for an
                // existing bid; handBidResult receives the answer.
                boolean bidStatus = UserStateManager.checkUserStatusDialog(this, 2);
                if (bidStatus) {
                    mPresenter.confirmBid(mUser != null ? mUser.getId() : 0, mNewCar.getId());
                }
                break;
        }
    }

    /**
     * Requires the management-type check. The CALL_PHONE permission request is asynchronous, so
     * the confirm dialog appears right away. On confirm, the call is placed with ACTION_CALL and a
     * tel: URI only if the permission has been granted by then; otherwise nothing happens.
     */
    private void toContactSomeone(String phone) {
        boolean status = UserStateManager.showStateManageTypeDialog(this, 2, R.string.new_car_management_tips);
        if (!status) return;
        ActivityCompat.requestPermissions(
                NewCarDetailActivity.this,
                new String[]{Manifest.permission.CALL_PHONE,}, 1
        );
        MyDialog.createCancelAndConfirmDialog(this, "呼叫 " + phone, 305, 150, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                if (ActivityCompat.checkSelfPermission(NewCarDetailActivity.this.getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(intent);
            }
        });
    }

    /**
     * offerType is an AtomicInteger so that the lambdas can change it. It starts at 4 when the
     * guide price is 0, which leaves direct pricing as the only choice, and at 1 otherwise. Type 1
     * takes a whole-number percentage, types 2 and 3 take an amount subtracted from or added to
     * the guide price, and type 4 takes a direct price.
     */
    private void showPriceDialog(final double guidePrice) {
        PriceType offerPrice = new PriceType();
        AtomicInteger offerType = new AtomicInteger(guidePrice == 0 ? 4 : 1);
        final View priceParentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_public_newcar_price, null);
        // The dismiss override hides the keyboard on every dismissal path, including outside taps.
        mPriceDialog = new MyDialog(getActivity(), priceParentView, R.style.dialog3, true, true, false) {
            @Override
            public void dismiss() {
                imm.hideSoftInputFromWindow(etPrice2.getWindowToken(), 0);
                super.dismiss();
            }
        };
        //指导价
        TextView tvGuidedPrice = priceParentView.findViewById(R.id.tv_guided_price);
        RadioGroup rgPriceType = priceParentView.findViewById(R.id.rg_price_type);
        etPrice2 = priceParentView.findViewById(R.id.et_price);
        TextView tvUnit = priceParentView.findViewById(R.id.tv_unit);
        priceParentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            imm.hideSoftInputFromWindow(etPrice2.getWindowToken(), 0);
            mPriceDialog.dismiss();
        });
        //指导价为0时只能直接报价
        if (guidePrice == 0) {
            rgPriceType.setVisibility(View.GONE);
            tvGuidedPrice.setText("");
            addTextWatcher(etPrice2, 1);
            etPrice2.setHint(R.string.hint_price_type4);
            tvUnit.setText(R.string.car_price_unit);
        } else {
            addTextWatcher(etPrice2, 0);
            rgPriceType.setVisibility(View.VISIBLE);
            tvGuidedPrice.setText(String.format(getString(R.string.text_guid_price3), guidePrice));
            // Inside this branch the guide price is non-zero, so offerType is 1 and the percentage
            // option starts checked.
            switch (offerType.intValue()) {
                case 1:
                    rgPriceType.check(R.id.rb_type1);
                    break;
                case 2:
                    rgPriceType.check(R.id.rb_type2);
                    break;
                case 3:
                    rgPriceType.check(R.id.rb_type3);
                    break;
                default:
                    rgPriceType.check(R.id.rb_type4);
                    break;
            }
            // Switching type swaps the input filter and unit; only the percentage option also
            // clears the text, since a decimal amount would not fit its whole-number filter.
            rgPriceType.setOnCheckedChangeListener((radioGroup, i) -> {
                switch (i) {
                    case R.id.rb_type1:
                        addTextWatcher(etPrice2, 0);
                        offerType.set(1);
                        etPrice2.setText("");
                        etPrice2.setHint(R.string.hint_price_type1);
                        tvUnit.setText(R.string.unit_point);
                        break;
                    case R.id.rb_type2:
                        offerType.set(2);
                        addTextWatcher(etPrice2, 1);
                        etPrice2.setHint(R.string.hint_price_type2);
                        tvUnit.setText(R.string.car_price_unit);
                        break;
                    case R.id.rb_type3:
                        offerType.set(3);
                        addTextWatcher(etPrice2, 1);
                        etPrice2.setHint(R.string.hint_price_type3);
                        tvUnit.setText(R.string.car_price_unit);
                        break;
                    case R.id.rb_type4:
                    default:
                        offerType.set(4);
                        addTextWatcher(etPrice2, 1);
                        etPrice2.setHint(R.string.hint_price_type4);
                        tvUnit.setText(R.string.car_price_unit);
                        break;
                }
            });
        }

        // Validates and submits. Type 2 rejects a price above the guide price and requires guide
        // minus price above 0, so guide 20 with price 20 fails. Type 3 requires guide plus price
        // above 0. Type 1 computes guide × (100 − p)/100 to 2 places, so guide 20 with p 5 gives
        // 19.00 and passes, while p 100 gives 0 and fails. Any other type requires price above 0.
        // The position of the default case in the switch does not affect matching.
        priceParentView.findViewById(R.id.tv_finish).setOnClickListener(v -> {//提交报价
            String strPrice = etPrice2.getText().toString().trim();
            if (TextUtils.isEmpty(strPrice)) {
                showMessage("价格不能为空");
                return;
            }
            boolean isPriceSecond = offerType.intValue() == 2 && Double.valueOf(strPrice.trim()) > guidePrice;
            if (isPriceSecond) {
                showMessage("您的报价输入有误");
                return;
            }
            BigDecimal bgGuidePrice = new BigDecimal(guidePrice);
            BigDecimal bgPrice = new BigDecimal(strPrice);
            boolean isValid = true;
            offerPrice.setOfferType(String.valueOf(offerType.get()));
            offerPrice.setAdjVal(strPrice);

            switch (offerType.get()) {
                case 2://- 需保证最终值大于0
                    isValid = Double.valueOf(bgGuidePrice.subtract(bgPrice).toString()) > 0;
                    if (!isValid) {
                        showMessage("您的报价输入有误");
                        return;
                    } else {
                        mPriceDialog.dismiss();
                    }
                    break;
                case 3://+ 需保证最终值大于0
                    isValid = Double.valueOf(bgGuidePrice.add(bgPrice).toString()) > 0;
                    if (!isValid) {
                        showMessage("您的报价输入有误");
                        return;
                    } else {
                        mPriceDialog.dismiss();
                    }
                    break;
                default://直接报价，需大于0
                    isValid = Double.valueOf(strPrice) > 0;
                    if (!isValid) {
                        showMessage("您的报价输入有误");
                        return;
                    } else {
                        mPriceDialog.dismiss();
                    }
                    break;
                case 1:// % 需保证最终值大于0
                    int percent = Integer.valueOf(strPrice);
                    String scale = BigDecimalUtils.div(String.valueOf(100 - percent), String.valueOf(100), 2);
                    isValid = Double.valueOf(BigDecimalUtils.mul(String.valueOf(guidePrice), scale, 2)) > 0;
                    if (!isValid) {
                        showMessage("您的报价输入有误");
                        return;
                    } else {
                        mPriceDialog.dismiss();
                    }
                    break;
            }
            imm.hideSoftInputFromWindow(etPrice2.getWindowToken(), 0);
            // The offer carries its type, the raw entered value and the request id; the presenter
            // submits it after the dialog closes.
            offerPrice.setPurchaseId(String.valueOf(carId));
            mPresenter.carPurchaseOfferPrice(offerPrice);
        });

        mPriceDialog.show();

    }

    private void addTextWatcher(EditText mEtPrice, int type) {
        // One shared watcher is created on the first call and attached to whichever EditText is
        // passed in, at most once per EditText.
        if (textWatcher == null) {
            //只输入"."时补全为"0."
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String newStr = s.toString().trim();
                    if (".".equals(newStr)) {
                        s.replace(0, s.length(), "0.");
                    }
                }
            };
        }
        // Removing before adding keeps a single copy of the watcher on the field when this runs
        // again for each type change. The watcher itself turns a lone "." into "0.". Type 1 allows
        // a decimal amount; any other type uses a whole-number filter and input type.
        mEtPrice.removeTextChangedListener(textWatcher);
        mEtPrice.addTextChangedListener(textWatcher);
        if (type == 1) {//金额，可带两位小数
            mEtPrice.setFilters(new InputFilter[]{new MoneyFilter(4, 2, 7)});
            mEtPrice.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        } else {
            mEtPrice.setFilters(new InputFilter[]{new MoneyFilter(2, 0, 7)});
            mEtPrice.setInputType(2);
        }
    }

    /**
     * Shows the partner-invalid tip and returns false when the flag from updateUserInfo is not
     * set.
     */
    private boolean isPartnerValid() {
        if (!isValide) {
            showMessage(getString(R.string.setting_authen_cooperater_invalide_tips));
            return false;
        }
        return true;
    }

    /**
     * Inflates the stub only when the inflate listener has not already reported an inflation.
     */
    private void inflateView() {
        if (!isInflated) {
            vsFooter.inflate();
        }
    }


    /**
     * 取消关注
     */
    private void toCancelCollect() {
        List<Integer> ids = new ArrayList<>();
        ids.add(carId);
        mPresenter.cancelAttentionUser(2, ids);
    }


    /**
     * 分享弹出框
     */
    private void showShareDialog() {
        boolean isStatus = UserStateManager.checkUserStatusDialog(this, 2);
        if (isStatus) {
            final View view = getLayoutInflater().inflate(R.layout.layout_share_wx_invitation, null);


            mShareDialog = new MyDialog(getActivity(), view, R.style.dialog, true, true, false);
            mShareDialog.show();

            view.findViewById(R.id.option_cancel).setOnClickListener(v -> {
                mShareDialog.dismiss();
            });

            view.findViewById(R.id.iv_wx).setOnClickListener(v -> {
                mShareDialog.dismiss();
                mTargetScene = SendMessageToWX.Req.WXSceneSession;
                shareWebToWX();
            });

            view.findViewById(R.id.iv_wx_group).setOnClickListener(v -> {
                mShareDialog.dismiss();
                mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
                shareWebToWX();
            });

        }


    }

    /**
     * 分享微信链接
     */
    private void shareWebToWX() {

        long shareTime = System.currentTimeMillis();
        EventBus.getDefault().post(new ShareInfoDto(DateUtils.formatDateAndIime(this, shareTime), String.valueOf(1), String.valueOf(3), String.valueOf(mNewCar.getId())), "shareInfo");
        if (mNewCar.getUserId() == mUser.getId()) {//车主分享积分申请
            mPresenter.carPointApply(6);
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url + "&fromApp=1&fT=1&tT=3&cT=" + shareTime;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = carName.toString();
        msg.description = "我在优选车市上发现一辆" + carName.toString() + "保证绝对棒，快进来看看~";

        RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        options.override(THUMB_SIZE, THUMB_SIZE);
        requestBuilder.apply(options);


        Bitmap bmp = BitmapUtil.drawableToBitamp(getResources().getDrawable(R.drawable.logo_share));

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, false);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = mTargetScene;
        api.sendReq(req);
    }

    /**
     * Gives each request a unique tag: the type followed by the current millisecond count, or the
     * millisecond count alone when the type is null.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Request code 99 triggers the follow call when the launched screen returns.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 99) {
            toCollectCar();
        }
    }

    private void toCollectCar() {
        mPresenter.markAttentionUser(2, carId);
    }


    /**
     * Closes any dialogs still showing before the activity goes away, avoiding Android's
     * leaked-window errors.
     */
    @Override
    protected void onDestroy() {
        if (bidDialog != null && bidDialog.isShowing()) {
            bidDialog.dismiss();
        }

        if (mCommitDialog != null && mCommitDialog.isShowing()) {
            mCommitDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Sends the system back action through the same path as the title bar back button.
     */
    @Override
    public void onBackPressed() {
        handleBackClick();
    }

    /**
     * Re-fetches the current user when authentication or real-name submission is announced on the
     * event bus.
     */
    @Subscriber(tag = "authenCommit")
    public void refreshAuthenStatus(int type) {
        mPresenter.currentUserDetail();
    }

    @Subscriber(tag = "realnameCommit")
    public void updateRealNameStatus(int type) {
        mPresenter.currentUserDetail();
    }

    /**
     * Switches between the detail and config views: the title text, the share icon and the footer
     * are shown or hidden together.
     */
    private void isShowBottom(boolean isShow) {
        tvTitle.setText(isShow ? getString(R.string.text_cardetail) : getString(R.string.text_configdetail));
        ivRight.setVisibility(isShow ? View.VISIBLE : View.GONE);
        buttonLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears mUser when the user state is false. In listing mode it uses the contact phone and
     * falls back to the seller's own phone when the contact phone is empty; in seek mode it uses
     * the request's contact phone.
     */
    @Override
    public void onCall(boolean isUserStatus) {
        if (!isUserStatus) {
            mUser = null;
        }
        boolean status = UserStateManager.checkUserStatusDialog(this, 2);
        if (status) {
            if (listModel == 10 || listModel == 11) {
                phone = mSeekNewCar.getContactPhone();
            } else {
                phone = TextUtils.isEmpty(mNewCar.getContactPhone()) ? mNewCar.getUserPhone() : mNewCar.getContactPhone();
            }
            toContactSomeone(phone);
        }
    }

    /**
     * 登陆信息返回
     *
     * @param user
     */
    @Subscriber(tag = "loginIn")
    public void getLoginEvent(User user) {
        mUser = user;
        isUserNull = false;
        mNeedClearHistory = true;
        loadPage(true);
    }


    /**
     * 新车推荐点击条目
     *
     * @param view     当前view
     * @param position 条目位置
     */
    @Override
    public void onItemClick(View view, int position) {
        Object object = mInfos.get(position);
        if (object == null || !(object instanceof NewCar)) return;
        NewCar newCar = (NewCar) object;
        NewCarPoint pointData = new NewCarPoint();
        pointData.setNewCarId(String.valueOf(newCar.getId()));
        pointData.setPageSource("4");
        EventBus.getDefault().post(new PointResponse("newCar", "btn_cardNewCar", pointData), "newEvent");
        Intent intent = new Intent(NewCarDetailActivity.this, NewCarDetailActivity.class);
        intent.putExtra("car", newCar);
        intent.putExtra("isNew", true);
        intent.putExtra("listModel", 5);
        startActivity(intent);
    }


    /**
     * 去认证
     */
    public void goToCertification() {
        UserStateManager.checkUserState(NewCarDetailActivity.this, 2, 1);
    }

    /**
     * 预览图片
     *
     * @param position
     */
    @Override
    public void previewPictures(int position) {
        String carPics = mNewCar.getCarPics();

        if (!TextUtils.isEmpty(carPics)) {
            String[] picArray = carPics.split(",");
            List<MultiplexImage> multiplexImageList = new ArrayList<>();
            for (String picUrl : picArray) {
                multiplexImageList.add(new MultiplexImage(picUrl, null, 1));
            }

            Mango.setImages(multiplexImageList);
            Mango.setPosition(position);
            Mango.setImageSelectListener(new ImageSelectListener() {
                @Override
                public void select(int position) {

                }
            });

            try {
                Mango.open(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 车商信息显示
     */
    @Override
    public void updateUserInfo(boolean isValide, User user) {
        this.isValide = isValide;

        if (user != null) {
            shopTitle.setVisibility(View.VISIBLE);
            shopArea.setVisibility(View.VISIBLE);
            String city = user.getCity();
            if (!TextUtils.isEmpty(city)) {
                city.replace("市", "");
            }
            tvShopName.setText(user.getName());
            mAppComponent.imageLoader().loadImage(this, ImageConfigImpl.builder()
                    .url(user.getHeadImg())
                    .imageView(ivHead)
                    .errorPic(R.mipmap.default_head)
                    .build());

            switch (user.getUserType()) {
                case 2:
                    tvTag2.setVisibility(View.VISIBLE);
                    tvTag2.setText("经纪人");
                    ShapeUtil.roundedCorner(this, "#FFF6F6", "#FFF6F6", 1, tvTag2);

                    tvAddress.setText(user.getCity());
                    break;
                case 3:
                    tvTag2.setVisibility(View.VISIBLE);
                    tvTag2.setText(user.getUserShop() != null && user.getUserShop().getStatus() == 2 ? "认证车商" : "车商");
                    ShapeUtil.roundedCorner(this, "#FFF6F6", "#FFF6F6", 1, tvTag2);

                    tvAddress.setText(user.getCity() + (user.getUserShop() == null ? "" : " | " + user.getUserShop().getShopName()));
                    break;
                default:
                    tvTag2.setVisibility(View.GONE);
                    break;
            }

            if (user.getRealNameStatus() == 2) {
                tvTag3.setVisibility(View.VISIBLE);
                ShapeUtil.roundedCorner(this, "#33cfe3ff", "#33cfe3ff", 1, tvTag3);
            }

        } else {
            shopTitle.setVisibility(View.GONE);
            shopArea.setVisibility(View.GONE);
        }
        this.shopUser2 = user;
    }

    /**
     * 更新用户信息
     *
     * @param user
     */
    @Override
    public void updateUserInfo(User user) {
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        String wxName = (String) SharedPreferencesUtils.getParam(this, "wxName", "");
        String wxHead = (String) SharedPreferencesUtils.getParam(this, "wxHead", "");

        user.setToken(token);
        if (!TextUtils.isEmpty(wxName) || !TextUtils.isEmpty(wxHead)) {
            UserWXInfo userWXInfo = new UserWXInfo(wxHead, wxName);
            user.setUserWXInfo(userWXInfo);
        }

        mUser = user;

        if (mNewCar != null && mUser.getId() == mNewCar.getUserId()) {
            if (listModel == 5) {
                buttonLayout.setVisibility(View.GONE);
            }
        }

        mAppComponent.extras().put("user", mUser);
        EventBus.getDefault().post(mUser, "UPDATE_USER");
    }

    @Override
    public void updateRecommendCar(List<NewCar> data) {
        tvSeriesTitle.setVisibility(View.VISIBLE);
        if (data != null) {
            mInfos.addAll(data);
            mAdapter.notifyDataSetChanged();

            ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mRecyclerView.setLayoutParams(layoutParams);

        } else {
            tvEmpty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        mStart = 0;
        canLoadMore = true;
        mPresenter.queryMoreCarPurchaseOfferRecord(carId, mStart, 10, false);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (canLoadMore) {
            mStart += 10;
            mPresenter.queryMoreCarPurchaseOfferRecord(carId, mStart, 10, true);
            return true;
        }
        return false;
    }

    /**
     * 点击条目拨打电话
     *
     * @param bidRecord
     * @param position
     */
    @Override
    public void callSomeOne(BidRecord bidRecord, int position) {
        mPresenter.setCarPurchaseOfferCalled(bidRecord, position);
    }

    @Override
    public void setCarPurchaseOfferCalledSucceed(BidRecord bidRecord, int position) {
        bidRecord.setCallFlag(true);
        if (mBidListDialog.isShowing()) {
            mBidAdapter.notifyItemChanged(position);
            toContactSomeone(bidRecord.getUserPhone());
        }
    }

    /**
     * 取消寻车确认弹框
     */
    public void showCancelSeekDialog() {
        View parentView = getLayoutInflater().inflate(R.layout.dialog_cancel_seek, null);
        mCancelSeekDialog = new MyDialog(getActivity(), parentView, R.style.dialog, true, true, false);
        mCancelSeekDialog.show();

        parentView.findViewById(R.id.option_cancel).setOnClickListener(v -> {
            mCancelSeekDialog.dismiss();
        });

        parentView.findViewById(R.id.tv_finish).setOnClickListener(v -> {
            mCancelSeekDialog.dismiss();
            mPresenter.finishCarPurchase(carId, 1);
        });

        parentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            mCancelSeekDialog.dismiss();
            mPresenter.finishCarPurchase(carId, 0);
        });
    }

    /**
     * Receives the boolean posted on the "share" tag and leaves the screen unchanged.
     */
    @Subscriber(tag = "share")
    public void handleShareResult(boolean isSuccess) {

    }
}
