/*
 * Builds a shareable poster: the background is loaded, the template's element layout is requested
 * from the presenter, and updatePosterInfo places one view per element inside layoutShare.
 * Positions and sizes are scaled by the shown height over 667. Image elements become a QR code
 * (label "2") or car photos taken in order (label "1"), and text elements get their text from
 * textFor. capture draws layoutShare into a bitmap that both saving and WeChat sharing use. share
 * also posts a share record whose time matches the cT put into the QR link by buildShareUrl. A
 * "poster" extra is required; without it the page closes at once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.DateUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.AppUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.PhotoUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.QRCodeUtil1;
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
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.List;
import java.util.UUID;

import org.simple.eventbus.EventBus;

/**
 * <p>海报编辑</p>
 * Lays the template "poster" out over its background: the elements the server gives for it are
 * placed scaled to the shown height (templates are 667 high): label "2" a QR code of the dealer's
 * page (or of the car, with "car"), label "1" the car's photos, texts the user's name and phone
 * and the car's model, price and mileage. The background can be replaced from the album, and the
 * finished poster saved to the gallery or shared to WeChat.
 */
public class PosterEditActivity extends BaseActivity<PosterEditPresenter> implements CommonContract.PosterEdit {

    /**
     * Request code of the album pick, matched in onActivityResult to replace the background.
     */
    private static final int REQUEST_ALBUM = 160;
    /**
     * Side in pixels of the WeChat thumbnail; the captured poster is squeezed to a 150 by 150
     * square whatever its aspect.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * The same id is used for createWXAPI and registerApp in initData.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    TextView tvTitle;
    FrameLayout layoutShare;
    ImageView ivPostBg;
    TextView tvChangePic;

    private PosterInfo mPosterInfo;
    private Car mCar;
    private User mUser;
    private ImageLoader mImageLoader;
    private IWXAPI mApi;
    /**
     * Time stamp written into the QR link's cT and later into the share record. buildShareUrl
     * overwrites it each time it runs, so a share carries the time of the most recently drawn QR
     * code; the initial value covers a share made before any QR code exists.
     */
    private long mCreateTime = System.currentTimeMillis();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPosterEditComponent.builder()
                .appComponent(appComponent)
                .posterEditModule(new PosterEditModule(this))
                .build()
                .inject(this);
        // Kept for the background, the car photos and any later background reload.
        mImageLoader = appComponent.imageLoader();
        // The user may stay null; textFor then gives empty texts and buildShareUrl leaves out uId.
        if (appComponent.extras().containsKey("user")) {
            mUser = (User) appComponent.extras().get("user");
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_poster_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("海报编辑");
        mApi = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        mApi.registerApp(WX_APP_ID);
        mPosterInfo = getIntent().getParcelableExtra("poster");
        mCar = getIntent().getParcelableExtra("car");
        // Without a poster nothing can be laid out, and returning here means no config request is
        // made.
        if (mPosterInfo == null) {
            finish();
            return;
        }
        loadBackground(mPosterInfo.getUrl());
        // The element layout of the template arrives in updatePosterInfo.
        mPresenter.getPosterConfig(mPosterInfo.getId());
    }

    private void loadBackground(String url) {
        // An empty url leaves the current background in place.
        if (!TextUtils.isEmpty(url)) {
            mImageLoader.loadImage(this, ImageConfigImpl.builder().url(url).imageView(ivPostBg).build());
        }
    }

    @Override
    public void updatePosterlist(List<PosterInfo> posterInfos) {
    }

