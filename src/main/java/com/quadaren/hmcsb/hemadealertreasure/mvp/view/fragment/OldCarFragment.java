/*
 * Fragment whose only work is inflating R.layout.fragment_oldcar; its data, injection and
 * lazy-load hooks are empty, so it shows a fixed layout.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellania.mvpbase.base.BaseFragment;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class OldCarFragment extends BaseFragment {


    @Override
    public void setData(Object data) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false returns the inflated view without attaching it to the container, leaving
        // that to the fragment machinery.
        return inflater.inflate(R.layout.fragment_oldcar, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void lazyLoad() {

    }
}
