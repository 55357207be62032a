/*
 * Shows one user's or dealer's home page: a profile row, then a paged list of either used cars or
 * new cars, with follow, call, WeChat share and head-image upload actions. The owner arrives as
 * the "user" intent extra, and initData asks the presenter for full details. When the presenter
 * answers through updateUserInfo, the list mode is picked from the management types and
 * beginRefresh resets paging before querying the presenter. Load-more moves the offset forward by
 * 10 per page until endLoadMore or stopRefresh report no further pages. Photos from the gallery or
 * camera are uploaded through an OssService, and onSuccess passes the stored object's address to
 * the presenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DateUtils;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.constants.Constants;
import com.quadaren.hmcsb.hemadealertreasure.app.manager.UserStateManager;
import com.quadaren.hmcsb.hemadealertreasure.app.service.oss.OssService;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BitmapUtil;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.PhotoUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ToastUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.Util;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerUserComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.UserModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.CustomOSSAuthCredentialsProvider;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.ShareInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.CarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.MinePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.NewCarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShopInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.UserMultiScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.UserSingleScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.UserPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.UserInfoAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.BottomPopMenu.BottomMenuFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.BottomPopMenu.MenuItem;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.BottomPopMenu.MenuItemOnClickListener;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.loopeer.shadow.ShadowView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * One instance handles several roles at once: it is the presenter's view and the listener for
 * adapter item clicks, adapter commit events, the refresh layout, and OSS upload completion and
 * progress, so all of those callbacks arrive here.
 */
