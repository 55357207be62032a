/*
 * Activity-scoped model that adds nothing to BaseModel; it only forwards the injected repository
 * manager to the base constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.mellania.mvpbase.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class LocationModel extends BaseModel {

    @Inject
    public LocationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
