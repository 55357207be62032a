/*
 * Shows one detail screen for a new car, a used car, a car-city source or a purchase request,
 * choosing among them by the "listModel" and "isNew" intent extras. setupActivityComponent injects
 * the list adapters and data lists and reads any cached user. initData then wires the list,
 * inflates a matching footer into the ViewStub and calls loadPage, which asks the presenter for
 * data. Presenter callbacks such as updateCarInfo, updateNewCarInfo, updateSeekNewCarInfo and
 * updateHotCars store the results in fields and in mInfos, and click handlers read those fields.
 * Actions pass through checkUserState, which opens login or verification pages. Bidding, quoting,
 * following, calling and WeChat sharing each run through dialogs built in this class.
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
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DateUtils;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.constants.PageTags;
import com.quadaren.hmcsb.hemadealertreasure.app.manager.UserStateManager;
import com.quadaren.hmcsb.hemadealertreasure.app.receiver.UpdateCarSynList;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.AppUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BaseDialog;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BigDecimalUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BitmapUtil;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ShapeUtil;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ToastUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.Util;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.WeiboDialogUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerCarDetailComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarDetailModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarDetailContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.ShareInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.CarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.MarketToolPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.NewCarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarConfig;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CcReportInfoAddReq;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.H5Entity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MenuItem;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PriceType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.UpdateRecordBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.UserWXInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.VehicleInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarDetailPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.detection.DetectionActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarDetailAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarDetailThreadAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PicutresAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.jelly.mango.ImageSelectListener;
import com.jelly.mango.Mango;
import com.jelly.mango.MultiplexImage;
import com.loopeer.shadow.ShadowView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Named;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 车辆详情页面（新车、二手车、车城车源及求购详情）
 * isNew 判断新车或者二手车
 * priviousPage  上一页的标识
 */


public class CarDetailActivity extends BaseActivity<CarDetailPresenter> implements CarDetailContract.View, View.OnClickListener, DefaultAdapter.OnRecyclerViewItemClickListener, CarDetailAdapter.DetailEventlistener, PicutresAdapter.PictureListener, BGARefreshLayout.BGARefreshLayoutDelegate, CarDetailThreadAdapter.OnBidItemListListener {

  /**
   * Adapter for the main detail list; initListView registers this activity as its detail-event,
   * picture and item-click listener.
   */
  @Inject
  CarDetailAdapter mAdapter;
  @Inject
  RecyclerView.LayoutManager mLayoutMnager;
  /**
   * Rows of the main list. showCarCityVehicleInfo indexes it with the adapter position, and
   * updateHotCars edits its tail and then notifies mAdapter.
   */
  @Inject
  List<Object> mInfos;
  /**
   * Renders mBidList inside the bid-records dialog; it is attached once the dialog is first built
   * in showBidListDialog.
   */
  @Inject
  CarDetailThreadAdapter mBidAdapter;
  RecyclerView mRecyclerView;
  TextView tvTitle;
  TextView tvCollect;
  TextView tvBid;
  Button btnConsultation;
  ConstraintLayout buttonLayout;
  ShadowView shadowview;
  ImageView ivRight;
  /**
   * Seller stored by updateMarkState; initLoginStateView reads it for new cars to ask whether that
   * seller is followed.
   */
  private User shopUser;

  ImageView ivReportError;
  /**
   * Cars that the last updateHotCars call appended to mInfos, kept so the next call can remove
   * exactly those entries before adding new ones.
   */
  private List<Car> oldCars;
  /**
   * Offer records for a purchase request; their count sets the height of the bid-records dialog.
   */
  @Inject
  @Named("bidList")
  List<Object> mBidList;
  /**
   * Value of the "priviousPage" extra; when it is non-empty, leaving the screen posts an
   * UpdateCarSynList("updateAll") event.
   */
  private String page;
  /**
   * Read by payAttentionEvent to choose between unfollowing and following the seller.
   */
  private boolean isMarked;

  RecyclerView mBidRecyclerView;
  BGARefreshLayout mBidRefreshLayout;
  /**
   * Bid-records dialog. It is reused only while it is showing; once dismissed, the next
   * showBidListDialog call builds a new one.
   */
  private MyDialog mBidListDialog;
  //出价输入框
  private EditText etPrice;

  /**
   * WeChat API handle, created only in the three car init methods; shareWebToWX sends its requests
   * through it, so it stays null on the purchase-request screens.
   */
  private IWXAPI api;
  /**
   * Edge length in pixels of the share thumbnail, used both for the Glide override and for scaling
   * the default logo.
   */
  private final static int THUMB_SIZE = 150;
  /**
   * Current follow state of this car; the tv_collect click uses it to choose between cancelling
   * and adding the follow.
   */
  private boolean isCollect;
  /**
   * Configuration passed to CarConfigActivity; after updateCarConfig runs it is never null.
   */
  private CarConfig mCarConfig;
  /**
   * Share page address built in the loadPage paths. It carries "uId" only when a user is logged
   * in, and shareWebToWX appends tracking parameters to it.
   */
  private String url;
  private Bitmap icon;
  private Car mCar;
  private NewCar mNewCar;
  private boolean isNew;//判断是新车还是二手车
  /**
   * While true, back returns from the configuration view to the detail view instead of leaving the
   * screen.
   */
  private boolean isConfig;
  private MyDialog mShareDialog;
  /**
   * Loading dialog recreated on every loadPage call; updateHotCars, getCcReportInfoSuccess,
   * operateFailed and onDestroy dismiss it.
   */
  private Dialog mCommitDialog;
  /**
   * List type last requested through updateCarList; updateHotCars appends it to mInfos as an
   * Integer row when no cars came back.
   */
  private int carListType;
  /**
   * Whether the bid-records list may page further; stopRefresh and endLoadMore set it, and
   * onBGARefreshLayoutBeginLoadingMore reads it.
   */
  private boolean canLoadMore;
  /**
   * Screen mode from the intent: 4 is the car-city source, 10 the customer list, 11 the merchant
   * list, and anything else a normal new or used car.
   */
  private int listModel;
  private Intent intent;
  /**
   * Checked by isPartnerValid before the pay flow opens ConfirmOrderActivity.
   */
  private boolean isValide;
  private boolean isHide;
  /**
   * Loading dialog shown while a bid is submitted; modifyBidSuccess or saveBidFailed closes it.
   */
  private Dialog mBidDialog;
  /**
   * Share title made of the non-empty brand, series and model joined by spaces.
   */
  private StringBuilder carName;
  private int carId;
  private User mUser;
  /**
   * Price-entry dialog for bids, built once on first use; the field etPrice belongs to it.
   */
  private BaseDialog bidDialog;
  private boolean isNormal = true;
  private InputMethodManager imm;
  /**
   * Seller set by updateUserInfo(boolean, User); goToHomePage does nothing while it is null.
   */
  private User shopUser2 = null;

  private MyDialog mCancelSeekDialog;
  private SeekNewCar mSeekNewCar;
  private Button btnToContact;
  private Button btnOfferPrice;
  private Button btnCancelPrice;
  /**
   * Footer stub. Each init method sets its layout before making it visible, because making a
   * ViewStub visible inflates it and the layout must be chosen first.
   */
  ViewStub vsFooter;
  /**
   * True when no logged-in user is known. The pay button, checkIsUserLogin and payAttentionEvent
   * test it rather than mUser.
   */
  private boolean isUserNull = true;

