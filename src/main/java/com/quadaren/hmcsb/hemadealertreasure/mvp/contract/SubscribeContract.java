/*
 * Declares subscription management for new-car and second-hand-car orders. It covers querying,
 * adding or editing, and deleting orders, plus paged lookups of the car listings that match them.
 * The View hands results back either as a generic map keyed by request code or as typed display
 * calls carrying a total and a has-more flag. SubscribeList adds refresh and load-more starts on
 * top of View, so a class that implements it must also provide every View method.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PageDataBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * 订阅
 */
public interface SubscribeContract {

    interface Model extends IModel {
        // 查询二手车订阅单列表信息
        Observable<HttpResponse<PageDataBean<OldSubscribeBean>>> subscribeSecondCarMultQry();

        // 车商一手订阅单查询
        Observable<HttpResponse<PageDataBean<NewSubscribeBean>>> subscribeNewCarMultQry();

        // 删除车商一手车订阅单
        Observable<HttpResponse> subscribeNewCarDelete(int orderId);

        // 添加或者修改车商一手车订阅
        Observable<HttpResponse> subscribeNewCarAddOrEdit(NewSubscribeBean data);

        // 添加或者修改车商二手车订阅单
        Observable<HttpResponse> subscribeSecondCarAddOrEdit(OldSubscribeBean data);

        // 删除车商二手车订阅单
        Observable<HttpResponse> subscribeSecondCarDelete(int orderId);

        // 车商订阅的一手车源匹配查询
        Observable<HttpResponse<PageDataBean<NewCar>>> newCarSubscribeOrderMultQry(int start, int size);

        // 车商订阅的二手车源列表查询
        Observable<HttpResponse<PageDataBean<CarBean>>> secondCarSubscribeOrderMultQry(int start, int size);
    }

    /**
     * Refers to View, which is declared further down in this file; Java resolves the nested name
     * wherever it is declared.
     */
    interface SubscribeList extends View {
        /**
         * 开始刷新
         */
        void startRefresh();

        /**
         * 开始加载
         */
        void startLoadMore();
    }

    interface View extends IView {
        /**
         * The map is keyed by Integer and holds Object values, so the receiver must know which
         * type each key carries for a given requestCode and cast to it.
         */
        void onSuccess(int requestCode, HashMap<Integer, Object> response);
        /**
         * 网络请求异常
         */
        void onNetworkError(String text);
        /**
         * 显示一手车数据
         */
        void displayNew(List<NewCar> data, int total, boolean hasMore);

        /**
         * 显示二手车数据
         */
        void displayOld(List<CarBean> data, int total, boolean hasMore);
    }
}
