/*
 * Confirm-order screen for a new car. initData reads the NewCar passed under "car", shows its
 * seller and asks the presenter for that car's details; handleCarInfo fills the car views from a
 * Car given through the view contract. While the user types, the money field is kept to a plain
 * decimal form, and its copy and paste menus are blocked. Submitting checks the amount and calls
 * createNewCarOrder. handleResult then opens ConfirmPaymentActivity with the order id and the
 * amount and closes this screen. A KeyboardPatch on the container is enabled in initData and
 * disabled in onDestroy.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.KeyboardPatch;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerConfirmOrderComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ConfirmOrderModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.ConfirmOrderContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ConfirmOrderPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;

import java.util.Map;

public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderPresenter> implements ConfirmOrderContract.View {


    TextView tvTilte;
    TextView tvSellerName;
    TextView tvSellerPhone;
    TextView tvCarTitle;
    TextView tvCity;
    TextView tvGuidedPrice;
    TextView tvPrice;
    TextView tvColors;
    TextView tvColorsText;
    ScrollView scrollView;
    EditText etInputMoney;
    EditText etInputRemark;

    private String priviousPage;
    /**
     * Null when the intent had no "car" extra; in that case submitting returns without doing
     * anything.
     */
    private NewCar mCar;
    private KeyboardPatch keyboardPatch;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerConfirmOrderComponent
                .builder()
                .appComponent(appComponent)
                .confirmOrderModule(new ConfirmOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_confirm_order;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Created here because onDestroy calls disable on it.
        keyboardPatch = new KeyboardPatch(this, findViewById(R.id.ll_container));
        keyboardPatch.enable();
        tvTilte.setText("确认订单");
        mCar = getIntent().getParcelableExtra("car");
        // Without a car, the seller lines and car details keep their layout values, and no detail
        // request is made.
        if (mCar != null) {
            setSellerInfo(mCar.getUserName(), mCar.getUserPhone());
            mPresenter.getNewCarDetail(mCar.getId());
        }

        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
            }
        });

        etInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // The number of digits after the point is length minus 1 minus the point's
                    // index. For "12.345" that is 6-1-2=3, so the text is cut at index+3 to
                    // "12.34", keeping two decimals. setText fires this watcher again, but the
                    // shortened text passes through unchanged.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        etInputMoney.setText(s);
                        etInputMoney.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0.", and the cursor is placed after it at position 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etInputMoney.setText(s);
                    etInputMoney.setSelection(2);
                }

                // A leading zero may only be followed by a point. "05" is reset to "0" with the
                // cursor at 1, while "0.5" is left as it is.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etInputMoney.setText(s.subSequence(0, 1));
                        etInputMoney.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //禁用长按复制功能
        disableCopyFunction();

    }

    @Override
    public void updateUI(Map<String, Object> data) {

    }

    /**
     * Returning false from onCreateActionMode stops the action mode from starting, so no cut, copy
     * or paste menu appears.
     */
    private class ActionModeCallbackInterceptor implements android.view.ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(android.view.ActionMode p0, Menu p1) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(android.view.ActionMode p0, Menu p1) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(android.view.ActionMode p0, MenuItem p1) {
            return false;
        }

        @Override
        public void onDestroyActionMode(android.view.ActionMode p0) {

        }
    }
    /**
     * 禁用复制功能
     */
    private void disableCopyFunction() {
        // Long press is disabled as well, so it cannot start text selection.
        etInputMoney.setLongClickable(false);
        etInputMoney.setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
        // The insertion callback, which controls the paste popup at the cursor, exists only from
        // API 23, so it is set only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            etInputMoney.setCustomInsertionActionModeCallback(new ActionModeCallbackInterceptor());
        }
    }



    @Override
    public void setModel() {
        super.setModel();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reverses the enable call made in initData.
        keyboardPatch.disable();
    }

    public void setSellerInfo(String sellerName, String sellerPhone) {
        tvSellerName.setText(sellerName);
        tvSellerPhone.setText(sellerPhone);
    }

    @Override
    public void handleCarInfo(Car car) {
        // The title is set only when brand, series and model are all non-empty; otherwise the
        // layout text stays.
        if (!TextUtils.isEmpty(car.getBrandName()) && !TextUtils.isEmpty(car.getSeriesName()) && !TextUtils.isEmpty(car.getModelName())) {
            tvCarTitle.setText(car.getBrandName() + " " + car.getSeriesName() + " " + car.getModelName());
        }
        if (!StringUtils.isEmpty(car.getProvince())) {
            tvCity.setText(car.getProvince());
        } else {
            tvCity.setText("");
        }
        // The guide price goes through the text_guid_price format, and "万" is appended after it.
        tvGuidedPrice.setText(String.format(getResources().getString(R.string.text_guid_price), car.getGuidePrice()) + "万");
        // The icon shows the sign and the text shows the size. A rate of 1.5 shows the up icon
        // with 1.5; -2 shows the down icon with 2; 0 also takes the down branch and shows 0.
        if (car.getConcessionalRate() > 0) {
            tvPrice.setText(String.format(getResources().getString(R.string.text_sell_price), car.getConcessionalRate()));
            Drawable drawable = getResources().getDrawable(R.mipmap.allowance_up);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPrice.setCompoundDrawables(null, null, drawable, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.allowance_down);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPrice.setCompoundDrawables(null, null, drawable, null);
            tvPrice.setText(String.format(getResources().getString(R.string.text_sell_price), -car.getConcessionalRate()));
        }

        // The colors and their labels are built in step. Outer red with inner black gives
        // "red/black" and "车身/内饰". Only an inner color gives that color alone with "内饰". Neither
        // color leaves both views empty.
        StringBuilder colors = new StringBuilder();
        StringBuilder colorsText = new StringBuilder();
        if (!StringUtils.isEmpty(car.getOutColor())) {
            colors.append(car.getOutColor());
            colorsText.append("车身");
        }
        if (!StringUtils.isEmpty(car.getInnerColor())) {
            if (StringUtils.isEmpty(car.getOutColor())) {
                colors.append(car.getInnerColor());
                colorsText.append("内饰");
            } else {
                colors.append("/" + car.getInnerColor());
                colorsText.append("/" + "内饰");
            }
        }
        tvColors.setText(colors.toString());
        tvColorsText.setText(colorsText.toString());
    }

    @Override
    public void handleResult(Integer id) {
        // The amount is read from the field again here, so ConfirmPaymentActivity gets whatever
        // the field holds at this moment; priviousPage is sent as an empty string.
        Intent intent = new Intent(this, ConfirmPaymentActivity.class);
        intent.putExtra("orderId", id);
        intent.putExtra("money", Double.valueOf(etInputMoney.getText().toString().trim()));
        intent.putExtra("priviousPage", "");
        startActivityForResult(intent, 98);
        finish();
    }

    /**
     * Handles the back icon, order submit and transaction-reminder row; any other id does nothing.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_order_submit:
                // With no car from the intent there is no id to order, so submit stops here.
                if (mCar == null) return;
                String money = etInputMoney.getText().toString().trim();
                // Goes on only when isNullParameter returns true for the trimmed amount. "0" or
                // "0.00" parse to zero and only show a message. Any other amount creates the order
                // with the trimmed remark and the car id.
                if (isNullParameter(money, "请输入支付金额"))
                    if (Double.valueOf(money) == 0 ){
                        showMessage("输入不能为零");
                    }else{
                        mPresenter.createNewCarOrder(etInputRemark.getText().toString().trim(), mCar.getId(), Double.valueOf(money));
                    }

                break;
            case R.id.rl_transaction_remind:
                // The reminder dialog is inflated from its own layout on every tap, and its
                // confirm view only dismisses it.
                View dialogView= LayoutInflater.from(this).inflate(R.layout.dialog_normal1,null);
                MyDialog dialog = new MyDialog(this, 280, 144,dialogView,R.style.dialog);
                dialog.show();
                View confirmView = dialogView.findViewById(R.id.tv_confirm);
                confirmView.setOnClickListener(view1 -> {
                    dialog.dismiss();
                });
                break;
        }
    }


}
