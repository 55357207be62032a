/*
 * Base model that holds the repository manager, through which subclasses get their Retrofit
 * services.
 */
package com.mellania.mvpbase.mvp;

import com.mellania.mvpbase.integration.IRepositoryManager;

/**
 * Base of the models: holds the repository manager that hands out the Retrofit services.
 */
public class BaseModel implements IModel {

    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        // Drops the reference so the manager can no longer be reached through this model after its
        // presenter is destroyed.
        mRepositoryManager = null;
    }
}
