/*
 * Notification contract model with no requests of its own: it only hands the repository manager to
 * BaseModel, and @ActivityScope ties it to the activity scope.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.mellania.mvpbase.mvp.BaseModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.NotificationContract;

import javax.inject.Inject;

@ActivityScope
public class NotificationModel extends BaseModel
        implements NotificationContract.Model {

    @Inject
    public NotificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

}
