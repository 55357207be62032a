/*
 * Fills one row of the subscription management list from a NewSubscribeBean. The title is built
 * from the bean's brand list, with a fixed label when that list is empty. The condition summary
 * gets its trailing separator removed and two range keywords coloured with the hint colour. The
 * edit and delete buttons get new click listeners on every bind and pass the bean or its id back
 * through the ManagerSubItemListener given at construction. A delete click also posts an analytics
 * event on the default EventBus before calling the listener.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SubscribeUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.SubscribePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BrandContent;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewSubscribeBean;

import org.simple.eventbus.EventBus;

/**
 * 描述：订阅管理列表项
 */

public class ManagerSubItemHolder extends BaseHolder<NewSubscribeBean> {
    @BindView(R.id.subscribe_item_title)
    TextView tvCarName;

    @BindView(R.id.subscribe_item_hint)
    TextView tvCarInfo;

    @BindView(R.id.subscribe_item_edit)
    View editBtn;
    @BindView(R.id.subscribe_item_delete)
    View deleteBtn;

    private AppComponent mAppComponent;

    private Resources resources;

    /**
     * Receives the edit and delete clicks. It is set once in the constructor, and the click
     * handlers call it without a null check.
     */
    private ManagerSubItemListener mListener;

    public ManagerSubItemHolder(View itemView, ManagerSubItemListener listener) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        resources = itemView.getResources();
        mListener = listener;
    }

    @Override
    public void setData(final NewSubscribeBean data, final int position) {
        // A null bean returns before anything is touched, so the row keeps its previous text and
        // its previous click listeners.
        if (data == null) return;

        StringBuilder carName = BrandContent.buildDisplayBrand(data.getBrandContentList(),",");

        // An empty brand string means no brand is selected, and the row shows the fixed "no model
        // restriction" label.
        if(carName.length() < 1){
            tvCarName.setText("不限车型");
        }else {
            tvCarName.setText(carName);
        }

        StringBuilder carInfo =  SubscribeUtils.buildMewSubManageCondition(data);
         // An empty condition summary hides the hint line entirely rather than showing a blank
         // line.
         if(carInfo.length() < 1){
             tvCarInfo.setVisibility(View.GONE);
         }else {
             tvCarInfo.setVisibility(View.VISIBLE);
             String text = carInfo.toString().trim();
             // Only one trailing bar is removed, after trimming. For example, "a|b|" becomes
             // "a|b".
             if (text.endsWith("|")) text = text.substring(0, text.length() - 1);
             // 范围关键词改用提示色显示
             int outIndex = text.indexOf(resources.getString(R.string.text_sub_out));
             int inIndex = text.indexOf(resources.getString(R.string.text_sub_int));
             SpannableStringBuilder sb = new SpannableStringBuilder(text);
             // The index must be greater than zero, so a keyword at the very start stays
             // uncoloured. The span covers exactly four characters from the match, so the text
             // must have at least four characters from that index on.
             if (outIndex > 0) {
                 sb.setSpan(new ForegroundColorSpan(resources.getColor(R.color.hint_text_color)), outIndex,
                         outIndex + 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
             }
             if (inIndex > 0) {
                 sb.setSpan(new ForegroundColorSpan(resources.getColor(R.color.hint_text_color)), inIndex,
                         inIndex + 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
             }
             tvCarInfo.setText(sb);
         }

        // Each bind replaces the listener, and the new one captures this bind's data and position.
        // A recycled row therefore reports the item it currently shows.
        editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onEditItemClick(data,position);
            }
        });

        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击次数
                SubscribePoint point = new SubscribePoint();
                // The analytics event goes out before the listener runs, so it is posted even if
                // the listener then fails.
                EventBus.getDefault().post(new PointResponse("subscribe","btn_deleteNewCarSubscribe",point), "newEvent");
                // Delete passes only the bean's id, while edit passes the whole bean.
                mListener.onDeleteItemClick(data.getId(),position);
            }
        });
    }

    /**
     * Callback implemented by the list's owner to handle edit and delete requests for a row.
     */
    public interface ManagerSubItemListener{
        void onEditItemClick(NewSubscribeBean item,int position);
        void onDeleteItemClick(int itemId,int position);
    }
}
