/*
 * Shows the cars passed in through the intent, lets the user pick up to nine of their pictures in
 * order, and shares them to WeChat. initData splits each car's comma-separated picture URLs into
 * ImageBean items, and for a single car it preselects the first nine. onImageSelect keeps the
 * ordered path list imageList and the numbers shown on the items in step. Sharing runs sharePage,
 * showShareDialog, an optional highlight-config query, showCopyDialog and then sharePic. sharePic
 * sends the images to a WeChat chat or saves them for a Moments post, and mTargetScene, carList,
 * configs and imageList carry the state between these steps.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DateUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.manager.UserStateManager;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.AppUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.PhotoUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.WeiboDialogUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.ShareInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.MarketToolPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ConfigInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ImageBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCarAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Named;

import org.simple.eventbus.EventBus;

public class SelectImageActivity extends MarketToolBaseActivity implements SelectCarAdapter.OnImageSelectListener {

    RecyclerView mRecyclerView;
    @Inject
    LinearLayoutManager mLayoutManager;
    @Inject
    @Named("selectCar")
    SelectCarAdapter mAdapter;
    @Inject
    List<Object> mInfos;
    BGARefreshLayout mRefreshLayout;
    TextView tvTitle;
    TextView tvShareTo;
    private Bitmap icon;
    private IWXAPI api;
    private Dialog mCommitDialog;
    private MyDialog mShareDialog;
    private MyDialog mCopyDialog;
    private MyDialog hintDialog;
    /**
     * Cars from the intent extra carList. When it is null the screen stays empty; otherwise the
     * sharing code reads its first entry for the single-car text and for the share record.
     */
    private ArrayList<Car> carList;
    /**
     * Selected picture paths in selection order. A picture's shown number is its index here plus
     * one, and onImageSelect keeps the size at nine or fewer.
     */
    List<String> imageList = new ArrayList<>();
    /**
     * Read from the EVENT extra, defaulting to 0; the value 71001 makes sharePic skip
     * carPointApply.
     */
    private int eventType;
    private ClipboardManager myClipboard;
    /**
     * 0 targets a WeChat chat and 1 targets Moments; the share dialog buttons set it and sharePic
     * reads it.
     */
    private int mTargetScene = 0;
    private BGANormalRefreshViewHolder refreshViewHolder;

    /**
     * Highlight configs of the single car. It stays null until queryCarLightConfigSuccess runs,
     * and showCopyDialog uses fixed text while it is null or empty.
     */
    private List<ConfigInfo> configs;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_car2;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        build.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.title_select_pictures2);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        Intent intent = getIntent();
        eventType = intent.getIntExtra("EVENT", 0);
        // Views are set up before the car list is read, so a missing extra still leaves a working
        // empty list.
        initRefreshLayout();
        initRecylerView();
        carList = (ArrayList<Car>) intent.getSerializableExtra("carList");
        if (carList == null) {
            return;
        }
        for (Car car : carList) {
            String picUrls = car.getPicUrls();
            List<ImageBean> imageBeanList = new ArrayList<>();
            String[] split = picUrls.split(",");
            for (int i = 0; i < split.length; i++) {
                ImageBean imageBean = null;
                // With exactly one car, the first nine pictures get numbers 1 to 9 and go into
                // imageList. For example, twelve URLs give nine selected pictures and three
                // unselected ones. With several cars nothing starts selected.
                if (carList.size() == 1 && i < 9) {
                    imageBean = new ImageBean(split[i], i + 1);
                    imageList.add(imageBean.getImagePath());
                } else {
                    imageBean = new ImageBean(split[i], 0);
                }
                imageBeanList.add(imageBean);
            }
            car.setImageBean(imageBeanList);
            if (carList.size() == 1) {
                car.setHide(true);
            }
        }
        // Cars go into the injected list mInfos, which onImageSelect indexes by carPosition.
        mInfos.addAll(carList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Turns off pull-down refresh but keeps the load-more footer with its loading text, and makes
     * this activity the refresh delegate.
     */
    private void initRefreshLayout() {
        refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        refreshViewHolder.setLoadingMoreText("加载中");
        mRefreshLayout.setIsShowLoadingMoreView(true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setDelegate(this);
        mRefreshLayout.setPullDownRefreshEnable(false);//关闭下拉刷新功能
    }

    private void initRecylerView() {
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEventType(70006);
        mAdapter.setOnImageSelectListener(this);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onImageSelect(View view, int position, int carPosition) {
        Car car = (Car) mInfos.get(carPosition);
        List<ImageBean> imageBean = car.getImageBean();
        ImageBean imageBean1 = imageBean.get(position);
        if (imageBean1.getSelectNum() != 0) {
            imageBean1.setSelectNum(0);
            imageList.remove(imageBean1.getImagePath());
        } else {
            if (imageList.size() == 9) {
                showMessage(R.string.text_select_image_hint);
                return;
            }
            imageList.add(imageBean1.getImagePath());
        }
        // Only the tapped car's pictures are renumbered. A deselected picture keeps the 0 set
        // above because it is no longer in imageList.
        for (int i = 0; i < imageBean.size(); i++) {
            ImageBean bean = imageBean.get(i);
            if (imageList.contains(bean.getImagePath())) {
                bean.setSelectNum(imageList.indexOf(bean.getImagePath()) + 1);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Back closes the screen. Share needs at least one selected picture, and then asks the
     * presenter to validate the token with code 10002.
     */
    public void onClick_Bnife(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share_to:
                if (imageList.size() == 0) {
                    showMessage("请至少选择一张图片");
                    return;
                }
                mPresenter.tokenValid(10002);
                break;
        }
    }

    @Override
    public void sharePage(boolean tokenFlag) {
        if (!UserStateManager.showUserStateDialog(getActivity(), 2, 0)) {
            return;
        }
        if (!AppUtils.isWeChatAppInstalled(this)) {
            return;
        }
        showShareDialog();
    }

    /**
     * Both share targets follow the same path and differ only in mTargetScene. With one car, the
     * share first queries that car's highlight configs by model id and continues in
     * queryCarLightConfigSuccess. With several cars it goes straight to the copy dialog.
     */
    private void showShareDialog() {
        final View view = getLayoutInflater().inflate(R.layout.layout_share_wx_invitation, null);
        mShareDialog = new MyDialog(getActivity(), view,
                R.style.dialog, true, true, false);
        mShareDialog.show();
        view.findViewById(R.id.option_cancel).setOnClickListener(v -> mShareDialog.dismiss());
        view.findViewById(R.id.iv_wx).setOnClickListener(v -> {
            //分享给微信好友
            mTargetScene = 0;
            if (carList.size() == 1) {
                //查询车的亮点配置
                mPresenter.queryCarHightLightConfigById(carList.get(0).getModelId());
            } else {
                showCopyDialog();
            }
        });
        view.findViewById(R.id.iv_wx_group).setOnClickListener(v -> {
            //分享给微信朋友圈
            mTargetScene = 1;
            if (carList.size() == 1) {
                //查询车的亮点配置
                mPresenter.queryCarHightLightConfigById(carList.get(0).getModelId());
            } else {
                showCopyDialog();
            }
        });
    }

    /**
     * 查询车的亮点配置成功
     *
     * @param list 亮点配置
     */
    @Override
    public void queryCarLightConfigSuccess(List<ConfigInfo> list) {
        // The stored configs feed the single-car text built by showCopyDialog.
        configs = list;
        showCopyDialog();
    }

    /**
     * Builds editable share text and opens it with the cursor at the end. Confirm copies the
     * edited text to the clipboard before sharing, while no-copy shares without touching the
     * clipboard. Both buttons also close the share dialog if it is still open.
     */
    private void showCopyDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_poster_edit_copy, null);
        mCopyDialog = new MyDialog(this, view,
                R.style.dialog, true, true, false);
        mCopyDialog.show();
        EditText editText = (EditText) view.findViewById(R.id.et_content);
        StringBuilder sb = new StringBuilder();
        StringBuilder sb1 = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        if (carList.size() == 1) {
            //微信分享单个
            Car car = carList.get(0);
            // Brand and series go in front of the model name only when getCustomCar() is 0, and
            // empty parts are skipped.
            if (car.getCustomCar() == 0) {
                String brandName = car.getBrandName();
                String seriesName = car.getSeriesName();
                if (!TextUtils.isEmpty(brandName)) {
                    sb1.append(brandName);
                }
                if (!TextUtils.isEmpty(seriesName)) {
                    sb1.append(seriesName);
                }
            }
            // Only the first three config names are used, each followed by 、, and the price text
            // cuts off the last separator. For example, [A, B, C, D] becomes A、B、C. With no
            // configs a fixed phrase is used instead.
            if (configs != null && configs.size() > 0) {
                for (int i = 0; i < configs.size(); i++) {
                    if (i < 3) {
                        sb2.append(configs.get(i).getParasName() + "、");
                    }
                }
            } else {
                sb2.append("保养细致，车况完美");
            }
            sb1.append(car.getModelName());
            sb.append("店内新到" + sb1.toString() + "\n");
            // The guide-price line is left out when the price is 0.
            sb.append(car.getDealerGuidePrice() != 0 ? "新车指导价" + car.getDealerGuidePrice() + "万元\n" : "");
            sb.append("现" + car.getSellPrice() + "万元即可开走\n");
            sb.append((configs != null && configs.size() > 0 ? "配置" + sb2.toString().substring(0, sb2.toString().length() - 1) + "等" : sb2.toString()) + "\n");
            sb.append("看车Call我：" + car.getPhone() + "\n");
            sb.append("车源多多，价格你说！");
        } else {
            //微信分享多个
            sb.append("本店多款现车在售，欢迎看车~\n");
            sb.append("车况精品，保养细致，无事故水泡！\n");
            sb.append("支持贷款按揭，低首付开回家\n");
            sb.append("戳图片查看实车照片，车况保真\n");
            // The multi-car text uses the logged-in user's phone, while the single-car text uses
            // the car's own phone.
            sb.append("看车Call我：" + mUser.getPhone() + "\n");
            sb.append("现车多多，价格你定！");
        }
        editText.setText(sb.toString());
        editText.setSelection(editText.length());
        ((TextView) view.findViewById(R.id.option_cancel)).setOnClickListener(v -> mCopyDialog.dismiss());
        ((TextView) view.findViewById(R.id.option_confirm)).setOnClickListener(v -> {
            if (mShareDialog != null && mShareDialog.isShowing()) {
                mShareDialog.dismiss();
            }
            mCopyDialog.dismiss();
            ClipData myClip = ClipData.newPlainText("text", editText.getText().toString());
            myClipboard.setPrimaryClip(myClip);
            sharePic();
        });
        ((TextView) view.findViewById(R.id.option_no_copy)).setOnClickListener(v -> {
            if (mShareDialog != null && mShareDialog.isShowing()) {
                mShareDialog.dismiss();
            }
            mCopyDialog.dismiss();
            sharePic();
        });
    }

    /**
     * Posts a tool tracking event with share way 1 for a chat or 2 for Moments, plus a
     * ShareInfoDto with the current time and the first car's id. It calls carPointApply(6) unless
     * eventType is 71001, and then shares only if WeChat is installed.
     */
    private void sharePic() {
        MarketToolPoint marketToolPoint = new MarketToolPoint();
        //分享渠道
        marketToolPoint.setShareWay(mTargetScene == 0 ? "1" : "2");
        //车源类型
        marketToolPoint.setShareType("3");
        EventBus.getDefault().post(new PointResponse("tool", "btn_chooseShareWay", marketToolPoint), "newEvent");
        ShareInfoDto shareInfoDto = new ShareInfoDto(DateUtils.formatDateAndIime(getActivity(), System.currentTimeMillis()),
                String.valueOf(5), String.valueOf(1), String.valueOf(carList.get(0).getId()));
        EventBus.getDefault().post(shareInfoDto, "shareInfo");
        if (eventType != 71001) {
            mPresenter.carPointApply(6);
        }
        if (AppUtils.isWeChatAppInstalled(this)) {
            // A chat gets the images through a send intent; Moments gets them saved to the
            // gallery, followed by a hint dialog that opens WeChat.
            if (mTargetScene == 0) {
                //分享给微信好友
                sharePicToWX();
            } else {
                //分享给微信朋友圈
                saveImages();
            }
        }
    }

    /**
     * 分享图片给朋友
     */
    private void sharePicToWX() {
        // Each selected path is saved to a file on an io thread, and each file becomes a Uri in
        // the image list. The count in the subscriber decides when the intent is sent.
        AtomicInteger num = new AtomicInteger();
        List<Observable<File>> observables = new ArrayList<>();
        List<Uri> image = new ArrayList<>();
        mCommitDialog = WeiboDialogUtils.createLoadingDialog(this, "正在加载...");
        Observable<File> fileObservable = Observable.fromIterable(imageList)
                .flatMap(imagePath -> Observable.create((ObservableOnSubscribe<File>) emitter -> {
                    emitter.onNext(PhotoUtils.saveImageToSdCard(getActivity(), imagePath));
                }));
        observables.add(fileObservable.subscribeOn(Schedulers.io()));
        Observable.merge(observables)
                .map((Function<File, Boolean>) itemFile -> {
                    File file = new File(itemFile.getAbsolutePath());
                    if (file.exists()) {
                        // Below API 24 a plain file Uri is used. From API 24 on, the image is
                        // inserted into MediaStore and the returned string is parsed as its
                        // content Uri.
                        if (Build.VERSION.SDK_INT < 24) {
                            image.add(Uri.fromFile(file));
                        } else {
                            String path = MediaStore.Images.Media.insertImage(
                                    getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                            Uri imageUri = Uri.parse(path);
                            image.add(imageUri);
                        }
                        return true;
                    }
                    return false;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // Every result is counted, successful or not, so the intent fires once all
                    // images are processed and carries only those that were saved.
                    num.addAndGet(1);
                    if (imageList.size() == num.get()) {
                        mCommitDialog.dismiss();
                        Intent intent = new Intent();
                        ComponentName comp = new ComponentName("com.tencent.mm",
                                "com.tencent.mm.ui.tools.ShareImgUI");
                        // The dialog is already dismissed here, so an empty URI list just shows
                        // the failure message.
                        if (image.size() == 0) {
                            showMessage(R.string.text_save_failed);
                            return;
                        }
                        // Targets WeChat's image-sharing screen directly and passes the collected
                        // Uris as a multiple-send stream.
                        intent.setComponent(comp);
                        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        intent.setType("image/*");
                        intent.putExtra(Intent.EXTRA_STREAM, (Serializable) image);
                        startActivity(intent);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error closes the loading dialog and shows the save-failed message.
                        mCommitDialog.dismiss();
                        showMessage(R.string.text_save_failed);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });

    }

    /**
     * 保存图片到本地
     */
    private void saveImages() {
        // Each selected path is loaded as a bitmap by Glide on the main thread. It is saved as a
        // PNG named by the current date plus a random UUID, so files saved in the same moment get
        // different names.
        AtomicInteger num = new AtomicInteger();
        List<Observable<Boolean>> observables = new ArrayList<>();
        for (String imagePath : imageList) {
            observables.add(Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                Glide.with(getActivity()).asBitmap().load(imagePath).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // A null bitmap emits nothing, so that image is not counted.
                        if (resource != null) {
                            boolean flag = PhotoUtils.savePhoto(getActivity(),
                                    DateUtils.formatDate(getActivity(), System.currentTimeMillis()) +
                                            UUID.randomUUID() + ".png", resource);
                            emitter.onNext(flag);
                        }
                    }
                });
            }).subscribeOn(AndroidSchedulers.mainThread()));
        }
        Observable.merge(observables).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // Only successful saves are counted, so the hint dialog appears only after
                    // every selected image has been saved. For example, two saves out of three
                    // leave it closed.
                    if (aBoolean) {
                        num.addAndGet(1);
                    }
                    if (imageList.size() == num.get()) {
                        showHintDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showMessage(R.string.text_save_pic_failed);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    /**
     * The share button opens WeChat's launch activity so the user can post the saved images;
     * cancel only closes the dialog.
     */
    private void showHintDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_hint, null, false);
        hintDialog = new MyDialog(this, view,
                R.style.dialog, true, true, false);
        hintDialog.show();
        hintDialog.findViewById(R.id.tv_share_to_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
                Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                startActivity(launchIntentForPackage);
            }
        });
        hintDialog.findViewById(R.id.option_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
            }
        });
    }

}
