/*
 * Declares a list screen whose View can show a blank page, refresh, page and report errors. Its
 * Model declares no requests, so nothing here says where the data the View shows comes from.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;

import java.util.List;
import java.util.Map;

public interface Query4SContract {

    interface Model extends IModel {

    }

    interface View extends IView {
        /**
         * 显示空白页
         *
         * @param show 是否显示
         */
        void showBlankPage(boolean show);

        /**
         * 更新列表
         *
         * @param models data
         */
        void updateUI(Map<String, Object> models);

        /**
         * 结束刷新
         */
        void stopRefresh();

        /**
         * 开始刷新
         */
        void startRefresh();

        /**
         * 开始加载
         */
        void startLoadMore();

        /**
         * 结束加载
         */
        void endLoadMore();

        Activity getActivity();

        /**
         * Receives the whole HttpResponse, not just a message, so the View can read the response's
         * own fields when it reports a failure.
         */
        void handleException(HttpResponse response);

        void showPayResult();

        void updateCityList(List<Province> provinces);
    }
}
