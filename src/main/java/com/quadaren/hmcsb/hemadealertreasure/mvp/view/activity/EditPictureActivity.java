/*
 * Lets the user build an ordered grid of car photos by picking them from the gallery, removing or
 * dragging them, then uploads newly picked photos to Aliyun OSS and hands the final list back to
 * the calling screen. The shared list mInfos holds the grid items: PictureInfo for photos passed
 * in, LocalMedia for newly picked ones, and Integer markers, where 1 is the trailing add tile and
 * 2 the empty-state tile. selectList keeps the latest gallery result. After each pick, EXIF
 * coordinates and the file time go into the pictures map by index, and coordinates start an async
 * reverse geocode whose callback writes the city back into both the map and selectList. On finish,
 * either the old PictureInfo list is returned at once, or one upload runs per LocalMedia and an
 * event-bus subscriber builds the result once the success count equals selectList's size.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.ExifInterface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DateUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.service.oss.OssService;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ToastUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.WeiboDialogUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerEditPictureComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PictureModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarListContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AccessInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarList;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PictureInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Tag;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PicturePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PictureAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.callback.ItemTouchHelper;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.callback.SimpleItemTouchHelperCallback;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 给车拍照
 */
public class EditPictureActivity extends BaseActivity<PicturePresenter> implements CarListContract.EditPicture, DefaultAdapter.OnRecyclerViewItemClickListener, PictureAdapter.CommitEventListener, GeocodeSearch.OnGeocodeSearchListener, OSSCompletedCallback<PutObjectRequest, PutObjectResult>, OSSProgressCallback<PutObjectRequest> {
    /**
     * Grid adapter; it also backs the drag helper set up in initData, and every change to mInfos
     * is followed by notifyDataSetChanged on it.
     */
    @Inject
    PictureAdapter mAdapter;
    /**
     * Grid data, mixing PictureInfo, LocalMedia and Integer marker items; marker checks below
     * always look at the last element, so markers are kept at the end.
     */
    @Inject
    List<Object> mInfos;
    /**
     * Its span sizes come from the lookup installed in initData, keyed on the adapter's item view
     * type.
     */
    @Inject
    GridLayoutManager mLayoutManager;
    @BindView(R.id.rv_pictures)
    RecyclerView recyclerView;

    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private AppComponent mAppComponent;

    /**
     * Latest gallery result; it is passed back into the selector as the preselection, so reopening
     * the gallery shows earlier picks still ticked.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private boolean isAddClick;
    private boolean isClearClick;
    /**
     * From the intent; when non-empty the bottom layout can show and finishing needs 3 photos
     * instead of 9.
     */
    private String event;
    /**
     * Grid capacity from the intent, default 17; the grid holds at most number - 1 photos, e.g. 16
     * with the default.
     */
    private int number;
    private Dialog mWeiboDialog;
    /**
     * Null until initOSS runs; the credential provider hands out whatever is stored here at the
     * moment the SDK asks.
     */
    private OSSFederationToken ossFederationToken;
    /**
     * Set on every finish click and cleared once the provider has asked the presenter for
     * credentials, so each click causes at most one request.
     */
    private boolean isNeedRequest;
    private OssService ossService;
    /**
     * Successful uploads in the current batch; reset by uploadToOSS and compared with selectList's
     * size in onSuccess.
     */
    private AtomicInteger count;
    /**
     * Reverse geocoder; results come back in onRegeocodeSearched and are matched to the pictures
     * map by coordinates.
     */
    private GeocodeSearch geocodeSearch;
    //记录地址和图片信息
    private HashMap<Integer, PictureInfo> pictures;

