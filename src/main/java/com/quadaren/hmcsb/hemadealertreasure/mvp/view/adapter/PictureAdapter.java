package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PictureInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.callback.ItemTouchHelperAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.PictureItemHolder;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collections;
import java.util.List;

/**
 * Backs a drag-sortable picture list whose first row is always a title. LocalMedia and PictureInfo
 * items become content rows and Integer items become action rows, all sharing PictureItemHolder.
 * The ItemTouchHelperAdapter methods swap picture rows on drag, remove rows on swipe, and scale
 * the held row up and back. A tap on a picture's remove icon is reported to a CommitEventListener
 * by position.
 */
public class PictureAdapter extends DefaultAdapter<Object> implements ItemTouchHelperAdapter{
    /**
     * TITLE, CONTENT and ACTION are both view types and the values getLayoutId maps to layouts;
     * ACTION is also compared against an Integer entry in onBindViewHolder.
     */
    public static final int TITLE=0x00;
    public static final int CONTENT=0x01;
    public static final int ACTION=0x02;
    public PictureAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
       return new PictureItemHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        Object data = getInfos().get(position);
        // Position 0 is the title whatever object it holds. Items of any other class return -1,
        // for which getLayoutId also returns -1.
        if (position==0){
            return TITLE;
        }
        if (data instanceof LocalMedia||data instanceof PictureInfo){
            return CONTENT;
        }
        if (data instanceof Integer){
            return ACTION;
        }
        return -1;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType==TITLE){
            return R.layout.picture_list_item_title;
        }else if (CONTENT==viewType){
            return R.layout.picture_list_item_content;
        }else if (ACTION==viewType){
            return R.layout.picture_list_item_action;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        super.onBindViewHolder(holder, position);
        Object object=mInfos.get(position);
        // At the first position the remove icon is hidden only when the entry is an Integer equal
        // to ACTION (2), and shown otherwise.
        if (position==0){
            if (object instanceof Integer&&Integer.valueOf((int) object)==ACTION){
                holder.itemView.findViewById(R.id.iv_remove).setVisibility(View.GONE);
            }else{
                holder.itemView.findViewById(R.id.iv_remove).setVisibility(View.VISIBLE);
            }

        }
        // The listener receives the position captured at bind time and is called without a null
        // check, so it must be set before picture rows can be tapped.
        if (object instanceof LocalMedia||object instanceof PictureInfo){
            holder.itemView.findViewById(R.id.iv_remove).setOnClickListener(v -> {
               commitEventListener.handleClickEvent(position);
            });
        }
    }

    private CommitEventListener commitEventListener;

    public void setCommitEventListener(CommitEventListener listener) {
        commitEventListener = listener;

    }

    public interface CommitEventListener {
        void handleClickEvent(int position);
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targHolder) {
        // Positions are read at the moment of the move, so they reflect earlier swaps in the same
        // drag.
        int fromPosition = srcHolder.getAdapterPosition();
        int toPosition = targHolder.getAdapterPosition();
        Object src=mInfos.get(fromPosition);
        Object targ=mInfos.get(toPosition);
        // Swaps happen only between picture items, so the title and action entries cannot be
        // moved. Only the swapped rows are moved, so the dragged row is not rebound mid-gesture;
        // its scale is still reset even when nothing moved.
        if ((src instanceof PictureInfo||src instanceof LocalMedia)&&(targ instanceof PictureInfo||targ instanceof LocalMedia)){
            Collections.swap(this.mInfos, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
        }
        onItemClear(srcHolder);
    }

    @Override
    public void onItemDissmiss(RecyclerView.ViewHolder viewHolder) {
        // The swiped row is removed from the backing list at its current adapter position,
        // whatever kind of entry it is.
        int position = viewHolder.getAdapterPosition();
        getInfos().remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder holder) {
        // Enlarges the held row to 120% as drag feedback; onItemClear restores it to 1.0,
        // including from onItemMove.
        holder.itemView.setScaleX(1.2f);
        holder.itemView.setScaleY(1.2f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder holder) {
        holder.itemView.setScaleX(1.0f);
        holder.itemView.setScaleY(1.0f);
    }
}
