/*
 * Renders the home subscription card from a HomeSubscribe status. Statuses 1 to 3 show the prompt
 * panel with matching texts. Status 4 shows the list and decides whether to highlight a new-item
 * count, by comparing a day stored in SharedPreferences with the latest push day from DateUtils.
 * Any other status hides both the panel and the list. setSubcribeStatus switches the header
 * between the plain and the highlighted style, and setData resets it to plain before choosing.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.utils.DateUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.HomeSubscribe;

public class HomeSubscribeHolder extends BaseHolder<Object> {

    FrameLayout mLayoutLogin;
    RecyclerView mRecyclerView;
    TextView tvContent;
    TextView tvLogin;
    TextView tvSubscribe;
    LinearLayout llSubcribe;
    ImageView ivNew;
    private Context mContext;

    public HomeSubscribeHolder(View itemView) {
        super(itemView);
        this.mContext = itemView.getContext();
    }

    @Override
    public void setData(Object data, int position) {
        if (data instanceof  HomeSubscribe) {
            HomeSubscribe subscribe = (HomeSubscribe) data;
            // The reset to the plain style and text comes first, so a recycled row never keeps the
            // red highlight from an earlier bind.
            setSubcribeStatus(0);
            tvSubscribe.setText("我的订阅");
            int status =subscribe.getStatus();
            switch(status){
                case 1:
                    tvContent.setText(R.string.text_login_subscribe);
                    tvLogin.setText(R.string.text_subscribe_status1);
                    mRecyclerView.setVisibility(View.GONE);
                    mLayoutLogin.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvContent.setText(R.string.text_start_subscribe);
                    tvLogin.setText(R.string.text_subscribe_status2);
                    mRecyclerView.setVisibility(View.GONE);
                    mLayoutLogin.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tvContent.setText(R.string.text_better_subscribe);
                    tvLogin.setText(R.string.text_subscribe_status3);
                    mRecyclerView.setVisibility(View.GONE);
                    mLayoutLogin.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    // The preference key is "newSubDay" or "oldSubDay" followed by the stored uId,
                    // e.g. user 7 with a new-car subscription reads "newSubDay7"; uId defaults to
                    // 0.
                    int userId = (int)SharedPreferencesUtils.getParam(mContext,"uId",0);
                    String lastTime = (String)SharedPreferencesUtils.getParam(mContext,(subscribe.isNew()?"newSubDay":"oldSubDay")+userId,"");
                    // The count comes from the subscription data; a value of 0 always leaves the
                    // header plain.
                    long count = subscribe.getYesterdayNoticeCount();
                    boolean flag;
                    if (subscribe.isNew()){
                        // Inside the push window the stored day is compared with today, otherwise
                        // with yesterday. An empty stored value never matches, so flag stays
                        // false.
                        if (DateUtils.isNewSubPushTime(mContext)){
                            flag = lastTime.equals(DateUtils.getCurrentDate(mContext));
                        }else {
                            flag = lastTime.equals(DateUtils.getYestodayDate(mContext));
                        }
                    }else {
                        if (DateUtils.isOldSubPushTime(mContext)){
                            flag = lastTime.equals(DateUtils.getCurrentDate(mContext));
                        }else {
                            flag = lastTime.equals(DateUtils.getYestodayDate(mContext));
                        }
                    }

                    // The red "新增订阅N台" header shows only when the stored day does not match and
                    // the count is non-zero.
                    if (!flag && count != 0){
                        tvSubscribe.setText("新增订阅"+subscribe.getYesterdayNoticeCount()+"台");
                        setSubcribeStatus(1);
                    }else {
                        tvSubscribe.setText("我的订阅");
                        setSubcribeStatus(0);
                    }
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mLayoutLogin.setVisibility(View.GONE);
                    break;
                default:
                    mRecyclerView.setVisibility(View.GONE);
                    mLayoutLogin.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Any status other than 0 or 1 leaves the header style as it is.
     */
    private void setSubcribeStatus(int status){
        if(status ==0){
            llSubcribe.setBackgroundColor(mContext.getResources().getColor(R.color._f3f5f8));
            ivNew.setVisibility(View.GONE);
            tvSubscribe.setTextColor(mContext.getResources().getColor(R.color._2185F9));
            Drawable drawable=mContext.getResources().getDrawable(R.mipmap.into_blue);
            // Bounds must be set because setCompoundDrawables uses the drawable's bounds as they
            // are.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tvSubscribe.setCompoundDrawables(null,null,drawable,null);
        }else if(status ==1){
            llSubcribe.setBackgroundColor(mContext.getResources().getColor(R.color._fff6f6));
            ivNew.setVisibility(View.VISIBLE);
            tvSubscribe.setTextColor(mContext.getResources().getColor(R.color._ff6868));
            Drawable drawable=mContext.getResources().getDrawable(R.mipmap.into_red);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tvSubscribe.setCompoundDrawables(null,null,drawable,null);
        }
    }
    @Override
    protected void onRelease() {
    }
}
