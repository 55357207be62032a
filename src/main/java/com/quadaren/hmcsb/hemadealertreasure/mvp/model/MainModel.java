/*
 * Model behind MainContract, built by injection with the repository manager handed straight to
 * BaseModel. The @ActivityScope annotation ties one instance to each activity-scoped component
 * that requests it.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.mellania.mvpbase.mvp.BaseModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.MainContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.VersionInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<VersionInfo>> getLastVersionInfo() {
        return null;
    }


}
