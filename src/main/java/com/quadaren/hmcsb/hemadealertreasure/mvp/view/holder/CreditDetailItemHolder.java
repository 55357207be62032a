/*
 * Renders one points history entry: an icon, a title built from the entry type and name, the
 * points value, the date and the exchange number. setData first resets every optional view to a
 * default. A switch on the entry type then turns views on and picks the icon resource, and the
 * icon is shown only when a resource was chosen. Resetting first matters because rows are reused,
 * and labels left visible by a previous item would otherwise remain.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PointsDetail;

public class CreditDetailItemHolder extends BaseHolder<Object> {

    private Context context;
    private Resources resources;

    ImageView mTitleIV;
    TextView mTitle;
    TextView mPrice;
    TextView mRemark;
    TextView mDate;
    View mDivider;
    TextView mExchangeNum;
    TextView mReceive;  //领取
    TextView mProcess;  //加载中
    TextView mFailed;   //失败
    TextView mClose;    //撤回

    public CreditDetailItemHolder(View itemView) {
        super(itemView);
        resources = itemView.getResources();
        context = itemView.getContext();
    }


    @Override
    public void setData(Object data, int position) {
        // Null and non-PointsDetail items are skipped entirely, leaving the row's previous
        // content.
        if(data != null && data instanceof PointsDetail) {
            PointsDetail pointsDetail = (PointsDetail) data;
            // A value of 0 means no icon. It stays 0 for unknown types, a null exchange status or
            // an unknown status.
            int bgId = 0;

            // These are the defaults for any case that does not override them: no state label, no
            // remark, and the divider and exchange number shown.
            mReceive.setVisibility(View.GONE);
            mProcess.setVisibility(View.GONE);
            mFailed.setVisibility(View.GONE);
            mClose.setVisibility(View.GONE);
            mDivider.setVisibility(View.VISIBLE);
            mRemark.setVisibility(View.GONE);
            mExchangeNum.setVisibility(View.VISIBLE);
            mExchangeNum.setText(resources.getString(R.string.text_credit_exchange_no, pointsDetail.getDetailNo()));

            // The title text is collected here; an unknown type leaves it empty, so the title view
            // is cleared.
            final StringBuffer sb = new StringBuffer();
            switch (pointsDetail.getType()){
                // Points earned from a task show a leading plus, so val 20 gives +20, and this
                // case hides the divider and exchange number.
                case 1: // 任务
                    bgId = R.mipmap.credit_task_icon;
                    mReceive.setVisibility(View.VISIBLE);
                    mReceive.setText(resources.getString(R.string.text_credit_received));
                    mPrice.setText("+" + pointsDetail.getVal());
                    sb.append("任务-" + pointsDetail.getDetailName());
                    mPrice.setTextColor(resources.getColor(R.color.red));
                    mDivider.setVisibility(View.GONE);
                    mExchangeNum.setVisibility(View.GONE);
                    break;
                case 2: // 兑换商品
                    sb.append("兑换-" + pointsDetail.getDetailName());
                    // A null status keeps bgId 0, so the exchange shows no icon and no state
                    // label.
                    if(pointsDetail.getStatus() != null) {
                        bgId = R.mipmap.credit_points_icon;
                        switch (pointsDetail.getStatus()) {
                            case 1:
                                mProcess.setVisibility(View.VISIBLE);
                                mPrice.setText(pointsDetail.getVal());
                                mPrice.setTextColor(resources.getColor(R.color.black));
                                break;
                            case 2:
                                mReceive.setVisibility(View.VISIBLE);
                                mReceive.setText(resources.getString(R.string.text_credit_succeed));
                                mPrice.setText(pointsDetail.getVal());
                                mPrice.setTextColor(resources.getColor(R.color.black));
                                // The remark shows when either platform field is non-empty. Goods
                                // type 3 then shows the remark field as a phone number, and any
                                // other type shows the platform and its number. getGoodsType must
                                // be non-null here because intValue is called on it.
                                if(!TextUtils.isEmpty(pointsDetail.getPaltform()) || !TextUtils.isEmpty(pointsDetail.getPaltformNo())) {
                                    if(pointsDetail.getGoodsType().intValue() == 3) {
                                        mRemark.setText("已充值 | 手机号：" + pointsDetail.getRemark());
                                    } else {
                                        mRemark.setText(pointsDetail.getPaltform() + " | 单号:" + pointsDetail.getPaltformNo());
                                    }
                                    mRemark.setVisibility(View.VISIBLE);
                                } else {
                                    mRemark.setVisibility(View.GONE);
                                }
                                break;
                            case 3:
                                // Failure replaces the normal exchange icon with the fail icon.
                                bgId = R.mipmap.credit_points_fail;
                                mClose.setVisibility(View.VISIBLE);
                                mPrice.setText(pointsDetail.getVal());
                                mPrice.setTextColor(resources.getColor(R.color.gray1));
                                // Drops the first character when the value contains a minus, so
                                // -100 becomes 100 for the refund text.
                                String money = pointsDetail.getVal().contains("-") ? pointsDetail.getVal().substring(1) : pointsDetail.getVal();
                                mRemark.setText(resources.getString(R.string.text_money_return_success2, money));
                                mRemark.setVisibility(View.VISIBLE);
                                break;
                            default:
                                bgId = 0;
                                break;
                        }
                    }
                    break;
                // A refund adds points back, shown with a plus together with the fail label and
                // icon.
                case 3: // 兑换退款
                    sb.append("兑换-" + pointsDetail.getDetailName());
                    mRemark.setVisibility(View.VISIBLE);
                    mRemark.setText(resources.getString(R.string.text_credit_return_success, pointsDetail.getVal()));
                    mPrice.setText("+" + pointsDetail.getVal());
                    mPrice.setTextColor(resources.getColor(R.color.red));
                    mFailed.setVisibility(View.VISIBLE);
                    bgId = R.mipmap.credit_points_fail;
                    break;
                case 4: // 活动获取积分
                    bgId = R.mipmap.credit_activity_icon;
                    mReceive.setVisibility(View.VISIBLE);
                    mReceive.setText(resources.getString(R.string.text_credit_received));
                    mPrice.setText("+" + pointsDetail.getVal());
                    sb.append("活动积分");
                    mPrice.setTextColor(resources.getColor(R.color.red));
                    mDivider.setVisibility(View.GONE);
                    mExchangeNum.setVisibility(View.GONE);
                    break;
            }
            // The icon is set as a background drawable. With bgId 0 the image view is hidden, so
            // it does not keep an old background.
            if(bgId != 0) {
                mTitleIV.setBackground(resources.getDrawable(bgId));
                mTitleIV.setVisibility(View.VISIBLE);
            } else {
                mTitleIV.setVisibility(View.GONE);
            }

            mTitle.setText(sb.toString());
            // createTime is shown exactly as given, with no formatting.
            mDate.setText(pointsDetail.getCreateTime());
        }

    }
}
