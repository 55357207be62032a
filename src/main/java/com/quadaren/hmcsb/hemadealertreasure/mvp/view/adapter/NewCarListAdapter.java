/*
 * Shows a dealer's NewCar entries, whose row controls change with two modes. onBindViewHolder
 * wires the sold, under, edit, share and update buttons to ChangeCarStatusListener, each passing
 * the car or its id and the row position. It then shows or hides controls according to the
 * selection mode from setSelectModel and, in the default branch, the car's status and the edit
 * mode from setEditModel. Mode changes show only when rows are bound again. Non-NewCar items fall
 * back to the base adapter's layout and a DefaultHolder.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.DefaultHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.MyNewCarItemHolder;

import java.util.List;

public class NewCarListAdapter extends BaseAdapter<Object> {
    public static final int NEW_CAR_ITEM = 2;
    /**
     * Receiver of every button tap in a car row; it must be set before any button is tapped.
     */
    private ChangeCarStatusListener changeCarStatusListener;
    /**
     * Decides which controls a car row shows: 1 and 2 have their own branches, and any other
     * value, including the default 0, uses the full set.
     */
    private int isSelectModel;
    /**
     * Read only in the default branch: 0 shows the action buttons, any other value shows the
     * select marker instead.
     */
    private int mEditModel;

    public NewCarListAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        switch (viewType) {
            case NEW_CAR_ITEM:
                return new MyNewCarItemHolder(v);
        }
        // Non-car items get a DefaultHolder rather than null.
        return new DefaultHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case NEW_CAR_ITEM:
                return R.layout.item_my_source_car_new;
        }
        return super.getLayoutId(viewType);
    }

    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        super.onBindViewHolder(holder, position);
        Object object = getItem(position);
        // Only car rows get button handlers; other rows keep just the base binding.
        if (object instanceof NewCar) {
            NewCar car = (NewCar)object;
            TextView tvSold = holder.itemView.findViewById(R.id.tv_sold);
            // Each lambda captures this car and position, so a tap reports the row as it was at
            // its last bind.
            tvSold.setOnClickListener(v -> changeCarStatusListener.changeToSold(car.getId(), position));

            TextView tvUnder = holder.itemView.findViewById(R.id.tv_under);
            tvUnder.setOnClickListener(v -> changeCarStatusListener.changeToUnder(car.getId(), position));

            TextView tvEdit = holder.itemView.findViewById(R.id.tv_edit);
            tvEdit.setOnClickListener(v -> changeCarStatusListener.toEditCar(car, position));

            TextView tvShare = holder.itemView.findViewById(R.id.tv_share);
            TextView tvDate = holder.itemView.findViewById(R.id.tv_date);
            TextView tvValidDate = holder.itemView.findViewById(R.id.tv_valid_date);
            TextView tvModifyTime = holder.itemView.findViewById(R.id.tv_modify_time2);
            tvShare.setOnClickListener(v -> changeCarStatusListener.handleShareToWX(car, position));
            FrameLayout layoutUpdate =  holder.itemView.findViewById(R.id.layout_update);
            LinearLayout layoutFunction = holder.itemView.findViewById(R.id.layout_function);
            ConstraintLayout layoutCard = holder.itemView.findViewById(R.id.layout_card);

            // 按列表模式切换各控件的显示
            switch (isSelectModel) {
                // Mode 1 hides the update area, the function buttons and both time fields; nothing
                // is set back to visible here, so other controls keep their state from the layout
                // or an earlier bind.
                case 1:
                    layoutUpdate.setVisibility(View.GONE);
                    layoutFunction.setVisibility(View.GONE);
                    tvModifyTime.setVisibility(View.GONE);
                    tvValidDate.setVisibility(View.GONE);
                    break;
                // Mode 2 makes sold, under and edit INVISIBLE rather than GONE, so they keep their
                // space, and shows the modify time in place of the two date fields.
                case 2:
                    layoutUpdate.setVisibility(View.GONE);
                    tvDate.setVisibility(View.GONE);
                    tvValidDate.setVisibility(View.GONE);
                    tvSold.setVisibility(View.INVISIBLE);
                    tvUnder.setVisibility(View.INVISIBLE);
                    tvEdit.setVisibility(View.INVISIBLE);
                    tvModifyTime.setVisibility(View.VISIBLE);
                    break;
                // Modes 3 and 4 and any other value, including the default 0, share this branch,
                // the only one that wires the update button.
                case 3:
                case 4:
                default: {
                    ImageView ivSelect = holder.itemView.findViewById(R.id.iv_select);
                    TextView tvUpdate = holder.itemView.findViewById(R.id.tv_update);
                    tvUpdate.setOnClickListener(v -> this.changeCarStatusListener.toUpdateCar(car.getId(), position));
                    // Status 2 always shows update and hides both the select marker and the action
                    // row, whatever the edit mode.
                    if (car.getStatus() == 2) {
                        ivSelect.setVisibility(View.GONE);
                        layoutFunction.setVisibility(View.GONE);
                        tvUpdate.setVisibility(View.VISIBLE);
                    } else {
                        // For example status 1 with edit mode 0 shows actions and update, while
                        // status 1 with edit mode 1 shows only the select marker.
                        if (mEditModel == 0) {
                            ivSelect.setVisibility(View.GONE);
                            layoutFunction.setVisibility(View.VISIBLE);
                            tvUpdate.setVisibility(View.VISIBLE);
                        } else {
                            ivSelect.setVisibility(View.VISIBLE);
                            layoutFunction.setVisibility(View.GONE);
                            tvUpdate.setVisibility(View.GONE);
                        }
                    }
                }

            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof NewCar) {
            return NEW_CAR_ITEM;
        }

        // Non-car items are typed by the base adapter's two-argument overload, which also receives
        // the item.
        return super.getItemViewType(position, item);
    }


    /**
     * Does not refresh the list itself; rows change only when bound again.
     */
    public void setSelectModel(int flag) {
        isSelectModel = flag;
    }

    /**
     * Like setSelectModel, this takes effect only on the next bind and matters only for modes
     * outside 1 and 2.
     */
    public void setEditModel(int flag) {
        mEditModel = flag;
    }

    public void setChangeCarStatusListener(ChangeCarStatusListener listener) {
        this.changeCarStatusListener = listener;
    }

    public interface  ChangeCarStatusListener {
        void changeToSold(int carId, int position);
        void changeToUnder(int carId, int position);
        void toEditCar(NewCar data, int position);
        void handleShareToWX(NewCar data, int position);
        void toUpdateCar(int carId, int position);
    }
}