  private MyDialog mPriceDialog;
  /**
   * Kept so updateUserInfo can write the refreshed user back into the shared extras.
   */
  private AppComponent mAppComponent;


  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // The fields marked @Inject stay null until this inject call has run.
    DaggerCarDetailComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .carDetailModule(new CarDetailModule(this))
            .build()
            .inject(this);
    mAppComponent = appComponent;
    // A cached user with an empty token marks isUserNull true, but mUser is still set. initData
    // then calls loadPage(mUser != null), which resets isUserNull from that test.
    if (mAppComponent.extras().containsKey("user")) {
      mUser = (User) mAppComponent.extras().get("user");
      isUserNull = TextUtils.isEmpty(mUser.getToken()) ? true : false;
    } else {
      isUserNull = true;
    }
    // Used by onResume and the dialogs to hide the soft keyboard.
    imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
  }

  @Override
  protected void onResume() {
    super.onResume();
    //  将输入框的光标清除
    tvTitle.requestFocus();
    //  防止输入法显示
    View view = getWindow().getCurrentFocus();
    if (view != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    // The keyboard starts hidden, and the window resizes rather than pans when a price field opens
    // it.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    return R.layout.activity_cardetail;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The list is wired before the intent is read because that setup does not depend on the
    // extras.
    initListView();
    intent = getIntent();
    listModel = intent.getIntExtra("listModel", 0);
    isNew = intent.getBooleanExtra("isNew", false);
    isHide = intent.getBooleanExtra("MAP_KEY_IS_HIDE", false);
    //标识 是从哪里来的
    page = intent.getStringExtra("priviousPage");
    if (listModel == 4) {
      //全国车城
      initCarCitySourceView();
    } else if (listModel == 10) {
      //客户列表
      tvTitle.setText(R.string.text_seek_detail);
      ivRight.setVisibility(View.GONE);
      mSeekNewCar = intent.getParcelableExtra("car");
      // initSeekBottom reads mSeekNewCar, so the parcel must be taken from the intent first.
      initSeekBottom();
    } else if (listModel == 11) {
      //商家列表
      tvTitle.setText(R.string.text_seek_detail);
      ivRight.setVisibility(View.GONE);
      mSeekNewCar = intent.getParcelableExtra("car");
      // Same setup as the customer list; the two modes differ later in updateSeekNewCarInfo, where
      // the customer list hides the owner's button.
      initSeekBottom();
    } else {
      startTime = System.currentTimeMillis();
      if (isNew) {
        LogUtils.debugInfo("新车详情列表：" + listModel);
        initNewCarView();
      } else {
        initOldCarView();
      }
    }
    //是否登录
    loadPage(mUser != null);
  }


  /**
   * Prepares the car-city source screen: it uses the new-car footer, which has no bid button,
   * hides the report-error entry and builds carName from the parceled used car.
   */
  private void initCarCitySourceView() {
    // The layout must be set before setVisibility inflates the stub; the findViewById calls below
    // only find the footer views after that inflation.
    vsFooter.setLayoutResource(R.layout.cardetail_footer_newcar);
    vsFooter.setVisibility(View.VISIBLE);
    buttonLayout = findViewById(R.id.button_layout);
    buttonLayout.setVisibility(isHide ? View.GONE : View.VISIBLE);
    //关注
    tvCollect = findViewById(R.id.tv_collect);
    //咨询
    btnConsultation = findViewById(R.id.btn_consultation);
    tvCollect.setOnClickListener(this);
    btnConsultation.setOnClickListener(this);
    //车名
    carName = new StringBuilder();
    mCar = intent.getParcelableExtra("car");
    // carId is the id used by loadPage, collecting, bidding and error reports.
    carId = mCar.getId();
    ivReportError.setVisibility(View.GONE);
    //设置车的品牌、系列、型号
    String brand = mCar.getBrandName();
    String series = mCar.getSeriesName();
    String model = mCar.getModelName();
    // Each part is added only when non-empty. For example, brand "A", an empty series and model
    // "M" give "A M", while an empty model leaves a trailing space after the series.
    if (!TextUtils.isEmpty(brand)) {
      carName.append(brand + " ");
    }
    if (!TextUtils.isEmpty(series)) {
      carName.append(series + " ");
    }
    if (!TextUtils.isEmpty(model)) {
      carName.append(model);
    }
    api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
  }


  /**
   * Shows the request footer only while the purchase request is open, meaning not overdue and
   * status 1. Otherwise the stub stays hidden and btnOfferPrice stays null, which
   * updateSeekNewCarInfo checks before it touches the buttons.
   */
  private void initSeekBottom() {
    if (!mSeekNewCar.isHasOverdue() && mSeekNewCar.getStatus() == 1) {
      vsFooter.setLayoutResource(R.layout.cardetail_footer_seek);
      vsFooter.setVisibility(View.VISIBLE);
      //求购
      btnOfferPrice = (Button) findViewById(R.id.btn_offer_price);
      btnOfferPrice.setOnClickListener(this);
      btnCancelPrice = (Button) findViewById(R.id.btn_cancel_offer);
      btnCancelPrice.setOnClickListener(this);
      //咨询
      btnToContact = (Button) findViewById(R.id.btn_consultation);
      btnToContact.setOnClickListener(this);
    } else {
      vsFooter.setVisibility(View.GONE);
    }
  }

  /**
   * Prepares the used-car screen. Its footer adds the bid button, the report-error entry depends
   * on car status, and a viewing is recorded in browse history.
   */
  private void initOldCarView() {
    vsFooter.setLayoutResource(R.layout.cardetail_footer_oldcar);
    vsFooter.setVisibility(View.VISIBLE);
    buttonLayout = findViewById(R.id.button_layout);
    buttonLayout.setVisibility(isHide ? View.GONE : View.VISIBLE);
    //关注
    tvCollect = findViewById(R.id.tv_collect);
    tvBid = findViewById(R.id.tv_bid);
    btnConsultation = findViewById(R.id.btn_consultation);
    tvCollect.setOnClickListener(this);
    tvBid.setOnClickListener(this);
    btnConsultation.setOnClickListener(this);
    //车名
    carName = new StringBuilder();
    mCar = intent.getParcelableExtra("car");
    carId = mCar.getId();
    //只有状态为0或1的车辆才显示纠错入口
    int status = mCar.getStatus();
    if (status == 0 || status == 1) {
      ivReportError.setVisibility(View.VISIBLE);
    } else {
      ivReportError.setVisibility(View.GONE);
    }
    //设置车的品牌、系列、型号
    String brand = mCar.getBrandName();
    String series = mCar.getSeriesName();
    String model = mCar.getModelName();
    if (!TextUtils.isEmpty(brand)) {
      carName.append(brand + " ");
    }
    if (!TextUtils.isEmpty(series)) {
      carName.append(series + " ");
    }
    if (!TextUtils.isEmpty(model)) {
      carName.append(model);
    }
    tvBid.setVisibility(View.VISIBLE);
    // History is saved only for a logged-in user, keyed by the user id under "oldcar_data".
    if (mUser != null)
      SharedPreferencesUtils.addBrowseHisotry(this, "oldcar_data", String.valueOf(mUser.getId()), carId);
    api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
  }

  /**
   * Prepares the new-car screen with the new-car footer, taking its name parts and id from the
   * parceled NewCar.
   */
  private void initNewCarView() {
    vsFooter.setLayoutResource(R.layout.cardetail_footer_newcar);
    vsFooter.setVisibility(View.VISIBLE);
    buttonLayout = findViewById(R.id.button_layout);
    buttonLayout.setVisibility(isHide ? View.GONE : View.VISIBLE);
    //关注
    tvCollect = findViewById(R.id.tv_collect);
    //咨询
    btnConsultation = findViewById(R.id.btn_consultation);
    tvCollect.setOnClickListener(this);
    btnConsultation.setOnClickListener(this);
    //车名
    carName = new StringBuilder();
    mNewCar = intent.getParcelableExtra("car");
    carId = mNewCar.getId();
    //设置车的品牌、系列、型号
    String brand = mNewCar.getBrandName();
    String series = mNewCar.getSeriesName();
    String model = mNewCar.getModelName();
    if (!TextUtils.isEmpty(brand)) {
      carName.append(brand + " ");
    }
    if (!TextUtils.isEmpty(series)) {
      carName.append(series + " ");
    }
    if (!TextUtils.isEmpty(model)) {
      carName.append(model);
    }
    // History is saved only for a logged-in user, keyed by the user id under "newcar_data".
    if (mUser != null)
      SharedPreferencesUtils.addBrowseHisotry(this, "newcar_data", String.valueOf(mUser.getId()), carId);
    api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
  }

  /**
   * Binds the injected layout manager and adapter to the main list and registers this activity for
   * the adapter's events.
   */
  private void initListView() {
    ArmsUtils.configRecyclerView(mRecyclerView, mLayoutMnager);
    mAdapter.setListener(this);
    mAdapter.setDetailEventListener(this);
    mAdapter.setOnItemClickListener(this);
    mRecyclerView.setAdapter(mAdapter);
  }

  @Override
  public void handleException(String msg) {
    // Messages reported by the presenter are shown to the user unchanged.
    showMessage(msg);
  }

  /**
   * Updates the follow label and its selected state, so a state-based background can tell followed
   * from unfollowed.
   */
  @Override
  public void setCollectStatus(boolean isCollect) {
    this.isCollect = isCollect;
    tvCollect.setText(isCollect ? "取消关注" : "关注");
    tvCollect.setSelected(isCollect);
  }


  /**
   * Entry point for loading data, called from initData and after a login event. It keeps
   * isUserNull and mUser in agreement, since logging out also nulls mUser, and then branches to
   * the logged-in or logged-out fetch.
   */
  @Override
  public void loadPage(boolean isLogin) {
    // A new loading dialog is created on each call, and the reference to any earlier one is
    // replaced.
    mCommitDialog = WeiboDialogUtils.createLoadingDialog(this, "正在加载...");
    if (isLogin) {
      isUserNull = false;
      initLoginStateView();
    } else {
      isUserNull = true;
      mUser = null;
      initLoginOutView();
    }
  }

  /**
   * 用户未登录
   */
  private void initLoginOutView() {
    // On purchase-request screens the request detail is fetched here with mUser already null.
    if (listModel == 10 || listModel == 11) {
      //获取求购信息
      mPresenter.getCarPurchaseInfoDetail(mSeekNewCar.getId(), mUser);
    } else {
      if (isNew) {
        // Without a login the share URL carries only the car id.
        url = "https://carshop.example/csb/html/newCarDetail?appid=" + carId;
        mPresenter.getNewCar(carId);
      } else {
        url = "https://carshop.example/csb/html/carDeatil?appid=" + carId;
        mPresenter.carDetail(carId);
      }
    }
  }

  /**
   * 用户已登录
   */
  private void initLoginStateView() {
    // Callers pass true only when mUser is non-null, so the id can be read here.
    int userId = mUser.getId();
    if (listModel == 10 || listModel == 11) {
      //获取求购信息
      mPresenter.getCarPurchaseInfoDetail(mSeekNewCar.getId(), mUser);
      //获取出价记录
      mPresenter.queryMoreCarPurchaseOfferRecord(mSeekNewCar.getId(), mStart, 10, true);
    } else {
      //新车或二手车详情
      if (isNew) {
        // The owner of a new car gets no footer buttons.
        if (userId == mNewCar.getUserId()) {
          buttonLayout.setVisibility(View.GONE);
        }
        url = "https://carshop.example/csb/html/newCarDetail?appid=" + carId + "&uId=" + mUser.getId();
        //判断是否关注
        if (this.shopUser != null) {
          mPresenter.queryWhetherMarked(this.shopUser.getId());
        }
        mPresenter.getNewCar(carId);
      } else {
        url = "https://carshop.example/csb/html/carDeatil?appid=" + carId + "&uId=" + mUser.getId();
        mPresenter.carDetail(carId);
      }
    }
  }


  /**
   * Handles the share request after the token check. A logged-out flag nulls mUser so that
   * checkUserState sends the user to login, and WeChat must be installed. The owner of a car whose
   * status is neither 2 nor 3 picks from four share types; any other user goes straight to the
   * link-share dialog.
   */
  @Override
  public void sharePage(boolean isLogin) {
    mUser = isLogin ? mUser : null;
    //检测用户状态及微信是否可用
    if (checkUserState(2, 0) && AppUtils.isWeChatAppInstalled(this)) {
      // checkUserState(2, 0) returned true, so mUser is non-null here.
      if (mCar.getUserId() == mUser.getId()
              && mCar.getStatus() != 2 && mCar.getStatus() != 3) {
        //车主且车辆状态允许时，可选择多种分享方式
        List<MenuItem> menuList = new ArrayList<>();
        menuList.add(new MenuItem("链接分享", R.mipmap.share_type_link));
        menuList.add(new MenuItem("文章分享", R.mipmap.share_type_article));
        menuList.add(new MenuItem("海报分享", R.mipmap.share_type_poster));
        menuList.add(new MenuItem("多图分享", R.mipmap.share_type_multi_pic));
        MyDialog.showBottomHorizontalMenuDialog(this, menuList, R.layout.dialog_horizontal_menu_item, new MyDialog.OnHandleResult() {
          @Override
          public void handleResult(int result) {
            // result is the index of the chosen menu item, in the order added above: 0 link, 1
            // article, 2 poster, 3 multi-picture.
            switch (result) {
              case 0:
                MarketToolPoint shareLink = new MarketToolPoint("2");
                shareLink.setCarID(String.valueOf(mCar.getId()));
                // Each option first posts a tracking PointResponse on the "newEvent" tag of the
                // simple EventBus and then starts its flow.
                EventBus.getDefault().post(new PointResponse("tool", "btn_carURLShare", shareLink), "newEvent");
                showShareDialog();
                break;
              case 1:
                EventBus.getDefault().post(new PointResponse("tool", "btn_articleShare", new MarketToolPoint("4")),
                        "newEvent");
                Intent articleIntent = new Intent(CarDetailActivity.this, CarSourceShareActivity.class);
                articleIntent.putExtra("SHARE_MODEL", 71002);
                articleIntent.putExtra("EVENT", 70004);
                articleIntent.putExtra("car", mCar);
                // onActivityResult acts only on request code 99, so results returned under this
                // code are not handled there.
                startActivityForResult(articleIntent, PageTags.CAR_SHARE);

                break;
              case 2:
                EventBus.getDefault().post(new PointResponse("tool", "btn_postersShare", new MarketToolPoint("4")),
                        "newEvent");
                Intent posterIntent = new Intent(CarDetailActivity.this, PosterListActivity.class);
                posterIntent.putExtra("shareType", 3);
                posterIntent.putExtra("car", mCar);
                startActivityForResult(posterIntent, PageTags.POSTER_LIST);

                break;
              case 3:
                EventBus.getDefault().post(new PointResponse("tool", "btn_picturesShare", new MarketToolPoint("3")),
                        "newEvent");
                Intent picturesIntent = new Intent(CarDetailActivity.this, SelectImageActivity.class);
                picturesIntent.putExtra("SHARE_MODEL", 71002);
                picturesIntent.putExtra("EVENT", 70006);
                List<Car> carList = new ArrayList<>();
                carList.add(mCar);
                // The cast selects the putExtra overload that takes a Parcelable list; carList is
                // an ArrayList at run time.
                picturesIntent.putExtra("carList", (ArrayList<? extends Parcelable>) carList);
                startActivityForResult(picturesIntent, PageTags.CAR_SHARE);
                break;
            }
          }
        });

      } else {
        //不是车主 直接出下面分享的对话框
        MarketToolPoint shareLink = new MarketToolPoint("2");
        shareLink.setCarID(String.valueOf(mCar.getId()));
        // Same tracking event as menu option 0, so a link share is counted the same for owners and
        // other users.
        EventBus.getDefault().post(new PointResponse("tool", "btn_carURLShare", shareLink), "newEvent");
        showShareDialog();
      }

    }
  }

  @Override
  public void updateCarConfig(CarConfig carConfig) {
    // A null configuration is replaced by a default one with car type "4", so showMoreConfig never
    // passes null after this call.
    this.mCarConfig = carConfig;
    if (this.mCarConfig == null) {
      mCarConfig = new CarConfig();
      mCarConfig.setCartype("4");
    }
  }

  /**
   * Stores the server copy of the new car and its follow state. carName is rebuilt only when it is
   * still empty, so a name built from the intent is kept.
   */
  @Override
  public void updateNewCarInfo(NewCar newCar) {
    //新车详情
    this.mNewCar = newCar;
    setCollectStatus(newCar.isHaveCollected());
    if (TextUtils.isEmpty(carName.toString())) {
      String brand = mNewCar.getBrandName();
      String series = mNewCar.getSeriesName();
      String model = mNewCar.getModelName();
      if (!TextUtils.isEmpty(brand)) {
        carName.append(brand + " ");
      }
      if (!TextUtils.isEmpty(series)) {
        carName.append(series + " ");
      }
      if (!TextUtils.isEmpty(model)) {
        carName.append(model);
      }
    }
  }

  /**
   * Stores the server copy of the used car. For a logged-in user outside the car-city mode it also
   * requests the current user's details, which come back through updateUserInfo(User).
   */
  @Override
  public void updateCarInfo(Car car) {
    //二手车详情
    this.mCar = car;
    if (mUser != null && listModel != 4)
      mPresenter.currentUserDetail();
    setCollectStatus(car.isHaveCollected());
    if (TextUtils.isEmpty(carName.toString())) {
      String brand = mCar.getBrandName();
      String series = mCar.getSeriesName();
      String model = mCar.getModelName();
      if (!TextUtils.isEmpty(brand)) {
        carName.append(brand + " ");
      }
      if (!TextUtils.isEmpty(series)) {
        carName.append(series + " ");
      }
      if (!TextUtils.isEmpty(model)) {
        carName.append(model);
      }
    }
  }

  /**
   * Stores the follow flag only; unlike setCollectStatus, it leaves the label unchanged.
   */
  @Override
  public void setAttentionStatus(boolean isCollect) {
    this.isCollect = isCollect;

  }


  /**
   * Stores the seller and, for a logged-in user only, asks whether that business is followed.
   */
  @Override
  public void updateMarkState(User shopUser, int businessId) {
    this.shopUser = shopUser;
    if (!isUserNull) {
      mPresenter.queryWhetherMarked(businessId);
    }
  }


  /**
   * A type of the string "true" means this user has already bid, and the value is that earlier
   * price, which the modify dialog shows.
   */
  @Override
  public void handBidResult(BidInfo bidInfo) {
    if ("true".equals(bidInfo.getType())) {
      //已经出过价
      showModifyBidDialog(bidInfo.getValue());
    } else {
      //没有出过价
      showBidDialog();
    }
  }

  /**
   * Closes the submit dialog and posts UpdateRecordBean("update") on the greenrobot EventBus, not
   * the simple EventBus used for tracking.
   */
  @Override
  public void modifyBidSuccess() {
    //修改出价成功
    if (mBidDialog != null && mBidDialog.isShowing()) {
      mBidDialog.dismiss();
    }
    showMessage("您已出价成功，请静待车主跟您联系！");
    org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateRecordBean("update"));
  }

  /**
   * Sets the request footer for the viewer. There are four cases: logged out shows only the offer
   * button; the owner of an open request gets a cancel-request button on the merchant list and no
   * button on the customer list; a viewer whose own offer is above 0 gets cancel, contact and
   * modify; anyone else gets only the offer button.
   */
  @Override
  public void updateSeekNewCarInfo(SeekNewCar seekNewCar) {
    this.mSeekNewCar = seekNewCar;
    // btnOfferPrice is null when initSeekBottom left the footer hidden, so there are no buttons to
    // update.
    if (btnOfferPrice == null) {
      return;
    }
    if (mUser == null) {
      btnCancelPrice.setVisibility(View.INVISIBLE);
      btnToContact.setVisibility(View.INVISIBLE);
      btnOfferPrice.setBackgroundResource(R.drawable.corner_bg_red20);
      btnOfferPrice.setText(R.string.text_offer_price);
    } else {
      // When the owner's request is closed or overdue, no branch applies and the buttons keep
      // their layout state.
      if (mUser.getId() == mSeekNewCar.getUserId()) {
        if (mSeekNewCar.getStatus() == 1 && !mSeekNewCar.isHasOverdue()) {
          btnCancelPrice.setVisibility(View.INVISIBLE);
          btnToContact.setVisibility(View.INVISIBLE);
          //客户不显示底部框
          if (listModel == 10) {
            btnOfferPrice.setVisibility(View.INVISIBLE);
          } else {
            btnOfferPrice.setVisibility(View.VISIBLE);
            btnOfferPrice.setBackgroundResource(R.drawable.corner_bg_blue20);
            btnOfferPrice.setText(R.string.text_cancel_seek);
          }
        }
      } else if (mSeekNewCar.getMyOfferPrice() > 0) {
        btnCancelPrice.setVisibility(View.VISIBLE);
        btnToContact.setVisibility(View.VISIBLE);
        btnOfferPrice.setBackgroundResource(R.drawable.corner_bg_yellow20);
        btnOfferPrice.setText(R.string.text_modify_offer);
      } else {
        btnCancelPrice.setVisibility(View.INVISIBLE);
        btnToContact.setVisibility(View.INVISIBLE);
        btnOfferPrice.setBackgroundResource(R.drawable.corner_bg_red20);
        btnOfferPrice.setText(R.string.text_offer_price);
      }
    }
  }

  /**
   * Opens the offer-records dialog or refreshes it when it is already showing. The list area is
   * capped at 315dp when there are more than three records; for example, 5 records give 315dp and
   * 2 records wrap their content.
   */
  @Override
  public void showBidListDialog() {
    int c = mBidList.size();
    if (mBidListDialog != null && mBidListDialog.isShowing()) {
      mBidAdapter.notifyDataSetChanged();
      LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) mBidRefreshLayout.getLayoutParams();
      if (c > 3) {
        mLayoutParams.height = DeviceUtils.dpToPixel(this, 315);
      } else {
        mLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
      }

    } else {
      // The dialog is built when none is showing: the view is inflated, the refresh delegate set
      // and mBidAdapter attached.
      View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_bid_records, null);
      mBidRefreshLayout = view.findViewById(R.id.refreshLayout);
      mBidRecyclerView = view.findViewById(R.id.recyclerView);
      view.findViewById(R.id.option_confirm).setOnClickListener(v -> mBidListDialog.dismiss());
      // Pull-to-refresh and load-more on this layout call this activity's BGA delegate methods.
      mBidRefreshLayout.setDelegate(this);
      BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
      mBidRefreshLayout.setRefreshViewHolder(refreshViewHolder);
      // The custom manager lets the list wrap its content inside the dialog instead of filling it.
      ArmsUtils.configRecyclerView(mBidRecyclerView, new LinearLayoutManager(this) {

        @Override
        public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
          int itemCount = state.getItemCount();
          if (itemCount > 0) {
            int maxWidth = 0;
            int totalHeight = 0;
            //最多按4条记录计算高度
            int childCount = itemCount > 4 ? 4 : itemCount;
            for (int i = 0; i < childCount; i++) {
              // Position 0 is measured on every pass, so the height equals that item's height
              // multiplied by childCount.
              View itemView = recycler.getViewForPosition(0);
              if (itemView != null) {
                measureChild(itemView, widthSpec, heightSpec);
                // Width comes from the spec size, not from the child's measured width.
                int childWidth = View.MeasureSpec.getSize(widthSpec);
                int childHeight = itemView.getMeasuredHeight();
                maxWidth = maxWidth <= childWidth ? childWidth : maxWidth;
                totalHeight += childHeight;
              }
              // setMeasuredDimension is called on each pass, so the values from the last pass are
              // the ones kept.
              setMeasuredDimension(maxWidth, totalHeight);
            }
          } else {
            // With no items the default measuring applies.
            super.onMeasure(recycler, state, widthSpec, heightSpec);
          }
        }
      });
      mBidRecyclerView.setAdapter(mBidAdapter);
      mBidAdapter.setOnBidItemListener(this);
      mBidListDialog = new MyDialog(getActivity(), view, R.style.dialog, true, true, false, 17);
      mBidListDialog.show();
      // A new dialog with three records or fewer keeps its layout's height; only larger lists get
      // the 315dp cap.
      if (c > 3) {
        LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) mBidRefreshLayout.getLayoutParams();
        mLayoutParams.height = DeviceUtils.dpToPixel(this, 315);
      }
    }
  }

  @Override
  public void cancelSeekSuccess() {
    // Finishes with result code 99 so the opener can react to the cancelled request.
    setResult(99);
    finish();
  }


  /**
   * Called when the token has expired; opens the login page.
   */
  @Override
  public void loginOut() {
    //处理token过期,回到登录页
    ArmsUtils.startActivity(LoginActivity.class);
  }

  /**
   * Replaces the recommended cars at the end of mInfos. It strips a trailing Integer marker,
   * removes the cars from the previous call, appends the new ones and adds carListType as a marker
   * when the list is empty. For example, a tail of the Integer 1 followed by three new cars leaves
   * those three cars at the end with no marker.
   */
  @Override
  public void updateHotCars(List<Car> carList) {
    // This closes the loading dialog that loadPage opened.
    if (mCommitDialog != null) {
      mCommitDialog.dismiss();
    }
    //判断最后一条数据是否是表脚数据
    Object tempFooter = mInfos.get(mInfos.size() - 1);
    if (tempFooter instanceof Integer) {
      mInfos.remove(tempFooter);
    }
    // oldCars holds exactly what the previous call added, so only those rows are removed and the
    // earlier detail rows stay.
    if (oldCars != null) {
      mInfos.removeAll(oldCars);
    }
    oldCars = carList;
    mInfos.addAll(oldCars);
    LogUtils.debugInfo("车辆列表：" + oldCars + "  大小：" + oldCars.size());
    // The Integer marker added here is what the instanceof check at the top recognises and removes
    // on the next call.
    if (oldCars == null || oldCars.size() == 0) {
      mInfos.add(carListType);
    }
    mAdapter.notifyDataSetChanged();
  }


  /**
   * Stops the refresh animation once a first page has loaded; mBidRefreshLayout is null until the
   * records dialog has been built.
   */
  @Override
  public void stopRefresh(boolean canLoadMore) {
    if (mBidRefreshLayout != null) {
      mBidRefreshLayout.endRefreshing();
    }
    this.canLoadMore = canLoadMore;
  }

  /**
   * Stops the load-more animation and records whether further pages exist.
   */
  @Override
  public void endLoadMore(boolean canLoadMore) {
    if (mBidRefreshLayout != null) {
      mBidRefreshLayout.endLoadingMore();
    }
    this.canLoadMore = canLoadMore;
  }


  /**
   * Handles the title-bar buttons: share, back and report error.
   */
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.iv_right:
        EventBus.getDefault().post(new PointResponse("car", "btn_shareDetailUsedCar", new CarPoint(String.valueOf(carId))), "newEvent");
        // The presenter checks the token, using 10002 as the code for this share request.
        mPresenter.tokenValid(10002);
        break;
      case R.id.iv_back:
        //点击返回按钮
        handleBackClick();
        break;
      case R.id.iv_report_error:
        // Reporting an error requires login and passed verification.
        if (checkUserState(2, 0)) {
          Intent intent = new Intent(this,ReportErrorActivity.class);
          intent.putExtra("carId", carId);
          startActivity(intent);
        }
        break;
    }
  }

  //处理返回按钮点击事件
  private void handleBackClick() {
    LogUtils.debugInfo("进入配置界面" + isConfig);
    if (isConfig) {
      isShowBottom(true);
      isConfig = false;
    } else {
      if (listModel == 10) {
        //客户搜车
      }
      if (!TextUtils.isEmpty(page)) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateCarSynList("updateAll"));
      }
      super.onBackPressed();
    }
  }

  /**
   * Shows the earlier bid price, formatted into the prompt; confirming opens the same price dialog
   * as a first bid.
   */
  private void showModifyBidDialog(double bidPrice) {
    MyDialog.createCancelAndConfirmDialog(this, R.string.text_cancel, R.string.text_modify_offer_price, String.format(getString(R.string.text_modify_bid), bidPrice), new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
      @Override
      public void onConfirm() {
        showBidDialog();
      }
    });
  }


  /**
   * 展示出价对话框
   */
  private void showBidDialog() {
    if (bidDialog == null) {
      bidDialog = new BaseDialog(this, R.layout.dialog_bid);
      LinearLayout llLayout = bidDialog.findViewById(R.id.ll_layout);
      LinearLayout llLayout1 = bidDialog.findViewById(R.id.ll_layout1);
      TextView tvCancel = bidDialog.findViewById(R.id.tv_cancel);
      TextView tvConfirm = bidDialog.findViewById(R.id.tv_confirm);
      etPrice = bidDialog.findViewById(R.id.et_price);
      // Gives the two panels rounded backgrounds in white and in light blue.
      ShapeUtil.roundedCorner(this, "#FFFFFF", "#FFFFFF", 5, llLayout);
      ShapeUtil.roundedCorner(this, "#F1F6FB", "#F1F6FB", 5, llLayout1);
      // Cancel and confirm are handled by onClick under tv_cancel and tv_confirm.
      tvCancel.setOnClickListener(this);
      tvConfirm.setOnClickListener(this);

      etPrice.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // A lone "." typed as the first character is cleared.
          if (start == 0 && s.toString().equals(".") && count == 1) {
            etPrice.setText("");
          } else if (s.length() >= 4 && count != 0) {
            if (s.toString().contains(".")) {
              //最多保留两位小数
              String[] arry = s.toString().split("\\.");
              if (arry.length >= 2) {
                if (arry[1].length() > 2) {
                  etPrice.setText(s.subSequence(0, s.toString().length() - 1));
                  etPrice.setSelection(s.toString().length() - 1);
                }
              }
            } else {
              // Without a dot, the fourth character is dropped, so "1234" becomes "123". The
              // resulting setText call runs the watcher again with 3 characters, which stops the
              // check.
              etPrice.setText(s.subSequence(0, s.toString().length() - 1));
              etPrice.setSelection(s.toString().length() - 1);
            }
          }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
      });
    }
    bidDialog.show();
    // The field is cleared after showing, so a reopened dialog does not keep the last price.
    etPrice.setText("");
  }


  @Override
  public void onClick(View view) {
    // Dispatches clicks from the footers and the bid dialog by view id.
    int id = view.getId();
    switch (id) {
      case R.id.btn_consultation:
        CarPoint carPoint = new CarPoint();
        carPoint.setCarId(carId + "");
        EventBus.getDefault().post(new PointResponse("car", "btn_calDetaillUsedCar", carPoint), "newEvent");
        // The presenter checks the token, using 10003 as the code for this consult request.
        mPresenter.tokenValid(10003);
        break;
      case R.id.tv_pay:
        // Paying needs a login, a valid partner state and a passing user-status check at level 3.
        if (isUserNull) {
          ArmsUtils.startActivity(LoginActivity.class);
          return;
        }
        if (!isPartnerValid() || !UserStateManager.checkUserStatusDialog(CarDetailActivity.this, 3)) {
          return;
        }
        Intent mIntent = new Intent(this, ConfirmOrderActivity.class);
        // The casts pick the Parcelable overload of putExtra for either car type.
        mIntent.putExtra("car", isNew ? (Parcelable) mNewCar : (Parcelable) mCar);
        startActivity(mIntent);
        break;
      case R.id.tv_collect:
        // Following needs only a login, which is level 1 with no verification.
        if (checkUserState(1, 0)) {
          //如果已经登录
          if (isCollect) {
            toCancelCollect();
          } else {
            toCollectCar();
          }
        }
        break;

      case R.id.tv_cancel:
        // The keyboard is hidden through etPrice's window token before the dialog that owns that
        // window is dismissed.
        imm.hideSoftInputFromWindow(etPrice.getWindowToken(), 0);
        if (bidDialog != null && bidDialog.isShowing()) {
          bidDialog.dismiss();
        }
        break;
      case R.id.tv_confirm:
        // The raw text is submitted; the watcher in showBidDialog has already limited its format.
        String s = etPrice.getText().toString();
        if (TextUtils.isEmpty(s)) {
          showMessage("请输入您的出价价格");
          return;
        }
        imm.hideSoftInputFromWindow(etPrice.getWindowToken(), 0);
        if (bidDialog != null && bidDialog.isShowing()) {
          bidDialog.dismiss();
        }
        // modifyBidSuccess or saveBidFailed closes this loading dialog.
        mBidDialog = WeiboDialogUtils.createLoadingDialog(this, "正在提交");
        mPresenter.saveBid(carId, s);
        break;
      case R.id.tv_bid:
        // Reuses the carPoint variable declared in the btn_consultation case, since all cases
        // share the switch's scope.
        carPoint = new CarPoint();
        carPoint.setCarId(String.valueOf(mCar.getId()));
        EventBus.getDefault().post(new PointResponse("car", "btn_quoteDetailUsedCar", carPoint), "newEvent");
        // Before bidding, the presenter checks whether this user has already bid; the answer
        // arrives in handBidResult.
        if (checkUserState(2, 0)) {
          //是否出过价
          mPresenter.confirmBid(mUser != null ? mUser.getId() : 0, mCar.getId());
        }
        break;
      case R.id.btn_offer_price:
        if (checkUserState(2, 0)) {
          // The request owner is offered cancelling; any other user opens the price dialog with
          // the guide price, whether or not an offer was made before.
          if (mUser.getId() == mSeekNewCar.getUserId()) {
            //取消求购
            showCancelSeekDialog();
          } else {
            if (mSeekNewCar.getMyOfferPrice() == 0) {
              //报价
              showPriceDialog(mSeekNewCar.getGuidePrice());
            } else {
              //修改报价
              showPriceDialog(mSeekNewCar.getGuidePrice());
            }
          }
        }
        break;
      case R.id.btn_cancel_offer:
        // On confirm, the presenter withdraws this user's offer on the request.
        MyDialog.createCancelAndConfirmDialog(this, R.string.dialog_content_giveup_offerprice, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
          @Override
          public void onConfirm() {
            mPresenter.cancelCarPurchaseOffer(mSeekNewCar.getId());
          }
        });
        break;
    }
  }

  /**
   * 咨询联系人
   */
  private String phone;

  /**
   * Requests the call permission and at once shows a confirm dialog for the number. On confirm it
   * records action 8 and places the call only when CALL_PHONE is granted, otherwise it returns
   * without calling.
   */
  private void toContactSomeone(String phone) {
    // The request is asynchronous, so the dialog appears before the user has answered it.
    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
    MyDialog.createCancelAndConfirmDialog(CarDetailActivity.this, "呼叫 " + phone, 305, 150, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
      @Override
      public void onConfirm() {
        //呼叫
        mPresenter.carPointApply(8);
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        // ACTION_CALL needs CALL_PHONE; starting it without that grant throws a SecurityException.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
          return;
        }
        startActivity(intent);
      }
    });
  }

  /**
   * 检测用户是否登录
   *
   * @return 返回登录状态
   */
  private boolean checkIsUserLogin() {
    // Uses isUserNull, not mUser, to decide, and opens login when no user is known.
    if (isUserNull) {
      ArmsUtils.startActivity(LoginActivity.class);
      return false;
    }
    return true;
  }

  /**
   * 求购车源报价
   */
  private void showPriceDialog(double price) {
    PriceType priceType = new PriceType();
    // AtomicInteger serves as a mutable holder, because the lambdas below can capture only
    // effectively final locals.
    AtomicInteger type = new AtomicInteger(price == 0 ? 4 : 1);
    View view = LayoutInflater.from(this).inflate(R.layout.dialog_public_newcar_price, null);
    mPriceDialog = new MyDialog(this, view, R.style.dialog3, true, true, false);
    TextView tvPrice = view.findViewById(R.id.tv_guided_price);
    RadioGroup rgPriceType = view.findViewById(R.id.rg_price_type);
    // This local etPrice hides the field of the same name, which belongs to the bid dialog.
    EditText etPrice = view.findViewById(R.id.et_price);
    TextView tvUnit = view.findViewById(R.id.tv_unit);
    view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
      imm.hideSoftInputFromWindow(etPrice.getWindowToken(), 0);
      mPriceDialog.dismiss();
    });

    if (price == 0) {
      rgPriceType.setVisibility(View.GONE);
      tvPrice.setText("");
      etPrice.setHint(R.string.hint_price_type4);
      tvUnit.setText(R.string.car_price_unit);
    } else {
      rgPriceType.setVisibility(View.VISIBLE);
      tvPrice.setText(String.format(getString(R.string.text_guid_price3), price));
      // type is 1 whenever price is non-zero, so the point option starts checked. The listener is
      // attached afterwards, so this first check keeps the layout's input type and hint.
      switch (type.intValue()) {
        case 1:
          //点位
          rgPriceType.check(R.id.rb_type1);
          break;
        case 2:
          //低于
          rgPriceType.check(R.id.rb_type2);
          break;
        case 3:
          //高于
          rgPriceType.check(R.id.rb_type3);
          break;
        case 4:
          //全价
          rgPriceType.check(R.id.rb_type4);
          break;
        default:
          rgPriceType.check(R.id.rb_type4);
      }
      // Each option sets the type along with the field's input type, hint and unit; only points
      // are whole numbers without decimals.
      rgPriceType.setOnCheckedChangeListener((group, checkedId) -> {
        switch (checkedId) {
          case R.id.rb_type1:
            type.set(1);
            etPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
            etPrice.setHint(R.string.hint_price_type1);
            tvUnit.setText(R.string.unit_point);
            break;
          case R.id.rb_type2:
            type.set(2);
            etPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            etPrice.setHint(R.string.hint_price_type2);
            tvUnit.setText(R.string.car_price_unit);
            break;
          case R.id.rb_type3:
            type.set(3);
            etPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            etPrice.setHint(R.string.hint_price_type3);
            tvUnit.setText(R.string.car_price_unit);
            break;
          case R.id.rb_type4:
            type.set(4);
            etPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            etPrice.setHint(R.string.hint_price_type4);
            tvUnit.setText(R.string.car_price_unit);
            break;
          default:
            type.set(4);
            etPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            etPrice.setHint(R.string.hint_price_type4);
            tvUnit.setText(R.string.car_price_unit);
            break;
        }
      });
    }
    view.findViewById(R.id.tv_finish).setOnClickListener(v -> {
      String amount = etPrice.getText().toString().trim();
      if (TextUtils.isEmpty(amount)) {
        showMessage("价格不能为空");
        return;
      }
      //低于指导价时，差额不能超过指导价
      if (type.intValue() == 2 && Double.valueOf(amount) > price) {
        showMessage("您的报价输入有误");
        return;
      }
      String left = "";
      BigDecimal priceDecimal = new BigDecimal(price);
      BigDecimal rightDecimal = new BigDecimal(amount);
      priceType.setOfferType(String.valueOf(type.get()));
      priceType.setAdjVal(amount);
      imm.hideSoftInputFromWindow(etPrice.getWindowToken(), 0);
      switch (type.get()) {
        case 1:
          //点位
          left = String.valueOf(100 - Integer.valueOf(amount));
          String right = String.valueOf(100);
          String result = BigDecimalUtils.div(left, right, 2);
          left = String.valueOf(price);
          right = result;
          String tranfer = BigDecimalUtils.mul(left, right, 2);
          if (!(Double.valueOf(tranfer) > 0)) {
            showMessage("您的报价输入有误");
            return;
          }
          mPriceDialog.dismiss();
          break;
        case 2:
          //低于
          left = priceDecimal.subtract(rightDecimal).toString();
          if (!(Double.valueOf(left) > 0)) {
            showMessage("您的报价输入有误");
            return;
          }
          mPriceDialog.dismiss();
          break;
        case 3:
          //高于
          left = priceDecimal.add(rightDecimal).toString();
          if (!(Double.valueOf(left) > 0)) {
            showMessage("您的报价输入有误");
            return;
          }
          mPriceDialog.dismiss();
          break;
        case 4:
          //全价
          if (Double.valueOf(amount) > 0) {
            mPriceDialog.dismiss();
          } else {
            showMessage("您的报价输入有误");
            return;
          }
          break;
        default:
          if (Double.valueOf(amount) > 0) {
            mPriceDialog.dismiss();
          } else {
            showMessage("您的报价输入有误");
            return;
          }
          break;
      }
      //提交报价
      priceType.setPurchaseId(String.valueOf(mSeekNewCar.getId()));
      mPresenter.carPurchaseOfferPrice(priceType);
    });
    mPriceDialog.show();

  }


  private boolean isPartnerValid() {
    // Shows the invalid-partner tip and returns false when isValide is false.
    if (!isValide) {
      showMessage(getString(R.string.setting_authen_cooperater_invalide_tips));
      return false;
    }
    return true;
  }

  /**
   * 取消关注
   */
  private void toCancelCollect() {
    // Unfollows this car, with type 2 for a new car and 1 for a used car; payAttentionEvent uses 3
    // for a seller.
    List<Integer> collectList = new ArrayList<>();
    collectList.add(carId);
    if (isNew) {
      mPresenter.cancelAttentionUser(2, collectList);
    } else {
      mPresenter.cancelAttentionUser(1, collectList);

    }
  }

  /**
   * WeChat scene chosen in the share dialog; it must be set before shareWebToWX runs.
   */
  private int mTargetScene;
  private long startTime;

  /**
   * 展示微信对话框
   */
  private void showShareDialog() {
    // The two targets set the session or the timeline scene and then share; cancel only closes the
    // dialog.
    View view = getLayoutInflater().inflate(R.layout.layout_share_wx_invitation, null);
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


  /**
   * 构造一个唯一标志
   *
   * @param type 用于区分不同消息类型
   * @return 消息类型加当前时间戳
   */
  private String buildTransaction(final String type) {
    // For example, "webpage" followed by the current time in milliseconds, or the time alone when
    // type is null.
    return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
  }


  /**
   * 分享网页到微信
   */
  private void shareWebToWX() {
    // Shares the car page to WeChat. For the car's owner it first records action 6 and posts
    // tracking and "shareInfo" events. The message takes carName as its title, and its thumbnail
    // is the first car picture loaded by Glide at 150×150 centre-cropped, or the scaled default
    // logo when there are no pictures.
    long shareTime = System.currentTimeMillis();
    if (mCar.getUserId() == mUser.getId()) {
      mPresenter.carPointApply(6);
      MarketToolPoint carURLShare = new MarketToolPoint();
      carURLShare.setShareWay(mTargetScene == SendMessageToWX.Req.WXSceneSession ? "1" : "2");
      carURLShare.setShareType("1");
      carURLShare.setShareContent("1+" + carId);
      EventBus.getDefault().post(new PointResponse("tool", "btn_chooseShareWay", carURLShare), "newEvent");
      //分享汽车详情
      EventBus.getDefault().post(new ShareInfoDto(DateUtils.formatDateAndIime(getActivity(), shareTime), String.valueOf(1), String.valueOf(1), String.valueOf(mCar.getId())), "shareInfo");
    }
    WXWebpageObject webpage = new WXWebpageObject();
    // The URL already holds "?appid=…", so the extras are joined with "&"; tT is 3 for a new car
    // and 1 for a used one, and cT carries the share time.
    webpage.webpageUrl = url + "&fromApp=1" + "&fT=1&tT=" + (isNew ? 3 : 1) + "&cT=" + shareTime;
    WXMediaMessage msg = new WXMediaMessage(webpage);
    msg.title = carName.toString();
    msg.description = ("我在好车汇上发现一辆" + carName.toString() + "保证绝对棒，快进来看看~");
    RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap();
    RequestOptions options = new RequestOptions();
    options.centerCrop();
    options.override(THUMB_SIZE, THUMB_SIZE);
    builder.apply(options);
    String data = mCar.getPicUrls();
    // getPicUrls is a comma-separated list; only its first entry is used for the thumbnail.
    String[] datas = TextUtils.isEmpty(data) ? null : data.split(",");
    //没有图片则使用默认图片
    if (datas == null) {
      Drawable drawable = getResources().getDrawable(R.drawable.logo_share);
      Bitmap thumb = BitmapUtil.drawableToBitamp(drawable);
      Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
      thumb.recycle();
      msg.thumbData = Util.bmpToByteArray(thumbBmp, false);
      // 构造一个Req
      SendMessageToWX.Req req = new SendMessageToWX.Req();
      req.transaction = buildTransaction("webpage");
      req.message = msg;
      req.scene = mTargetScene;
      api.sendReq(req);

    } else {
      // Loading is asynchronous, so the request is sent only from onResourceReady.
      builder.load(datas[0]).into(new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
          icon = resource;
          msg.thumbData = Util.bmpToByteArray(icon, false);
          // 构造一个Req
          SendMessageToWX.Req req = new SendMessageToWX.Req();
          req.transaction = buildTransaction("webpage");
          req.message = msg;
          req.scene = mTargetScene;
          api.sendReq(req);
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
          // If loading fails, no share request is sent.
          super.onLoadFailed(errorDrawable);
        }
      });
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 99 is handled, and it follows the car whatever the resultCode.
    switch (requestCode) {
      case 99:
        toCollectCar();
        break;
    }
  }


  private void toCollectCar() {
    // A new car is followed by carId, a used car by mCar's id.
    if (isNew) {
      mPresenter.markAttentionUser(2, carId);
    } else {
      mPresenter.markAttentionUser(1, mCar.getId());
    }
  }

  @Override
  protected void onDestroy() {
    // Dialogs still showing when the activity is destroyed would leak their windows, so they are
    // dismissed first.
    if (bidDialog != null && bidDialog.isShowing()) {
      bidDialog.dismiss();
    }
    if (mCommitDialog != null && mCommitDialog.isShowing()) {
      mCommitDialog.dismiss();
    }
    super.onDestroy();

  }

  @Override
  public void onBackPressed() {
    // The hardware back key takes the same path as the title-bar back button.
    handleBackClick();
  }

  /**
   * Runs on the "authenCommit" tag after verification is submitted, reloading the current user
   * except in car-city mode.
   */
  @Subscriber(tag = "authenCommit")
  public void refreshAuthenStatus(int value) {
    //    重新获取当前用户之详情
    if (listModel != 4)
      mPresenter.currentUserDetail();
  }

  /**
   * Runs on the "realnameCommit" tag and, like the verification handler, skips car-city mode.
   */
  @Subscriber(tag = "realnameCommit")
  public void updateRealNameStatus(int value) {
    //    重新获取当前用户之详情
    if (listModel != 4)
      mPresenter.currentUserDetail();
  }


  private void isShowBottom(boolean isTrue) {
    // true restores the car-detail title, share icon and footer; false switches to the
    // configuration title and hides them.
    tvTitle.setText(getString(isTrue ? R.string.text_cardetail : R.string.text_configdetail));
    ivRight.setVisibility(isTrue ? View.VISIBLE : View.GONE);
    buttonLayout.setVisibility(isTrue ? View.VISIBLE : View.GONE);
  }

  /**
   * 获取登录事件
   *
   * @param user 用户实体
   */
  @Subscriber(tag = "loginIn")
  public void getLoginEvent(User user) {
    // Takes the logged-in user from the "loginIn" event and reloads the page as logged in, which
    // also rebuilds the share URL with the user id.
    mUser = user;
    isUserNull = false;
    mNeedClearHistory = true;
    loadPage(true);
  }


  private boolean mNeedClearHistory;

  @Override
  public void onItemClick(View view, int viewType, Object data, int position) {
    // Opens a new detail screen for a recommended car. A used car with source type 3 opens in
    // car-city mode 4, any other in mode 1; a new car always opens with isNew and mode 1.
    if (data instanceof Car) {
      Car car = (Car) data;
      CarPoint carPoint = new CarPoint();
      carPoint.setCarId(String.valueOf(car.getId()));
      carPoint.setPageSource("4");
      EventBus.getDefault().post(new PointResponse("car", "btn_CardUsedCar", carPoint), "newEvent");
      Intent intent = new Intent(this, CarDetailActivity.class);
      intent.putExtra("car", car);
      intent.putExtra("listModel", car.getSourceType() != 3 ? 1 : 4);
      startActivity(intent);
    } else if (data instanceof NewCar) {
      NewCar car = (NewCar) data;
      NewCarPoint newCarPoint = new NewCarPoint();
      newCarPoint.setNewCarId(String.valueOf(car.getId()));
      newCarPoint.setPageSource("4");
      EventBus.getDefault().post(new PointResponse("newCar", "btn_cardNewCar", newCarPoint), "newEvent");
      Intent intent = new Intent(this, CarDetailActivity.class);
      intent.putExtra("car", car);
      intent.putExtra("isNew", true);
      intent.putExtra("listModel", 1);
      startActivity(intent);
    }
  }

  @Override
  public void goToCertification() {
    // Level 3 with action 1 sends the user to whichever verification or real-name page is still
    // pending.
    checkUserState(3, 1);
  }


  /**
   * Gate for actions by level. status above 0 needs a login, above 1 a passed verification and
   * above 2 a passed real-name check. With action 0 a verification status of 1 shows a message,
   * while action 1 opens the result page. For example, status 2, action 0 and verification status
   * 1 show the checking message and return false; verification status 2 passes.
   */
  private boolean checkUserState(int status, int action) {
    if (status > 0 && mUser == null) {
      ArmsUtils.startActivity(LoginActivity.class);
      return false;
    }
    if (status > 1) {
      int authenStatus = mUser.getAuditStatus();
      if (action == 0) {
        if (authenStatus == 0) {
          startActivity(new Intent(this, AuthenActivity.class));
          return false;
        } else if (authenStatus == 1) {
          showMessage(R.string.text_authen_info_checking);
          return false;
        } else if (authenStatus == 3) {
          ArmsUtils.startActivity(AuthenResultActivity.class);
          return false;
        }
      } else if (action == 1) {
        if (authenStatus == 0) {
          startActivity(new Intent(this, AuthenActivity.class));
          return false;
        } else if (authenStatus == 1 || authenStatus == 3) {
          ArmsUtils.startActivity(AuthenResultActivity.class);
          return false;
        }
      }
    }
    if (status > 2) {
      int realNameStatus = mUser.getRealNameStatus();
      if (realNameStatus == 0) {
        ArmsUtils.startActivity(RealnameActivity.class);
        return false;
      } else if (realNameStatus == 1 || realNameStatus == 3) {
        ArmsUtils.startActivity(RealNameResultActivity.class);
        return false;
      }
    }
    return true;
  }


  @Override
  public void onCall(boolean isLogin) {
    mUser = isLogin ? mUser : null;
    //联系人
    if (checkUserState(2, 0)) {
      // Request screens call the request's contact; other screens call the new car's user or the
      // used car's phone.
      switch (listModel) {
        case 10:
          phone = mSeekNewCar.getContactPhone();
          break;
        case 11:
          phone = mSeekNewCar.getContactPhone();
          break;
        default:
          phone = isNew ? mNewCar.getUserPhone() : mCar.getPhone();
      }
      toContactSomeone(phone);
    }

  }

  @Override
  public void saveBidFailed(String msg) {
    // Closes the submit loading dialog opened by the tv_confirm click.
    WeiboDialogUtils.closeDialog(mBidDialog);
  }

  @Override
  public void showMoreConfig() {
    // Opens the full configuration with the stored config and used car.
    EventBus.getDefault().post(new PointResponse("car", "btn_configurationDetailUsedCar", new CarPoint()), "newEvent");
    Intent intent = new Intent(this, CarConfigActivity.class);
    intent.putExtra("carConfig", mCarConfig);
    intent.putExtra("car", mCar);
    startActivity(intent);
  }

  /**
   * 车城车源信息点击，根据条目名称跳转到检测报告、维保记录或车况报告
   */
  @Override
  public void showCarCityVehicleInfo(int position) {
    //点击车源检测报告需要跳转不同地址
    Object data = mInfos.get(position);
    if (data instanceof VehicleInfo) {
      //获取当前车源名称
      VehicleInfo mVehicleInfo = (VehicleInfo) data;
      String reportFlag = mVehicleInfo.getReportFlag();
      if (mVehicleInfo.getName().contains("麦兜检测报告")
              && !TextUtils.isEmpty(reportFlag) && "1".equals(reportFlag)) {
        if (mCommitDialog != null && mCommitDialog.isShowing()) {
        } else {
        }
        mPresenter.getCcReportInfo(mCar.getId());

      } else if (mVehicleInfo.getName().contains("维保记录")
              && !TextUtils.isEmpty(reportFlag) && "1".equals(reportFlag)) {
        //请求车城检测维保记录
        intent = new Intent(this, MaintenanceDetailsActivity.class);
        // Assigns the intent field, so the stored launch intent is replaced from here on.
        intent.putExtra("carId", mCar.getId());
        startActivity(intent);

      } else if (mVehicleInfo.getName().contains("车况报告")) {
        Intent intent = new Intent(getActivity(), H5DetailActivity.class);
        // isOwn is 1 when the logged-in viewer owns the car, else 0.
        H5Entity h5Entity = new H5Entity(0, "车况报告", null, "https://carshop.example/csb/html/conditionReport?"
                + "&carId=" + mCar.getId() + "&isOwn=" + (mUser != null && mUser.getId() == mCar.getUserId() ? 1 : 0),
                mCar.getBrand() + "-维修保养记录-好车汇", "我在好车汇App查维保记录，反馈及时，信息真实，值得推荐！", "", "");
        intent.putExtra("h5Entity", h5Entity);
        startActivity(intent);
      }
    }
  }

  @Override
  public void getCcReportInfoSuccess(CcReportInfoAddReq ccReportInfoAddReq) {
    // A null report shows a "does not exist" toast; otherwise the car's report type is set on it
    // and it opens in view mode.
    if (mCommitDialog != null && mCommitDialog.isShowing()) {
      mCommitDialog.dismiss();
    }
    if (ccReportInfoAddReq == null) {
      ToastUtils.showShort("检测报告不存在");
    } else {
      Intent intent = new Intent(CarDetailActivity.this, DetectionActivity.class);
      ccReportInfoAddReq.setReportType(mCar.getReportType());
      intent.putExtra("DETECTION_REPORT", ccReportInfoAddReq);
      intent.putExtra("EVENT", "view");
      startActivity(intent);

    }
  }

  @Override
  public void operateFailed() {
    // Closes the loading dialog after a failed presenter call.
    if (mCommitDialog != null && mCommitDialog.isShowing()) {
      mCommitDialog.dismiss();
    }
  }

  @Override
  public void payAttentionEvent() {
    // Follows or unfollows the seller using type 3 and the seller id of whichever car type is
    // shown, opening login first when no user is known.
    if (isUserNull) {
      ArmsUtils.startActivity(LoginActivity.class);
    } else {
      if (isMarked) {
        List<Integer> list = new ArrayList<>();
        //如果是新车
        list.add(isNew ? (mNewCar.getUserId()) : mCar.getUserId());
        mPresenter.cancelAttentionUser(3, list);
      } else {
        mPresenter.markAttentionUser(3, isNew ? (mNewCar.getUserId()) : mCar.getUserId());
      }
    }
  }

  @Override
  public void previewPictures(int position) {
    // Opens the picture viewer at the tapped index. New cars read getCarPics and used cars
    // getPicUrls, both comma-separated. When the list is empty nothing opens, and an exception
    // from Mango.open is only printed.
    String data;
    if (isNew) {
      data = mNewCar.getCarPics();
    } else {
      data = mCar.getPicUrls();
    }
    if (!TextUtils.isEmpty(data)) {
      String[] strings = data.split(",");
      List<MultiplexImage> images = new ArrayList<>();
      for (String string : strings) {
        images.add(new MultiplexImage(string, null, 1));
      }
      Mango.setImages(images);
      Mango.setPosition(position);
      Mango.setImageSelectListener(new ImageSelectListener() {
        @Override
        public void select(int index) {

        }
      });
      try {
        Mango.open(CarDetailActivity.this);
      } catch (Exception mE) {
        mE.printStackTrace();
      }
    }
  }

  @Override
  public void goToHomePage() {
    // Opens the seller's page only once updateUserInfo(boolean, User) has supplied the seller.
    if (shopUser2 != null) {
      Intent intent = new Intent(this, UserActivity.class);
      intent.putExtra("user", shopUser2);
      startActivity(intent);
    }
  }

  /**
   * 展示竞价
   */
  @Override
  public void showBidRecords() {
    // Uses the same dialog as the presenter's callback, with mBidList as it stands now.
    showBidListDialog();
  }


  @Override
  public void updateUserInfo(boolean isNewCar, User shopUser) {
    // Stores the seller for goToHomePage; the isNewCar flag does not change how the seller is
    // stored.
    this.shopUser2 = shopUser;
  }

  @Override
  public void updateUserInfo(User shopUser) {
    // Refreshes the current user. It copies the stored token and WeChat name and head image into
    // it, hides the shadow view and report entry when the user owns this car, then writes the user
    // to the shared extras and posts it on "UPDATE_USER".
    String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
    String nickName = (String) SharedPreferencesUtils.getParam(this, "wxName", "");
    String headImg = (String) SharedPreferencesUtils.getParam(this, "wxHead", "");
    shopUser.setToken(token);
    // WeChat info is attached when at least one of the name and the head image is stored.
    if ((!TextUtils.isEmpty(nickName) || !TextUtils.isEmpty(headImg))) {
      UserWXInfo weiXinInfo = new UserWXInfo(headImg, nickName);
      shopUser.setUserWXInfo(weiXinInfo);
    }
    mUser = shopUser;
    if (mCar != null && mUser.getId() == mCar.getUserId()) {
      shadowview.setVisibility(View.GONE);
      ivReportError.setVisibility(View.GONE);
    }
    //更新全局extras中的user对象
    mAppComponent.extras().put("user", mUser);
    EventBus.getDefault().post(mUser, "UPDATE_USER");
  }


  @Override
  public void updateCarList(int type) {
    // Requests recommended cars: type 0 gives same-series cars other than this one, type 1 the
    // seller's other cars with statuses 0 and 1. Results come back through updateHotCars.
    carListType = type;

    switch (type) {
      case 0:
        //同级车型
        mPresenter.searchCar(mCar.getSeriesId(), mCar.getId());
        break;
      case 1:
        //当前用户的所有车源
        mPresenter.queryCarsByUser(mCar.getUserId(), new int[]{0, 1}, mCar.getId());
        break;
      default:
        break;
    }
  }

  /**
   * Offset of the next offer page; it moves in steps of 10.
   */
  private int mStart;

  @Override
  public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    // Refresh restarts paging at offset 0 and allows load-more again.
    mStart = 0;
    canLoadMore = true;
    mPresenter.queryMoreCarPurchaseOfferRecord(mSeekNewCar.getId(), mStart, 10, false);
  }

  @Override
  public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
    // Each page moves the offset by 10, so pages start at 0, 10 and 20; returning false tells the
    // layout there is nothing more to load.
    if (canLoadMore) {
      mStart = mStart + 10;
      mPresenter.queryMoreCarPurchaseOfferRecord(mSeekNewCar.getId(), mStart, 10, true);
      return true;
    }
    return false;
  }

  @Override
  public void callSomeOne(BidRecord bidRecord, int position) {
    // Marks the record as called and redraws its row if the dialog is open, then dials and reports
    // the call to the server.
    bidRecord.setCallFlag(true);
    if (mBidListDialog.isShowing()) {
      mBidAdapter.notifyItemChanged(position);
    }
    toContactSomeone(bidRecord.getUserPhone());
    //通知服务器已回话
    mPresenter.setCarPurchaseOfferCalled(bidRecord.getId());
  }

  /**
   * 取消求车
   */
  public void showCancelSeekDialog() {
    // Three choices: option_cancel closes the dialog, tv_finish ends the request as done (1) and
    // tv_cancel withdraws it (0).
    View view = getLayoutInflater().inflate(R.layout.dialog_cancel_seek, null);
    mCancelSeekDialog = new MyDialog(getActivity(), view, R.style.dialog, true, true, false);
    mCancelSeekDialog.show();
    view.findViewById(R.id.option_cancel).setOnClickListener(v -> {
      mCancelSeekDialog.dismiss();
    });
    view.findViewById(R.id.tv_finish).setOnClickListener(v -> {
      mCancelSeekDialog.dismiss();
      //已成交
      mPresenter.finishCarPurchase(mSeekNewCar.getId(), 1);
    });
    view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
      mCancelSeekDialog.dismiss();
      //取消求车
      mPresenter.finishCarPurchase(mSeekNewCar.getId(), 0);
    });

  }

  @Override
  public Activity getActivity() {
    // Returns this activity for the contract and for adapters that need a context.
    return this;
  }


  @Subscriber(tag = "share")
  public void handleShareResult(boolean isOk) {

  }


}
