/*
 * Takes a VIN and engine number for a 4S maintenance query, has the presenter pre-check them, and
 * on a positive answer opens QueryPayActivity with the fees and the chosen check type. initData
 * asks the presenter for the fees and for the coin balance. handleQueryFeeView keeps the fees as
 * strings that label the radio buttons and the price dialog and travel on to the pay page. A
 * scanned VIN comes back through onActivityResult and overwrites the VIN field.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerQueryPayComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.Query4SModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AdvanceEvaluate;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.H5Entity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Query4S;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ReportPreQueryBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SpecialPriceBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.QueryPayPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <p>4S店维保查询</p>
 * The car's VIN (typed or scanned) and engine number are checked in advance; when the report can
 * be made the pay page opens for the chosen kind: 0 维保记录, 2 出险记录, 1 both. The fees come
 * from the server ("queryFee" for the report, "trafficMoney" for the accident record), and the
 * user's coin balance is shown. The query agreement must be accepted.
 */
public class Query4SActivity extends BaseActivity<QueryPayPresenter> implements CarContract.QueryPay {

    /**
     * Request code for the VIN scanner; onActivityResult accepts only this code.
     */
    private static final int REQUEST_VIN = 100;

    TextView tvTilte;
    TextView tvRight;
    ImageView ivCamera;
    EditText etCarCode;
    EditText etCarEngine;
    CheckBox cbLingMu;
    RadioGroup radioGroup;
    RadioButton rbMaintenance;
    RadioButton rbCrash;
    RadioButton rbAll;
    TextView tvHmbBalance;

    /**
     * Fees as strings from the server, "0" until handleQueryFeeView runs; they are shown as
     * received and parsed to whole numbers only where a sum or an int extra is needed.
     */
    private String mReportFee = "0";
    private String mTrafficFee = "0";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerQueryPayComponent.builder()
                .appComponent(appComponent)
                .query4SModule(new Query4SModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_query_4s;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTilte.setText("4S店维保查询");
        tvRight.setText("查询记录");
        // Maintenance is checked by default, so getCheckType returns 0 unless the user picks
        // another option.
        rbMaintenance.setChecked(true);
        // A VIN handed in by the caller pre-fills the field; otherwise it stays empty.
        String vin = getIntent().getStringExtra("vin");
        if (!TextUtils.isEmpty(vin)) {
            etCarCode.setText(vin);
        }
        // Two independent requests; their answers arrive in handleQueryFeeView and
        // getUserUsableHMB, in either order.
        mPresenter.get4SQueryFee();
        mPresenter.getUserUsableHMB();
    }

