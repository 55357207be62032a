package com.mellania.mvpbase.mvp;

/**
 * Presenter side of a contract.
 */
public interface IPresenter {

    /**
     * Called once the presenter is created.
     */
    void onStart();

    /**
     * Called from the view's onDestroy; releases subscriptions, the model and the view.
     */
    void onDestroy();
}
