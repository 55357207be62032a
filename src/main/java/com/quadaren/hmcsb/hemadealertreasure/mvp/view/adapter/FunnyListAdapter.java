/*
 * Builds a feed of videos, text posts, a topic header, a banner, an empty-search row and an end
 * marker from one list of plain objects. getItemViewType chooses a view type from each item's
 * class; for text posts it also looks at the cover and at how many image URLs the content holds.
 * getLayoutId and getHolder turn that type into a layout and a holder. After the base bind,
 * onBindViewHolder sizes and wires the banner. Click events go to a FunnyEventListener set through
 * setmCallback, which topic-header holders receive when they are created.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.CommonUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.FunnyTextBanner;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyTextBannerHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyTextItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyTextItemHolder1;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyTextItemHolder3;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyTopicItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyVideoItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NoMoreItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.SearchNoneItemHolder;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FunnyListAdapter extends DefaultAdapter<Object> {
    public static final int TOPIC_HEADER = 1;
    public static final int FUNNY_VIDEO_ITEM = 3;
    public static final int FUNNY_TEXT_ITEM = 4;
    public static final int FUNNY_SEARCH_NONE = 5;
    public static final int FUNNY_TEXT_BANNER = 6;
    public static final int FUNNY_TEXT_ITEM1 = 7;
    public static final int FUNNY_TEXT_ITEM3 = 8;
    public static final int NO_MORE = 9;

    /**
     * This is passed into topic-header holders when they are created, and it is read by the banner
     * click lambda when that lambda fires.
     */
    private FunnyEventListener mCallback;

    public FunnyListAdapter(ArrayList<Object> list) {
        super(list);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        BaseHolder holder = null;
        switch (viewType) {
            case TOPIC_HEADER:
                // The holder receives the callback value at creation, so setmCallback must run
                // before topic headers are created for them to get it.
                holder = new FunnyTopicItemHolder(v, mCallback);
                break;
            case FUNNY_VIDEO_ITEM:
                holder = new FunnyVideoItemHolder(v);
                break;
            case FUNNY_TEXT_ITEM:
                holder = new FunnyTextItemHolder(v);
                break;
            case FUNNY_SEARCH_NONE:
                holder = new SearchNoneItemHolder(v);
                break;
            case FUNNY_TEXT_BANNER:
                holder = new FunnyTextBannerHolder(v);
                break;
            case FUNNY_TEXT_ITEM1:
                holder = new FunnyTextItemHolder1(v);
                break;
            case FUNNY_TEXT_ITEM3:
                holder = new FunnyTextItemHolder3(v);
                break;
            case NO_MORE:
                holder = new NoMoreItemHolder(v);
                break;
        }
        // This is null for a type with no case here.
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        int currentSize = mInfos.size();
        // Positions past the end of the list get type 0, which has no layout or holder case here.
        if(position>currentSize-1){
            return 0;
        }
        Object info = mInfos.get(position);
        if (info instanceof FunnyVideo)
            return FUNNY_VIDEO_ITEM;
        else if (info instanceof FunnyText) {
            FunnyText text = (FunnyText) info;
            String content = text.getContent();
            // A non-empty H5 cover picks the single-image layout, whatever the content holds.
            if (!TextUtils.isEmpty(text.getH5Cover())) {
                return FUNNY_TEXT_ITEM1;
            }
            if (TextUtils.isEmpty(content)) return FUNNY_TEXT_ITEM;
            // StringUtils.filterH5ImageUrl receives the post's content together with its version
            // number, and only the size of the returned list is used.
            List<String> urls = StringUtils.filterH5ImageUrl(content,text.getVersionNo());
            int size = urls.size();
            // Example: no URLs gives the plain text row, 2 URLs give the one-image row and 5 URLs
            // give the three-image row.
            if (size == 0)
                return FUNNY_TEXT_ITEM;
            else if (size <3)
                return FUNNY_TEXT_ITEM1;
            else
                return FUNNY_TEXT_ITEM3;
        } else if (info instanceof List)
            return TOPIC_HEADER;
        else if (info instanceof Integer)
            return FUNNY_SEARCH_NONE;
        else if (info instanceof FunnyTextBanner)
            return FUNNY_TEXT_BANNER;
        else if (info instanceof Boolean)
            return NO_MORE;
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        super.onBindViewHolder(holder, position);
        Object info = mInfos.get(position);
        // A Map item's row hides its hot-topic title.
        if (info instanceof Map){
            View tvTitle = holder.itemView.findViewById(R.id.tv_hot_title);
            tvTitle.setVisibility(View.GONE);
        }
        if (info instanceof FunnyTextBanner){
            Banner banner = holder.itemView.findViewById(R.id.banner);
            // Example: if getPhoneWhidth returns 1080, the height is (1080 - 30) / 355 * 140 =
            // 414.08, which the int cast truncates to 414.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
            // 按 355:140 的宽高比计算 banner 高度
            params.height = (int) ((CommonUtils.getPhoneWhidth(holder.itemView.getContext())-30)/355.0f*140.0f);
            params.leftMargin = params.rightMargin = DeviceUtils.dpToPixel(holder.itemView.getContext(),10f);
            // This bottom margin is in raw pixels, while the side margins are converted from 10dp.
            params.bottomMargin = 20;
            // Banner clicks go to the callback as event 10009 with the banner page position, so
            // mCallback must be set by then.
            banner.setOnBannerListener(position12 -> mCallback.handleHomeEvent(holder.itemView,position12,10009));
        }
    }

    public void setmCallback(FunnyEventListener mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    public int getLayoutId(int viewType) {
        // This stays 0 for a type with no case.
        int id = 0;
        switch (viewType) {
            case TOPIC_HEADER:
                id = R.layout.layout_hot_topic;
                break;
            case FUNNY_VIDEO_ITEM:
                id = R.layout.funny_list_item;
                break;
            case FUNNY_TEXT_ITEM:
                id = R.layout.funny_text_list_item;
                break;
            case FUNNY_SEARCH_NONE:
                id = R.layout.layout_search_none;
                break;
            case FUNNY_TEXT_BANNER:
                id = R.layout.layout_funny_text_banner;
                break;
            case FUNNY_TEXT_ITEM1:
                id = R.layout.funny_text_list_item1;
                break;
            case FUNNY_TEXT_ITEM3:
                id = R.layout.funny_text_list_item3;
                break;
            case NO_MORE:
                id = R.layout.layout_no_more;
                break;
        }
        return id;
    }

    public interface FunnyEventListener {
        void handleTopicEvent(int position);

        void handleHomeEvent(View v, int position, int event);
    }
}