public class UserActivity extends BaseActivity<UserPresenter>
  implements UserContract.UserPage, UserInfoAdapter.CommitEventListener, DefaultAdapter.OnRecyclerViewItemClickListener ,
        BGARefreshLayout.BGARefreshLayoutDelegate,
        OSSCompletedCallback<PutObjectRequest, PutObjectResult>,OSSProgressCallback<PutObjectRequest>{
    /**
     * The DI component supplies both car lists, picked by the named qualifiers; updateBaseInfo
     * empties both whenever the page header is rebuilt.
     */
    @Inject
    @Named("oldCar")
    List<Car> mOldCars;
    @Inject
    @Named("newCar")
    List<NewCar> mNewCars;
    @Inject
    UserInfoAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Rows shown by the adapter. updateBaseInfo rebuilds this list with the owner first and one
     * scope row second, which is why the owner row is refreshed by position 0.
     */
    @Inject
    List<Object> mInfos;
    /**
     * These view fields must be set before initData runs, because it writes tvTitle and starts the
     * recycler setup directly.
     */
    RecyclerView mRecycleview;
    BGARefreshLayout refreshLayout;
    TextView tvTitle;
    TextView tvNewCar;
    TextView tvOldCar;
    TextView tvContent2;
    View view2;
    TextView tvCarInfo;
    LinearLayout mLayoutMultiScope;
    LinearLayout mLayoutSingleScope;
    TextView tvAttention;
    TextView tvContact;
    ShadowView mLayoutBottom;
    TextView tvContent;

    /**
     * Width and height in pixels of the square thumbnail that shareWebToWX attaches to the WeChat
     * message.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Codes sent by adapter commit events and dispatched in hanleAction.
     */
    private static final int ACTION_SHARE = 1002;
    private static final int ACTION_CONSULT = 1001;
    /**
     * List modes that choose which presenter query runs; updateBaseInfo also matches them
     * literally as cases 0 and 1.
     */
    private static final int LIST_MODEL_OLD_CAR=0;
    private static final int LIST_MODEL_NEW_CAR=1;
    // 经营范围：二手车和新车都有 / 仅二手车 / 仅新车
    private static final int SCOPE_MULTI=0;
    private static final int SCOPE_OLD_CAR=1;
    private static final int SCOPE_NEW_CAR=2;
    /**
     * The profile being shown. initData reads it from the intent, and updateUserInfo replaces it
     * with the detailed record.
     */
    User mOwner;
    private boolean isOwner=true;
    /**
     * The logged-in viewer, taken from the app extras or a "loginIn" event. It can be null, so
     * every scope calculation substitutes 0 for its fields.
     */
    private User mUser;
    /**
     * The current list mode. showOldCarList and showNewCarList compare against it so that tapping
     * the tab already selected does not reload.
     */
    private int mListModel;
    /**
     * Paging offset. It is 0 on refresh and grows by 10 per load-more, matching the page size of
     * 10 passed to the presenter.
     */
    private int mStart;
    private  boolean isLoadMore;
    /**
     * Mirrors the last hasMore value. When false, onBGARefreshLayoutBeginLoadingMore refuses to
     * load.
     */
    private boolean canLoadMore=true;
    private MyDialog mShareDialog;
    private MyDialog mHeadDialog;
    /**
     * WeChat scene for the next share. The share dialog sets it just before calling shareWebToWX,
     * which reads it; it starts as a chat session.
     */
    private int mTargetScene=SendMessageToWX.Req.WXSceneSession;
    /**
     * Set by a tab click and consumed once in loadDataFinished.
     */
    private boolean mIsMoveTop;
    private IWXAPI api;
    private boolean mIsMarked;
    /**
     * Any messages queued on this handler are dropped in onDestroy.
     */
    private  Handler mHandler=new Handler();
    private AppComponent mAppComponnet;
    private OssService ossService;
    /**
     * The camera output file. fileUri must survive from launching the camera until
     * onActivityResult, which uploads its absolute path.
     */
    File imagePath;
    private File fileUri;
    private Uri imageUri;
    private boolean isLogin;
    /**
     * Gives the base class the layout to inflate.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    /**
     * Injects the fields above and keeps the app component for handleLogOut. It also reads the
     * logged-in user from the component's extras and creates the WeChat API handle that
     * shareWebToWX uses.
     */
    @Override
    public void setupActivityComponent(AppComponent mAppComponnet) {
        DaggerUserComponent.builder()
                .appComponent(mAppComponnet)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
        this.mAppComponnet=mAppComponnet;
        // Without a "user" key, mUser stays null, and the scope checks treat its management type
        // and audit status as 0.
        if(this.mAppComponnet.extras().containsKey("user")){
            mUser= (User) this.mAppComponnet.extras().get("user");

        }
        api= WXAPIFactory.createWXAPI(this,"YOUR_WX_APP_ID");

    }

    /**
     * The intent must carry a parcelable "user" extra, because mOwner is dereferenced right away.
     * The title compares the owner id with the stored uId: for example, stored uId 42 and owner id
     * 42 gives the personal-page title, and any other id gives the dealer-page title.
     */
    @Override
    public void initData( Bundle savedInstanceState) {
        Intent intent = getIntent();
        mOwner = (User) intent.getParcelableExtra("user");
        // Falls back to 0 when no uId has been stored, so the comparison then matches only an
        // owner whose id is 0.
        int uid= (int) SharedPreferencesUtils.getParam(this, "uId", 0);
        tvTitle.setText(mOwner.getId()==uid?R.string.text_personal_page:R.string.text_dealer_page);
        initRecycleView();
        initAliSDK();
        // The car list in this class starts loading only once updateUserInfo runs with these
        // details.
        mPresenter.queryUserDetail(mOwner.getId());
        // The overlay activity opens only when the caller explicitly passes false; a missing extra
        // defaults to true, so no mask is shown.
        boolean hasShowUserMask = intent.getBooleanExtra("hasShowUserMask", true);
        if(!hasShowUserMask){
            Intent start_live = new Intent(this, SimpleMaskActivity.class);
            start_live.putExtra("mask",R.mipmap.user_share_mask);
            startActivity(start_live);
        }
    }

    /**
     * Sets up load-more only: pull-down refresh is turned off, and this activity serves as the
     * layout delegate, the item-click listener and the commit listener.
     */
    private void initRecycleView() {
        refreshLayout.setDelegate(this);
        // The true argument enables the load-more footer on this holder.
        BGARefreshViewHolder holder=new BGANormalRefreshViewHolder(this,true);
        holder.setLoadMoreBackgroundDrawableRes(R.drawable.white_bg);
        refreshLayout.setRefreshViewHolder(holder);
        refreshLayout.setPullDownRefreshEnable(false);
        ArmsUtils.configRecyclerView(mRecycleview,mLayoutManager);
        mRecycleview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setCommitEventListener(this);
        // Once row 0 (the owner) has scrolled off, a pinned header mirrors the scope row. Owner
        // type 1 gives the used-car label. Owner type 2, or a viewer with audit status 2 and type
        // 2, gives the new-car label. Anything else shows the two-tab header. For example, owner
        // type 0 with a null mUser gives the tabs.
        mRecycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast requires the injected layout manager to be a LinearLayoutManager or a
                // subclass of it.
                int firstVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
                if (firstVisibleItemPosition>0) {
                    int mOwnerType=mOwner==null?0:mOwner.getManagementType();
                    int mUserType=mUser==null?0:mUser.getManagementType();
                    int userScope;
                    if(mOwnerType==1){
                        userScope=SCOPE_OLD_CAR;
                    }else if(mOwnerType==2||((mUser==null?0:mUser.getAuditStatus())==2&&mUserType==2)){
                        userScope=SCOPE_NEW_CAR;
                    }else{
                        userScope=SCOPE_MULTI;
                    }
                    switch (userScope){
                        case SCOPE_NEW_CAR:
                            mLayoutMultiScope.setVisibility(View.GONE);
                            mLayoutSingleScope.setVisibility(View.VISIBLE);
                            tvCarInfo.setText("新车车源");
                            break;
                        case SCOPE_OLD_CAR:
                            mLayoutMultiScope.setVisibility(View.GONE);
                            mLayoutSingleScope.setVisibility(View.VISIBLE);
                            tvCarInfo.setText("二手车车源");
                            break;
                        case SCOPE_MULTI:
                            mLayoutMultiScope.setVisibility(View.VISIBLE);
                            mLayoutSingleScope.setVisibility(View.GONE);
                            break;
                        // Never reached, because userScope is only ever assigned one of the three
                        // scope constants above.
                        default:
                            mLayoutMultiScope.setVisibility(View.GONE);
                            mLayoutSingleScope.setVisibility(View.GONE);
                            break;
                    }
                }else{
                    mLayoutMultiScope.setVisibility(View.GONE);
                    mLayoutSingleScope.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });
    }


    /**
     * Must run before any upload in onActivityResult, since ossService is created only here.
     */
    private void initAliSDK() {
        ossService=initOSS("https://oss-cn-hangzhou.aliyuncs.com","app-bucket");
    }

    @Override
    public void startRefresh() {


    }

    @Override
    public void startLoadMore() {


    }

    /**
     * Records whether another page exists and closes the loading footer. A false value blocks
     * every later load-more until beginRefresh sets it to true again.
     */
    @Override
    public void endLoadMore(boolean hasMore) {
        canLoadMore=hasMore;
        refreshLayout.endLoadingMore();

    }

    @Override
    public void showBlankPage(boolean show) {


    }

    /**
     * The empty row is rendered by the adapter from the marker the presenter adds to the list.
     */
    @Override
    public void showOrHideEmptyView(int visibility) {
    }

    /**
     * Resets paging and asks for the first 10 items of the chosen list. The parameter shadows the
     * field, so this method does not change mListModel; updateBaseInfo and updateUserInfo are
     * where that field is set.
     */
    @Override
    public void beginRefresh(int mListModel) {
        mStart=0;
        isLoadMore=false;
        canLoadMore=true;
        switch (mListModel){
            case LIST_MODEL_NEW_CAR:

                mPresenter.queryUserNewCarInfo(mOwner.getId(),mStart,10,isLoadMore);
                break;
            // The used-car case falls through to default, so any unrecognised mode also loads used
            // cars.
            case LIST_MODEL_OLD_CAR:

            default:

                mPresenter.queryCarsByUser(mOwner.getId(), mStart, 10, 1, isLoadMore);
                break;
        }

    }

    /**
     * Rebuilds the header rows for a mode. It clears the rows and both car lists, stores the mode,
     * and highlights the matching tab; for example, mode 1 selects the new-car tab. It then adds
     * the owner row followed by a scope row chosen by the same rules as the scroll listener, and a
     * multi-scope row receives the current mode.
     */
    @Override
    public void updateBaseInfo(int mListModel) {
        mInfos.clear();
        mNewCars.clear();
        mOldCars.clear();
        this.mListModel=mListModel;
        switch (mListModel){
            case 0:
                tvOldCar.setSelected(true);
                tvNewCar.setSelected(false);
                break;
            case 1:
                tvOldCar.setSelected(false);
                tvNewCar.setSelected(true);
                break;
            default:
                break;
        }

        mInfos.add(mOwner);
        int mOwnerType=mOwner==null?0:mOwner.getManagementType();
        int mUserType=mUser==null?0:mUser.getManagementType();
        int userScope;
        if(mOwnerType==1){
            userScope=SCOPE_OLD_CAR;
        }else if(mOwnerType==2||((mUser==null?0:mUser.getAuditStatus())==2&&mUserType==2)){
            userScope=SCOPE_NEW_CAR;
        }else{
            userScope=SCOPE_MULTI;
        }
        switch(userScope){
            case SCOPE_NEW_CAR:
                mInfos.add(new UserSingleScope("新车车源"));
                break;
            case SCOPE_OLD_CAR:
                mInfos.add(new UserSingleScope("二手车源"));
                break;
            case SCOPE_MULTI:
                mInfos.add(new UserMultiScope(this.mListModel));
                break;
            // Never reached, because userScope holds only the three constants assigned just above.
            default:
                mInfos.add(new UserMultiScope(this.mListModel));
                break;
        }


    }

    /**
     * Only records hasMore. No refresh animation needs ending, because pull-down refresh is
     * disabled.
     */
    @Override
    public void stopRefresh(boolean hasMore) {
      canLoadMore=hasMore;

    }

    /**
     * Takes the detailed owner and hides the bottom contact bar when platform is 1 or the page is
     * the viewer's own. It then syncs the follow button and picks the list mode. Only the new-car
     * scope starts on new cars; both used-car-only and multi scope start on used cars. For
     * example, owner type 2 gives LIST_MODEL_NEW_CAR. Finally it loads the first page.
     */
    @Override
    public void updateUserInfo(User userDetail) {
        mOwner=userDetail;
        int uid= (int) SharedPreferencesUtils.getParam(this, "uId", 0);
        mLayoutBottom.setVisibility(mOwner.getPlatform()==1||mOwner.getId()==uid?View.GONE:View.VISIBLE);
        mIsMarked = mOwner.isMarked();
        tvAttention.setSelected(mIsMarked);
        tvAttention.setText(mIsMarked?R.string.text_unattention:R.string.text_attention);
        int mOwnerType=mOwner==null?0:mOwner.getManagementType();
        int mUserType=mUser==null?0:mUser.getManagementType();
        int userScope;
        if(mOwnerType==1){
            userScope=SCOPE_OLD_CAR;
        }else if(mOwnerType==2||((mUser==null?0:mUser.getAuditStatus())==2&&mUserType==2)){
            userScope=SCOPE_NEW_CAR;
        }else{
            userScope=SCOPE_MULTI;
        }
        this.mListModel=userScope==SCOPE_NEW_CAR?LIST_MODEL_NEW_CAR:LIST_MODEL_OLD_CAR;
        switch(mListModel){
            case LIST_MODEL_NEW_CAR:
                tvNewCar.setSelected(true);
                tvOldCar.setSelected(false);
                break;
            case LIST_MODEL_OLD_CAR:
            default:
                tvNewCar.setSelected(false);
                tvOldCar.setSelected(true);
                break;
        }

        beginRefresh(mListModel);
    }

    @Override
    public void updateUI(Map<String, Object> map) {


    }

    /**
     * Stores the uploaded image address on the viewer and redraws row 0 so the header shows it.
     */
    @Override
    public void setUserHead(String uri) {
          mUser.setHeadImg(uri);

          mAdapter.notifyItemChanged(0);
    }

    /**
     * Keeps the follow state in step across the button, the owner object and row 0, so the next
     * tap in handleAttentionEvent chooses the opposite request.
     */
    @Override
    public void setAttentionState(boolean isMarked) {
        mIsMarked=isMarked;
        tvAttention.setSelected(mIsMarked);
        tvAttention.setText(mIsMarked?R.string.text_unattention:R.string.text_attention);
        mOwner.setMarked(mIsMarked);
        mAdapter.notifyItemChanged(0);
    }

    /**
     * Runs after a page of data arrives. Following a tab click, it scrolls down by 156dp once and
     * then clears the flag, so later pages leave the position alone.
     */
    @Override
    public void loadDataFinished() {
        if(mIsMoveTop){
            mIsMoveTop=false;
            mRecycleview.scrollBy(0, DeviceUtils.dpToPixel(this,156));
        }
    }

    /**
     * Both actions go ahead only when UserStateManager.showUserStateDialog returns true for this
     * activity; any other code is ignored.
     */
    @Override
    public void hanleAction(int code) {
        switch(code){
            case ACTION_CONSULT:
                if( UserStateManager.showUserStateDialog(this, 2,0)){
                       contactDealer();
               }
                break;
            case ACTION_SHARE:
                if( UserStateManager.showUserStateDialog(this, 2,0)){
                    showShareDialog();
                }

                break;
        }


      }

    /**
     * Clears the stored token, removes the user from the app extras, broadcasts true under
     * "loginOut", and opens InvalidTokenActivity.
     */
    @Override
    public void handleLogOut() {
        SharedPreferencesUtils.setParam(this, "token","");
        mAppComponnet.extras().remove("user");
        EventBus.getDefault().post(true,"loginOut");
        ArmsUtils.startActivity(InvalidTokenActivity.class);


    }


    @Override
    public void handleException(HttpResponse httpResponse) {

    }

    /**
     * Dispatches clicks by view id. The tab clicks set mIsMoveTop before switching so that
     * loadDataFinished scrolls. The contact click posts its analytics event before the login-state
     * check, so the event is recorded even when the check stops the call.
     */
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_newcar:
                  mIsMoveTop=true;
                  showNewCarList();
                break;
            case R.id.tv_oldcar:
                mIsMoveTop=true;
                showOldCarList();

                break;
            case R.id.tv_share:

                if( UserStateManager.showUserStateDialog(this, 2,0)){
                    showShareDialog();
                }
                break;
            case R.id.tv_attention:
                handleAttentionEvent();
                break;
            case R.id.tv_contact:
                EventBus.getDefault().post(new PointResponse("userPage", "btn_contactTa",new MinePoint("5")),"newEvent");

                 if( UserStateManager.showUserStateDialog(this, 2,0)){
                            contactDealer();
                 }

                break;
            default:
                break;

        }
    }

    /**
     * The user-state check here uses mode 1, not the 2 used by share and contact. Unfollowing
     * sends a one-element id list, while following sends the single id; both requests pass 3.
     */
    @Override
    public void handleAttentionEvent() {
        if( UserStateManager.showUserStateDialog(this, 1,0)){
            if(mIsMarked){
                List<Integer> ids=new ArrayList<>();
                ids.add(mOwner.getId());
                mPresenter.cancelAttentionUser(3,ids);
            }else{
                mPresenter.markAttentionUser(3,mOwner.getId());
            }
        }

    }

    /**
     *  底部分享对话框
     */
    public void showShareDialog(){
        // Each share option dismisses the dialog and sets mTargetScene before calling
        // shareWebToWX, because that method reads the field.
        View view = getLayoutInflater().inflate(R.layout.layout_share_wx_invitation, null);
        mShareDialog = new MyDialog(this,view, R.style.dialog,true,true,false);
        mShareDialog.show();
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("分享个人主页");
        View option_cancel = view.findViewById(R.id.option_cancel);//取消
        View ivWx = view.findViewById(R.id.iv_wx);//微信好友
        View ivWxGroup = view.findViewById(R.id.iv_wx_group);//朋友圈
        option_cancel.setOnClickListener(v->{
                mShareDialog.dismiss();

        });

        ivWx.setOnClickListener(v->{
            mShareDialog.dismiss();
            mTargetScene=SendMessageToWX.Req.WXSceneSession;
            shareWebToWX();
        });
        ivWxGroup.setOnClickListener(v->{
            mShareDialog.dismiss();
            mTargetScene=SendMessageToWX.Req.WXSceneTimeline;
            shareWebToWX();
        });

    }
    /**
     * When viewers share their own page, a ShareInfoDto with the current time and their uId is
     * posted under "shareInfo". The WeChat message links to the owner's page; its query holds the
     * owner id and the current milliseconds. The title is the shop name, or the owner's name plus
     * the shop suffix when there is no shop.
     */
    private void shareWebToWX() {
        int uid = (int) SharedPreferencesUtils.getParam(this, "uId", 0);

        if (uid == mOwner.getId()) {
            String currentTime = DateUtils.formatDateAndIime(this, System.currentTimeMillis());
            ShareInfoDto dto = new ShareInfoDto(currentTime,
                    String.valueOf(6), String.valueOf(1), String.valueOf(uid));
            EventBus.getDefault().post(dto, "shareInfo");
        }
        WXWebpageObject webpage = new WXWebpageObject();
        String url  = "https://app.example/csb/html/carDealer?fromApp=1&uId=" + mOwner.getId() + "&fT=6" + "&cT=" + System.currentTimeMillis();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        StringBuilder sb = new StringBuilder();
        ShopInfo shopInfo = mOwner.getUserShop();
        String userName = mOwner.getName();
        if (shopInfo == null) {
            sb.append(userName).append("的店");
        } else {
            sb.append(shopInfo.getShopName());
        }
        msg.title = sb.toString();
        msg.description = "买车卖车联系我，车辆已上新!";
        // The logo is scaled to THUMB_SIZE by THUMB_SIZE. The unscaled bitmap is recycled, and the
        // scaled one is turned into the thumbnail bytes.
        Bitmap thumb = BitmapUtil.drawableToBitamp(getResources().getDrawable(R.drawable.logo_share));
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
        thumb.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = mTargetScene;
        api.sendReq(req);

    }
    /**
     * Prefixes the current milliseconds with the type. For example, type "webpage" at millis 123
     * gives "webpage123"; a null type gives "123".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
    /*联系商户*/

    private void contactDealer(){
        // Requests CALL_PHONE. If it is granted, a confirmation dialog shows the owner's phone,
        // and confirming starts an ACTION_CALL to that number. A denial that can still be asked
        // again is only logged. A permanent denial also shows a message asking the user to enable
        // the permission in settings.
        new RxPermissions(getActivity())
                .requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        MyDialog.createCancelAndConfirmDialog(getActivity(), "呼叫 " + mOwner.getPhone(), new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                            @Override
                            public void onConfirm() {
                                Intent phoneIntent = new Intent(
                                        "android.intent.action.CALL", Uri.parse("tel:"
                                        + mOwner.getPhone()));

                                //启动
                                startActivity(phoneIntent);
                            }
                        });
                        // Permission has been granted.
                        LogUtils.debugInfo(TAG, permission.name + " is granted.");
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        LogUtils.debugInfo(TAG, permission.name + " is denied. More info should be provided.");
                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        LogUtils.debugInfo(TAG, permission.name + " is denied.");
                        showMessage("请确保设置中拨打电话权限已开启后重试");
                    }
                });


    }

    /**
     * Reloads only when the mode differs from the current one. The tab therefore works only after
     * updateBaseInfo or updateUserInfo has recorded the active mode.
     */
    @Override
    public void showOldCarList() {
        if(mListModel!=LIST_MODEL_OLD_CAR){
          beginRefresh(LIST_MODEL_OLD_CAR);


        }

    }

    @Override
    public void showNewCarList() {
        if(mListModel!=LIST_MODEL_NEW_CAR){
            beginRefresh(LIST_MODEL_NEW_CAR);

        }


    }

    /**
     * Both row types post an analytics event and then open a detail screen. Cars use page source
     * "12" and CarDetailActivity. New cars use "11" and NewCarDetailActivity, with isNew true and
     * listModel 5. Other rows, such as the owner and scope rows, do nothing.
     */
    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
         if(data instanceof Car){
             Car car= (Car) data;
             CarPoint carPoint=new CarPoint();
             carPoint.setCarId(String.valueOf(car.getId()));
             carPoint.setPageSource("12");
             EventBus.getDefault().post(new PointResponse("car", "btn_CardUsedCar", carPoint),"newEvent");
             Intent carDetIntent = new Intent(this, CarDetailActivity.class);
             carDetIntent.putExtra("car", car);
             startActivity(carDetIntent);
        }else if(data instanceof  NewCar){
            NewCar car = (NewCar) data;
            NewCarPoint newCarPoint=new NewCarPoint();
            newCarPoint.setNewCarId(String.valueOf(car.getId()));
            newCarPoint.setPageSource("11");
             EventBus.getDefault().post(new PointResponse("newCar", "btn_cardNewCar",newCarPoint),"newEvent");
            Intent intent = new Intent(getActivity(), NewCarDetailActivity.class);
            intent.putExtra("car",car);
            intent.putExtra("isNew",true);
            intent.putExtra("listModel",5);
            startActivity(intent);

        }



    }

    /**
     * 在个人主页中点击相册，弹出选择照片 BottomMenuFragment
     * 分别有相机和图库功能
     */

    private void showSelectPicDialog(){
        // Builds a two-item bottom menu: camera first, then gallery. Each item shows a short
        // message and then follows its own permission path before opening the picker.
        BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
        final List<MenuItem> menuItems = new ArrayList<>();

        MenuItem menuEdit = new MenuItem();
        menuEdit.setText(getString(R.string.menu_item_camera));
        menuEdit.setStyle(MenuItem.MenuItemStyle.COMMON);

        MenuItem menuBuy = new MenuItem();
        menuBuy.setText(getString(R.string.menu_item_picture));
        menuEdit.setStyle(MenuItem.MenuItemStyle.COMMON);

        menuEdit.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment,menuEdit){
            @Override
            public void onClickMenuItem(View v,MenuItem menuItem) {
                showMessage("拍照");
                //检测相机和存储权限
                autoObtainCameraPermission();

            }
        });

        menuBuy.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment,menuBuy) {
            @Override
            public void onClickMenuItem(View v,MenuItem menuItem) {
                showMessage("从图库选择");
                //检测存储权限
                autoObtainStoragePermission();
    }
    });

        menuItems.add(menuEdit);
        menuItems.add(menuBuy);

        bottomMenuFragment.setMenuItems(menuItems);
        bottomMenuFragment.show(getFragmentManager(), "BottomMenuFragment");
    }

    /**
     * Android 6.0及以上先检查存储权限，再打开相册
     */
    private void autoObtainStoragePermission() {
        // On API 23 and above, a missing read-storage permission triggers a request, and the flow
        // continues in onRequestPermissionsResult; otherwise the gallery opens at once with
        // CODE_GALLERY_REQUEST.
        if (Build.VERSION.SDK_INT >= 23) {
            //先判断是否有权限。
            if(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
                //没有权限，申请权限。
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},Constants.STORAGE_PERMISSIONS_REQUEST_CODE);
            }else{
                //有权限了，去放肆吧。
                PhotoUtils.openPicActivity(this,Constants.CODE_GALLERY_REQUEST);
            }
        } else {
            PhotoUtils.openPicActivity(this,Constants.CODE_GALLERY_REQUEST);
        }
    }
    /**
     * 自动获取相机权限
     */
    private void autoObtainCameraPermission() {

        // The camera needs both camera and storage permissions, and both are requested together if
        // either is missing. Once granted, or below API 23, it ensures hema/photo.png exists under
        // external storage and reuses that same file for every shot. From API 24 it builds a
        // FileProvider URI, because plain file URIs may not be passed to other apps there. The
        // authority must match the provider declared for the app.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    ||ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                    ToastUtils.showShort(getActivity(),"您已经拒绝过一次");
                }
                //请求权限方法
                String[] permissions = {Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE};
                //请求码
                requestPermissions(permissions, Constants.CAMERA_PERMISSIONS_REQUEST_CODE);

            } else {//有权限直接调用系统相机拍照
                if (hasSdcard()) {
                    imagePath = new File(Environment.getExternalStorageDirectory()
                            .getAbsolutePath(), "/hema/");
                    fileUri = new File(imagePath+"/photo.png");
                    if (!imagePath.exists()) {
                        // mkdir creates a single level, which is enough because the parent is the
                        // external storage root, mounted per hasSdcard.
                        imagePath.mkdir();
                    }
                    try {
                        if(!fileUri.exists()){
                            fileUri.createNewFile();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (Build.VERSION.SDK_INT>=24) {
                        imageUri= FileProvider.getUriForFile(getActivity(), "com.quadaren.hmcsb.hemadealertreasure", fileUri);

                    }else{
                        imageUri= Uri.fromFile(fileUri);
                    }
                    PhotoUtils.takePicture(this,imageUri,Constants.CODE_CAMERA_REQUEST);
                } else {
                    ToastUtils.showShort(getActivity(),"设备没有SD卡！");

                }
            }
        } else {
            if (hasSdcard()) {
                imagePath = new File(Environment.getExternalStorageDirectory()
                        .getAbsolutePath(), "/hema/");
                fileUri = new File(imagePath+"/photo.png");
                if (!imagePath.exists()) {
                    imagePath.mkdir();
                }
                try {
                    if(!fileUri.exists()){
                        fileUri.createNewFile();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (Build.VERSION.SDK_INT>=24) {
                    imageUri= FileProvider.getUriForFile(getActivity(), "com.quadaren.hmcsb.hemadealertreasure", fileUri);

                }else{
                    imageUri= Uri.fromFile(fileUri);
                }
                PhotoUtils.takePicture(this,imageUri,Constants.CODE_CAMERA_REQUEST);
            } else {
                ToastUtils.showShort(getActivity(),"设备没有SD卡！");
            }
        }
    }
    //判断是否有SD卡
    public static boolean hasSdcard(){
        String state = Environment.getExternalStorageState();
        if(state.equals(Environment.MEDIA_MOUNTED)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 权限回调的方法
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The camera branch checks only grantResults[0], the first permission in the request
        // array, which is CAMERA. It then repeats the file setup from autoObtainCameraPermission.
        // The storage branch opens the gallery once the permission is granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case Constants.CAMERA_PERMISSIONS_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (hasSdcard()) {
                        imagePath = new File(Environment.getExternalStorageDirectory()
                                .getAbsolutePath(), "/hema/");
                        fileUri = new File(imagePath+"/photo.png");
                        if (!imagePath.exists()) {
                            imagePath.mkdir();
                        }
                        try {
                            if(!fileUri.exists()){
                                fileUri.createNewFile();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (Build.VERSION.SDK_INT>=24) {
                            imageUri= FileProvider.getUriForFile(getActivity(), "com.quadaren.hmcsb.hemadealertreasure", fileUri);

                       }else{
                            imageUri= Uri.fromFile(fileUri);
                        }
                        PhotoUtils.takePicture(this,imageUri,Constants.CODE_CAMERA_REQUEST);
                    } else {
                        ToastUtils.showShort(getActivity(),"设备没有SD卡！");

                    }
                 } else {

                    ToastUtils.showShort(getActivity(),"请允许打开相机！！");
                }
                break;
            /*相册访问*/

            case Constants.STORAGE_PERMISSIONS_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    //调用系统相册
                    PhotoUtils.openPicActivity(this,Constants.CODE_GALLERY_REQUEST);

                } else {

                    ToastUtils.showShort(getActivity(),"请允许打操作SDCard！！");
                }
                break;
        }


    }


    /**
     * Credentials come from the STS server through the custom provider. The client uses 15-second
     * connect and socket timeouts, at most 5 concurrent requests and 2 retries, with SDK logging
     * turned on. The returned OssService wraps the client and the bucket.
     */
    public OssService initOSS(String endPoint, String bucket){
        String stsServer = "https://www.app.example/csb/common/getOSSAccessInfo";
        CustomOSSAuthCredentialsProvider credentialProvider=new CustomOSSAuthCredentialsProvider(getActivity(),stsServer);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSSClient oss = new OSSClient(getActivity(), endPoint,
                credentialProvider,conf);
        OSSLog.enableLog();
        return new OssService(oss, bucket);

    }

    /**
     * 从相册选图或拍照返回后，上传头像
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
         // Both branches upload to a key of the form root/<current date>/<random UUID>.png, so
         // repeated uploads never overwrite each other, and both report back to this activity. The
         // gallery branch first turns the returned content URI into a file path through
         // PhotoUtils.getPath. The camera branch uploads the file held in fileUri.
         switch (requestCode) {

             case Constants.CODE_GALLERY_REQUEST://从相册选图返回

                 if (hasSdcard()) {
                     if(data!=null){

                         Uri uri = data.getData();
                         uri=Uri.parse(PhotoUtils.getPath(getActivity(),uri));
                         //上传头像
                         ossService.asyncPutImage("root/"+DateUtils.getCurrentDate(this)+"/"+UUID.randomUUID()+".png",uri.getPath(),this,this);

                     }
                 } else {

                     ToastUtils.showShort(getActivity(),"设备没有SD卡！");
                 }

                 break;
             case Constants.CODE_CAMERA_REQUEST:
                 //拍照返回
                 imageUri=Uri.fromFile(fileUri);
                 if (Build.VERSION.SDK_INT>=24) {
                     imageUri= FileProvider.getUriForFile(getActivity(), "com.quadaren.hmcsb.hemadealertreasure", fileUri);

                 }

                 //上传头像
                 ossService.asyncPutImage("root/"+DateUtils.getCurrentDate(this)+"/"+UUID.randomUUID()+".png",fileUri.getAbsolutePath(),this,this);

                 break;

             default:
                 break;

         }

    }
    /**
     * A login while the page is open stores the viewer and reloads the owner's details, so the
     * follow state, scope and list are rebuilt through updateUserInfo.
     */
    @Subscriber(tag="loginIn")
    public void handleLoginIn(User user){
        mUser=user;
        mPresenter.queryUserDetail(mOwner.getId());
    }

    /**
     * Pull-down refresh is disabled, so any refresh that does begin is ended at once.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        refreshLayout.endRefreshing();
    }

    /**
     * Returning false tells the layout that nothing is loading. Otherwise the offset moves forward
     * by one page before the query; for example, 0 becomes 10, then 20. An unrecognised mode still
     * returns true without querying anything.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if(!canLoadMore){
            return false;

        }else{
            mStart+=10;
            isLoadMore=true;
            switch(mListModel){
                case LIST_MODEL_OLD_CAR:

                    mPresenter.queryCarsByUser(mOwner.getId(),mStart,10,1,isLoadMore);
                    break;
                case LIST_MODEL_NEW_CAR:

                    mPresenter.queryUserNewCarInfo(mOwner.getId(),mStart,10,isLoadMore);
                    break;
                    default:
                        break;
            }
            return true;

        }
    }

    /**
     * Builds the public image address from the uploaded object's key and asks the presenter to
     * save it as the head image; setUserHead later shows it.
     */
    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {

        mPresenter.modifyHeadImg("https://app-bucket.example/"+request.getObjectKey());
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException e) {

        showMessage("图片上传失败，请重新上传");

    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }

    /**
     * Also subscribed to "loginIn", but this handler only stores the user, without reloading
     * anything.
     */
    @Subscriber(tag="loginIn")
    public void getEventBus(User user){
        mUser=user;
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message, so nothing queued runs after
        // the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Serves as the context for permission checks, dialogs and the OSS client.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
