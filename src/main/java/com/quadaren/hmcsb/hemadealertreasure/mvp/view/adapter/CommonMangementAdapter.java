/*
 * Feeds one list that mixes AttentionResponse entries with a Boolean end-of-list marker, built on
 * DefaultAdapter. getItemViewType picks a number for each item, getLayoutId turns that number into
 * a layout and getHolder turns it into a holder class, so the three switches must stay in step
 * whenever a type is added. For type 4 entries the number comes from the parsed FunnyText body,
 * where a cover or the image count selects one of three text layouts. onBindViewHolder then shows
 * or hides the iv_select image according to the flag set by setEditModel.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AttentionResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CarDealerItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.DefaultHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyTextItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyTextItemHolder1;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyTextItemHolder3;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.UserCarItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.UserCarItemHolder2;

import java.util.List;

public class CommonMangementAdapter extends DefaultAdapter<Object> {
    public static final int OLD_CAR_ITEM = 1;
    public static final int NEW_CAR_ITEM = 2;
    public static final int CAR_DEALER_ITEM = 3;
    public static final int FUNNY_TEXT_ITEM = 4;
    public static final int NO_MORE = 5;
    /**
     * Values 7 and 8 come only from the type 4 refinement in getItemViewType; a raw type with no
     * matching constant falls into the default branches of getHolder and getLayoutId.
     */
    public static final int FUNNY_TEXT_ITEM1=7;
    public static final int FUNNY_TEXT_ITEM3=8;
    private ChangeCarStatusListener changeCarStatusListener;
    /**
     * Read only while a row is bound, and setEditModel does not notify the list, so rows already
     * on screen change only after the caller refreshes them.
     */
    private boolean mEditModel = false;


    public CommonMangementAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        // A raw BaseHolder lets each concrete holder class be returned as BaseHolder<Object>.
        BaseHolder holder=null;
        switch (viewType) {
            case OLD_CAR_ITEM:
                holder=new UserCarItemHolder(v);
                break;
            case NEW_CAR_ITEM:
                holder=new UserCarItemHolder2(v);
                break;
            case CAR_DEALER_ITEM:
                holder=new CarDealerItemHolder(v);
                break;
            case FUNNY_TEXT_ITEM:
                holder=new FunnyTextItemHolder(v);
                break;
            case NO_MORE:
                holder=new DefaultHolder(v);
                break;
            case FUNNY_TEXT_ITEM1:
                holder=new FunnyTextItemHolder1(v);
                break;
            case FUNNY_TEXT_ITEM3:
                holder=new FunnyTextItemHolder3(v);
                break;
            // An AttentionResponse whose type matches no constant, for example 6, gets a
            // DefaultHolder, paired with layout_blank in getLayoutId.
            default:
                holder=new DefaultHolder(v);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        // The base binding runs first, and the Boolean end marker then returns early, so only
        // content rows get the visibility toggle.
        super.onBindViewHolder(holder,position);
        Object object=getItem(position);
        if(object instanceof Boolean){
            return ;
        }
        // Not every row layout contains iv_select, so a null result means the row is left
        // untouched.
        ImageView ivSelect=(ImageView )holder.itemView.findViewById(R.id.iv_select);
        if(ivSelect!=null)
            ivSelect.setVisibility(mEditModel ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemViewType(int position) {
        Object object = getItem(position);
        if (object instanceof AttentionResponse) {
            AttentionResponse attention= (AttentionResponse) object;
            int type = attention.getType();
            // Type 4 is not returned as-is; the embedded JSON decides between FUNNY_TEXT_ITEM,
            // FUNNY_TEXT_ITEM1 and FUNNY_TEXT_ITEM3.
            if(type==4){
                JSONObject jsonObject= attention.getObj();
                if (jsonObject != null) {
                    // Serialising the generic JSONObject and parsing it again with fastjson yields
                    // a typed FunnyText bean.
                    String objStr = jsonObject.toJSONString();
                    FunnyText funnyText = JSON.parseObject(objStr,FunnyText.class);
                    String content=funnyText.getContent();
                    // A non-empty H5 cover takes precedence over any count of images in the
                    // content.
                    if(!TextUtils.isEmpty(funnyText.getH5Cover())){
                        //有封面，那么展示小图模式
                        return FUNNY_TEXT_ITEM1;
                    }
                    if(TextUtils.isEmpty(content)){
                        //内容为空
                        return FUNNY_TEXT_ITEM;
                    }
                    // The image URLs are pulled out of the content. For example, 0 images gives
                    // FUNNY_TEXT_ITEM, 2 gives FUNNY_TEXT_ITEM1, and 3 or more gives
                    // FUNNY_TEXT_ITEM3.
                    List<String> images= StringUtils.filterH5ImageUrl(content,funnyText.getVersionNo());
                    if(images.size()==0){
                        //内容只有文字，没有图片
                        return FUNNY_TEXT_ITEM;
                    }
                    if(images.size()<3){
                        //内容含有一到两张图片的
                        return FUNNY_TEXT_ITEM1;
                    }
                    //内容含有3张或以上图片的
                    return FUNNY_TEXT_ITEM3;
                }
                // A type 4 entry with no obj payload falls back to the plain text layout.
                return FUNNY_TEXT_ITEM;

            }
            // Other types pass through unchanged, so attention types 1, 2 and 3 map straight onto
            // OLD_CAR_ITEM, NEW_CAR_ITEM and CAR_DEALER_ITEM.
            return attention.getType();
        } else if (object instanceof Boolean) {
            // The Boolean marker always gets the no-more footer, whatever its value.
            return NO_MORE;
        }
        return super.getItemViewType(position);
    }

    public void setEditModel(boolean editModel) {
        mEditModel = editModel;
    }

    public void setChangeCarStatusListener(ChangeCarStatusListener changeCarStatusListener) {
        this.changeCarStatusListener = changeCarStatusListener;
    }


    @Override
    public int getLayoutId(int viewType) {
        int layoutId = 0;
        switch (viewType) {
            case OLD_CAR_ITEM:
                layoutId = R.layout.car_list_item6;
                break;
            case NEW_CAR_ITEM:
                layoutId = R.layout.newcar_list_item6;
                break;
            case CAR_DEALER_ITEM:
                layoutId = R.layout.dealer_list_item;
                break;
            case FUNNY_TEXT_ITEM:
                layoutId = R.layout.funny_text_list_item;
                break;
            case NO_MORE:
                layoutId = R.layout.layout_no_more;
                break;
            case FUNNY_TEXT_ITEM3:
                layoutId = R.layout.funny_text_list_item3;
                break;
            case FUNNY_TEXT_ITEM1:
                layoutId = R.layout.funny_text_list_item1;
                break;
            // Must stay paired with the default in getHolder, which builds a DefaultHolder for
            // this same blank view.
            default:
                layoutId = R.layout.layout_blank;
                break;
        }
        return layoutId;
    }

    /**
     * Callbacks for car actions, each given either a car id or a Car together with the row
     * position.
     */
    public interface  ChangeCarStatusListener{
        void changeToSelling(int carId,int position);

        void changeToSold(int carId,int position);

        void changeToUnder(int carId,int position);

        void handleSynchronousCar(Car car,int position);

        void handleShareToWX(Car car,int position);

        void toUpdateCar(int carId,int position);

        void toEditCar(Car car,int position);
    }

}
