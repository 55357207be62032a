/*
 * Copies a caller-supplied menu list into the injected list and tells the injected adapter to
 * redraw; no model request is made.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MenuItem;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MenuListAdapter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MenuListPresenter extends BasePresenter<UserContract.Model, UserContract.MenuList> {

    @Inject
    MenuListAdapter mAdapter;

    @Inject
    List<MenuItem> mInfos;

    @Inject
    public MenuListPresenter(UserContract.Model model, UserContract.MenuList rootView) {
        super(model, rootView);
    }

    public void getMenuInfo(List<MenuItem> menulist) {

        // Appends rather than replaces, so passing the same three items twice leaves six; a null
        // argument makes addAll throw.
        mInfos.addAll(menulist);
        mAdapter.notifyDataSetChanged();

    }
}
