/*
 * Binds one saved subscription row: a title built from its brand list, a condition line, and edit
 * and delete buttons. setData fills the two texts from the OldSubscribeBean. It then installs
 * click listeners that pass the item, its id and its position to the ManagerSubItemListener given
 * at construction.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SubscribeUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BrandContent;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldSubscribeBean;

public class OldManagerSubItemHolder extends BaseHolder<OldSubscribeBean> {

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
     * Receives the button clicks; it must be non-null by the time a button is pressed, since the
     * listeners call it directly.
     */
    private ManagerSubItemListener mListener;

    public OldManagerSubItemHolder(@NonNull View view, ManagerSubItemListener mListener) {
        super(view);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(view.getContext());
        this.resources = itemView.getResources();
        this.mListener = mListener;
    }

    /**
     * Edit receives the whole bean and delete only its id as an int; both also receive the
     * position captured at binding time.
     */
    public interface ManagerSubItemListener {
        void onEditItemClick(OldSubscribeBean data, int pos);

        void onDeleteItemClick(int id, int pos);
    }

    @Override
    public void setData(OldSubscribeBean data, int position) {
        // A null item leaves all views and listeners from an earlier binding unchanged.
        if (data == null) {
            return;
        }
        StringBuilder displayBrand = BrandContent.buildDisplayBrand(data.getBrandContentList(), ",");
        // An empty brand string shows "不限车型" instead.
        if (displayBrand.length() < 1) {
            tvCarName.setText("不限车型");
        } else {
            tvCarName.setText(displayBrand);
        }
        StringBuilder sb = SubscribeUtils.buildOldSubManageCondition(data);
        if (sb.length() < 1) {
            tvCarInfo.setVisibility(View.GONE);
        } else {
            // The text is trimmed before checking for a trailing "|", so "A|B| " becomes "A|B".
            String tmpStr = sb.toString().trim();
            if (tmpStr.endsWith("|")) {
                tmpStr = tmpStr.substring(0, tmpStr.length() - 1);
            }
            tvCarInfo.setVisibility(View.VISIBLE);
            tvCarInfo.setText(tmpStr);
        }
        // Listeners are replaced on every bind and capture this call's data and position, so
        // clicks report the values of the latest binding.
        editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onEditItemClick(data, position);
            }
        });
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id goes through Integer.valueOf before it reaches the listener.
                mListener.onDeleteItemClick(Integer.valueOf(data.getId()), position);
            }
        });
    }
}
