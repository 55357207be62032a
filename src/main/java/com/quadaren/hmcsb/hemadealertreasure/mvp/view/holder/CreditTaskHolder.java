/*
 * Renders one points task row with the task name, the bonus text, progress as completed count over
 * limit, and a hint view that opens a 任务说明 dialog with the task's remark. Items arrive as Object,
 * and anything that is not a PointsTask is skipped, so the row keeps its previous content.
 * CreditTaskHolder_ViewBinding supplies the views, and the context kept by the constructor is used
 * to build the dialog.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PointsTask;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;

public class CreditTaskHolder extends BaseHolder<Object> {

    TextView mTitle;
    TextView mSingle;
    TextView mFinish;
    View mHint;
    private Resources resources;
    private AppComponent mAppComponent;
    private Context context;

    public CreditTaskHolder(View itemView) {
        super(itemView);
        resources = itemView.getResources();
        context = itemView.getContext();
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(context);
      }

    @Override
    public void setData(Object data, int position) {
        // Returning early means views and hint listener stay as the last bound item left them.
        if (!(data instanceof PointsTask)) {
            return;
        }
        final PointsTask task = (PointsTask) data;
        String taskName = task.getTaskName();
        // The click listener captures the final task, so each row's dialog shows that row's own
        // remark.
        if (!TextUtils.isEmpty(task.getRemark())) {
            mHint.setVisibility(View.VISIBLE);
            mHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyDialog.createConfirmDialog(context, "任务说明", task.getRemark());

                }
            });
        } else {
            // Hiding the hint matters on recycled rows, where an earlier item may have made it
            // visible with its own listener.
            mHint.setVisibility(View.GONE);
        }
        mTitle.setText(task.getTaskName());
        mSingle.setText(task.getBonus());
        // Progress reads as completed/limit, e.g. 2 done of 5 shows "2/5".
        mFinish.setText(task.getCompleteNum() + "/" + task.getTaskLimit());
    }

}
