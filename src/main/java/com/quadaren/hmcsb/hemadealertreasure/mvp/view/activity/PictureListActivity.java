/*
 * Shows a grid of picture URLs and returns the one the user taps to the screen that opened it.
 * initData reads a comma-separated list from the "picList" extra and hands the pieces to a
 * SelectPictureAdapter in a three-column grid. onItemClick adds the chosen string to the launching
 * intent as "picUrl" and finishes with result code 98. The back button finishes without setting a
 * result.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectPictureAdapter;

import java.util.Arrays;
import java.util.List;

public class PictureListActivity extends BaseActivity implements DefaultAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Nothing is injected, because this screen needs no presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_picture_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("更换图片");
        ArmsUtils.configRecyclerView(mRecyclerView,new GridLayoutManager(this,3));
        String picList = getIntent().getStringExtra("picList");

        // If the extra is absent or StringUtils.isNotNull rejects it, no adapter is set and the
        // grid stays empty.
        if(StringUtils.isNotNull(picList)){
            // String.split drops trailing empty pieces, so "a.jpg,b.jpg," gives two items.
            // Arrays.asList gives a fixed-size list.
            List<String> list = Arrays.asList(picList.split(","));
            SelectPictureAdapter mAdapter = new SelectPictureAdapter(list);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClick(View v){
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onItemClick(View v, int viewType, Object entity, int position) {

        if(entity instanceof String){
            // Reusing the launching intent sends its original extras back along with "picUrl".
            Intent intent = getIntent();
            intent.putExtra("picUrl",(String)entity);
            // The caller must check for 98 as the result code to read "picUrl".
            setResult(98,intent);
            finish();
        }

    }
}
