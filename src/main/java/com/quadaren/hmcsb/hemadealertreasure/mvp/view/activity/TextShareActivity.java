/*
 * Builds an editable text summary of a vehicle passed in the intent, either a NewCar or a Car, and
 * shares it to WeChat as plain text, to a chat or to the timeline. setupActivityComponent reads
 * the user from the app component's extras and registers the WeChat API. initData then fills the
 * edit fields from the car and that user, and attaches watchers so the string fields follow the
 * trimmed text of each field. On a share click, a ShareInfoDto carrying the click time is posted
 * on EventBus under the tag "shareInfo", the scene is chosen, and shareTextToWX formats the
 * current string fields into one message.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DateUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.AppUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.NumberUtil;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.ShareInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

public class TextShareActivity extends BaseActivity {
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.layout_share) ConstraintLayout layoutShare;
  @BindView(R.id.tv_model) EditText tvModel;
  @BindView(R.id.tv_location) EditText tvLocation;
  @BindView(R.id.tv_price) EditText tvPrice;
  @BindView(R.id.label_mile) TextView labelMile;
  @BindView(R.id.tv_mile) EditText tvMile;
  @BindView(R.id.tv_contact) EditText tvContact;
  @BindView(R.id.tv_phone) EditText tvPhone;
  @BindView(R.id.tv_shop_info) EditText tvShopInfo;

  private AppComponent mAppComponent;
  private User mUser;
  private IWXAPI api;
  /**
   * Starts as a chat share; each share click overwrites it before shareTextToWX copies it into the
   * request.
   */
  private int mTargetScene = SendMessageToWX.Req.WXSceneSession;
  private NewCar mNewCar;
  private Car mCar;
  private static final int THUMB_SIZE = 150;
  private MyDialog mCopyDialog;
  /**
   * Read from the "isNew" intent extra, defaulting to 0. At share time, 1 selects mNewCar's id,
   * tT=4 and the new-car template; any other value selects mCar's. initLayoutShare branches on the
   * runtime type of the car extra instead, so the caller sets the two consistently.
   */
  private int isNew;

  /**
   * Seeded from the car and user in initLayoutShare, then replaced by the watchers after each
   * edit; shareTextToWX reads these strings, not the views.
   */
  private String mile, price, contact, phone, location, userUrl;
  private StringBuilder model;
  /**
   * Set once per share click and used both for the DTO's formatted date and as the cT value
   * appended to the link, so the posted event and the sent link carry the same millisecond value.
   */
  private long mShareTime;
  private ClipboardManager myClipboard;

  @Override public void setupActivityComponent(AppComponent appComponent) {
    // The component is taken from the context, not from the parameter. mUser is only set when the
    // "user" key exists, and initLayoutShare dereferences it unconditionally.
    mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
    if (mAppComponent.extras().containsKey("user")) {
      mUser = (User) mAppComponent.extras().get("user");
    }
    // The app must be registered with this id before api.sendReq is called in shareTextToWX.
    api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    api.registerApp("YOUR_WECHAT_APP_ID");

    myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
  }

  @Override public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_text_share;
  }

  @Override public void initData(@Nullable Bundle savedInstanceState) {
    tvTitle.setText(R.string.text_edit_text);
    initLayoutShare();
  }
  /**
   * Fills every field from the "car" extra and the user. With brand "A", series "B" and model "C",
   * the model text is "ABC", with no separators; for a NewCar, brand and series are added only
   * when getCustomCar() returns 0.
   */
  private void initLayoutShare() {
    Intent intent = getIntent();
    isNew = intent.getIntExtra("isNew", 0);
    model = new StringBuilder();
    StringBuilder locationSB = new StringBuilder();
    Parcelable car = intent.getParcelableExtra("car");
    if (car instanceof NewCar) {
      mNewCar = (NewCar) car;
      if (mNewCar.getCustomCar() == 0) {
        String brandName = mNewCar.getBrandName();
        String seriesName = mNewCar.getSeriesName();
        if (!TextUtils.isEmpty(brandName)) {
          model.append(brandName);
        }
        if (!TextUtils.isEmpty(seriesName)) {
          model.append(seriesName);
        }
      }
      model.append(mNewCar.getModelName());
      price = NumberUtil.formatDoubleValue(mNewCar.getSellPrice(), "0.00") + "万元";
      labelMile.setText(R.string.text_now_or_future);
      // The car type is compared through its string form, so 0 picks the first label and any other
      // value picks the second.
      mile = "0".equals(String.valueOf(mNewCar.getCarType())) ? "现车" : "期车";
      // The tT value here (4 for new cars, 2 for used cars) matches the tT posted in the
      // ShareInfoDto on a share click.
      userUrl = "https://share.example/csb/html/newCarDetail?appid=" + mNewCar.getId() + "&fT=1&tT=4";

      String province = mNewCar.getProvince();
      String city = mNewCar.getCity();
      if (!TextUtils.isEmpty(province)) {
        locationSB.append(province);
      }
      location = locationSB.toString();
      tvLocation.setText(location);
    } else {
      // Anything that is not a NewCar is cast to Car, so the extra must be one of those two types.
      mCar = (Car) car;
      String brandName = mCar.getBrandName();
      String seriesName = mCar.getSeriesName();
      if (!TextUtils.isEmpty(brandName)) {
        model.append(brandName);
      }
      if (!TextUtils.isEmpty(seriesName)) {
        model.append(seriesName);
      }
      model.append(mCar.getModelName());
      price = NumberUtil.formatDoubleValue(mCar.getSellPrice(), "0.00") + "万元";
      labelMile.setText(R.string.text_car_mile);
      mile = mCar.getMileage() + "万公里";
      userUrl = "https://share.example/csb/html/carDeatil?appid=" + mCar.getId() + "&fT=1&tT=2";

      String province = mCar.getProvince();
      String city = mCar.getCity();
      if (!TextUtils.isEmpty(province)) {
        locationSB.append(province);
      }
      // With province "P" and city "C" the location is "P C"; with an empty province it starts
      // with a space, " C", until the user edits it.
      if (!TextUtils.isEmpty(city)) {
        locationSB.append(" " + city);
      }
      location = locationSB.toString();
      tvLocation.setText(location);
    }
    // Contact and phone come from the logged-in user, not from the car.
    contact = mUser.getName();
    phone = mUser.getPhone();
    tvModel.setText(model.toString());
    tvPrice.setText(price);
    tvMile.setText(mile);
    tvContact.setText(contact);
    tvPhone.setText(mUser.getPhone());
    // Adds the user id, so the final link has the form base?appid=7&fT=1&tT=4&uId=3, followed at
    // share time by &fromApp=1&cT=<millis>.
    if (mAppComponent.extras().containsKey("user")) {
      mUser = (User) mAppComponent.extras().get("user");
      userUrl += "&uId=" + mUser.getId();
    }
    // The link is editable, and whatever the user leaves in this field becomes userUrl.
    tvShopInfo.setText(userUrl);
    // The watchers are attached only after every setText above, so the seeded values keep their
    // untrimmed form until the user edits that field.
    setListener();
  }

  /**
   * Attaches one watcher per editable field; each watcher acts only in afterTextChanged, replacing
   * its string field with the trimmed text.
   */
  private void setListener() {
    tvModel.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void afterTextChanged(Editable editable) {
        // A new builder replaces the one assembled in initLayoutShare, so later reads see only the
        // edited text.
        model = new StringBuilder(editable.toString().trim());
      }
    });

    tvLocation.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void afterTextChanged(Editable editable) {
        location = editable.toString().trim();
      }
    });

    tvPrice.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void afterTextChanged(Editable editable) {
        price = editable.toString().trim();
      }
    });

    tvMile.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void afterTextChanged(Editable editable) {
        mile = editable.toString().trim();
      }
    });

    tvContact.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void afterTextChanged(Editable editable) {
        contact = editable.toString().trim();
      }
    });

    tvPhone.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void afterTextChanged(Editable editable) {
        phone = editable.toString().trim();
      }
    });

    tvShopInfo.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void afterTextChanged(Editable editable) {
        userUrl = editable.toString().trim();
      }
    });
  }

  @OnClick({ R.id.iv_back, R.id.tv_share_wx, R.id.tv_share_group }) public void onViewClick(
      View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;

      case R.id.tv_share_wx:
        // A single timestamp serves both the event posted below and the cT parameter in
        // shareTextToWX.
        mShareTime = System.currentTimeMillis();
        if (isNew == 1) {
          //说明是新车，fT=1 tT=4，appId
          ShareInfoDto shareInfoDto =
              new ShareInfoDto(DateUtils.formatDateAndIime(this, mShareTime),
                  String.valueOf(1), String.valueOf(4), String.valueOf(mNewCar.getId()));
          // The event is posted before shareTextToWX runs, so it goes out even when WeChat is
          // missing and nothing is sent.
          EventBus.getDefault().post(shareInfoDto, "shareInfo");
        } else {
          //说明是二手车，fT=1 tT=2，appId
          ShareInfoDto shareInfoDto =
              new ShareInfoDto(DateUtils.formatDateAndIime(this, mShareTime),
                  String.valueOf(1), String.valueOf(2), String.valueOf(mCar.getId()));
          EventBus.getDefault().post(shareInfoDto, "shareInfo");
        }
        // A chat share sets the session scene; the group button below sets the timeline scene and
        // otherwise follows the same steps.
        mTargetScene = SendMessageToWX.Req.WXSceneSession;
        shareTextToWX();
        break;

      case R.id.tv_share_group:
        mShareTime = System.currentTimeMillis();
        if (isNew == 1) {
          ShareInfoDto shareInfoDto =
              new ShareInfoDto(DateUtils.formatDateAndIime(this, mShareTime),
                  String.valueOf(1), String.valueOf(4), String.valueOf(mNewCar.getId()));
          EventBus.getDefault().post(shareInfoDto, "shareInfo");
        } else {
          ShareInfoDto shareInfoDto =
              new ShareInfoDto(DateUtils.formatDateAndIime(this, mShareTime),
                  String.valueOf(1), String.valueOf(2), String.valueOf(mCar.getId()));
          EventBus.getDefault().post(shareInfoDto, "shareInfo");
        }
        mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
        shareTextToWX();
        break;
    }
  }

  /**
   * 分享文字到微信
   */
  private void shareTextToWX() {
    // When WeChat is not installed, the method returns without sending anything and without
    // telling the user.
    if (AppUtils.isWeChatAppInstalled(this)) {
      StringBuilder stringBuilder = model;
      String modelString = stringBuilder.toString();
      // 初始化一个WXTextObject对象，填写分享的文本内容
      WXTextObject textObj = new WXTextObject();
      String text;
      if (isNew == 1) {
        // The template receives seven values in order: model, location, price, mileage or stock
        // label, contact, phone and the link extended with fromApp=1 and cT set to the click time.
        text = String.format(getString(R.string.text_copy_newcar_info2), modelString, location, price,
            mile, contact, phone, userUrl+"&fromApp=1&cT=" +mShareTime);
      } else {
        text =String.format(getString(R.string.text_copy_oldcar_info2), modelString, location, price,
            mile, contact, phone, userUrl+"&fromApp=1&cT=" +mShareTime);
      }
      textObj.text = text;
      // 用textObj初始化WXMediaMessage对象
      WXMediaMessage msg = new WXMediaMessage();
      msg.mediaObject = textObj;
      // description字段同样填写分享文本
      msg.description = text;
      SendMessageToWX.Req req = new SendMessageToWX.Req();
      // A type of "text" at time 1234 gives the transaction "text1234".
      req.transaction = buildTransaction("text");
      req.message = msg;
      req.scene = mTargetScene;
      api.sendReq(req);
    }
  }

  /**
   * Returns the type followed by the current millis; a null type yields the millis alone.
   */
  private String buildTransaction(final String type) {
    return ((type == null) ? String.valueOf(System.currentTimeMillis())
        : type + System.currentTimeMillis());
  }
}