    /**
     * Keeps appComponent so uploadPicturesSuccess can read its extras, then injects the adapter,
     * list and layout manager through PictureModule bound to this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        mAppComponent = appComponent;
        DaggerEditPictureComponent
                .builder()
                .appComponent(appComponent)
                .pictureModule(new PictureModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_edit_pictures;
    }

    @Override
    public void showBlankPage(boolean isShow) {

    }

    /**
     * Reads the intent, sets up the grid, either shows incoming photos or opens the gallery, then
     * prepares geocoding and the OSS client before asking the presenter to check the token.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        ArrayList<PictureInfo> pictures = intent.getParcelableArrayListExtra("pictures");
        event = intent.getStringExtra("event");
        number = intent.getIntExtra("MAP_KEY_NUMBER", 17);
        // View type 0 spans 6; types 1 and 2 span 3 when number is 4 and 2 otherwise; any other
        // type returns -1.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = mAdapter.getItemViewType(position);
                switch (itemViewType) {
                    case 0:
                        return 6;
                    case 1:
                        return number == 4 ? 3 : 2;
                    case 2:
                        return number == 4 ? 3 : 2;
                    default:
                        return -1;
                }
            }
        });
        ArmsUtils.configRecyclerView(recyclerView, mLayoutManager);
        recyclerView.setAdapter(mAdapter);

        // Attaches drag handling so the adapter can reorder items in mInfos.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(mAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        mAdapter.setOnItemClickListener(this);
        mAdapter.setCommitEventListener(this);
        tvTitle.setText("编辑车辆照片");
        // At least two incoming pictures are shown as the starting grid; with fewer, the gallery
        // opens straight away and a cancel there closes the screen.
        if (pictures != null && pictures.size() >= 2) {
            initPicList(pictures);
        } else {
            openGallery();
        }

        geocodeSearch = new GeocodeSearch(this);//地址逆编码
        geocodeSearch.setOnGeocodeSearchListener(this);

        this.pictures = new HashMap<>();

        // The client is built now but needs no credentials yet; the provider fetches them lazily
        // when an upload first runs.
        initOSSClient();
        //检查token是否过期
        mPresenter.tokenValid();
    }

    /**
     * Builds the OSS client whose credential provider reads the fields on each call: with no token
     * and a pending finish click it asks the presenter for access info and clears the flag, still
     * returning null this time; the token arrives later through initOSS.
     */
    private void initOSSClient() {
        OSSFederationCredentialProvider federationCredentialProvider = new OSSFederationCredentialProvider() {
            /**
             * 向SDK提供临时访问凭证，凭证为空且点击过下一步时才去请求。
             */
            @Override
            public OSSFederationToken getFederationToken() throws ClientException {
                LogUtils.debugInfo("阿里云临时身份信息：" + ossFederationToken);
                if (ossFederationToken == null && isNeedRequest) {
                    mPresenter.getOSSAccessInfo();
                    isNeedRequest = false;
                }
                return ossFederationToken;
            }
        };

        // 15-second connect and socket timeouts, up to 5 parallel requests and 2 retries per
        // failed request.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        String endpoint = "https://oss-cn-hangzhou.aliyuncs.com";
        OSSClient oss = new OSSClient(getActivity(), endpoint, federationCredentialProvider, conf);
        OSSLog.enableLog(); //输出本地日志
        // All uploads go through this service's asyncPutImage, with this activity as both
        // completion and progress callback.
        ossService = new OssService(oss, "sample-bucket");
    }

    /**
     * Shows only incoming pictures that have a URL, then appends the add tile while there is room;
     * e.g. number 17 with 10 photos gives 10 < 16, so the tile is added.
     */
    private void initPicList(List<PictureInfo> pictures) {

        //展示存在的照片
        for (PictureInfo picture : pictures) {
            String url = picture.getUrl();
            if (StringUtils.isNotNull(url)) {
                mInfos.add(picture);
            }
        }

        if (mInfos.size() < number - 1) {
            mInfos.add(1);
        }

        // The bottom layout needs a non-empty event and at least two items, i.e. a photo plus a
        // marker or two photos.
        if (!TextUtils.isEmpty(event) && mInfos.size() >= 2) {
            llLayout.setVisibility(View.VISIBLE);
        } else {
            llLayout.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Opens a multi-select image picker capped at number - 1 images with compression on; the
     * result comes back in onActivityResult under CHOOSE_REQUEST.
     */
    private void openGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(number - 1)// 最大图片选择数量 int or 视频最大数量
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false)
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(selectList)// 是否传入已选图片
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cropCompressQuality(100)// 裁剪压缩质量 int
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }


    /**
     * Stores the credentials the presenter fetched so the provider in initOSSClient can return
     * them on the SDK's next request.
     */
    @Override
    public void initOSS(AccessInfo accessInfo) {
        ossFederationToken = new OSSFederationToken(accessInfo.getAccessKeyId(), accessInfo.getAccessKeySecret(), accessInfo.getSecurityToken(), accessInfo.getExpiration());
    }

