/*
 * Builds an editable share poster for one car and exports it as an image, either to the device
 * gallery or through the WeChat SDK. initData reads the car from the intent and the user from the
 * app component extras, splits the car's comma-separated picture URLs into picList, builds the
 * common share URL and asks the presenter for templates. The presenter answers through
 * updatePosterlist, which fills the thumbnail strip and selects the first template. Its config
 * then arrives in updatePosterInfo, which lays out car pictures, a QR code and text labels over
 * the background. Each snapshot is wrapped in exitEditModel and intoEditModel, so the captured
 * bitmap shows no cursors, underlines or QR caption. updateCodeInfo stamps a fresh createTime into
 * the QR URL, and the copy dialog and share record reuse that same time.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DateUtils;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.AppUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.PhotoUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.QRCodeUtil1;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.Util;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerPosterEditComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PosterEditModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.ShareInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Element;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PosterInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PosterEditPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.DragFrameLayout;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.simple.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 分享图片
 */
public class SharePictureActivity extends BaseActivity<PosterEditPresenter> implements CommonContract.PosterEdit {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_post_bg)
    ImageView ivPostBg;
    @BindView(R.id.layout_share)
    DragFrameLayout layoutShare;
    @BindView(R.id.poster_container)
    LinearLayout mPosterContainer;
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    /**
     * Set from the app component extras only when the key "user" is present; while null, the
     * labels and the URLs fall back to empty text or omit the user id.
     */
    private User mUser;
    private List<PosterInfo> mPosterList;
    private PosterInfo mPosterInfo;
    private Car mCar;
    Resources resources;
    private MyDialog mCopyDialog;
    private MyDialog mCodeDialog;
    private ClipboardManager myClipboard;

    /**
     * Chosen by the share button just before the dialog opens, and read by sharePicToWX when it
     * builds the request.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;    //分享给好友的会话

    /**
     * Edge length in pixels of the square thumbnail sent with a shared image.
     */
    private static final int THUMB_SIZE = 150;

    private IWXAPI api;
    /**
     * Holds the most recent snapshot of layoutShare; it is reassigned on every save and every
     * share.
     */
    private Bitmap bitmap;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_share_picture;
    }

    /**
     * Injects the presenter through Dagger, then caches the image loader, registers the WeChat API
     * client and gets the clipboard; initData reads mAppComponent, so it relies on this having run
     * first.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPosterEditComponent.builder()
                .appComponent(appComponent)
                .posterEditModule(new PosterEditModule(this))
                .build()
                .inject(this);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = mAppComponent.imageLoader();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    }

    @Override
    public void handleException(HttpResponse response) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.text_poster_edit2);
        resources = getResources();
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }
        // The next line dereferences the car, so the caller must put a "car" extra in the intent.
        mCar = getIntent().getParcelableExtra("car");

        String picUrls = mCar.getPicUrls();
        // Example: "a.jpg,b.jpg" gives picList [a.jpg, b.jpg]; an empty string leaves picList
        // null, which later code treats as zero pictures.
        if (!TextUtils.isEmpty(picUrls)) {
            picList = new ArrayList<>();
            String[] split = picUrls.split(",");
            for (String s : split) {
                picList.add(s);
            }
        }
        // shareUrl holds only the parts shared by every QR code; updateCodeInfo copies it and
        // appends the template id and a timestamp.
        shareUrl = new StringBuilder("https://poster.example/csb/html/carDeatil?fromApp=1&appid=" + mCar.getId());   //车辆id
        shareUrl.append("&fT=5&tT=1");

        if (mUser != null) {
            shareUrl.append("&uId=" + mUser.getId());   //经纪人
        }
        // The presenter delivers the template list to updatePosterlist.
        mPresenter.queryJigsawConfig(0, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of PictureListActivity, which a tapped car picture starts with request code 97.
        // picPos was set by that tap, so the chosen URL replaces exactly that slot in picList, and
        // the matching ImageView is reloaded.
        if (requestCode == 97 && resultCode == 98) {      //调换车辆图片
            String picUrl = data.getStringExtra("picUrl");
            if (StringUtils.isNotNull(picUrl) && picPos < picList.size()) {
                picList.remove(picPos);     //先移除
                picList.add(picPos, picUrl);    //再插入
                ImageView imageView = showImages.get(picPos);
                mImageLoader.loadImage(this, ImageConfigImpl
                        .builder()
                        .url(picUrl)
                        .imageView(imageView)
                        .build());
            }
        }
    }

    /**
     * A single handler serves the toolbar buttons and every thumbnail, because updatePosterlist
     * routes thumbnail taps here too; the thumbnails share the iv_pic id.
     */
    @OnClick({R.id.iv_back, R.id.tv_share_wx, R.id.tv_share_group, R.id.tv_save_pic, R.id.iv_pic})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Both share buttons need a selected template because the QR URL and the dialog text
            // use its id. updateCodeInfo runs first so the dialog reads the new createTime.
            case R.id.tv_share_wx:
                if (mPosterInfo == null) {
                    showMessage(R.string.msg_select_poster_templet);
                    return;
                }
                updateCodeInfo();
                mTargetScene = SendMessageToWX.Req.WXSceneSession;    //分享给好友的会话
                showCopyDialog();
                break;
            case R.id.tv_share_group:
                if (mPosterInfo == null) {
                    showMessage(R.string.msg_select_poster_templet);
                    return;
                }
                updateCodeInfo();
                mTargetScene = SendMessageToWX.Req.WXSceneTimeline;   //分享到朋友圈
                showCopyDialog();
                break;
            // The previous selection becomes oldPos and the tapped thumbnail's index in
            // posterViews becomes newPos, so updateCurrentPoster can clear the old highlight.
            case R.id.iv_pic:
                oldPos = newPos;    //更新指针
                newPos = posterViews.indexOf(view);
                updateCurrentPoster(oldPos, newPos);
                break;
            // Edit cues are hidden before the capture and restored after it. The file name joins
            // the formatted current time with a random UUID, so repeated saves get distinct names.
            case R.id.tv_save_pic:
                if (mPosterInfo == null) {
                    showMessage(R.string.msg_select_poster_templet);
                    return;
                }
                exitEditModel();
                bitmap = getCacheBitmapFromView(layoutShare);
                if (bitmap != null) {
                    boolean savePhoto = PhotoUtils.savePhoto(this, DateUtils.formatDate(SharePictureActivity.this, System.currentTimeMillis()) + UUID.randomUUID() + ".png", bitmap);
                    showMessage(savePhoto ? R.string.text_save_pic_success : R.string.text_save_pic_failed);
                }
                intoEditModel();
                break;
        }
    }

    /**
     * Builds the view's drawing cache and copies it with Bitmap.createBitmap, so the result stays
     * usable after the cache is disabled. Returns null when no cache is built, such as for a view
     * with zero width or height.
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        Bitmap drawingCache = view.getDrawingCache(true);
        Bitmap bitmap;
        if (drawingCache != null) {
            bitmap = Bitmap.createBitmap(drawingCache);
            view.setDrawingCacheEnabled(false);
        } else {
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Opens a dialog with editable share text. Both buttons dismiss it, post a ShareInfoDto under
     * the "shareInfo" EventBus tag and send a snapshot of the poster to WeChat; only confirm also
     * copies the edited text to the clipboard.
     */
    private void showCopyDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_poster_edit_copy, null);
        mCopyDialog = new MyDialog(this, dialogView, R.style.dialog, true, true, false);
        mCopyDialog.show();

        EditText editText = (EditText) dialogView.findViewById(R.id.et_content);

        // The text starts with the template description, followed by text_copy_oldcar_info filled
        // with the car name, city, price, mileage, user name, phone and a link.
        StringBuilder sb = new StringBuilder(mPosterInfo.getDescr());
        /**车型名*/
        String brandName;
        String seriesName;
        String modelName;
        StringBuilder carBuilder = new StringBuilder();
        // When getCustomCar() is 0, the brand and series prefix the model name; otherwise only the
        // model name is used. Example: brand "A", series "B" and model "C" give "ABC".
        if (mCar.getCustomCar() == 0) {
            brandName = mCar.getBrandName();
            seriesName = mCar.getSeriesName();
            if (!TextUtils.isEmpty(brandName)) {
                carBuilder.append(brandName);
            }
            if (!TextUtils.isEmpty(seriesName)) {
                carBuilder.append(seriesName);
            }
        }
        modelName = mCar.getModelName();
        carBuilder.append(modelName);
        /**城市名称*/
        String city = mCar.getCity();
        // This link carries the template id and the user id rather than the car id. It ends with
        // the same createTime that updateCodeInfo put into the QR code, so both links share one
        // timestamp.
        String url = "https://poster.example/csb/html/carDealer?fromApp=1&fT=4&tT=3&pId=" + mPosterInfo.getId();
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
            url += "&uId=" + mUser.getId();   //经纪人ID
        }
        sb.append(String.format(getString(R.string.text_copy_oldcar_info), carBuilder.toString(),//车型
                TextUtils.isEmpty(city) ? "" : city,
                mCar.getSellPrice() + "万元",
                mCar.getMileage() + "万公里",
                mUser == null ? "" : mUser.getName(),
                mUser == null ? "" : mUser.getPhone(), url + "&cT=" + createTime)).toString();
        editText.setText(sb.toString());

        TextView optionCancel = (TextView) dialogView.findViewById(R.id.option_cancel);
        optionCancel.setOnClickListener(view -> {
            mCopyDialog.dismiss();
            // The share record is posted before the image is sent; createTime is formatted so the
            // record matches the timestamp in both URLs.
            EventBus.getDefault().post(new ShareInfoDto(DateUtils.formatDateAndIime(getActivity(), createTime), 5 + "", 1 + "", mPosterInfo.getId() + "", mCar.getId() + ""), "shareInfo");
            exitEditModel();
            bitmap = getCacheBitmapFromView(layoutShare);
            if (bitmap != null) {
                sharePicToWX(bitmap);
            }
            intoEditModel();
        });
        TextView optionConfirm = (TextView) dialogView.findViewById(R.id.option_confirm);
        optionConfirm.setOnClickListener(view -> {
            mCopyDialog.dismiss();
            EventBus.getDefault().post(new ShareInfoDto(DateUtils.formatDateAndIime(getActivity(), createTime), 5 + "", 1 + "", mPosterInfo.getId() + "", mCar.getId() + ""), "shareInfo");
            // Copies the text as the user edited it in the dialog, not the generated text.
            ClipData clip = ClipData.newPlainText("text", editText.getText().toString());
            myClipboard.setPrimaryClip(clip);
            exitEditModel();
            bitmap = getCacheBitmapFromView(layoutShare);
            if (bitmap != null) {
                sharePicToWX(bitmap);
            }
            intoEditModel();
        });
    }

    /**
     * Restores the underline background and cursor on each label and shows the QR caption again.
     * It undoes exitEditModel, and both do nothing when the template has no labels or no QR
     * element.
     */
    private void intoEditModel() {
        //编辑模式
        if (labels != null && labels.size() > 0) {
            for (EditText editText : labels) {
                editText.setBackground(resources.getDrawable(R.drawable.edittext_line_bg5));
                editText.setCursorVisible(true);
            }
        }
        if (tvCodeText != null) {
            tvCodeText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes the labels look like plain text (transparent background, no cursor) and removes the QR
     * caption with GONE, so a snapshot taken now shows only poster content.
     */
    private void exitEditModel() {
        if (labels != null && labels.size() > 0) {
            Resources resources = getResources();
            for (EditText editText : labels) {
                editText.setBackgroundColor(resources.getColor(R.color.transparent));
                editText.setCursorVisible(false);
            }
        }
        if (tvCodeText != null) {
            tvCodeText.setVisibility(View.GONE);
        }
    }

    /**
     * 将图片分享到微信
     */
    private void sharePicToWX(Bitmap bitmap) {
        // Does nothing when WeChat is not installed. Otherwise the full bitmap becomes the image
        // object, a scaled copy becomes the thumbnail, and the scene comes from mTargetScene.
        boolean wechatAppInstalled = AppUtils.isWeChatAppInstalled(this);
        if (wechatAppInstalled) {
            WXImageObject imageObj = new WXImageObject(bitmap);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObj;
            // 设置缩略图
            final Bitmap result = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            bitmap.setHasAlpha(true);
            bitmap.recycle();
            msg.thumbData = Util.bmpToByteArray(result, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("img");
            req.message = msg;

            req.scene = mTargetScene;
            api.sendReq(req);
        }
    }

    private String buildTransaction(final String type) {
        // Example: type "img" at time 12345 gives "img12345"; a null type gives just the time.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Sets mPosterInfo straight from the list, moves the selected state from the old container
     * child to the new one, and asks the presenter for the template's config, which arrives in
     * updatePosterInfo. Both indexes must be valid for mPosterList and for mPosterContainer.
     */
    private void updateCurrentPoster(int oldPos, int newPos) {
        mPosterInfo = mPosterList.get(newPos);
        mPosterContainer.getChildAt(oldPos).setSelected(false);
        mPosterContainer.getChildAt(newPos).setSelected(true);
        //获取海报模板的配置信息
        mPresenter.getJigsawConfig(mPosterInfo.getId());
    }

    /**
     * Thumbnail ImageViews in list order; a view's index here is the template position used by
     * onViewClick.
     */
    private List<ImageView> posterViews;
    /**
     * 海报的标签，用于编辑
     */
    private List<EditText> labels;
    /**
     * Both start at 0, the template that updatePosterlist selects first.
     */
    private int oldPos;
    private int newPos;
    /**
     * Caption placed over the QR code area while editing; it is hidden during snapshots.
     */
    private TextView tvCodeText;

    List<Integer> pics = new ArrayList<>();
    List<ImageView> images = new ArrayList<>();
    /**
     * Car-picture ImageViews in element order; slot i shows picList.get(i), and the tap, result
     * and drag handlers rely on that pairing.
     */
    private List<ImageView> showImages;
    private ArrayList<String> picList;
    /**
     * baseUrl is rebuilt from shareUrl on every updateCodeInfo call, so the appended parameters
     * never pile up.
     */
    private StringBuilder shareUrl;
    private StringBuilder baseUrl;

    /**
     * Inflates one thumbnail item per template, loads its image and routes taps to onViewClick,
     * then selects index 0. An empty list leaves mPosterInfo null, so the share and save buttons
     * show the select-template message.
     */
    @Override
    public void updatePosterlist(List<PosterInfo> posterInfoList) {
        mPosterList = posterInfoList;
        int size = mPosterList.size();
        if (posterViews == null) {
            posterViews = new ArrayList<>();
        } else {
            posterViews.clear();
        }
        for (int i = 0; i < size; i++) {
            PosterInfo posterInfo = mPosterList.get(i);
            View itemView = getLayoutInflater().inflate(R.layout.poster_list_item2, null);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_pic);
            mImageLoader.loadImage(this, ImageConfigImpl
                    .builder()
                    .url(posterInfo.getUrl())
                    .imageView(imageView)
                    .build());
            mPosterContainer.addView(itemView);
            posterViews.add(imageView);
            imageView.setOnClickListener(this::onViewClick);
        }
        //设置当前海报模板、移除之前选中的样式
        if (size > 0) {
            updateCurrentPoster(0, 0);
        }
    }

    /**
     * Set by updateCodeInfo and reused by the copy dialog link and the ShareInfoDto.
     */
    private long createTime;
    /**
     * Index in showImages of the last tapped car picture; onActivityResult reads it back.
     */
    private int picPos;
    private ImageView ivCode;

    /**
     * Rebuilds the poster area from the template config, placing each element at its template
     * coordinates multiplied by scale.
     */
    @Override
    public void updatePosterInfo(PosterInfo posterInfo) {
        mPosterInfo = posterInfo;
        mImageLoader.loadImage(this, ImageConfigImpl
                .builder()
                .url(posterInfo.getUrl())
                .imageView(ivPostBg)
                .build());
        /**按元素类型动态添加图片、二维码和文本控件*/
        List<Element> elements = posterInfo.getElements();
        /**缩放比例
         * 根据展示图片的高来调整缩放比例，模板高为667
         * */
        float scale = ivPostBg.getHeight() / 667f;
        // Clears the previous template's views and drag registrations, then puts the background
        // back at index 0 so every element draws above it.
        layoutShare.removeAllViews();
        layoutShare.removeAllDragChildView();
        layoutShare.addView(ivPostBg, 0);
        if (elements != null && elements.size() > 0) {
            labels = new ArrayList<>();
            // Car picture slots take URLs from picList in order, starting at picIndex 0.
            int picCount = picList == null ? 0 : picList.size();//车辆图片个数
            int picIndex = 0;   //图片下标
            if (showImages == null) {
                showImages = new ArrayList<>();
            } else {
                showImages.clear();
            }
            for (Element element : posterInfo.getElements()) {
                int type = element.getElementType();
                String label = element.getElementLabel();
                /**View或控件的宽高根据原图进行缩放*/
                int width = (int) ((element.getWidth()) * scale);
                int height = (int) ((element.getHeight()) * scale);
                /**定位*/
                int left = (int) (element.getOriX() * scale);
                int top = (int) (element.getOriY() * scale);
                // Type 2 is an image element: label "1" is a car picture slot and label "2" is the
                // QR code. Every other type becomes a text label.
                if (type == 2) {        //图片
                    if ("1".equals(label)) {
                        ImageView imageView = new ImageView(this);
                        imageView.setScaleType(ImageView.ScaleType.CENTER);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
                        layoutParams.leftMargin = left;
                        layoutParams.topMargin = top;
                        layoutShare.addView(imageView, layoutParams);
                        layoutShare.addDragChildView(imageView);
                        // Slots beyond the number of car pictures stay empty but are still added
                        // to showImages, which keeps slot indexes aligned with picList.
                        if (picCount > picIndex) {
                            mImageLoader.loadImage(this, ImageConfigImpl
                                    .builder()
                                    .url(picList.get(picIndex))
                                    .imageView(imageView)
                                    .build());
                        }
                        showImages.add(imageView);
                        LogUtils.debugInfo("showImages个数：" + showImages.size());
                        // Tapping a slot records its index and opens PictureListActivity with the
                        // raw comma-separated URL string; the picked URL comes back through
                        // onActivityResult.
                        imageView.setOnClickListener(v -> {
                            picPos = showImages.indexOf(v);
                            if (picList != null && picList.size() > 0) {
                                Intent intent = new Intent(this, PictureListActivity.class);
                                intent.putExtra("picList", mCar.getPicUrls());
                                startActivityForResult(intent, 97);
                            }
                        });
                        picIndex++;
                        layoutShare.setOnDragDropListener(new DragFrameLayout.OnDragDropListener() {
                            @Override
                            public void onDragDrop(int oldIndex, int newIndex) {
                                // Swaps the two URLs in picList and reloads both slots, and
                                // ignores the drop when either index has no picture. Example:
                                // [a,b,c] with a drag from 0 to 2 goes to [b,c], [c,b,c], [c,b]
                                // and then [c,b,a].
                                if (picList == null || oldIndex >= picList.size() || newIndex >= picList.size()) {
                                    return;
                                }
                                String oldPic = picList.get(oldIndex);
                                String newPic = picList.get(newIndex);
                                picList.remove(oldIndex);
                                picList.add(oldIndex, newPic);
                                picList.remove(newIndex);
                                picList.add(newIndex, oldPic);
                                //刷新
                                ImageView oldImghView = showImages.get(oldIndex);
                                ImageView newImghView = showImages.get(newIndex);
                                mImageLoader.loadImage(SharePictureActivity.this, ImageConfigImpl
                                        .builder()
                                        .url(picList.get(oldIndex))
                                        .imageView(oldImghView)
                                        .build());
                                mImageLoader.loadImage(SharePictureActivity.this, ImageConfigImpl
                                        .builder()
                                        .url(picList.get(newIndex))
                                        .imageView(newImghView)
                                        .build());
                            }
                        });
                    } else if ("2".equals(label)) {
                        // addView without params gives the child default FrameLayout params, which
                        // are then edited in place to size and place the QR view.
                        ivCode = new ImageView(this);
                        layoutShare.addView(ivCode);
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivCode.getLayoutParams();
                        layoutParams.width = width;
                        layoutParams.height = height;
                        layoutParams.leftMargin = left;
                        layoutParams.topMargin = top;

                        tvCodeText = (TextView) getLayoutInflater().inflate(R.layout.poster_textview, null);
                        tvCodeText.setText("车辆二维码");
                        layoutShare.addView(tvCodeText);
                        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) tvCodeText.getLayoutParams();
                        // The caption is inset 10 px on each side, and its top sits 15 px above
                        // the vertical centre of the QR area. Example: top 100 and height 60 give
                        // topMargin 115.
                        layoutParams1.width = width - 20;
                        layoutParams1.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                        layoutParams1.leftMargin = left + 10;
                        layoutParams1.topMargin = (int) (height / 2f + top) - 15;
                        // Draws the QR code now that ivCode exists.
                        updateCodeInfo();
                    }
                } else {
                    // Text labels wrap their content and start 10 px left of the template
                    // position; the price and model labels reset the left margin.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = left - 10;
                    layoutParams.topMargin = top;
                    EditText editText = (EditText) getLayoutInflater().inflate(R.layout.poster_edittext, null);
                    // Size 9 is the default, and specific labels below override it.
                    editText.setTextSize(9);
                    if ("用户名".equals(label)) {
                        editText.setText("联系人：    " + (mUser == null ? "" : mUser.getName()));
                    } else if ("手机号".equals(label)) {
                        editText.setText("联系电话：" + (mUser == null ? "" : mUser.getPhone()));
                    } else if ("上牌时间".equals(label)) {
                        String licenseTime = mCar.getLicenseTime();
                        editText.setTextSize(7);
                        if (!TextUtils.isEmpty(licenseTime)) {
                            // Example: "x-y" is shown as "x.y 上牌".
                            licenseTime = licenseTime.replaceAll("-", ".");
                            editText.setText(licenseTime + " 上牌");
                        } else {
                            editText.setText("");
                        }
                    } else if ("里程".equals(label)) {
                        editText.setTextSize(7);
                        editText.setText("里程：" + mCar.getMileage() + "万公里");
                    } else if ("售价".equals(label)) {
                        layoutParams.leftMargin = left;
                        layoutParams.topMargin = top + 20;//向下找一点点
                        editText.setTextSize(26);
                        editText.setMinHeight(DeviceUtils.dpToPixel(this, 30));
                        double sellPrice = mCar.getSellPrice();
                        DecimalFormat df = new DecimalFormat("0.00");
                        // Example: a price of 12.5 is shown as "12.50万".
                        editText.setText(df.format(sellPrice) + "万");
                    } else if ("车辆型号".equals(label)) {
                        /**车型名称*/
                        editText.setTextSize(12);
                        editText.setSingleLine();
                        editText.setEllipsize(TextUtils.TruncateAt.END);
                        /**车型名*/
                        String brandName = mCar.getBrandName();
                        String seriesName = mCar.getSeriesName();
                        String modelName = mCar.getModelName();
                        // The null or empty brand is replaced because it seeds the StringBuilder,
                        // which cannot start from null.
                        if (TextUtils.isEmpty(brandName)) {
                            brandName = "";
                        }
                        StringBuilder carBuilder = new StringBuilder(brandName);
                        if (!TextUtils.isEmpty(seriesName)) {
                            carBuilder.append(seriesName);
                        }
                        if (!TextUtils.isEmpty(modelName)) {
                            carBuilder.append(modelName);
                        }
                        editText.setMaxHeight(DeviceUtils.dpToPixel(this, 15));
                        layoutParams.leftMargin = left;
                        layoutParams.width = width;
                        editText.setTextColor(Color.BLACK);
                        editText.setText(carBuilder.toString());
                    }
                    layoutShare.addView(editText, layoutParams);
                    // Only text labels are collected, so edit mode toggles affect them and not the
                    // pictures.
                    labels.add(editText);   //保存需要编辑的控件
                }
            }
        }
    }

    /**
     * Rebuilds the QR URL from shareUrl plus the current template id and a new createTime, and
     * redraws a 60x60 QR bitmap when the template has a QR element. mPosterInfo must be non-null;
     * every caller checks or sets it first.
     */
    private void updateCodeInfo() {
        baseUrl = new StringBuilder(shareUrl.toString());
        baseUrl.append("&pId=" + mPosterInfo.getId());   //模板编号
        createTime = System.currentTimeMillis();
        baseUrl.append("&cT=" + createTime);//创建时间
        LogUtils.debugInfo("jnn4444  二维码" + createTime);
        if (ivCode != null) {
            Bitmap bitmap = QRCodeUtil1.createQRCodeBitmap(baseUrl.toString(), 60, 60);
            ivCode.setImageBitmap(bitmap);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Clears the tag on every thumbnail item before the base teardown.
        int childCount = mPosterContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            mPosterContainer.getChildAt(i).setTag(null);
        }
        super.onDestroy();
    }
}
