/*
 * Shows a mixed list of profile entries, choosing a row type from each item's class. A User gives
 * the card row, any String gives the share row, a BaseInfo gives the base-info row, and an
 * AuthenInfo gives the verification row. Any other item falls back to DefaultHolder with the
 * data-error layout. onBindViewHolder attaches click handlers that forward to a single
 * PersonInfoEventListener, which must be set before rows can be tapped.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AuthenInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BaseInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.DefaultHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.PersonAuthenInfoItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.PersonBaseInfoItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.PersonCardItemHolder;

import java.util.List;

public class PersonInfoAdapter extends DefaultAdapter<Object> {
    /**
     * These constants serve as view types and are the keys getHolder and getLayoutId switch on;
     * any other type value reaches both default branches.
     */
    public static final int CARD_INFO = 0x1;
    public static final int CARD_SHARE = 0x2;
    public static final int BASE_INFO = 0x3;
    public static final int AUTHEN_INFO = 0x4;

    public PersonInfoAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        // The share row and any unknown type both use DefaultHolder; only the layout differs
        // between them.
        switch (viewType) {
            case CARD_INFO:
                return new PersonCardItemHolder(v);
            case CARD_SHARE:
                return new DefaultHolder(v);
            case BASE_INFO:
                return new PersonBaseInfoItemHolder(v);
            case AUTHEN_INFO:
                return new PersonAuthenInfoItemHolder(v);
            default:
                return new DefaultHolder(v);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case CARD_INFO:
                return R.layout.person_layout_card;
            case CARD_SHARE:
                return R.layout.person_layout_share;
            case BASE_INFO:
                return R.layout.person_layout_baseinfo;
            case AUTHEN_INFO:
                return R.layout.person_layout_autheninfo;
            default:
                return R.layout.layout_data_error;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The class checks run in order, and an item matching none of them gets the base adapter's
        // view type.
        Object data = mInfos.get(position);
        if (data instanceof User) {
            return CARD_INFO;
        }
        if (data instanceof String) {
            return CARD_SHARE;
        }
        if (data instanceof BaseInfo) {
            return BASE_INFO;
        }
        if (data instanceof AuthenInfo) {
            return AUTHEN_INFO;
        }
        return super.getItemViewType(position);
    }

    private PersonInfoEventListener mCallback;

    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        super.onBindViewHolder(holder, position);
        // Handlers are attached again on every bind because recycled views may come from a
        // different entry of the same type.
        Object data = mInfos.get(position);
        if (data instanceof User) {
            // Both the card avatar and the base-info tv_head open the same picture-selection
            // dialog.
            holder.itemView.findViewById(R.id.iv_head)
                    .setOnClickListener(v -> mCallback.showSelectPicDialog());
        } else if (data instanceof String) {
            holder.itemView.findViewById(R.id.tv_save)
                    .setOnClickListener(v -> {
                        mCallback.savePicToAlbum();
                    });
            holder.itemView.findViewById(R.id.tv_share)
                    .setOnClickListener(v -> {
                        mCallback.showShareDialog();
                    });
        } else if (data instanceof BaseInfo) {
            holder.itemView.findViewById(R.id.tv_head)
                    .setOnClickListener(v -> mCallback.showSelectPicDialog());
            holder.itemView.findViewById(R.id.tv_homepage)
                    .setOnClickListener(v -> mCallback.toUserHomePage());
        } else if (data instanceof AuthenInfo) {
            holder.itemView.findViewById(R.id.tv_authen)
                    .setOnClickListener(v -> {
                        mCallback.toAuthenResult();
                    });
            holder.itemView.findViewById(R.id.tv_authen_shop)
                    .setOnClickListener(v -> {
                        mCallback.toShopAuthenResult();
                    });
            holder.itemView.findViewById(R.id.tv_realname)
                    .setOnClickListener(v -> {
                        mCallback.toRealnameResult();
                    });
        }
    }

    public void setPersonInfoListener(PersonInfoEventListener listener) {
        mCallback = listener;
    }

    public interface PersonInfoEventListener {
        void toAuthenResult();

        void toShopAuthenResult();

        void toRealnameResult();

        void showShareDialog();

        void savePicToAlbum();

        void showSelectPicDialog();

        void toUserHomePage();
    }

}
