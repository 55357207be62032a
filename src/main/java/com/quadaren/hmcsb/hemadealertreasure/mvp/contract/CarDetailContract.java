/*
 * Lists what a car detail view must handle. This covers used, new and sought cars, configuration,
 * user info and paging of related cars. It also covers collect and attention toggles, bid dialogs
 * and results, and several failure callbacks. The model declares nothing beyond IModel. An
 * implementer must supply every method, including both updateUserInfo overloads.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarConfig;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CcReportInfoAddReq;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

import java.util.List;

public interface CarDetailContract {
    interface View extends IView {

        Activity getActivity();

        void updateCarInfo(Car car);

        void updateCarList(int totalResult);

        void updateHotCars(List<Car> carList);

        void onCall(boolean call);

        void showBidListDialog();

        void sharePage(boolean isShare);

        void loadPage(boolean loadNextPage);

        void updateCarConfig(CarConfig carConfig);

        void updateUserInfo(User user);

        /**
         * Overloads the one-argument form above; overload choice is by argument count, so both
         * must be implemented.
         */
        void updateUserInfo(boolean isNewCar, User user);

        void loginOut();

        void updateNewCarInfo(NewCar newCar);

        void updateSeekNewCarInfo(SeekNewCar seekNewCar);

        void endLoadMore(boolean hasNext);

        void stopRefresh(boolean hasNext);

        void getCcReportInfoSuccess(CcReportInfoAddReq ccReportInfo);

        void setCollectStatus(boolean isCollect);

        void setAttentionStatus(boolean isAttention);

        void handBidResult(BidInfo data);

        /**
         * Carries the updated user together with an int position of the affected item.
         */
        void updateMarkState(User user, int position);

        void operateFailed();

        void cancelSeekSuccess();

        void modifyBidSuccess();

        /**
         * Takes a message string, unlike operateFailed, which takes none.
         */
        void saveBidFailed(String msg);
    }

    interface Model extends IModel {

    }
}
