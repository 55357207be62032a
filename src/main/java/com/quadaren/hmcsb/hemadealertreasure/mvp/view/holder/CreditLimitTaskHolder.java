/*
 * Shows a limited points task row: the name, the remark, an optional date range, and the completed
 * count over the limit. Items that are not PointsTask are ignored.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PointsTask;

public class CreditLimitTaskHolder extends BaseHolder<Object> {

    TextView mTitle;
    TextView mDescription;
    TextView mTime;
    TextView mFinish;

    public CreditLimitTaskHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(Object data, int position) {
        if ( !(data instanceof PointsTask) ) {
            return;
        }
        final PointsTask pointsTask = (PointsTask) data;

        mTitle.setText(pointsTask.getTaskName());
        mDescription.setText(pointsTask.getRemark());
        // The range is shown only when both dates are non-empty. Every dash becomes a dot, so
        // yyyy-MM-dd reads yyyy.MM.dd.
        if( !TextUtils.isEmpty(pointsTask.getDateStart()) && !TextUtils.isEmpty(pointsTask.getDateEnd()) ) {
            String startTime = pointsTask.getDateStart().contains("-") ? pointsTask.getDateStart().replace("-", ".") : pointsTask.getDateStart();
            String endTime = pointsTask.getDateEnd().contains("-") ? pointsTask.getDateEnd().replace("-", ".") : pointsTask.getDateEnd();
            mTime.setText(startTime + "-" + endTime);
        } else {
            // Clearing the text keeps a reused row from showing the previous task's range.
            mTime.setText("");
        }
        // The completed count and the limit are joined with a slash, so 3 and 5 give 3/5.
        mFinish.setText(pointsTask.getCompleteNum() + "/" + pointsTask.getTaskLimit());
    }
}
