/*
 * Shows a mixed list of saved items and picks a row type from each object's class: Car, NewCar,
 * text posts (TextResponse or FunnyText), video posts (VideoResponse or FunnyVideo), and a Boolean
 * end-of-list marker. getItemViewType yields the type number, and getHolder and getLayoutId both
 * switch on that same number, so a row's holder and layout always agree. An edit flag set from
 * outside shows or hides each row's selection checkbox when the row is bound.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TextResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.VideoResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyListItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyTextItemHolder3;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NewCarItemHolder3;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NoMoreItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.OldCarItemHolder;

import java.util.List;

public class ManagerListAdapter extends DefaultAdapter<Object> {

    public static final int OLD_CAR_ITEM = 1;
    public static final int NEW_CAR_ITEM = 2;
    public static final int FUNNY_TEXT_ITEM = 3;
    public static final int FUNNY_VIDEO_ITEM = 4;
    public static final int NO_MORE = 5;
    /**
     * Read only in onBindViewHolder, so a change reaches rows already on screen only when they are
     * bound again.
     */
    private boolean isEditable = false; //是否可编辑模式

    //item上事件
    private OnMarketToolEventListener mCallback;

    public ManagerListAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        switch (viewType) {
            case OLD_CAR_ITEM:
                return new OldCarItemHolder(v);
            case NEW_CAR_ITEM:
                return new NewCarItemHolder3(v);
            case FUNNY_TEXT_ITEM:
                return new FunnyTextItemHolder3(v);
            case FUNNY_VIDEO_ITEM:
                return new FunnyListItemHolder(v);
            case NO_MORE:
                return new NoMoreItemHolder(v);
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order and stop at the first match. An object that matches none falls
        // back to the base class's view type.
        Object object = getItem(position);
        if (object instanceof Car) {
            return OLD_CAR_ITEM;
        } else if (object instanceof NewCar) {
            return NEW_CAR_ITEM;
        }  else if (object instanceof TextResponse || object instanceof FunnyText) {
            return FUNNY_TEXT_ITEM;
        } else if (object instanceof VideoResponse || object instanceof FunnyVideo) {
            return FUNNY_VIDEO_ITEM;
        } else if (object instanceof Boolean) {
            return NO_MORE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case OLD_CAR_ITEM:
                return R.layout.collection_list_item;
            case NEW_CAR_ITEM:
                return R.layout.item_collection_new;
            case FUNNY_TEXT_ITEM:
                return R.layout.funny_text_list_item3;
            case FUNNY_VIDEO_ITEM:
                return R.layout.funny_list_item4;
            case NO_MORE:
                return R.layout.layout_no_more;
            default:
                return 0;
        }
    }

    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        super.onBindViewHolder(holder, position);
        // Rows whose layout has no cb_select_car view are left untouched. GONE rather than
        // INVISIBLE frees the checkbox's space outside edit mode.
        final View cbSelectCar = holder.itemView.findViewById(R.id.cb_select_car);
        if (null != cbSelectCar) {
            cbSelectCar.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only stores the flag. Callers must refresh the list, for example with notifyDataSetChanged,
     * before visible rows show or hide their checkboxes.
     */
    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public void setmCallback(OnMarketToolEventListener mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * Row event callback: showMoreContent receives a row position and an event id, and
     * showAssistantPage takes no arguments.
     */
    public interface OnMarketToolEventListener {
        void showMoreContent(int position, int eventId);

        void showAssistantPage();
    }
}
