/*
 * Adds no members of its own, so changing a request in CommonModel changes it here as well.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.mellania.mvpbase.di.scope.FragmentScope;
import com.mellania.mvpbase.integration.IRepositoryManager;

import javax.inject.Inject;

/**
 * CommonContract.Model for the fragments (home, mine): the same requests as CommonModel, built
 * in a fragment scope.
 */
@FragmentScope
public class CommonFragmentModel extends CommonModel {

    /**
     * Needs only the IRepositoryManager that the parent constructor takes.
     */
    @Inject
    public CommonFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
