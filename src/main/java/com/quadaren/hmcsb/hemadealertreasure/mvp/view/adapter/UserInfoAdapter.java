/*
 * Builds a user profile list from mixed objects: a User row, Car and NewCar rows, UserMultiScope
 * or UserSingleScope headers, and Integer placeholders for empty sections. getItemViewType maps
 * each object's class to a type constant, and getLayoutId and getHolder map that constant to a
 * layout and a holder. onBindViewHolder then wires clicks and fills in text that the DefaultHolder
 * rows do not handle. Taps on the profile and multi-scope rows go to the CommitEventListener,
 * which must be set before those rows are tapped.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.UserMultiScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.UserSingleScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.DefaultHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.UserBaseInfoItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.UserCarItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.UserCarItemHolder2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.UserMultiScopeItemHolder;

import java.util.List;

public class UserInfoAdapter extends DefaultAdapter<Object> {

    /**
     * SINGLE_SCOPE and ITEM_EMPTY have layouts but no dedicated holder, so getHolder gives them a
     * DefaultHolder and onBindViewHolder sets their text directly.
     */
    public static final int BASE_INFO = 1;
    public static final int MULTI_SCOPE = 2;
    public static final int SINGLE_SCOPE = 3;
    public static final int ITEM_EMPTY = 4;
    public static final int ITEM = 5;
    public static final int ITEM2 = 6;

    private User                user;
    private CommitEventListener commitEventListener;


    public UserInfoAdapter(List<Object> infos) {
        super(infos);
    }


    @Override public BaseHolder<Object> getHolder(View v, int viewType) {
        if (ITEM == viewType) {
            return new UserCarItemHolder(v);
        } else if (ITEM2 == viewType) {
            return new UserCarItemHolder2(v);
        } else if (MULTI_SCOPE == viewType) {
            return new UserMultiScopeItemHolder(v);
        } else if (BASE_INFO == viewType) {
            return new UserBaseInfoItemHolder(v);
        } else {
            return new DefaultHolder(v);
        }
    }


    /**
     * The class checks run in this order and the first match wins; an object that matches none
     * gets -1, and getLayoutId also answers -1 for that type.
     */
    @Override public int getItemViewType(int position) {
        List<Object> infos = getInfos();
        if (infos.get(position) instanceof Car) {
            return ITEM;
        } else if (infos.get(position) instanceof NewCar) {
            return ITEM2;
        } else if (infos.get(position) instanceof UserMultiScope) {
            return MULTI_SCOPE;
        } else if (infos.get(position) instanceof UserSingleScope) {
            return SINGLE_SCOPE;
        } else if (infos.get(position) instanceof User) {
            return BASE_INFO;
        } else if (infos.get(position) instanceof Integer) {
            return ITEM_EMPTY;
        } else {
            return -1;
        }
    }


    @Override public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        // The base bind runs first, then the extra handling below, which looks views up by id
        // inside the row and so relies on each type's layout containing those ids.
        super.onBindViewHolder(holder, position);
        Object info = getInfos().get(position);
        //相关事件处理
        if (info instanceof User) {
            // The listener field is read at click time, not bind time, so setting it later still
            // takes effect for rows already shown.
            holder.itemView.findViewById(R.id.tv_attention).setOnClickListener(v -> {
                commitEventListener.handleAttentionEvent();
            });
        } else if (info instanceof UserMultiScope) {
            holder.itemView.findViewById(R.id.tv_cars).setOnClickListener(v -> {
                commitEventListener.showOldCarList();
            });
            holder.itemView.findViewById(R.id.tv_cars_new).setOnClickListener(v -> {
                commitEventListener.showNewCarList();
            });
        } else if (info instanceof UserSingleScope) {
            ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(((UserSingleScope) info).getTitle());
        } else if (info instanceof Integer) {
            TextView tvContent = holder.itemView.findViewById(R.id.tv_content);
            // The Integer picks the empty message: 1 shows text_no_cars, 2 shows text_no_cars_new,
            // and any other value, such as 0 or 3, shows text_no_scope.
            switch ((Integer) info) {
                case 1:
                    tvContent.setText(R.string.text_no_cars);
                    break;
                case 2:
                    tvContent.setText(R.string.text_no_cars_new);
                    break;
                default:
                    tvContent.setText(R.string.text_no_scope);
                    break;
            }
        }
    }


    public User getUser() {
        return user;
    }


    public void setUser(User user) {
        this.user = user;
    }


    public void setCommitEventListener(CommitEventListener commitEventListener) {
        this.commitEventListener = commitEventListener;
    }

    @Override public int getLayoutId(int viewType) {
        if (ITEM == viewType) {
            return R.layout.car_list_item;
        } else if (ITEM2 == viewType) {
            return R.layout.newcar_list_item;
        } else if (MULTI_SCOPE == viewType) {
            return R.layout.user_layout_multi_scope;
        } else if (SINGLE_SCOPE == viewType) {
            return R.layout.user_layout_single_scope;
        } else if (BASE_INFO == viewType) {
            return R.layout.user_layout_baseinfo;
        } else if (ITEM_EMPTY == viewType) {
            return R.layout.user_layout_empty;
        } else {
            return -1;
        }
    }



    /**
     * Receives taps from the profile row's tv_attention view and from the multi-scope row's
     * tv_cars and tv_cars_new views.
     */
    public interface CommitEventListener {
        void handleAttentionEvent();


        void showOldCarList();


        void showNewCarList();
    }
}
