/*
 * Lets the user pick an outer or inner color for a car and returns it with result code 0x63 and a
 * "color" extra. initData sets up a three-column grid and then fills the item list. The list holds
 * a String entry for a custom color, an extra entry with value -1 when the car is not new, and one
 * Car per color resource. The entry whose color matches the car's current one is marked as
 * selected. Tapping the String entry opens a free-text dialog, and tapping a Car returns its
 * color.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.constants.Config;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerNewCarColorComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarColorModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.NewCarColorPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarColorAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class NewCarColorActivity extends BaseActivity<NewCarColorPresenter> implements CarContract.NewCarColor , DefaultAdapter.OnRecyclerViewItemClickListener {
    @Inject
    GridLayoutManager mLayoutManager;
    @Inject
    NewCarColorAdapter mAdapter;
    /**
     * Rows of the grid. onItemClick reads this list by position to decide what a tap means.
     */
    @Inject
    List<Object> mInfos;
    TextView tvTitle;
    RecyclerView mRecyclerView;

    /**
     * True when choosing the outer color. It picks the title, the car color used for the match,
     * and the dialog hint.
     */
    private boolean isOut;
    MyDialog mColorDialog;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_newcar_color;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewCarColorComponent.builder()
                .appComponent(appComponent)
                .newCarColorModule(new NewCarColorModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initColorListView();
        initColorData();
    }

    private void initColorData() {
        Intent intent = getIntent();
        isOut = intent.getBooleanExtra("isOutColor", false);
        boolean isNew = intent.getBooleanExtra("isNew", false);
        Car car = intent.getParcelableExtra("car");
        tvTitle.setText(isOut ? R.string.title_out_color_select : R.string.title_inner_color_select);
        String selectColor = isOut ? car.getOutColor() : car.getInnerColor();

        mInfos.add("自定义颜色");
        String[] newCarColors = getResources().getStringArray(R.array.newCarColorKeys);
        int[] colorValues = Config.NEW_CAR_COLOR_VALUES;
        int len = newCarColors.length;
        // Only cars that are not new get the extra entry with value -1. So for a new car the
        // resource colors start at position 1, and otherwise at position 2.
        if (!isNew) {
            mInfos.add(new Car("不限", -1));
        }
        // Pairs each name in the newCarColorKeys array with the value at the same index in
        // Config.NEW_CAR_COLOR_VALUES, so that array needs at least as many entries as the names.
        for (int i = 0; i < len; i++) {
            LogUtils.debugInfo("资源values:" + colorValues[i]);
            mInfos.add(new Car(newCarColors[i], colorValues[i]));
        }
        // Matches by color text and marks every Car that is equal. An empty or missing color
        // leaves all entries unselected.
        if (!TextUtils.isEmpty(selectColor)) {
            for (Object info : mInfos) {
                if (info instanceof Car) {
                    Car info_car = (Car) info;
                    if (selectColor.equals(info_car.getColor())) {
                        info_car.setSelect(true);
                    }
                }
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    private void initColorListView() {
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 类型0占满一行（3列），类型1占一列
                switch (mAdapter.getItemViewType(position)) {
                    case 0:
                        return 3;
                    case 1:
                        return 1;
                }
                return 0;
            }
        });
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }


    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void handleException(HttpResponse response) {

    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // The list entry at the tapped position decides the branch: the String entry opens the
        // dialog, and a Car ends the screen.
        Object obj = mInfos.get(position);
        if (obj instanceof String) {
            showColorDialog();
        } else if (obj instanceof Car) {
            Car car = (Car) data;
            Intent intent = getIntent();
            intent.putExtra("color", car.getColor());
            // The returned intent is the launching one, so its original extras go back to the
            // caller together with "color".
            setResult(0x63, intent);
            finish();
        }
    }

    private void showColorDialog() {
        AtomicInteger index = new AtomicInteger();
        View modifyView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_newcar_color, null);
        mColorDialog = new MyDialog(getActivity(), modifyView, R.style.dialog3, true, true, false);

        modifyView.findViewById(R.id.tv_cancel).setOnClickListener(v -> mColorDialog.dismiss());

        EditText editText = modifyView.findViewById(R.id.et_color);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setHint(isOut ? R.string.label_custom_out_color : R.string.label_custom_inner_color);

        // Input that is blank after trimming keeps the dialog open and shows a message. Otherwise
        // the trimmed text is returned the same way as a list pick; for example, "  red " comes
        // back as "red".
        modifyView.findViewById(R.id.tv_finish).setOnClickListener(v -> {
            String content = editText.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                showMessage("内容不能为空");
                return;
            }
            Intent intent = getIntent();
            intent.putExtra("color", content);
            setResult(0x63, intent);
            finish();
        });
        mColorDialog.show();
    }
}