    /**
     * 0 维保记录, 1 维保+出险, 2 出险记录: the checkType the pay page charges for.
     */
    private int getCheckType() {
        // No selection (-1) or any unknown id falls through to 0, maintenance.
        int id = radioGroup.getCheckedRadioButtonId();
        if (id == R.id.rb_all) return 1;
        if (id == R.id.rb_crash) return 2;
        return 0;
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                Intent history = new Intent(this, SelectReportActivity.class);
                history.putExtra("reportType", 4);
                startActivity(history);
                break;
            case R.id.iv_4s_camera:
                Intent scan = new Intent(this, VinRecognitionActivity.class);
                scan.putExtra("EVENT", "query4s");
                startActivityForResult(scan, REQUEST_VIN);
                break;
            case R.id.imageView15:
                new AlertDialog.Builder(this).setTitle("VIN码在哪里")
                        .setMessage("VIN码（车架号）共17位，可在行驶证、前挡风玻璃左下角或车门立柱铭牌上找到。")
                        .setPositiveButton("知道了", null).show();
                break;
            case R.id.tv_price_desciption:
                // Shows the fees as last received; before handleQueryFeeView both read 0.
                new AlertDialog.Builder(this).setTitle("价格说明")
                        .setMessage("维保记录：" + mReportFee + "元/次\n出险记录：" + mTrafficFee + "元/次\n查询失败不收费。")
                        .setPositiveButton("知道了", null).show();
                break;
            case R.id.tv_hmb_balance:
                ArmsUtils.startActivity(MyCoinActivity.class);
                break;
            case R.id.tv_agreement:
                Intent agreement = new Intent(this, H5DetailActivity.class);
                agreement.putExtra("h5Entity", new H5Entity("查询服务协议", "", "https://portal.example/html/queryAgreement?"));
                startActivity(agreement);
                break;
            case R.id.btn_4s_query:
                query();
                break;
        }
    }

    private void query() {
        // Upper-cased before the check, and only the length is tested: any 17 characters pass, 16
        // or 18 fail.
        String vin = etCarCode.getText().toString().trim().toUpperCase();
        if (vin.length() != 17) {
            showMessage("请输入17位VIN码");
            return;
        }
        // The agreement box must be ticked before any request is sent.
        if (!cbLingMu.isChecked()) {
            showMessage("请阅读并同意查询服务协议");
            return;
        }
        // QueryPayPresenter hands both values on to CarListModel.carReportPreQuery(vin, engineNo)
        mPresenter.carReportPreQuery(vin, etCarEngine.getText().toString().trim().toUpperCase());
    }

    @Override
    public void toQueryPay(ReportPreQueryBean queryBean) {
        // Read again from the fields and upper-cased as in query, so the values sent to the pay
        // page are whatever the fields hold when the pre-query answers.
        String vin = etCarCode.getText().toString().trim().toUpperCase();
        String engine = etCarEngine.getText().toString().trim().toUpperCase();
        // Fee list order: report fee first, accident fee second.
        ArrayList<String> fees = new ArrayList<>();
        fees.add(mReportFee);
        fees.add(mTrafficFee);
        Intent intent = new Intent(this, QueryPayActivity.class);
        intent.putExtra("functionType", 100001);
        intent.putExtra("query4s", new Query4S(vin, engine, ""));
        intent.putExtra("MAP_KEY_REPORT_PRE_QUERY", queryBean);
        intent.putExtra("queryFee", fees);
        intent.putExtra("MAP_KEY_CHECK_TYPE", getCheckType());
        // The accident fee goes as a whole number; e.g. "12.8" becomes 12, and text that is not a
        // number becomes 0.
        intent.putExtra("trafficMoney", parseMoney(mTrafficFee));
        startActivity(intent);
    }

    /**
     * The cast truncates, e.g. "9.9" gives 9; a string that is not a number gives 0.
     */
    private static int parseMoney(String money) {
        try {
            return (int) Double.parseDouble(money);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void handleQueryFeeView(Map<String, String> feeArray) {
        // A null map keeps the previous fees, and a missing key keeps just that fee.
        if (feeArray == null) return;
        Object report = feeArray.get("queryFee");
        Object traffic = feeArray.get("trafficMoney");
        if (report != null) mReportFee = String.valueOf(report);
        if (traffic != null) mTrafficFee = String.valueOf(traffic);
        rbMaintenance.setText("维保记录（" + mReportFee + "元）");
        rbCrash.setText("出险记录（" + mTrafficFee + "元）");
        // The combined label adds the truncated fees, e.g. "9.9" and "5" give 14, not 14.9.
        rbAll.setText("维保+出险（" + (parseMoney(mReportFee) + parseMoney(mTrafficFee)) + "元）");
    }

    @Override
    public void getUserUsableHMB(String s) {
        // Shows the balance string exactly as the presenter passes it.
        tvHmbBalance.setText("河马币余额：" + s);
    }

    @Override
    public void updateUI(Map<String, Object> paramMap) {
    }

    @Override
    public void toReportDetail(AdvanceEvaluate evaluate) {
    }

    @Override
    public void prePayCarReport(String result) {
    }

    @Override
    public void handleTradeStatus(int status) {
    }

    @Override
    public void getSpecialBrandListSuccess(List<SpecialPriceBean> list) {
    }

    @Override
    public void handleQueryResult(boolean b, String msg) {
        // Only shows a non-empty message; the form is left as it is.
        if (!TextUtils.isEmpty(msg)) {
            showMessage(msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan that returns data with a non-empty vin replaces the field.
        if (requestCode == REQUEST_VIN && resultCode == RESULT_OK && data != null) {
            String vin = data.getStringExtra("vin");
            if (!TextUtils.isEmpty(vin)) {
                etCarCode.setText(vin);
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
