package com.mellania.mvpbase.mvp;

/**
 * Data side of a contract.
 */
public interface IModel {

    /**
     * Called when the owning presenter is destroyed.
     */
    void onDestroy();
}
