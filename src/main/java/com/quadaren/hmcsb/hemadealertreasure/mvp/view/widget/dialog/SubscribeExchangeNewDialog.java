/*
 * Shows a dialog that lists NewSubscribeBean entries in a vertical RecyclerView through
 * NewCarSubManagerAdapter, with a cancel button that dismisses it. The layout is passed to
 * BaseDialog in the constructor, and its views are looked up only in onCreate through
 * initDialogView. The list is therefore bound to the adapter once, when the dialog is first
 * created.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BaseDialog;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarSubManagerAdapter;

import java.util.List;

public class SubscribeExchangeNewDialog extends BaseDialog {

    private Context ctx;
    private RecyclerView rvList;
    private TextView tvCancel;
    private NewCarSubManagerAdapter mAdapter;
    private List<NewSubscribeBean> list;
    private NewSubscribeBean exchange;

    public SubscribeExchangeNewDialog(Context ctx, List<NewSubscribeBean> list, NewSubscribeBean exchange) {
        super(ctx, R.layout.dialog_exchange_subscribe);
        this.ctx=ctx;
        this.list=list;
        this.exchange=exchange;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window animation must be set before the dialog is shown; onCreate runs on first
        // show, so this takes effect.
        getWindow().setWindowAnimations(R.style.below_top_popup_animation);
        initDialogView();
    }


    private void initDialogView() {
        setCanceledOnTouchOutside((LinearLayout)findViewById(R.id.ll_layout));
        rvList=(RecyclerView)findViewById(R.id.subscribe_rv);
        tvCancel=(TextView)findViewById(R.id.tv_cancel);

        LinearLayoutManager manager=new LinearLayoutManager(ctx);
        // The vertical layout manager is applied through ArmsUtils before the adapter is attached.
        ArmsUtils.configRecyclerView(rvList,manager);
        // The adapter receives the list held since the constructor, so entries appear in that
        // order.
        mAdapter=new NewCarSubManagerAdapter(list);
        rvList.setAdapter(mAdapter);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel just closes the dialog without reporting anything.
                dismiss();
            }
        });
    }



}