    @Override
    public void updatePosterInfo(final PosterInfo posterInfo) {
        // The elements are scaled to the frame, so they are placed once the frame has its size.
        if (layoutShare.getHeight() <= 0) {
            layoutShare.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    if (b - t <= 0) return;
                    v.removeOnLayoutChangeListener(this);
                    v.post(new Runnable() {
                        @Override
                        public void run() {
                            updatePosterInfo(posterInfo);
                        }
                    });
                }
            });
            return;
        }
        // The answer may lack the background; the one from the list is kept then.
        if (!TextUtils.isEmpty(posterInfo.getUrl())) {
            loadBackground(posterInfo.getUrl());
        }
        mPosterInfo = posterInfo;
        // Removing every child drops the elements of an earlier call. ivPostBg is added back at
        // index 0 so it stays at the bottom and the elements draw over it.
        layoutShare.removeAllViews();
        layoutShare.addView(ivPostBg, 0);
        List<Element> elements = posterInfo.getElements();
        // With no elements only the background is left.
        if (elements == null) return;
        // For example, a shown height of 1334 px gives scale 2.0, so an element 100 by 40 at (20,
        // 300) becomes 200 by 80 at (40, 600). The image's height is preferred, and the frame's
        // height is used while the image is unmeasured. Widths and horizontal offsets are scaled
        // by the same height-based factor.
        float scale = (ivPostBg.getHeight() > 0 ? ivPostBg.getHeight() : layoutShare.getHeight()) / 667f;
        // Photo urls are comma separated; there are none when no car was given or it has no urls.
        String[] pics = mCar == null || TextUtils.isEmpty(mCar.getPicUrls()) ? new String[0] : mCar.getPicUrls().split(",");
        int picIndex = 0;
        for (Element element : elements) {
            int width = (int) (element.getWidth() * scale);
            int height = (int) (element.getHeight() * scale);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            params.leftMargin = (int) (element.getOriX() * scale);
            params.topMargin = (int) (element.getOriY() * scale);
            String label = element.getElementLabel();
            // Type 2 is an image; every other type is treated as text.
            if (element.getElementType() == 2) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if ("2".equals(label)) {
                    // The QR bitmap is at least 60 px a side even when the scaled box is smaller,
                    // and CENTER_CROP fits it to the box. Each QR element calls buildShareUrl,
                    // which also renews mCreateTime.
                    Bitmap code = QRCodeUtil1.createQRCodeBitmap(buildShareUrl(), Math.max(width, 60), Math.max(height, 60));
                    imageView.setImageBitmap(code);
                } else if ("1".equals(label) && picIndex < pics.length) {
                    mImageLoader.loadImage(this, ImageConfigImpl.builder().url(pics[picIndex++]).imageView(imageView).build());
                }
                layoutShare.addView(imageView, params);
            } else {
                String text = textFor(label);
                // Only null skips an element; an empty string still adds an empty TextView at that
                // spot.
                if (text == null) continue;
                TextView textView = new TextView(this);
                textView.setTextColor(Color.BLACK);
                textView.setTextSize(9);
                textView.setText(text);
                // Text elements keep only their scaled position, and their size wraps the text.
                params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                layoutShare.addView(textView, params);
            }
        }
    }

    /**
     * Name and phone work for any poster and give an empty text without a user. Car labels need
     * mCar and give null without it, so those elements are skipped, as are unknown labels.
     */
    private String textFor(String label) {
        if ("用户名".equals(label)) {
            return mUser == null ? "" : "联系人：" + mUser.getName();
        } else if ("手机号".equals(label)) {
            return mUser == null ? "" : "联系电话：" + mUser.getPhone();
        }
        if (mCar == null) return null;
        if ("售价".equals(label)) {
            // The price goes through its string form to a double with two decimals: 12.5 becomes
            // "12.50万" and an unparseable value becomes "0.00万".
            return new DecimalFormat("0.00").format(toDouble(String.valueOf(mCar.getSellPrice()))) + "万";
        } else if ("里程".equals(label)) {
            return "里程：" + mCar.getMileage() + "万公里";
        } else if ("上牌时间".equals(label)) {
            // Dashes in the licence date are turned into dots and " 上牌" is appended; an empty date
            // gives an empty text.
            return TextUtils.isEmpty(mCar.getLicenseTime()) ? "" : mCar.getLicenseTime().replaceAll("-", ".") + " 上牌";
        } else if ("车辆型号".equals(label)) {
            // Brand, series and model are joined without separators, and empty parts are skipped.
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(mCar.getBrandName())) builder.append(mCar.getBrandName());
            if (!TextUtils.isEmpty(mCar.getSeriesName())) builder.append(mCar.getSeriesName());
            if (!TextUtils.isEmpty(mCar.getModelName())) builder.append(mCar.getModelName());
            return builder.toString();
        }
        return null;
    }

    /**
     * Unparseable or null input gives 0 instead of throwing.
     */
    private static double toDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        } catch (NullPointerException e) {
            return 0;
        }
    }

    /**
     * The QR code's link: fT=4 a poster, tT=1 of a used car, tT=3 of the dealer; its cT is the time
     * the share record carries.
     */
    private String buildShareUrl() {
        // The car link carries the car id and uses tT=1, and the link without a car uses tT=3.
        // mPosterInfo is non-null here because initData closes the page without it. uId is added
        // only when a user is known.
        StringBuilder url;
        if (mCar != null) {
            url = new StringBuilder("https://poster.example/csb/html/carDeatil?fromApp=1&appid=" + mCar.getId() + "&fT=4&tT=1");
        } else {
            url = new StringBuilder("https://poster.example/csb/html/carDealer?fromApp=1&fT=4&tT=3");
        }
        if (mUser != null) {
            url.append("&uId=").append(mUser.getId());
        }
        url.append("&pId=").append(mPosterInfo.getId());
        // Stamped at the moment the link is built so the share record sent later can repeat the
        // same cT.
        mCreateTime = System.currentTimeMillis();
        url.append("&cT=").append(mCreateTime);
        return url.toString();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_change_pic:
                PhotoUtils.openPicActivity(this, REQUEST_ALBUM);
                break;
            // The file name is a formatted date plus a random UUID, so repeated saves never
            // overwrite each other. Nothing is shown when the frame has no size yet, because
            // capture returns null.
            case R.id.tv_save_poster: {
                Bitmap bitmap = capture();
                if (bitmap != null) {
                    boolean saved = PhotoUtils.savePhoto(this, DateUtils.formatDate(this, System.currentTimeMillis())
                            + UUID.randomUUID() + ".png", bitmap);
                    showMessage(saved ? "图片已保存到相册" : "图片保存失败");
                }
                break;
            }
            case R.id.tv_share_poster:
                // The dialog only opens when WeChat is installed.
                if (!AppUtils.isWeChatAppInstalled(this)) {
                    showMessage("您还未安装微信客户端");
                    return;
                }
                new AlertDialog.Builder(this).setTitle("分享海报")
                        .setItems(new String[]{"微信好友", "朋友圈"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Item 0 sends to a chat and item 1 to the timeline.
                                share(which == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
                            }
                        }).show();
                break;
        }
    }

    /**
     * Draws the views currently in the frame at their full size. It returns null before the frame
     * has been laid out.
     */
    private Bitmap capture() {
        if (layoutShare.getWidth() <= 0 || layoutShare.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(layoutShare.getWidth(), layoutShare.getHeight(), Bitmap.Config.ARGB_8888);
        layoutShare.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    private void share(int scene) {
        // the share record, as the link in the QR code names it
        ShareInfoDto record = mCar != null
                ? new ShareInfoDto(DateUtils.formatDateAndIime(this, mCreateTime), "4", "1", String.valueOf(mCar.getId()), String.valueOf(mPosterInfo.getId()))
                : new ShareInfoDto(DateUtils.formatDateAndIime(this, mCreateTime), "4", "3", String.valueOf(mPosterInfo.getId()));
        // Delivered to subscribers of the "shareInfo" tag.
        EventBus.getDefault().post(record, "shareInfo");
        Bitmap bitmap = capture();
        if (bitmap == null) return;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = new WXImageObject(bitmap);
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = Util.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time stamp makes each request's transaction distinct.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        mApi.sendReq(req);
        // The page stays open after sharing; RESULT_OK is only reported once the user leaves.
        setResult(RESULT_OK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with a uri is used. The decoded image replaces the background as
        // is and the elements stay where they are; a failed decode keeps the old background.
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String path = PhotoUtils.getPath(this, data.getData());
            Bitmap bitmap = TextUtils.isEmpty(path) ? null : BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                ivPostBg.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void handleException(HttpResponse response) {
        // Empty server messages are not shown.
        if (response != null && !TextUtils.isEmpty(response.getMsg())) {
            showMessage(response.getMsg());
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
