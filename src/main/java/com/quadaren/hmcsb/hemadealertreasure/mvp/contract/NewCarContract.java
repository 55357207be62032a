/*
 * Declares empty View and Model interfaces for the new-car screen, so implementing them adds only
 * the IView and IModel members.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;

public interface NewCarContract {
    interface View extends IView {

    }
    interface Model extends IModel {

    }
}
