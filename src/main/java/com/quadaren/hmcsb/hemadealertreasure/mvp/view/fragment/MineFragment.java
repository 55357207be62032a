/*
 * Drives a "mine" profile page. It shows a header for the current user, used-car and new-car
 * counts, wallet, coupon, points and coin figures, and a grid of function menus. Each tap is
 * routed to another screen, usually after a UserStateManager check. Data comes in three ways: the
 * presenter calls back the MineContract.View methods, EventBus subscribers react to login, logout
 * and profile edits, and onActivityResult refreshes figures when a child screen returns. The user
 * and the credit record are shared with other screens through the "user" and "credit" entries of
 * the AppComponent extras map. setupFragmentComponent must inject the menu list, adapter and
 * layout manager before initData renders anything.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.base.ViewPagerFragment;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.constant.Constant;
import com.quadaren.hmcsb.hemadealertreasure.app.constants.PageTags;
import com.quadaren.hmcsb.hemadealertreasure.app.manager.UserStateManager;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.NumberUtil;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerMineComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MineModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.MineContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.HomePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.MinePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BalanceInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarList;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Credit;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunOpenStatus;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunctionMenu;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PayInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShopInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MinePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.AuthenActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.BidRecordsActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarSynchronousActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarThreadActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CouponActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.InvitationActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.LoginActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MenuListActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MyAttentionActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MyCarSourceActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MyCoinActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MyCreditActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MyNewCarSourceActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MySeeksActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PersonInfoActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PublicDetailCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PublicNewCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ServicesListActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SettingActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.VerifyPhoneActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.wallet.WalletActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MineAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.loopeer.shadow.ShadowView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MineFragment extends ViewPagerFragment<MinePresenter> implements MineContract.View,
        DefaultAdapter.OnRecyclerViewItemClickListener {
    /**
     * Event ids stored in each FunctionMenu and matched in onItemClick. They must stay distinct,
     * or two menus would open the same page.
     */
    private static final int MENU_SERVICES = 1;
    private static final int MENU_SEEK = 2;
    private static final int MENU_THREADS = 3;
    private static final int MENU_RECORDS = 4;
    private static final int MENU_SYNCHRONOUS = 5;
    private static final int MENU_ATTENTIONS = 6;
    /**
     * Request codes for startActivityForResult, dispatched in onActivityResult next to the
     * PageTags page codes in the same switch. A value equal to one of those PageTags constants
     * would be a duplicate case label and would not compile.
     */
    private static final int ACTIVITY_MY_OLDCAR_SOURCE = 101;
    private static final int ACTIVITY_MY_NEWCAR_SOURCE = 102;
    private static final int ACTIVITY_SETTING = 103;
    private static final int ACTIVITY_PUBLIC_DETAIL_CAR = 104;
    private static final int ACTIVITY_PUBLIC_NEW_CAR = 105;
    ImageView ivUserHead;
    ImageView ivRealName;
    ImageView ivShopAuthen;
    ImageView ivFlag;
    ImageView ivAuthen;

    TextView tvUserName;
    TextView tvUnlogin;
    TextView tvUserType;
    TextView tvRealName;
    TextView tvShopName;
    TextView tvShopAuthen;
    TextView tvAuthen;

    TextView tvPublicOld;
    TextView tvOldSelling;
    TextView tvOldSold;
    TextView tvOldUnder;
    TextView tvPublicNew;
    TextView tvNewSelling;
    TextView tvNewSold;
    TextView tvNewUnder;

    ShadowView mLayoutOld;
    ShadowView mLayoutNew;

    TextView tvWallet;
    TextView tvCard;
    TextView tvScore;
    TextView tvCoin;

    RecyclerView mRecyclerView;
    /**
     * Injected by the Dagger component in setupFragmentComponent, so it is null until that runs.
     */
    @Inject
    GridLayoutManager mLayoutManager;
    @Inject
    List<FunctionMenu> mMenus;

    @Inject
    MineAdapter mAdapter;

    /**
     * Captured in setupFragmentComponent. Its extras() map holds the cached "user" and "credit"
     * objects that other screens also read.
     */
    private AppComponent mAppComponent;

    /**
     * Null means no one is logged in. It is loaded from the extras in initData, replaced by
     * updateUserInfo(User) and the "loginIn" event, and cleared by "loginOut". Many methods below
     * dereference it without a null check.
     */
    private User mUser;
    private ImageLoader mImageLoader;
    private File fileUri;
    private Uri imageUri;
    File imagePath;
    private MyDialog mHeadDialog;
    /**
     * Last value passed to updateBalanceInfo. The coin click reads it for the HMB_VALUE extra and
     * falls back to "0" when it is null.
     */
    private BalanceInfo balanceInfo;
    /**
     * Set by handBorrowMenu. While null, the coin entry shows a "stay tuned" message instead of
     * opening the coin page.
     */
    private FunOpenStatus mFunOpenStatus;
    /**
     * Assigned in initData and used by handleUserType to load the arrow drawable, so
     * handleUserType must not run before initData.
     */
    private Resources resources;
    private int authenStatus;           // 认证状态
    private int realnameStatus;         // 实名状态
    /**
     * Holds the latest credit record, from either updateUserCreditInfo or an error response with
     * code 1. It is mirrored into the "credit" extra.
     */
    private Credit mCredit;

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setUserType(int authenStatus, int userType, int realNameStatus) {

    }

    @Override
    public void setUserName(String username) {

    }

    /**
     * Only the model is changed here; the header image is not redrawn until updateViewAgain runs.
     * Needs a non-null mUser.
     */
    @Override
    public void setUserHead(String userHead) {
        mUser.setHeadImg(userHead);
    }

    @Override
    public String getUserType() {
        return null;
    }

    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public String getUserHead() {
        return null;
    }

    @Override
    public void handWalletMenu(Boolean show) {

    }

    /**
     * The error code decides what happens to the cached credit. An empty code removes the "credit"
     * extra. Code 1 takes the response payload as the credit record and caches it. Codes -1 and
     * 401, and any other number, leave the cache unchanged.
     */
    @Override
    public void handleException(HttpResponse response) {
        String code = response.getErrorCode();
        if (TextUtils.isEmpty(code)) {
            mAppComponent.extras().remove("credit");
        } else {
            // A code that is not a decimal integer makes Integer.valueOf throw
            // NumberFormatException.
            int errorCode = Integer.valueOf(code);
            switch (errorCode) {
                case -1:
                case 401:
                    break;
                case 1:
                    System.out.println("未通过授信信息："+mCredit);
                    mCredit = (Credit) response.getData();
                    mCredit = (Credit) response.getData();
                    mAppComponent.extras().put("credit", mCredit);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Every credit that arrives here is stamped with status 1 before caching. This separates it
     * from the one stored by handleException. The argument must be non-null.
     */
    @Override
    public void updateUserCreditInfo(Credit credit) {
        System.out.println("已通过授信信息："+credit);
        mCredit = credit;
        mCredit.setStatus(1);

        mAppComponent.extras().put("credit", mCredit);
    }


    @Override
    public void payBreakRules(PayInfo payInfo) {

    }

    /**
     * The token and WeChat info of the current mUser are copied onto the incoming user before it
     * replaces mUser, so they survive the swap. This requires mUser to be non-null. The new user
     * is then cached, broadcast and rendered.
     */
    @Override
    public void updateUserInfo(User user) {
        user.setToken(mUser.getToken());
        user.setUserWXInfo(mUser.getUserWXInfo());
        mAppComponent.extras().put("user", user);
        // Subscribers on the "user" tag receive the merged object, which already carries the old
        // token.
        EventBus.getDefault().post(user, "user");
        this.mUser = user;
        updateViewAgain();
    }

    @Override
    public void handlePayPassword(boolean isSet) {
        // When a pay password exists, the wallet opens for a result, so onActivityResult can
        // reload the balance afterwards. Otherwise a dialog offers to go to phone verification
        // first.
        if (isSet) {
            Intent intent = new Intent(getActivity(), WalletActivity.class);
            startActivityForResult(intent, PageTags.PAGE_WALLET);
        } else {
            MyDialog.createCancelAndConfirmDialog(getActivity(),
                    R.string.text_cancel,
                    R.string.text_to_set,
                    R.string.text_not_set_password,
                    new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                        @Override
                        public void onConfirm() {
                            ArmsUtils.startActivity(VerifyPhoneActivity.class);
                        }
                    });
        }
    }


    @Override
    public void intoRoutePage() {
        // Opens the menu list page with a fixed page extra of 40100.
        Intent intent = new Intent(getActivity(), MenuListActivity.class);
        intent.putExtra("page", 40100);
        startActivity(intent);
    }

    @Override
    public void handBorrowMenu(FunOpenStatus funOpenStatus) {
        // Only stores the status. The coin click in onViewClick reads its HMB switch later.
        this.mFunOpenStatus = funOpenStatus;
    }

    @Override
    public void updateOldCar(CarList carList) {
        // A null list shows 0 in all three old-car counters instead of clearing them.
        tvOldSelling.setText(String.valueOf(carList == null ? 0L : carList.getOnSaleCount()));
        tvOldSold.setText(String.valueOf(carList == null ? 0L : carList.getSaleOutCount()));
        tvOldUnder.setText(String.valueOf(carList == null ? 0L : carList.getCancelSaleCount()));
    }

    @Override
    public void updateNewCar(CarList carList) {
        // Same null handling as updateOldCar, applied to the new-car counters.
        tvNewSelling.setText(String.valueOf(carList == null ? 0L : carList.getOnSaleCount()));
        tvNewSold.setText(String.valueOf(carList == null ? 0L : carList.getSaleOutCount()));
        tvNewUnder.setText(String.valueOf(carList == null ? 0L : carList.getCancelSaleCount()));
    }

    /**
     * Also reached with null from the "loginOut" handler, which resets all four figures to the
     * null-value string and hides the flag.
     */
    @Override
    public void updateBalanceInfo(BalanceInfo balanceInfo) {
        this.balanceInfo = balanceInfo;
        if (balanceInfo == null) {
            ivFlag.setVisibility(View.GONE);
            tvWallet.setText(R.string.text_null_value);
            tvCard.setText(R.string.text_null_value);
            tvScore.setText(R.string.text_null_value);
            tvCoin.setText(R.string.text_null_value);
        } else {
            String wallet = balanceInfo.getBalance();
            String flag = balanceInfo.getUnclaimedPoints();
            // The flag shows only for a non-empty value other than "0". For example, "5" shows it,
            // while "0" or "" hides it.
            if (!TextUtils.isEmpty(flag) && !"0".equals(flag)) {
                ivFlag.setVisibility(View.VISIBLE);
            } else {
                ivFlag.setVisibility(View.GONE);
            }
            // An empty balance counts as 0. A non-numeric one makes Double.valueOf throw. The
            // number is then formatted with the pattern "0.00".
            double d = TextUtils.isEmpty(wallet) ? 0d : Double.valueOf(wallet);
            tvWallet.setText(NumberUtil.formatDoubleValue(d, "0.00"));
            // The coupon count is set as received, with no dash fallback, unlike points and coins
            // below.
            tvCard.setText(balanceInfo.getCouponNum());
            // Empty points and empty coins both show an em dash.
            tvScore.setText(TextUtils.isEmpty(balanceInfo.getUsablePoints()) ?
                    "—" : balanceInfo.getUsablePoints());
            tvCoin.setText(!TextUtils.isEmpty(balanceInfo.getUsableHMB()) ?
                    balanceInfo.getUsableHMB() : "—");
        }
    }

    /**
     * Dispatches header, car, wallet and menu-bar clicks by view id. Most branches post an
     * analytics PointResponse on the "newEvent" tag. They also gate on
     * UserStateManager.checkUserStatusDialog with level 1, 2 or 3. When the check returns false,
     * the method returns without opening anything.
     */
    public void onViewClick(View view) {
        EventBus eventBus = EventBus.getDefault();
        switch (view.getId()) {
            case R.id.tv_unlogin:
            case R.id.iv_user_head:
            case R.id.tv_username:
            case R.id.tv_user_type:
            case R.id.tv_realname:
            case R.id.tv_shopname:
            case R.id.tv_shop_authen:
            case R.id.tv_authen:
                // All eight header views share one handler, so tapping any of them behaves the
                // same way.
                handleTopAreaClick();
                break;
            case R.id.layout_contact:
                toContactUs();
                break;
            case R.id.iv_invitation:
                if (!UserStateManager.checkUserStatusDialog(getActivity(), 1)) return;
                MobclickAgent.onEventValue(getActivity(), "Invite", null, 0);
                ArmsUtils.startActivity(InvitationActivity.class);
                break;

            case R.id.tv_public_old:
                HomePoint publicOldPoint = new HomePoint();
                publicOldPoint.setSource("3");
                // The analytics event is posted before the status check, so it is recorded even
                // when the check stops navigation.
                eventBus.post(new PointResponse("main", "btn_PublishUsedCar", publicOldPoint),"newEvent");
                // 检查权限
                if (!UserStateManager.checkUserStatusDialog(getActivity(),
                        2)) return;
                startActivityForResult(new Intent(getActivity(),
                        PublicDetailCarActivity.class), ACTIVITY_PUBLIC_DETAIL_CAR);
                break;
            case R.id.tv_old_selling:
                // The position extra is 0 for selling, 1 for sold and 2 for under; the new-car
                // counters below use the same values.
                toMyOldCars(0);
                break;
            case R.id.tv_old_sold:
                toMyOldCars(1);
                break;
            case R.id.tv_old_under:
                toMyOldCars(2);
                break;
            case R.id.tv_public_new:
                HomePoint publicNewPoint = new HomePoint();
                publicNewPoint.setSource("3");
                eventBus.post(new PointResponse("main", "btn_PublishNewCar", publicNewPoint),"newEvent");
                if (!UserStateManager.checkUserStatusDialog(getActivity(),
                        3)) return;
                Intent intent = new Intent(getActivity(), PublicNewCarActivity.class);
                intent.putExtra("publicType", 2);
                startActivityForResult(intent, ACTIVITY_PUBLIC_NEW_CAR);
                break;
            case R.id.tv_new_selling:
                toMyNewCars(0);
                break;
            case R.id.tv_new_sold:
                toMyNewCars(1);
                break;
            case R.id.tv_new_under:
                toMyNewCars(2);
                break;

            case R.id.tv_wallet:
                eventBus.post(new PointResponse("userPage",
                        "btn_wallet",
                        new MinePoint()),"newEvent");
                // 检查权限
                if (!UserStateManager.checkUserStatusDialog(getActivity(),
                        3)) return;
                // The presenter answers through handlePayPassword, which decides whether the
                // wallet or the set-password dialog appears.
                mPresenter.checkPayPasswordStatus();
                break;
            case R.id.tv_card:
                // 检查权限
                if (!UserStateManager.checkUserStatusDialog(getActivity(),
                        2)) return;
                eventBus.post(new PointResponse("userPage",
                        "btn_saveMyCupon",
                        new MinePoint()),"newEvent");
                MobclickAgent.onEventValue(getActivity(), "MyCard", null, 0);
                Intent intentCou = new Intent(getActivity(), CouponActivity.class);
                startActivityForResult(intentCou,
                        PageTags.PAGE_COUPON);
                break;
            case R.id.tv_score:
                // 检查权限
                if (!UserStateManager.checkUserStatusDialog(getActivity(),
                        2)) return;
                eventBus.post(new PointResponse("userPage",
                        "page_enterMineHMJF",
                        new MinePoint("1")),"newEvent");

                // 跳转我的积分界面
                Intent intentCre = new Intent(getActivity(), MyCreditActivity
                        .class);
                startActivityForResult(intentCre, PageTags.PAGE_SCORE);
                break;
            case R.id.tv_coin:
                // 检查权限
                if (!UserStateManager.checkUserStatusDialog(getActivity(),
                        2)) return;
                // Requires both a loaded FunOpenStatus and its HMB switch being on.
                if (mFunOpenStatus == null || !mFunOpenStatus.isHmb_switch()) {
                    showMessage("敬请期待");
                    return;
                }

                eventBus.post(new PointResponse("userPage",
                        "page_enterHemaBi",
                        new MinePoint("3")),"newEvent");
                // 跳转我的花币界面
                Intent intentCoin = new Intent(getActivity(), MyCoinActivity
                        .class);
                // Uses the cached balance, or "0" when none has arrived. If the balance exists but
                // its HMB value is empty, that empty value is passed as is.
                intentCoin.putExtra("HMB_VALUE", balanceInfo == null ? "0" :
                        balanceInfo.getUsableHMB());
                startActivityForResult(intentCoin,
                        PageTags.PAGE_COIN);
                break;
            case R.id.tv_right:
                Intent intent1 = new Intent(getActivity(), SettingActivity.class);
                // Settings receives the current user, which is null when logged out, because this
                // branch has no status check.
                intent1.putExtra("user", mUser);
                startActivityForResult(intent1, ACTIVITY_SETTING);
                break;
        }
    }

    /**
     * New-car lists use check level 3; old-car lists below use level 2.
     */
    private void toMyNewCars(int position) {
        // 检查权限
        if (!UserStateManager.checkUserStatusDialog(getActivity(),
                3)) return;
        Intent intent = new Intent(getActivity(), MyNewCarSourceActivity.class);
        intent.putExtra("position", position);
        startActivityForResult(intent, ACTIVITY_MY_NEWCAR_SOURCE);
    }

    private void toMyOldCars(int position) {
        // 检查权限
        if (!UserStateManager.checkUserStatusDialog(getActivity(),
                2)) return;
        Intent intent = new Intent(getActivity(), MyCarSourceActivity.class);
        intent.putExtra("position", position);
        startActivityForResult(intent, ACTIVITY_MY_OLDCAR_SOURCE);
    }

    /**
     * Requests CALL_PHONE on every tap; requestEach emits one result for the single permission. If
     * granted, a confirm dialog opens the dialer with ACTION_DIAL and the contact number, so the
     * user still places the call. If denied but a rationale may be shown, it only logs. If denied
     * for good, it shows a toast asking the user to enable the permission in settings.
     */
    private void toContactUs() {
        // 检查权限
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.requestEach(
                Manifest.permission.CALL_PHONE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        MyDialog.createCancelAndConfirmDialog(getActivity(),
                                R.string.dialog_content_contact_us,
                                new MyDialog.DialogButtonEventListener
                                        .CancelAndConfirmlistener() {
                                    @Override
                                    public void onConfirm() {
                                        Intent intent = new Intent(
                                                Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" +
                                                Constant
                                                        .CONTACT_US_PHONE_NUM);
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                });
                        LogUtils.debugInfo(TAG, permission.name + " is granted.");
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        LogUtils.debugInfo(TAG, permission
                                .name + " is denied. More info should be provided.");

                    } else {
                        LogUtils.debugInfo(TAG, permission
                                .name + " is denied.");
                        showMessage("请确保设置中拨打电话权限已开启后重试");
                        // Denied permission with ask never again
                        // Need to go to the settings
                    }
                });

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        // Inflates without attaching to the container; the ViewPagerFragment base adds the view.
        return inflater.inflate(R.layout.fragment_mine2, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the view, which fills the injected fields.
        // The component and image loader are kept for later use.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
        this.mAppComponent = appComponent;
        mImageLoader = mAppComponent.imageLoader();
    }

    /**
     * If no cached "user" is present, mUser stays null and the logged-out header is drawn.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        resources = getResources();
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }
        initMenuList();
        updateViewAgain();
    }

    /**
     * 初始化菜单列表
     */
    private void initMenuList() {
        // The adapter is attached before updateViewAgain fills mMenus, so the later notify redraws
        // the grid.
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * 更新首页头部区域
     */
    private void updateViewAgain() {
        if (mUser == null) {
            // Logged-out state: default avatar, login prompt, all status labels hidden, and both
            // car panels shown.
            ivUserHead.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ivUserHead.setImageResource(R.mipmap.default_head);
            tvUnlogin.setVisibility(View.VISIBLE);
            tvUserName.setVisibility(View.GONE);
            tvUserType.setVisibility(View.GONE);
            tvRealName.setVisibility(View.GONE);
            tvShopAuthen.setVisibility(View.GONE);
            tvAuthen.setVisibility(View.GONE);
            ivAuthen.setVisibility(View.GONE);
            tvShopName.setVisibility(View.GONE);
            ivRealName.setVisibility(View.GONE);
            ivShopAuthen.setVisibility(View.GONE);
            mLayoutOld.setVisibility(View.VISIBLE);
            mLayoutNew.setVisibility(View.VISIBLE);
        } else {
            tvUnlogin.setVisibility(View.GONE);
            tvUserName.setVisibility(View.VISIBLE);

            // This local shadows the authenStatus field, which is left unchanged here.
            int authenStatus = mUser.getAuditStatus();              // 认证状态
            String headImgUrl = mUser.getHeadImg();
            if (TextUtils.isEmpty(headImgUrl)) {
                ivUserHead.setImageResource(R.mipmap.default_head);
                ivUserHead.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                // A remote avatar uses CENTER scaling with a radius of 5 and falls back to the
                // default head image. The default image uses CENTER_CROP.
                ivUserHead.setScaleType(ImageView.ScaleType.CENTER);
                mImageLoader.loadImage(getActivity(), ImageConfigImpl
                        .builder()
                        .url(headImgUrl)
                        .errorPic(R.mipmap.default_head)
                        .fallback(R.mipmap.default_head)
                        .imageRadius(5)
                        .imageView(ivUserHead)
                        .build());
            }
            // At audit status 2 the type, real-name and shop lines are shown and the audit prompt
            // is hidden; any other status does the opposite.
            tvUserType.setVisibility(authenStatus == 2 ? View.VISIBLE : View
                    .GONE);
            tvRealName.setVisibility(authenStatus == 2 ? View.VISIBLE : View
                    .GONE);
            tvShopName.setVisibility(authenStatus == 2 ? View.VISIBLE : View
                    .GONE);
            tvAuthen.setVisibility(authenStatus == 2 ? View.GONE :
                    View.VISIBLE);
            // Builds "city" or "city | shop name", depending on whether the user has a shop.
            StringBuilder builder = new StringBuilder();
            String city = mUser.getCity();
            ShopInfo shopInfo = mUser.getUserShop();
            builder.append(city);
            if (shopInfo != null) {
                builder.append(" | ");
                builder.append(shopInfo.getShopName());
            }
            tvShopName.setText(builder);
            // Hidden here; handleUserType shows it again for real-name statuses 0 and 3.
            ivRealName.setVisibility(View.GONE);

            String userName = mUser.getName();
            String phone = mUser.getPhone();
            authenStatus = mUser.getAuditStatus();

            // Statuses 0, 1 and 3 show the phone number and an audit label. Status 2 shows the
            // name, or the phone if the name is empty, and fills the type and real-name lines.
            // Other values leave these views as they were.
            switch (authenStatus) {
                case 0:           // 未认证
                    tvUserName.setText(phone);
                    ivAuthen.setVisibility(View.VISIBLE);
                    tvAuthen.setText(R.string.text_to_authen);
                    break;
                case 1:       // 认证中
                    tvUserName.setText(phone);
                    ivAuthen.setVisibility(View.GONE);
                    tvAuthen.setText(R.string.text_authen_checking);
                    break;
                case 2:        // 已认证
                    tvUserName.setText(TextUtils.isEmpty(userName)
                            ? mUser.getPhone() : userName);
                    ivAuthen.setVisibility(View.GONE);
                    handleUserType();
                    break;
                case 3:          // 认证失败
                    tvUserName.setText(phone);
                    ivAuthen.setVisibility(View.VISIBLE);
                    tvAuthen.setText(R.string.text_authen_failed);
                    break;
                default:
                    break;
            }

            // The shop-audit row is hidden for cert apply type 1 or when the user is not audited.
            // Otherwise a missing shop counts as not submitted, and shop status 2 or any unknown
            // status hides the row.
            if (mUser.getCertApplyType() == 1 || mUser.getAuditStatus() != 2) {
                tvShopAuthen.setVisibility(View.GONE);
                ivShopAuthen.setVisibility(View.GONE);
            } else {
                if (shopInfo == null) {
                    tvShopAuthen.setVisibility(View.VISIBLE);
                    tvShopAuthen.setText(R.string.text_shop_authen_uncommit);
                    ivShopAuthen.setVisibility(View.VISIBLE);
                } else {
                    switch (shopInfo.getStatus()) {
                        case 0:           // 未认证
                            tvShopAuthen.setVisibility(View.VISIBLE);
                            tvShopAuthen.setText(R.string.text_shop_authen_uncommit);
                            ivShopAuthen.setVisibility(View.VISIBLE);
                            break;
                        case 1:       // 认证中
                            tvShopAuthen.setVisibility(View.VISIBLE);
                            tvShopAuthen.setText(R.string.text_shop_authen_checking);
                            ivShopAuthen.setVisibility(View.GONE);
                            break;
                        case 3:          // 认证失败
                            tvShopAuthen.setVisibility(View.VISIBLE);
                            tvShopAuthen.setText(R.string.text_shop_authen_failed);
                            ivShopAuthen.setVisibility(View.VISIBLE);
                            break;
                        case 2:        // 已认证
                        default:
                            tvShopAuthen.setVisibility(View.GONE);
                            ivShopAuthen.setVisibility(View.GONE);
                            break;
                    }
                }
            }

            // Management type 1 shows only the old-car panel, 2 only the new-car panel, 3 both.
            // Any other value shows both without querying. Counts are fetched only for audited
            // users.
            int bond = mUser.getManagementType();
            switch (bond) {
                case 1:
                    mLayoutOld.setVisibility(View.VISIBLE);
                    mLayoutNew.setVisibility(View.GONE);
                    if (authenStatus == 2) {
                        mPresenter.queryUserSecondCarCount();
                    }
                    break;
                case 2:
                    mLayoutOld.setVisibility(View.GONE);
                    mLayoutNew.setVisibility(View.VISIBLE);
                    if (authenStatus == 2) {
                        mPresenter.queryUserNewCarCount();
                    }
                    break;
                case 3:
                    mLayoutOld.setVisibility(View.VISIBLE);
                    mLayoutNew.setVisibility(View.VISIBLE);
                    if (authenStatus == 2) {
                        mPresenter.queryUserSecondCarCount();
                        mPresenter.queryUserNewCarCount();
                    }
                    break;
                default:
                    mLayoutOld.setVisibility(View.VISIBLE);
                    mLayoutNew.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // The list always has services, threads, records and attentions. Seek is left out for
        // management type 1, and synchronous for type 2. For example, type 1 gives services,
        // threads, records, synchronous, attentions (five items), while a logged-out user gets all
        // six.
        mMenus.clear();
        mMenus.add(new FunctionMenu(getString(R.string.mine_menu_services),
                R.mipmap.mine_ic_services, MENU_SERVICES));
        if (mUser == null || mUser.getManagementType() != 1) {
            mMenus.add(new FunctionMenu(getString(R.string.mine_menu_seek),
                    R.mipmap.mine_ic_seek, MENU_SEEK));
        }
        mMenus.add(new FunctionMenu(getString(R.string.mine_menu_threads),
                R.mipmap.mine_ic_threads, MENU_THREADS));
        mMenus.add(new FunctionMenu(getString(R.string.mine_menu_records),
                R.mipmap.mine_ic_records, MENU_RECORDS));
        if (mUser == null || mUser.getManagementType() != 2) {
            mMenus.add(new FunctionMenu(getString(R.string.mine_menu_synchronous),
                    R.mipmap.mine_ic_synchronous, MENU_SYNCHRONOUS));
        }
        mMenus.add(new FunctionMenu(getString(R.string.mine_menu_attentions),
                R.mipmap.mine_ic_attention, MENU_ATTENTIONS));

        mAdapter.notifyDataSetChanged();

        // Runs after the management-type switch above, so an audited user's count queries are
        // issued again here.
        updateUserCarCount();
    }

    /**
     * 更新用户车辆数据
     */
    private void updateUserCarCount() {
        int authenStatus = 0;
        if (mUser != null) {
            authenStatus = mUser.getAuditStatus();     // 认证状态
        }

        // authenStatus stays 0 when mUser is null, so mUser is non-null inside this branch.
        if (2 == authenStatus) {
            int bond = mUser.getManagementType();
            switch (bond) {
                case 1:
                    mPresenter.queryUserSecondCarCount();
                    break;
                case 2:
                    mPresenter.queryUserNewCarCount();
                    break;
                case 3:
                    mPresenter.queryUserSecondCarCount();
                    mPresenter.queryUserNewCarCount();
                    break;
                default:
                    tvOldSelling.setText(R.string.text_null_value);
                    tvOldSold.setText(R.string.text_null_value);
                    tvOldUnder.setText(R.string.text_null_value);
                    tvNewSelling.setText(R.string.text_null_value);
                    tvNewSold.setText(R.string.text_null_value);
                    tvNewUnder.setText(R.string.text_null_value);
                    break;
            }
        } else {
            tvOldSelling.setText(R.string.text_null_value);
            tvOldSold.setText(R.string.text_null_value);
            tvOldUnder.setText(R.string.text_null_value);
            tvNewSelling.setText(R.string.text_null_value);
            tvNewSold.setText(R.string.text_null_value);
            tvNewUnder.setText(R.string.text_null_value);
        }
    }

    /**
     * 处理用户类型
     */
    private void handleUserType() {
        int isShopAuth = 0;     // 商户未认证
        ShopInfo shopInfo = mUser.getUserShop();
        if (shopInfo != null) {
            isShopAuth = shopInfo.getStatus();
        }

        int userType = mUser.getCertApplyType(); // 用户类型  0 商家 ; 1 代理商
        String userTypeString="";
        switch (userType) {
            case 0: // 商家
                userTypeString = getString(
                        isShopAuth == 2 ?
                                R.string.text_authen_dealer : R.string
                                .text_dealer);
                tvUserType.setText(userTypeString);
                break;
            case 1: // 代理商

                tvUserType.setText(R.string.text_agent);
                break;
        }

        int realNameStatus = mUser.getRealNameStatus();

        Drawable drawable = resources.getDrawable(R.mipmap.mine_ic_into_white);
        // setCompoundDrawables uses the drawable's current bounds, so they are set to its
        // intrinsic minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                .getMinimumHeight());
        switch (realNameStatus) {
            case 0:           // 未认证
                ivRealName.setVisibility(View.VISIBLE);
                tvRealName.setCompoundDrawables(null, null, drawable, null);
                tvRealName.setText(R.string.text_to_realname);
                break;
            case 1:       // 认证中
                tvRealName.setCompoundDrawables(null, null, drawable, null);
                tvRealName.setText(R.string.text_realname_checking);
                break;
            case 2:        // 已认证
                tvRealName.setCompoundDrawables(null, null, null, null);
                tvRealName.setText(R.string.text_realname);
                break;
            case 3:          // 认证失败
                ivRealName.setVisibility(View.VISIBLE);
                tvRealName.setCompoundDrawables(null, null, drawable, null);
                tvRealName.setText(R.string.text_realname_failed);
                break;
            default:
                break;
        }
    }

    /**
     * 头部点击事件。
     * 根据登录情况，认证情况，跳转对应界面
     */
    private void handleTopAreaClick() {
        if (mUser == null) {
            ArmsUtils.startActivity(LoginActivity.class);
        } else {
            int authenStatus = mUser.getAuditStatus();
            if (authenStatus == 0) {
                ArmsUtils.startActivity(AuthenActivity.class);
            } else {
                ArmsUtils.startActivity(PersonInfoActivity.class);
            }
        }
    }

    @Override
    public void lazyLoad() {
        // Lazy loading only logs. The data loads come from initData, onResume and
        // onFragmentVisible.
        LogUtils.debugInfo(TAG, "jnn805 我的界面懒加载");
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the level-1 state check fails, no user detail is requested.
        if (!UserStateManager.checkUserState(getActivity(), 1)) return;
        mPresenter.currentUserDetail();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode and data are ignored, so each listed screen triggers its refresh even when
        // the user backs out. Settings triggers none.
        switch (requestCode) {
            case ACTIVITY_MY_OLDCAR_SOURCE:
                updateUserCarCount();
                break;
            case ACTIVITY_MY_NEWCAR_SOURCE:    // 我的新车信息
                updateUserCarCount();
                break;
            case ACTIVITY_SETTING:
                break;
            case ACTIVITY_PUBLIC_DETAIL_CAR:
                // 查询我的二手车数量
                mPresenter.queryUserSecondCarCount();
                break;
            case ACTIVITY_PUBLIC_NEW_CAR:
                // 查询我的新车数量
                mPresenter.queryUserNewCarCount();
                break;
            case PageTags.PAGE_WALLET:    // 从钱包界面返回
                // Wallet, coupon and points returns all reload the same base statistics, which
                // arrive through updateBalanceInfo.
                mPresenter.getUserBaseStatInfo();
                break;
            case PageTags.PAGE_COUPON:    // 从优惠券界面返回
                mPresenter.getUserBaseStatInfo();
                break;
            case PageTags.PAGE_SCORE:    // 从积分界面返回
                mPresenter.getUserBaseStatInfo();
                break;
            default:
                LogUtils.debugInfo(TAG, "jnn805 从其他界面返回我的");
                break;
        }
    }


    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        if (data instanceof FunctionMenu) {
            FunctionMenu functionMenu = (FunctionMenu) data;
            switch (functionMenu.getEventId()) {
                case MENU_SERVICES:
                    toServicesListPage();
                    break;
                case MENU_SEEK:
                    // 检查权限
                    if (!UserStateManager.checkUserStatusDialog(getActivity(),
                            2)) return;
                    EventBus.getDefault().post(new PointResponse("userPage",
                            "page_enterMineFindNewCar", new MinePoint()), "newEvent");

                    startActivity(new Intent(getActivity(), MySeeksActivity
                            .class));
                    break;
                case MENU_THREADS:
                    // 检查权限
                    if (!UserStateManager.checkUserStatusDialog(getActivity(),
                            2)) return;
                    EventBus.getDefault().post(new PointResponse("userPage",
                            "page_enterCarClue", new MinePoint("1")), "newEvent");
                    startActivity(new Intent(getActivity(), CarThreadActivity
                            .class));
                    break;
                case MENU_RECORDS:
                    // 检查权限
                    if (!UserStateManager.checkUserStatusDialog(getActivity(),
                            2)) return;
                    EventBus.getDefault().post(new PointResponse("userPage",
                            "page_enterMineQuotation", new MinePoint()), "newEvent");
                    startActivity(new Intent(getActivity(),
                            BidRecordsActivity.class));
                    break;
                case MENU_SYNCHRONOUS:
                    // 检查权限
                    if (!UserStateManager.checkUserStatusDialog(getActivity(),
                            2)) return;
                    EventBus.getDefault().post(new PointResponse("userPage",
                            "page_enterMineSynchronization", new MinePoint()), "newEvent");
                    startActivity(new Intent(getActivity(),
                            CarSynchronousActivity.class));
                    break;
                case MENU_ATTENTIONS:
                    toMyAttention();
                    break;
            }
        }
    }

    /**
     * 跳转至服务列表界面
     */
    private void toServicesListPage() {
        // 检查权限
        if (!UserStateManager.checkUserStatusDialog(getActivity(),
                2)) return;
        ArmsUtils.startActivity(ServicesListActivity.class);
    }

    /**
     * 跳转我的关注
     */
    private void toMyAttention() {
        // 检查权限
        if (!UserStateManager.checkUserStatusDialog(getActivity(),
                1)) return;
        EventBus.getDefault().post(new PointResponse("userPage",
                "page_enterMineFollow", new MinePoint()), "newEvent");
        Intent intent = new Intent(getActivity(), MyAttentionActivity.class);
        intent.putExtra("managementType", mUser.getManagementType());
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.debugInfo(TAG, "jnn  onPause()");
    }

    @Subscriber(tag = "unBindWX")
    public void unbindWX(boolean isUnbind) {
        mUser.setUserWXInfo(null);
    }

    /**
     * 更新我的界面用户头像
     */
    @Subscriber(tag = "updateHeadImg")
    public void updateUserHead(String headImg) {
        mUser.setHeadImg(headImg);
    }

    @Subscriber(tag = "authenCommit")
    public void updateAuthenStatus(int authenStatus) {
        mPresenter.currentUserDetail();
    }

    @Subscriber(tag = "shopAuthenCommit")
    public void updateShopAuthenStatus(int authenStatus) {
        mPresenter.currentUserDetail();
    }

    @Subscriber(tag = "realnameCommit")
    public void updateRealNameStatus(int authenStatus) {
        mPresenter.currentUserDetail();
    }

    @Subscriber(tag = "updateHeadImg")
    public void updateRealNameStatus(String headImg) {

        if (TextUtils.isEmpty(headImg)) {
            ivUserHead.setImageResource(R.mipmap.default_head);
            ivUserHead.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            ivUserHead.setScaleType(ImageView.ScaleType.CENTER);
            mImageLoader.loadImage(getActivity(), ImageConfigImpl
                    .builder()
                    .url(headImg)
                    .errorPic(R.mipmap.default_head)
                    .fallback(R.mipmap.default_head)
                    .imageRadius(5)
                    .imageView(ivUserHead)
                    .build());
        }
    }

    @Subscriber(tag = "loginIn")
    public void getEventBus(User data) {
        this.mUser = data;
        mPresenter.currentUserDetail();
        mPresenter.queryFunOpenStatus();
        mPresenter.getUserBaseStatInfo();
        mPresenter.openApp();
        LogUtils.debugInfo("logOpenAppAction", "用户登录成功" + TAG);
    }

    @Subscriber(tag = "loginOut")
    public void handleLoginOut(boolean isLoginOut) {
        mUser = null;
        updateViewAgain();
        updateBalanceInfo(null);
    }

    @Subscriber(tag = "update_credit")
    public void getEventBus(Boolean flag) {
        // Statistics are reloaded only when the presenter exists and the flag is true.
        if(mPresenter!=null&&flag)
            mPresenter.getUserBaseStatInfo();
    }

    @Override
    protected void onFragmentVisible(boolean visible, boolean isInit) {
        if (visible) {
            MobclickAgent.onPageStart("MineFragment");
            LogUtils.debugInfo(TAG, "jnn805 进入MINE页面");
            EventBus.getDefault().post(new PointResponse("userPage","page_enterMine", new MinePoint()),
                    "newEvent");
            updateUserInfo();
        } else {
            MobclickAgent.onPageEnd("MineFragment");
            LogUtils.debugInfo(TAG, "退出MINE页面");
        }
    }

    /**
     * 查询用户信息
     */
    private void updateUserInfo() {
        if (mUser == null) { // 未登陆
        } else {
            mPresenter.currentUserDetail();
            mPresenter.getUserBaseStatInfo();
            mPresenter.queryFunOpenStatus();
        }
    }

}
