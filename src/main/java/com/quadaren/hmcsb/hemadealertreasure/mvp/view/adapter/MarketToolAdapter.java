/*
 * Lays out the marketing-tools screen as one list of mixed objects: a ShareCount header,
 * MarketTitle section titles, MarketTool entries, PosterInfo posters, FunnyText and FunnyVideo
 * posts, and a Boolean end marker. getItemViewType maps each object to one of nine type numbers,
 * and getHolder and getLayoutId switch on that number to pick a matching holder and layout. After
 * the base binding, onBindViewHolder wires the header's assistant link and each title's "more"
 * link to the listener given through setmCallback. That listener must be set before those views
 * are tapped.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.text.TextUtils;
import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MarketTitle;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MarketTool;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PosterInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShareCount;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyTextItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyTextItemHolder1;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyTextItemHolder3;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyVideoItemHolder2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.MarketToolHeaderHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.MarketToolItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.MarketToolTitleHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NoMoreItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.PosterItemHolder;

import java.util.List;

public class MarketToolAdapter extends DefaultAdapter<Object> {

    public static final int HEADER = 1;
    public static final int TITLE = 2;
    public static final int TOOL_ITEM = 3;
    public static final int POSTER_ITEM = 4;
    public static final int FUNNY_TEXT_ITEM = 5;
    public static final int FUNNY_VIDEO_ITEM = 6;
    public static final int NO_MORE = 7;
    public static final int FUNNY_TEXT_ITEM1 = 8;
    /**
     * FUNNY_TEXT_ITEM1 is a text post with a cover or one to two images. FUNNY_TEXT_ITEM3 has
     * three or more images. FUNNY_TEXT_ITEM is a post with empty content or no images.
     */
    public static final int FUNNY_TEXT_ITEM3 = 9;

    //item上事件
    private OnMarketToolEventListener mCallback;

    public MarketToolAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        switch (viewType) {
            case HEADER:
                return new MarketToolHeaderHolder(v);
            case TITLE:
                return new MarketToolTitleHolder(v);
            case TOOL_ITEM:
                return new MarketToolItemHolder(v);
            case POSTER_ITEM:
                return new PosterItemHolder(v);
            case FUNNY_TEXT_ITEM:
                return new FunnyTextItemHolder(v);
            case FUNNY_VIDEO_ITEM:
                return new FunnyVideoItemHolder2(v);
            case NO_MORE:
                return new NoMoreItemHolder(v);
            case FUNNY_TEXT_ITEM1:
                return new FunnyTextItemHolder1(v);
            case FUNNY_TEXT_ITEM3:
                return new FunnyTextItemHolder3(v);
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object object = getItem(position);

        if (object instanceof ShareCount) {
            return HEADER;
        } else if (object instanceof MarketTitle) {
            return TITLE;
        } else if (object instanceof MarketTool) {
            return TOOL_ITEM;
        } else if (object instanceof PosterInfo) {
            return POSTER_ITEM;
        } else if (object instanceof FunnyText) {
            // A non-empty H5 cover wins over the content. Otherwise the size of the list that
            // filterH5ImageUrl returns picks the layout: 0 URLs gives FUNNY_TEXT_ITEM, 2 URLs give
            // FUNNY_TEXT_ITEM1, and 3 or more give FUNNY_TEXT_ITEM3.
            String s = ((FunnyText)object).getH5Cover();
            String text = ((FunnyText)object).getContent();
            if(s != null && !TextUtils.isEmpty(s)){
                return FUNNY_TEXT_ITEM1;
            }else if(TextUtils.isEmpty(text)){
                return FUNNY_TEXT_ITEM;
            }else{
                List<String> imgUrls = StringUtils.filterH5ImageUrl(text, ((FunnyText)object).getVersionNo());
                if(imgUrls.size() == 0){
                    return FUNNY_TEXT_ITEM;
                }else if(imgUrls.size() < 3){
                    return FUNNY_TEXT_ITEM1;
                }else{
                    return FUNNY_TEXT_ITEM3;
                }
            }
        } else if (object instanceof FunnyVideo) {
            return FUNNY_VIDEO_ITEM;
        } else if (object instanceof Boolean) {
            return NO_MORE;
        }

        // An object that matches none of the classes falls back to the base class's view type.
        return super.getItemViewType(position);
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case HEADER:
                return R.layout.market_tool_list_header;
            case TITLE:
                return R.layout.market_tool_list_title;
            case TOOL_ITEM:
                return R.layout.market_tool_list_item;
            case POSTER_ITEM:
                return R.layout.poster_list_item;
            case FUNNY_TEXT_ITEM:
                return R.layout.funny_text_list_item;
            case FUNNY_VIDEO_ITEM:
                return R.layout.funny_list_item2;
            case NO_MORE:
                return R.layout.layout_no_more;
            case FUNNY_TEXT_ITEM1:
                return R.layout.funny_text_list_item1;
            case FUNNY_TEXT_ITEM3:
                return R.layout.funny_text_list_item3;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        super.onBindViewHolder(holder, position);
        // The view type is worked out again from the item, so only header and title rows get click
        // handlers. Each bind resets those handlers, so a recycled header or title row gets the
        // handler for its current item.
        final int type = getItemViewType(position);
        switch (type) {
            case HEADER:
                holder.itemView.findViewById(R.id.tv_assistant).setOnClickListener(v -> mCallback.showAssistantPage());
                break;
            case TITLE:
                // The lambda captures the title and the bind-time position and passes them with
                // the title's event id, so the listener can tell which section's "more" was
                // tapped.
                final MarketTitle title = (MarketTitle) getItem(position);
                holder.itemView.findViewById(R.id.tv_more).setOnClickListener(v ->
                        mCallback.showMoreContent(position, title.getEventId()));
                break;
        }
    }

    public void setmCallback(OnMarketToolEventListener mCallback) {
        this.mCallback = mCallback;
    }

    public interface OnMarketToolEventListener {
        void showMoreContent(int position, int eventId);
        void showAssistantPage();
    }
}
