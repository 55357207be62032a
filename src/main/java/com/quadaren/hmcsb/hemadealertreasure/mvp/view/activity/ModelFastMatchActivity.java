/*
 * Shows a list of Model entries passed in the launching intent as a single-choice list and returns
 * the chosen one to the caller. initRecyclerView reads the list, marks its first entry selected
 * and wires the adapter. onItemClick moves the selection flag and mPosition together, and the
 * confirm button puts the Model at mPosition back on the intent with RESULT_OK. mPosition and the
 * select flags in mList are the shared state and must stay in step.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ModelFastMatchAdapter;

import java.util.List;

public class ModelFastMatchActivity extends BaseActivity implements DefaultAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecycleView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_model_fast_match;
    }

    /**
     * Left empty, so nothing is injected into this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.title_model_fast_match));
        initRecyclerView();
    }

    private ModelFastMatchAdapter mAdapter;
    private List<Model> mList;
    /**
     * Index of the selected item; it starts at 0 to match the default selection made in
     * initRecyclerView.
     */
    private int mPosition = 0;

    private void initRecyclerView() {
        // The caller supplies the list under the key "list". The same list object is then handed
        // to the adapter below, and its flags are changed in onItemClick.
        mList = getIntent().getParcelableArrayListExtra("list");
        // 设置第一个为默认选中
        mList.get(0).setSelect(true);

        ArmsUtils.configRecyclerView(mRecycleView, new LinearLayoutManager(this));
        mAdapter = new ModelFastMatchAdapter(mList);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_confirm})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                //返回
                finish();
                break;
            }
            case R.id.btn_confirm: {
                // 确认
                if (mList.size() > mPosition) {
                    // Reuses the launching intent, so the caller gets back its own extras plus
                    // "model".
                    Intent intent = getIntent();
                    intent.putExtra("model", mList.get(mPosition));
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            }
        }
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        if (data instanceof Model) {
            // 不是同一个Item 才替换 选中状态
            if (position != mPosition) {
                mList.get(mPosition).setSelect(false);
                mAdapter.notifyItemChanged(mPosition);
                ((Model)data).setSelect(true);
                mAdapter.notifyItemChanged(position);
                mPosition = position;
            }
        }
    }
}