    /**
     * On a gallery result, drops unselected LocalMedia, records per-photo location and time,
     * starts geocoding and rebuilds the grid; on cancel it closes the screen if fewer than two
     * items remain.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The tip dialog appears only on the first pick ever, since the flag is saved
                    // as false in shared preferences right after.
                    boolean isShowDialog = (boolean) SharedPreferencesUtils.getParam(this, "isShowEditPictureDialog", true);
                    if (isShowDialog) {
                        SharedPreferencesUtils.setParam(this, "isShowEditPictureDialog", false);
                        showBackDialog();
                    }
                    // 图片选择结果回调
                    List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
                    // Collects LocalMedia items whose path is missing from the new result;
                    // PictureInfo and marker items are never removed here. E.g. old picks A, B and
                    // new result B, C removes A only.
                    List<Object> deleteList = new ArrayList<>();
                    for (Object info : mInfos) {
                        boolean isCompare = false;
                        for (LocalMedia path : resultList) {
                            String choosePath = path.getPath();
                            if (info instanceof LocalMedia && choosePath.equals(((LocalMedia) info).getPath())) {
                                isCompare = true;
                            }
                        }
                        //将不在新结果中的旧图片添加到删除集合中
                        if (!isCompare) {
                            if (info instanceof LocalMedia) {
                                deleteList.add(info);
                            }
                        }
                    }
                    //删除集合中不同的图片
                    mInfos.removeAll(deleteList);
                    mAdapter.notifyDataSetChanged();

                    // Map indices below follow this list's order, and onRegeocodeSearched relies
                    // on that.
                    selectList = resultList;
                    //获取照片的位置、地址、拍摄时间并保存
                    int size = selectList.size();
                    LogUtils.debugInfo("logPublicOldCar", "图片编辑界面系统相册返回：" + selectList);
                    for (int index = 0; index < size; index++) {
                        try {
                            LocalMedia localMedia = selectList.get(index);
                            String path = localMedia.getPath();
                            String compressPath = localMedia.getCompressPath();
                            // The location array starts at zeros; getLatLong fills it only when
                            // the file has EXIF coordinates, so zeros mean no location.
                            PictureInfo pictureInfo = new PictureInfo(new float[2], "", "");

                            ExifInterface exifInterface;
                            exifInterface = new ExifInterface(path);
                            exifInterface.getLatLong(pictureInfo.getLocation());

                            File file = new File(path);
                            long lastModified = file.lastModified();
                            String formatDate = DateUtils.formatDate(this, lastModified);
                            // Replaces the first two colons with dots and keeps the first 10
                            // characters as the photo time.
                            if (!TextUtils.isEmpty(formatDate) && !"null".equals(formatDate)) {
                                formatDate = formatDate.replaceFirst(":", ".");
                                formatDate = formatDate.replaceFirst(":", ".");
                                formatDate = formatDate.substring(0, 10);
                                pictureInfo.setPhotoTime(formatDate);
                            }
                            LogUtils.debugInfo("jnn823 图片经纬度：" + pictureInfo.getLocation());
                            String address = localMedia.getAddress();
                            LogUtils.debugInfo("jnn823 图片原始位置：" + address);
                            if (!TextUtils.isEmpty(address)) {
                                pictureInfo.setAddress(address);
                            }
                            //将其缓存起来
                            pictures.put(index, pictureInfo);

                            // Only pictures with at least one positive coordinate are geocoded;
                            // each sends its own async request.
                            float[] location = pictureInfo.getLocation();
                            //有经纬度时利用逆地址编码解析地址
                            if (location[0] > 0 || location[1] > 0) {
                                LatLonPoint latLonPoint = new LatLonPoint(location[0], location[1]);
                                // Searches within 500 metres of the point using AMAP coordinates.
                                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
                                geocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            // An unreadable file stops the loop, so later pictures in this result
                            // get no map entry and no geocode.
                            break;
                        }
                    }
                    LogUtils.debugInfo(TAG, "选择图片个数为：" + selectList.size());
                    // Merges the new selection into the grid only after all map entries are
                    // written.
                    initPictureList();
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            //取消选择时，图片少于2张则关闭本页面
            LogUtils.debugInfo("jnn809 当前选择图片数量" + mInfos.size());
            // Fewer than two items means no photo plus marker pair exists, so the screen closes
            // rather than showing an empty grid.
            if (mInfos.size() < 2) {
                finish();
            }
        }
    }

    /**
     * Removes the trailing marker, appends newly selected photos not already present, trims to
     * capacity, then restores the marker item.
     */
    private void initPictureList() {
        int size = selectList.size();
        int mInfoSize = mInfos.size();
        //删除末尾的占位item
        if (mInfoSize > 0 && mInfos.get(mInfoSize - 1) instanceof Integer) {
            mInfos.remove(mInfoSize - 1);
        }

        for (int index = 0; index < size; index++) {
            LocalMedia localMedia = selectList.get(index);
            boolean isSameData = true;
            //将选中集合和原有集合的重叠图片剔除
            for (int i = 0; i < mInfoSize - 1; i++) {
                Object o = mInfos.get(i);
                if (o instanceof LocalMedia) {
                    LocalMedia info = (LocalMedia) o;
                    String choosePath = localMedia.getPath();
                    if (choosePath.equals(info.getPath())) {
                        isSameData = false;
                    }
                }
            }
            //将不同的图片添加到目标集合中
            if (isSameData) {
                mInfos.add(localMedia);
            }
        }
        LogUtils.debugInfo("mInfos大小：" + mInfos.size() + "  selectList大小：" + selectList.size());
        //数量达到上限时移除最后一个
        if (mInfos.size() >= number) {
            while (mInfos.size() >= number) {
                selectList.remove(mInfos.remove(mInfos.size() - 1));
            }
            // Caps selectList at number - 1 as well; subList returns a view over the old list.
            if (selectList.size() > number - 1) {
                selectList = selectList.subList(0, number - 1);
            }
        }

        // An empty grid gets the empty-state marker 2; a partly filled grid below number - 1 items
        // gets add tile 1 unless it already ends in a marker.
        if (mInfos.size() == 0) {
            mInfos.add(2);
        } else {
            if (mInfos.size() < number - 1) {
                //数量未满时  开启加号item
                if (!(mInfos.get(mInfos.size() - 1) instanceof Integer)) {
                    mInfos.add(1);
                }
            }
        }

        if (!TextUtils.isEmpty(event) && mInfos.size() >= 2) {
            llLayout.setVisibility(View.VISIBLE);
        } else {
            llLayout.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only marker items, the add and empty tiles, open the gallery; taps on photos do nothing.
     */
    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        if (data instanceof Integer) {
            isAddClick = true;
            LogUtils.debugInfo(TAG, "添加图片按钮被点击");
            openGallery();
        }
    }

    /**
     * Deletes the item at position from mInfos and, for LocalMedia, from selectList, then restores
     * the marker items and the bottom layout state.
     */
    @Override
    public void handleClickEvent(int position) {
        isClearClick = true;
        Object o = mInfos.get(position);

        if (position != 0) {
            LogUtils.debugInfo(TAG, "删除position：" + position + "  mInfos" + mInfos.toString());
            if (o instanceof LocalMedia) {
                LocalMedia localMedia = (LocalMedia) o;
                selectList.remove(localMedia);
            }
            mInfos.remove(position);
        } else {
            LogUtils.debugInfo(TAG, "删除前的图片列表：" + mInfos);
            // When the first of exactly two items is deleted, both go and selectList is emptied,
            // so the empty-state marker is added below.
            if (mInfos.size() == 2) {
                mInfos.clear();
                if (selectList != null) {
                    selectList.clear();
                }
            } else {
                if (o instanceof LocalMedia) {
                    selectList.remove(o);
                }
                mInfos.remove(0);
            }
        }
        LogUtils.debugInfo(TAG, "删除后mInfos个数：" + mInfos.size());
        if (mInfos.size() == 0) {
            //列表为空时添加默认item
            mInfos.add(2);
        } else {
            //数量未满时  开启加号item
            if (mInfos.size() <= number - 2) {
                if (!(mInfos.get(mInfos.size() - 1) instanceof Integer)) {
                    mInfos.add(1);
                }
            }
        }
        if (!TextUtils.isEmpty(event) && mInfos.size() >= 2) {
            llLayout.setVisibility(View.VISIBLE);
        } else {
            llLayout.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    //当数量不足最小数量时，不允许点击下一步
    @OnClick({R.id.btn_finish, R.id.iv_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_finish:
                //凡是点了下一步按钮 都将请求token
                isNeedRequest = true;
                // One item or none means at most a single photo or only a marker.
                if (mInfos.size() <= 1) {
                    //最少请选一张照片
                    showMessage("请选择图片信息");
                } else {
                    if (TextUtils.isEmpty(event)) {
                        // A trailing marker with fewer than 10 items means fewer than 9 photos; a
                        // full grid ends in a photo and passes this check.
                        if (mInfos.get(mInfos.size() - 1) instanceof Integer && mInfos.size() < 10) {
                            ToastUtils.showShort(this, "至少上传9张图片");
                            return;
                        }
                    } else {
                        // With an event, a trailing marker and fewer than 4 items means fewer than
                        // 3 photos.
                        if (mInfos.get(mInfos.size() - 1) instanceof Integer && mInfos.size() < 4) {
                            ToastUtils.showShort(this, "请上传3张图片");
                            return;
                        }
                    }
                    // With nothing newly picked, only PictureInfo items are returned under result
                    // code 99 and no upload happens.
                    if (selectList == null || selectList.size() == 0) {
                        //没选中新图片时，使用旧图片，返回到发布界面使用
                        ArrayList<PictureInfo> pictures = new ArrayList<>();
                        for (Object o : mInfos) {
                            if (o instanceof PictureInfo) {
                                pictures.add((PictureInfo) o);
                            }
                        }
                        Intent intent = getIntent();
                        intent.putParcelableArrayListExtra("pictures", pictures);
                        setResult(99, intent);
                        finish();
                    } else {
                        //选中新图片
                        uploadToOSS();
                    }
                }
                break;
        }
    }

    /**
     * Repeats the count check, resets the counter, shows a loading dialog and starts one async
     * upload per LocalMedia in grid order.
     */
    private void uploadToOSS() {
        count = new AtomicInteger(0);
        if (TextUtils.isEmpty(event)) {
            if (mInfos.get(mInfos.size() - 1) instanceof Integer && mInfos.size() < 10) {
                ToastUtils.showShort(this, "至少上传9张图片");
                return;
            }
        } else {
            if (mInfos.get(mInfos.size() - 1) instanceof Integer && mInfos.size() < 4) {
                ToastUtils.showShort(this, "请上传3张图片");
                return;
            }
        }

        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "正在上传...");
        for (int index = 0, size = mInfos.size(); index < size; index++) {
            UUID uuid = UUID.randomUUID();
            // Each object key is root/car/ plus today's date and a random UUID with a .jpg suffix,
            // so repeated uploads never share a key.
            String objectName = "root/car/" + DateUtils.getCurrentDate(this) + "/" + uuid + ".jpg";
            Object o = mInfos.get(index);
            LogUtils.debugInfo("jnn705 第" + index + "张图片信息：" + o);

            if (o instanceof LocalMedia) {
                LocalMedia localMedia = (LocalMedia) o;
                LogUtils.debugInfo(TAG, "jnn705 上传第" + index + "张：" + localMedia);
                // The public URL is stored in cutPath before the upload finishes;
                // uploadPicturesSuccess later returns it as the picture URL.
                localMedia.setCutPath("https://sample-bucket.storage.example/" + objectName);
                // The compressed file is sent when the picker produced one, otherwise the original
                // path.
                ossService.asyncPutImage(objectName, localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath(), this, this);
            }
        }
    }

    /**
     * Shows the tip layout in a dialog that an outside touch can't cancel; tapping the tip image
     * closes it.
     */
    private void showBackDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_exchange_pic_tips, null);
        MyDialog myDialog = new MyDialog(getActivity(), 214, 225, view, R.style.dialog);
        myDialog.setCanceledOnTouchOutside(false);
        myDialog.show();
        view.findViewById(R.id.iv_tips).setOnClickListener((v) -> myDialog.dismiss());
    }

