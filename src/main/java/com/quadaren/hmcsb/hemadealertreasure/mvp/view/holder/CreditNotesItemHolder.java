/*
 * Binds one Borrow record into a list row with three text views: the amount with a 元 suffix, the
 * loan date rewritten in Chinese date form, and a status label with a matching background.
 * CreditNotesItemHolder_ViewBinding assigns the views before setData runs, and onRelease nulls
 * them afterwards. The constructor takes the app component and image loader from the item view's
 * context. It also keeps the Resources that supply the date format string.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.NumberUtil;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Borrow;

public class CreditNotesItemHolder extends BaseHolder<Borrow> {
    TextView tvMoney;
    TextView tvDate;
    TextView tvStatus;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Resources resources;

    public CreditNotesItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        resources = itemView.getResources();
    }

    @Override
    public void setData(Borrow data, int position) {

        // NumberUtil.doubleToString turns the amount into text before 元 is appended.
        tvMoney.setText(NumberUtil.doubleToString(data.getMoney()) + "元");
        String loanTime = data.getLoanTime();
        // The first ten characters of loanTime are read as yyyy-MM-dd, so the string needs at
        // least ten characters. The first two hyphens become 年 and 月 and 日 is appended, so
        // "yyyy-MM-dd hh:mm" yields "yyyy年MM月dd日" inside the text_borrow_time2 format. A null or
        // empty time shows an empty date.
        tvDate
                .setText(TextUtils.isEmpty(loanTime) ? "" : String.format(resources.getString(R.string.text_borrow_time2), loanTime.substring(0, 10).replaceFirst("-", "年").replaceFirst("-", "月") + "日"));
        // Status codes: 0 waiting for review, 2 review failed, 3 repaying, 4 paid off
        switch (data.getStatus()) {
            // A code with no case here, such as 1, leaves the label and background as the last
            // item bound to this recycled view set them.
            case 0:
                tvStatus.setText(R.string.text_status_waitto_check);
                tvStatus.setBackgroundResource(R.drawable.borrow_status_checking_bg);
                break;
            case 2:
                tvStatus.setText(R.string.text_status_check_failed);
                tvStatus.setBackgroundResource(R.drawable.borrow_status_failed_bg);
                break;
            case 3:
                tvStatus.setText(R.string.text_status_repayment);
                tvStatus.setBackgroundResource(R.drawable.borrow_status_repayment_bg);
                // Overdue replaces the repaying label only when overdue days are strictly greater
                // than the grace days. With 3 grace days, 3 overdue days still show repaying and 4
                // show overdue.
                if (data.getOverdueDays() > data.getImpunityDays()) {
                    tvStatus.setText(R.string.text_status_overdue);
                    tvStatus.setBackgroundResource(R.drawable.borrow_status_overdue_bg);
                }
                break;
            case 4:
                tvStatus.setText(R.string.text_status_payoff);
                tvStatus.setBackgroundResource(R.drawable.borrow_status_payoff_bg);
                break;
        }
    }

    @Override
    protected void onRelease() {
        // Once the references are cleared, setData must not be called on this holder again.
        this.tvMoney = null;
        this.tvDate = null;
        this.tvStatus = null;
    }
}
