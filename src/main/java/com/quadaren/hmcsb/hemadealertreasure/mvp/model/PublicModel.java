/*
 * Public contract model with no requests of its own: it only passes the repository manager to
 * BaseModel, and @ActivityScope binds it to the activity scope.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.mellania.mvpbase.mvp.BaseModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.PublicContract;

import javax.inject.Inject;

@ActivityScope
public class PublicModel extends BaseModel
        implements PublicContract.Model {

    @Inject
    public PublicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

}