    /**
     * Contract callbacks for loading, refresh, car and city data are left empty on this screen.
     */
    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void startRefresh() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void updateCarNumber(CarList carList) {

    }

    @Override
    public void setCarNumber(int count) {

    }

    @Override
    public void handleCarInfo(Car car) {

    }

    @Override
    public void updateCityList(List<Province> provinceList) {

    }

    @Override
    public void handlePublicResult() {

    }

    @Override
    public void handleBrightResult(List<Tag> tags) {

    }

    @Override
    public void updateUI(Map<String, Object> result) {

    }

    @Override
    public void handleException(HttpResponse response) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * No permission helper is supplied here, so callers receive null.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * Maps a geocode result back to photos by comparing the query point with each stored location,
     * then writes the city name into both the map entry and the matching selectList item.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        if (regeocodeResult == null || regeocodeResult.getRegeocodeQuery() == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        double latitude = regeocodeResult.getRegeocodeQuery().getPoint().getLatitude();//解析的经纬度
        double longitude = regeocodeResult.getRegeocodeQuery().getPoint().getLongitude();
        //与所有照片的经纬度列表相比较
        int size = selectList.size();
        for (int index = 0; index < size; index++) {
            // Indices missing from the map are skipped, e.g. those after a failed EXIF read.
            PictureInfo pictureInfo = pictures.get(index);
            if (pictureInfo == null) {
                continue;
            }
            float[] location = pictureInfo.getLocation();
            // A result is matched to every photo within 0.1 degrees on both axes, so nearby photos
            // share one city name.
            if (Math.abs(latitude - location[0]) < 0.1 && Math.abs(longitude - location[1]) < 0.1) {
                String city = regeocodeResult.getRegeocodeAddress().getCity();
                // replace removes every occurrence of the suffix character, not only the trailing
                // one.
                if (city.endsWith("市")) {
                    city = city.replace("市", "");
                }
                //将解析到的地址填入照片信息
                pictures.get(index).setAddress(city);
                LogUtils.debugInfo(TAG, rCode + "照片信息：" + pictureInfo);
                LocalMedia localMedia = selectList.get(index);
                localMedia.setAddress(city);
                // The returned photo time for this item becomes the current date, not the
                // EXIF-derived time kept in the map.
                localMedia.setPhotoTime(DateUtils.getCurrentDate(this));
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Runs for each bus post from onSuccess; only true, meaning all uploads done, builds the
     * ordered result list and closes the screen with code 99.
     */
    @Subscriber(tag = "uploadSuccess")
    public void uploadPicturesSuccess(boolean result) {
        if (result) {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            ArrayList<PictureInfo> pictures = new ArrayList<>();
            int size = mInfos.size();
            LogUtils.debugInfo("logPublicOldCar", "图片编辑界面定位信息：" + (mAppComponent.extras().containsKey("locatedCity") ? ((City) mAppComponent.extras().get("locatedCity")) : null));
            for (int index = 0; index < size; index++) {
                Object o = mInfos.get(index);
                if (o instanceof PictureInfo) {
                    pictures.add((PictureInfo) o);
                } else if (o instanceof LocalMedia) {
                    LocalMedia localMedia = (LocalMedia) o;
                    // Records each new photo's grid index, which may differ from its selectList
                    // index after dragging.
                    localMedia.setShowPosition(index);
                    if (selectList.contains(localMedia)) {
                        int indexOfLocalMedia = selectList.indexOf(localMedia);
                        selectList.get(indexOfLocalMedia).setShowPosition(index);
                    }
                    String address = localMedia.getAddress();
                    String photoTime = localMedia.getPhotoTime();
                    String cutPath = localMedia.getCutPath();
                    //处理完毕 将新的List集合返回
                    pictures.add(new PictureInfo(address, photoTime, cutPath));
                }
            }
            Intent intent = getIntent();
            intent.putParcelableArrayListExtra("pictures", pictures);
            setResult(99, intent);
            finish();
        }
    }

    /**
     * Counts a finished upload and posts whether all selected photos are done; e.g. three uploads
     * post false, false, then true.
     */
    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        count.getAndIncrement();
        LogUtils.debugInfo(TAG, "jnn705 上传成功" + request.getObjectKey() + "  成功数量：" + count + "   总数：" + selectList.size());
        EventBus.getDefault().post((count.get() == selectList.size()), "uploadSuccess");
    }

    /**
     * Any single failure closes the loading dialog and asks the user to retry; finishing again
     * resets the counter in uploadToOSS.
     */
    @Override
    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
        mWeiboDialog.dismiss();
        ToastUtils.showShort(this, "图片上传失败，请重新上传");
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }

}
