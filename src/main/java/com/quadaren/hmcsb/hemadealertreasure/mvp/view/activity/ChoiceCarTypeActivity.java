/*
 * Lets the user pick one of ten vehicle categories for a car being synchronized, then runs a chain
 * of presenter calls to finish the sync. initData reads the car from the intent and, if it is
 * present, shows a three-column grid of category tiles backed by CarTypeBean flags. Confirm maps
 * the chosen tile's index through CarTypeEnum and asks the presenter for the car's related info.
 * queryCarRelInfoSuccess then builds a copy request. copyCarSuccess records the returned id,
 * starts the sync, closes the loading dialog and finishes with an isSuccess result.
 * synchronousCar, data, mPresenter and mCommitDialog are inherited from the parent class.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.WeiboDialogUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarRelyOnInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarTypeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarTypeEnum;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CopyCarParamsBean;

import java.util.ArrayList;
import java.util.List;

public class ChoiceCarTypeActivity extends SynchronousBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private String[] carTypes;
    /**
     * One icon per category, in the same order as the car_types string array; its length fixes how
     * many tiles are created.
     */
    private int[] unSelectorTypes = {R.drawable.ic_car_type_1_0, R.drawable.ic_car_type_2_0,
            R.drawable.ic_car_type_3_0, R.drawable.ic_car_type_4_0, R.drawable.ic_car_type_5_0,
            R.drawable.ic_car_type_6_0, R.drawable.ic_car_type_7_0, R.drawable.ic_car_type_8_0,
            R.drawable.ic_car_type_9_0, R.drawable.ic_car_type_10_0};
    /**
     * One selection flag per tile; after any tap at most one flag is true.
     */
    private List<CarTypeBean> dataList = new ArrayList<>();
    private Activity mActicity;
    /**
     * Category code chosen at confirm time and reused by both success callbacks.
     */
    private int bigType;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("车辆类别选择");
        mActicity = this;
        synchronousCar = getIntent().getParcelableExtra("MAP_KEY_SYN_CAR");
        LogUtils.debugInfo("缺少车辆类型：" + synchronousCar);
        // Without the car extra the screen stays empty: neither the grid nor the confirm handler
        // is set up.
        if (synchronousCar == null) {
            return;
        }
        carTypes = getResources().getStringArray(R.array.car_types);
        for (int i = 0; i < unSelectorTypes.length; i++) {
            CarTypeBean carTypeBean = new CarTypeBean(false);
            dataList.add(carTypeBean);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new BaseQuickAdapter<CarTypeBean, BaseViewHolder>(R.layout.item_type, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, CarTypeBean item) {
                TextView tv_car_type = helper.getView(R.id.tv_car_type);
                ImageView iv_pic = helper.getView(R.id.iv_pic);
                // The layout position indexes both the label array and the icon array, so tile 0
                // shows the first entry of each.
                int position = helper.getLayoutPosition();
                tv_car_type.setText(carTypes[position]);
                tv_car_type.setSelected(item.isChoice());
                iv_pic.setImageResource(unSelectorTypes[position]);
                tv_car_type.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears every flag before setting the tapped one, which gives
                        // single-choice behavior; the full refresh redraws the selected state of
                        // all tiles.
                        for (int i = 0; i < dataList.size(); i++) {
                            dataList.get(i).setChoice(false);
                        }
                        item.setChoice(true);
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                });
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isClicked = false;
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isChoice()) {
                        // The tile index is passed as text, so selecting the third tile sends "2".
                        bigType = CarTypeEnum.getNameById(i + "");
                        synchronousCar.setSelectCarType(bigType);
                        isClicked = true;
                        break;
                    }
                }

                // With no selection, no dialog or request is started and the user only sees a
                // prompt.
                if (isClicked) {
                    mCommitDialog = WeiboDialogUtils.createLoadingDialog(mActicity, "加载中...");
                    mPresenter.queryCarRelInfo(synchronousCar.getBindAccountId(),synchronousCar.getModelId(),synchronousCar.getColor());
                }else{
                    showMessage("请选择车辆类别");
                }
            }
        });
    }


    @Override
    public void queryCarRelInfoSuccess(CarRelyOnInfo data) {
        // A null result ends the flow here without copying.
        if (data == null) {
            return;
        }
        this.data = data;
        CopyCarParamsBean copyCarParamsBean = new CopyCarParamsBean();
        copyCarParamsBean.setId(synchronousCar.getCopyId());
        copyCarParamsBean.setCarId(synchronousCar.getId());
        copyCarParamsBean.setBindAccountId(synchronousCar.getBindAccountId());
        if(synchronousCar.getSelectCarType()!=0)
            copyCarParamsBean.setSelectCarType(synchronousCar.getSelectCarType());
        copyCarParamsBean.setCopyStatus(1);
        // The category finally sent is bigType from the confirm step.
        copyCarParamsBean.setSelectCarType(bigType);
        mPresenter.copyCar(copyCarParamsBean);
    }

    @Override
    public void copyCarSuccess(CopyCarParamsBean copyCar) {
        // The id returned by the server replaces both the car id and the copy id before the sync
        // call uses the car.
        synchronousCar.setId(copyCar.getId());
        synchronousCar.setCopyId(copyCar.getId());
        this.data.setBigType(bigType);
        mPresenter.synCarToThreeService(data,synchronousCar);
        WeiboDialogUtils.closeDialog(mCommitDialog);
        Intent intent = new Intent();
        intent.putExtra("isSuccess", true);
        // The caller receives RESULT_OK with isSuccess set to true.
        setResult(RESULT_OK, intent);
        this.finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_choice_car_type;
    }

}
