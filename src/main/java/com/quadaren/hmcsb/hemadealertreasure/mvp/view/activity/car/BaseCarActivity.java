/*
 * Base activity for the car screens: it gets a CarPresenter by Dagger injection and answers every
 * CarContract.View callback with an empty body, so subclasses override only the callbacks they
 * use. setupActivityComponent builds the car component from the app component and a CarModule
 * wrapping this view, then injects this activity. Two layout helpers are offered: addHeaderView
 * pads a container by the status bar height, and setThisTitle fills the title bar and hooks the
 * back arrow to onClick, which closes the screen.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.car;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerCarComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.bo.OldSubscribeBo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarRepairInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarResponse1;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarPresenter;

import java.util.List;
import java.util.Map;

public class BaseCarActivity extends BaseActivity<CarPresenter> implements CarContract.View, View.OnClickListener {

    @Override
    public Activity getActivity() {
        return null;
    }


    @Override
    public void startRefresh() {

    }

    @Override
    public void stopRefresh(boolean loadStatus) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore(boolean hasMoreData) {

    }

    @Override
    public void updateUI(Map<String, Object> param) {

    }

    @Override
    public void updateCityList(List<Province> cityList) {

    }

    @Override
    public void updateCityList2(List<City> cityList) {

    }

    @Override
    public void updateSubscribeList(OldSubscribeBo result) {

    }

    @Override
    public void showBlankPage(boolean isShow) {

    }

    @Override
    public void searchCarSuccess(CarResponse1 data) {

    }

    @Override
    public void showSearchResultNum(int searchNum) {

    }

    @Override
    public void handCarTypeList(List<CarType> list) {

    }

    @Override
    public void getCarRepairInfoSuccess(CarRepairInfo carRepairInfo) {

    }

    @Override
    public void handleQueryResult() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The app component supplies the shared dependencies, CarModule receives this activity as
        // the view, and inject then sets the injected fields on this activity.
        DaggerCarComponent
                .builder()
                .appComponent(appComponent)
                .carModule(new CarModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Inserts an empty transparent TextView whose height equals the status bar height at index 0,
     * ahead of any existing children, so the container's content is pushed down by that height.
     */
    protected void addHeaderView(ViewGroup ll_container){
        TextView header = new TextView(this);
        header.setBackground(getResources().getDrawable(R.color.transparent));
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(BaseCarActivity.this));
        header.setLayoutParams(param);
        ll_container.addView(header, 0);
    }
    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name in the android package; if
        // the name is not found, getIdentifier returns 0 and getDimensionPixelSize throws
        // Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        return statusBarHeight;
    }

    /**
     * Needs a content view holding an ImageView iv_back and a TextView tv_title; without them
     * findViewById returns null and the call on it throws. Registering this as listener routes
     * back taps to onClick.
     */
    public void setThisTitle(String title) {
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }

    @Override
    public void onClick(View view) {

        // Only the back arrow is handled, and it closes the activity; subclasses may override
        // this, as DetectionActivity does to route through onBackPressed.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }
}
