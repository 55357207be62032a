/*
 * Binds a mixed list in a RecyclerView, giving Car entries their own row layout and holder and
 * leaving every other entry type to BaseAdapter. getItemViewType maps a Car to OLD_CAR_ITEM, and
 * getLayoutId and getHolder turn that type into the car row layout and CarListItemHolder.
 * onBindViewHolder then wires the row's buttons to ChangeCarStatusListener and shows or hides
 * parts of the row from two modes stored by setSelectModel and setEditModel. The listener must be
 * set before a car row is clicked, since every click handler calls it directly.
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CarListItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.DefaultHolder;

import java.util.List;

public class CarListAdapter extends BaseAdapter<Object> {

    /**
     * View type for Car entries; getItemViewType returns it and getHolder and getLayoutId test for
     * it, so all three must agree on this value.
     */
    public static final int OLD_CAR_ITEM = 2;

    /**
     * Display mode read on every bind: 1 hides the update block, the function buttons and the
     * second time label; 2 shows a reduced row; any other value is the normal list. The setter
     * only stores it, so already bound rows change only when rebound.
     */
    private int isSelectModel;

    /**
     * Only read in the normal mode: zero shows the function buttons on cars whose status is not 2,
     * and any other value swaps them for the select icon.
     */
    private int mEditModel;

    private ChangeCarStatusListener changeCarStatusListener;

    public CarListAdapter(List<Object> listData) {
        super(listData);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        BaseHolder<Object> holder = null;
        switch (viewType) {
            case OLD_CAR_ITEM:
                holder = new CarListItemHolder(v);
                break;
            default:
                holder = new DefaultHolder(v);
                break;
        }
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        int layoutId;
        switch (viewType) {
            case OLD_CAR_ITEM:
                layoutId = R.layout.car_source_list_item;
                break;
            default:
                layoutId = super.getLayoutId(viewType);
        }
        return layoutId;
    }

    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        // The base bind runs first; everything below only adds click handlers and visibility
        // changes on top of it.
        super.onBindViewHolder(holder, position);
        Object item = getItem(position);
        if (item instanceof Car) {
            Car car = (Car) item;

            // Each handler captures the car and the position at bind time, so the listener
            // receives the index the row had when it was last bound. Status actions pass only the
            // id, while sync, edit and share pass the whole Car.
            holder.itemView.findViewById(R.id.tv_selling).setOnClickListener(v -> changeCarStatusListener.changeToSelling(car.getId(), position));
            holder.itemView.findViewById(R.id.tv_sold).setOnClickListener(v -> changeCarStatusListener.changeToSold(car.getId(), position));
            holder.itemView.findViewById(R.id.tv_under).setOnClickListener(v -> changeCarStatusListener.changeToUnder(car.getId(), position));
            holder.itemView.findViewById(R.id.tv_synchronous).setOnClickListener(v -> changeCarStatusListener.handleSynchronousCar(car, position));

            holder.itemView.findViewById(R.id.tv_edit).setOnClickListener(v -> changeCarStatusListener.toEditCar(car, position));
            holder.itemView.findViewById(R.id.tv_share).setOnClickListener(v -> changeCarStatusListener.handleShareToWX(car, position));
            TextView tvModifyTime = holder.itemView.findViewById(R.id.tv_modify_time);
            TextView tvModifyTime2 = holder.itemView.findViewById(R.id.tv_modify_time2);

            FrameLayout layoutUpdate = holder.itemView.findViewById(R.id.layout_update);
            LinearLayout layoutFunction = holder.itemView.findViewById(R.id.layout_function);
            ConstraintLayout layoutCard = holder.itemView.findViewById(R.id.layout_card);
            // The mode decides which parts of the row stay visible; it is read fresh on every
            // bind.
            switch (isSelectModel) {
                case 1:
                    layoutUpdate.setVisibility(View.GONE);
                    layoutFunction.setVisibility(View.GONE);
                    tvModifyTime2.setVisibility(View.GONE);
                    break;
                // Mode 2 hides the update block and the first time label, and makes sold, under,
                // edit and sync invisible so they keep their space; selling and share stay as
                // bound.
                case 2:
                    layoutUpdate.setVisibility(View.GONE);
                    tvModifyTime.setVisibility(View.GONE);
                    holder.itemView.findViewById(R.id.tv_sold).setVisibility(View.INVISIBLE);
                    holder.itemView.findViewById(R.id.tv_under).setVisibility(View.INVISIBLE);
                    holder.itemView.findViewById(R.id.tv_edit).setVisibility(View.INVISIBLE);
                    holder.itemView.findViewById(R.id.tv_synchronous).setVisibility(View.INVISIBLE);
                    tvModifyTime2.setVisibility(View.VISIBLE);
                    break;
                // Normal list: the update button is always wired here, and the row layout then
                // depends on the car status and the edit mode.
                default:
                    tvModifyTime.setVisibility(View.VISIBLE);
                    tvModifyTime2.setVisibility(View.GONE);
                    ImageView ivSelect = holder.itemView.findViewById(R.id.iv_select);
                    TextView tvUpdate = holder.itemView.findViewById(R.id.tv_update);
                    tvUpdate.setOnClickListener(v -> changeCarStatusListener.toUpdateCar(car.getId(), position));
                    // A car with status 2 never shows function buttons or the select icon,
                    // whatever mEditModel holds; only the update button is shown.
                    if (car.getStatus() == 2) {
                        ivSelect.setVisibility(View.GONE);
                        layoutFunction.setVisibility(View.GONE);
                        tvUpdate.setVisibility(View.VISIBLE);
                    } else {
                        if (mEditModel == 0) {
                            ivSelect.setVisibility(View.GONE);
                            layoutFunction.setVisibility(View.VISIBLE);
                            tvUpdate.setVisibility(View.VISIBLE);
                        } else {
                            ivSelect.setVisibility(View.VISIBLE);
                            layoutFunction.setVisibility(View.GONE);
                            tvUpdate.setVisibility(View.GONE);
                            tvModifyTime.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        Object item = getItem(position);
        // Non-Car items get their type from BaseAdapter's two-argument helper, which receives the
        // item already fetched.
        if (item instanceof Car) {
            viewType = OLD_CAR_ITEM;
        } else {
            viewType = super.getItemViewType(position, item);
        }
        return viewType;
    }

    public void setSelectModel(int selectModel) {
        isSelectModel = selectModel;
    }

    public void setEditModel(int editModel) {
        mEditModel = editModel;
    }

    public void setChangeCarStatusListener(ChangeCarStatusListener changeCarStatusListener) {
        this.changeCarStatusListener = changeCarStatusListener;
    }

    /**
     * Callbacks for the actions in a car row; each gets the adapter position captured at the last
     * bind so the caller can update that row.
     */
    public interface ChangeCarStatusListener {
        void changeToSelling(int id, int position);

        void changeToSold(int id, int position);

        void changeToUnder(int id, int position);

        void handleSynchronousCar(Car car, int position);

        void toUpdateCar(int id, int position);
        void toEditCar(Car car, int position);
        void handleShareToWX(Car car, int position);
    }
}
