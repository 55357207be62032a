/*
 * Base screen for market tools. It builds a MarketToolComponent from the app component and keeps
 * the logged-in User taken from the app extras. It also gives empty or default versions of the
 * view, refresh and item-click callbacks, so a subclass overrides only the ones it needs. The one
 * real piece of logic is getImages, which pulls image URLs out of content given either as HTML img
 * tags or as a custom delimited text format.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerMarketToolComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.MarketToolComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MarketToolModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ConfigInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TotalBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MarketToolBasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description:<br>
 * 工具基类
 */
public class MarketToolBaseActivity extends WrappedBaseActivity<MarketToolBasePresenter>
        implements UserContract.MarketToolBaseView,
        BGARefreshLayout.BGARefreshLayoutDelegate,
        DefaultAdapter.OnRecyclerViewItemClickListener {

    /**
     * Null unless the app component's extras held a "user" entry when setupActivityComponent ran.
     */
    protected User mUser;
    protected AppComponent mAppComponent;
    /**
     * Built in setupActivityComponent but not injected from there; it is protected, so subclasses
     * can reach it.
     */
    protected MarketToolComponent build;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mAppComponent = appComponent;
        build = DaggerMarketToolComponent.builder()
                .appComponent(appComponent)
                .marketToolModule(new MarketToolModule(this))
                .build();
        // The value is read only when the key exists, so a missing entry leaves mUser null.
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showBlankPage(int blankType) {
        super.showBlankPage(blankType);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showOrHideRightText() {

    }

    @Override
    public void startRefresh() {

    }

    @Override
    public void stopRefresh(boolean noData) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore(boolean noData) {

    }

    @Override
    public void getBrandAndSerielMsgTotalSuccess(TotalBean totalBean) {

    }

    @Override
    public void getCarStatusSuccess(int saleStatus) {

    }

    @Override
    public void queryCarLightConfigSuccess(List<ConfigInfo> configList) {

    }

    @Override
    public void sharePage(boolean share) {

    }

    @Override
    public void queryMyCarsListSuccess(int carsCount) {

    }

    @Override
    public void carMessagDetailSuccess(FunnyText funnyText) {

    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {

    }

    /**
     * 获取图片
     *
     * @param type    2表示富文本，其他表示文字带图片
     * @param content 文字
     * @return 图片地址列表
     */
    protected List<String> getImages(int type, String content) {
        // The result is an empty list, not null, when nothing matches.
        List<String> images = new ArrayList<>();
        if (2 == type) {
            Pattern p = Pattern.compile("<(img|IMG)(.*?)(>|></img>|/>)");
            Matcher matcher = p.matcher(content);
            boolean result = matcher.find();
            if (result) {
                while (result) {
                    String src = matcher.group(2);
                    // The lookbehind skips data-src, so in <img data-src="a" src="b"> the URL
                    // taken is b. Group 3 is the lazy text up to the next quote, and a tag with no
                    // src adds nothing.
                    Matcher m = Pattern.compile("(?<!data-)(src|SRC)=(\"|')(.*?)(\"|')").matcher(src);
                    if (m.find()) {
                        String s = m.group(3);
                        images.add(s);
                    }
                    result = matcher.find();
                }
            }
        } else {
            String[] dataG = content.split("\\(分\\|隔\\)");
            for (String s : dataG) {
                // The test needs the exact prefix img:http, so img:https passes but an upper-case
                // prefix or one with leading spaces does not.
                if (s.startsWith("img:http")) {
                    images.add(s.substring(4));
                }
            }
        }
        return images;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

}
