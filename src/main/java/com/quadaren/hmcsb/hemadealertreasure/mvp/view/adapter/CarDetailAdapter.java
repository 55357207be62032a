/*
 * Drives a car detail screen made of many row kinds, from photo header and info blocks to shop
 * cards, config sections and related car lists. getItemViewType tests each item's class, in order,
 * against twenty type codes, and getLayoutId and getHolder map every code to a layout and a
 * holder. After the base binding, onBindViewHolder wires row views to a DetailEventlistener. That
 * listener must be set through setDetailEventListener before any click, since each handler reads
 * mCallback when it fires. The header picture listener is handed to the holder when it is created,
 * while isMarked and isShopCar are read at bind time.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarCityInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarInfo2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarInfo3;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCarInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCarInfo2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldCarPicture;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.VehicleInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.NewCarUser;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.SeekNewCarInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.SeekNewCarInfo2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CarCityVehicleInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CarDetailTitleHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CarItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CarItemHolder3;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.DefaultHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NewCarInfoHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NewCarInfoHolder2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NewCarPictureHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.OldCarConfigHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.OldCarDescHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.OldCarEmptyHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.OldCarHeaderHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.OldCarInfoHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.OldCarInfoHolder2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.OldCarInfoHolder3;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.SeekNewCarInfoHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.SeekNewCarInfoHolder2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.ShopInfoHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.ShopInfoHolder2;

import java.util.List;
import java.util.Map;

public class CarDetailAdapter extends DefaultAdapter<Object> {
    /**
     * Type codes shared by getItemViewType, getHolder, getLayoutId and onBindViewHolder. All
     * twenty appear in the first three switches, so a new code needs a case in every one.
     */
    public static final int OLD_CAR_HEADER = 1;
    public static final int TITLE = 2;
    public static final int OLD_CAR_INFO = 3;
    public static final int OLD_CAR_CONFIG = 4;
    public static final int OLD_CAR_DESC = 5;
    public static final int OLD_CAR_ITEM = 6;
    public static final int SHOP_INFO = 7;
    public static final int NEW_CAR_INFO1 = 8;
    public static final int NEW_CAR_INFO2 = 9;
    public static final int NEW_CAR_PCITURES = 10;
    public static final int NEW_CAR_ITEM = 11;
    public static final int SHOP_INFO2 = 12;
    public static final int SEEK_NEWCAR_INFO1 = 13;
    public static final int SEEK_NEWCAR_INFO2 = 14;
    public static final int OLD_CAR_INFO2 = 15;
    public static final int OLD_CAR_LIST_HEADER = 16;
    public static final int OLD_CAR_LIST_EMPTY = 17;
    public static final int CAR_CONFIG_NONE = 18;
    public static final int OLD_CAR_INFO3 = 19;
    public static final int CARCITY_VEHICLE_INFO = 20;

    /**
     * Taken from the item view on each SHOP_INFO2 bind to load the attention icon.
     */
    private Resources resources;
    /**
     * Chooses the attention label and icon in SHOP_INFO2 rows; setMarked alone does not redraw
     * them.
     */
    private boolean isMarked;
    /**
     * When true, OLD_CAR_ITEM rows hide rl_layout; the car list radio listener resets it to false.
     */
    private boolean isShopCar;

    public CarDetailAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        BaseHolder baseHolder;
        switch (viewType) {
            case OLD_CAR_HEADER:
                // Only the header holder receives the picture listener, so setListener must be
                // called before the header row is first created.
                baseHolder = new OldCarHeaderHolder(v, listener);
                return baseHolder;
            case TITLE:
                baseHolder = new CarDetailTitleHolder(v);
                return baseHolder;
            case OLD_CAR_INFO:
                baseHolder = new OldCarInfoHolder(v);
                return baseHolder;
            case OLD_CAR_INFO2:
                baseHolder = new OldCarInfoHolder2(v);
                return baseHolder;
            case OLD_CAR_CONFIG:
                baseHolder = new OldCarConfigHolder(v);
                return baseHolder;

            case OLD_CAR_INFO3:
                baseHolder = new OldCarInfoHolder3(v);
                return baseHolder;
            case OLD_CAR_DESC:
                baseHolder = new OldCarDescHolder(v);
                return baseHolder;
            case OLD_CAR_ITEM:
                baseHolder = new CarItemHolder(v);
                return baseHolder;
            // The list header and the no-config row both use DefaultHolder, each with its own
            // layout.
            case OLD_CAR_LIST_HEADER:
                baseHolder = new DefaultHolder(v);
                return baseHolder;
            case OLD_CAR_LIST_EMPTY:
                baseHolder = new OldCarEmptyHolder(v);
                return baseHolder;
            case SHOP_INFO:
                baseHolder = new ShopInfoHolder(v);
                return baseHolder;
            case NEW_CAR_ITEM:
                baseHolder = new CarItemHolder3(v);
                return baseHolder;
            case NEW_CAR_INFO1:
                baseHolder = new NewCarInfoHolder(v);
                return baseHolder;
            case NEW_CAR_INFO2:
                baseHolder = new NewCarInfoHolder2(v);
                return baseHolder;
            case NEW_CAR_PCITURES:
                baseHolder = new NewCarPictureHolder(v);
                return baseHolder;
            case SHOP_INFO2:
                baseHolder = new ShopInfoHolder2(v);
                return baseHolder;
            case SEEK_NEWCAR_INFO1:
                baseHolder = new SeekNewCarInfoHolder(v);
                return baseHolder;
            case SEEK_NEWCAR_INFO2:
                baseHolder = new SeekNewCarInfoHolder2(v);
                return baseHolder;
            case CAR_CONFIG_NONE:
                baseHolder = new DefaultHolder(v);
                return baseHolder;
            case CARCITY_VEHICLE_INFO:
                baseHolder = new CarCityVehicleInfo(v);
                return baseHolder;
        }
        // A code outside the twenty, for example one from the base class, yields no holder.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The first matching check wins, so order matters wherever an item could pass more than
        // one test.
        Object object = getItem(position);
        if (object instanceof OldCarPicture) {
            return OLD_CAR_HEADER;
        }
        if (object instanceof String) {
            // Any String is a section title, using CarDetailTitleHolder and cardetail_list_title.
            return TITLE;
        }
        if (object instanceof CarInfo) {
            return OLD_CAR_INFO;
        }
        if (object instanceof CarInfo2) {
            return OLD_CAR_INFO2;
        }
        if (object instanceof CarInfo3) {
            return OLD_CAR_INFO3;
        }
        // Any List item becomes the config block and any Map the description block, whatever their
        // contents.
        if (object instanceof List) {
            return OLD_CAR_CONFIG;
        }
        if (object instanceof Map) {
            return OLD_CAR_DESC;
        }
        // User and CarCityInfo both map to SHOP_INFO, sharing cardetail_list_shopinfo,
        // ShopInfoHolder and the home page click.
        if (object instanceof User) {
            return SHOP_INFO;
        }
        if (object instanceof NewCarUser) {
            return SHOP_INFO2;
        }
        if (object instanceof VehicleInfo) {
            return CARCITY_VEHICLE_INFO;
        }
        if (object instanceof CarCityInfo) {
            return SHOP_INFO;
        }
        // A Car becomes a related car row that uses item_car2 with CarItemHolder.
        if (object instanceof Car) {
            return OLD_CAR_ITEM;
        }
        if (object instanceof NewCarInfo) {
            return NEW_CAR_INFO1;
        }
        if (object instanceof NewCarInfo2) {
            return NEW_CAR_INFO2;
        }
        // A String[] is the new car picture strip; it is a different class from String, which is
        // checked earlier.
        if (object instanceof String[]) {
            return NEW_CAR_PCITURES;
        }
        if (object instanceof NewCar) {
            return NEW_CAR_ITEM;
        }
        if (object instanceof SeekNewCarInfo) {
            return SEEK_NEWCAR_INFO1;
        }
        if (object instanceof SeekNewCarInfo2) {
            return SEEK_NEWCAR_INFO2;
        }
        // A Boolean of either value stands for the car list header with its radio group.
        if (object instanceof Boolean) {
            return OLD_CAR_LIST_HEADER;
        }
        // An Integer acts as a marker: 0 or 1 gives layout_empty with OldCarEmptyHolder, and 10
        // gives the no-config row. For example, 5 matches neither and falls to the base type.
        if (object instanceof Integer) {
            // Casting Object to int unboxes through Integer, which the instanceof check above
            // guarantees.
            int stepCount = (int) object;
            if (stepCount == 0 || stepCount == 1)
                return OLD_CAR_LIST_EMPTY;
            if (stepCount == 10)
                return CAR_CONFIG_NONE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        // Base binding runs first, then the view type is recomputed to pick which views to wire.
        super.onBindViewHolder(holder, position);
        int viewType = getItemViewType(position);
        TextView textView;
        switch (viewType) {
            case OLD_CAR_HEADER:
                // A tap on the pager previews pictures from the page shown at tap time, since
                // getCurrentItem is read inside the handler.
                ViewPager viewPager = holder.itemView.findViewById(R.id.viewpager);
                viewPager.setOnClickListener(view -> mCallback.previewPictures(viewPager.getCurrentItem()));
                ProgressBar progressBar = holder.itemView.findViewById(R.id.pb_oldcar_pic);
                // The Handler is created on the binding thread and hides the loading bar 500 ms
                // later; every rebind posts another such delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                    }
                }, 500);
                break;
            case OLD_CAR_ITEM:
                View relativeLayout = holder.itemView.findViewById(R.id.rl_layout);
                // Shop mode hides rl_layout on each related car row.
                relativeLayout.setVisibility(isShopCar?View.GONE:View.VISIBLE);
                break;
            case OLD_CAR_INFO:
                View authenView = holder.itemView.findViewById(R.id.tv_authen);
                authenView.setOnClickListener(view -> mCallback.goToCertification());
                break;
            // Both config rows share tv_more_config, so the empty config row still offers more
            // config.
            case CAR_CONFIG_NONE:
            case OLD_CAR_CONFIG:
                View moreConfigView = holder.itemView.findViewById(R.id.tv_more_config);
                moreConfigView.setOnClickListener(view -> mCallback.showMoreConfig());
                break;
            case NEW_CAR_PCITURES:
                View layout = holder.itemView.findViewById(R.id.container_picture);
                // The picture strip always opens the preview at index 0.
                layout.setOnClickListener(view -> mCallback.previewPictures(0));
                break;
            case SHOP_INFO2:
                resources = holder.itemView.getResources();
                textView = holder.itemView.findViewById(R.id.tv_attention);
                // isMarked picks the label: 已关注 when marked, 关注 otherwise.
                textView.setText(isMarked ? "已关注" : "关注");
                // setCompoundDrawables draws with the bounds already set, so the icon is first
                // sized to its minimum width and height. When marked, no icon is shown.
                Drawable icon = resources.getDrawable(R.mipmap.ic_attention2);
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                textView.setCompoundDrawables(isMarked ? null : icon, null, null, null);
                // The adapter does not flip isMarked on tap; the callback's owner must call
                // setMarked and rebind to show the new state.
                textView.setOnClickListener(view -> mCallback.payAttentionEvent());
                break;
            case SHOP_INFO:
                View constraintLayout = holder.itemView.findViewById(R.id.cl_layout);
                constraintLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCallback.goToHomePage();
                    }
                });
                break;
            case SEEK_NEWCAR_INFO1:
                // Only when the item's isOwner() is true does tv_price_number open the bid
                // records.
                Object obj = getItem(position);
                if (obj instanceof SeekNewCarInfo) {
                    if (((SeekNewCarInfo) obj).isOwner()) {
                        View priceNumberView = holder.itemView.findViewById(R.id.tv_price_number);
                        priceNumberView.setOnClickListener(view -> mCallback.showBidRecords());
                    }
                }
                break;
            case OLD_CAR_LIST_HEADER:
                RadioGroup radioGroup = holder.itemView.findViewById(R.id.rg_cars);
                // Only checking rb_oldcar acts here: it leaves shop mode and asks for list type 0.
                // Other buttons do nothing in this listener.
                radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                    if (checkedId == R.id.rb_oldcar) {
                        isShopCar = false;
                        mCallback.updateCarList(0);
                    }
                });
                break;
            case CARCITY_VEHICLE_INFO:
                View mainView = holder.itemView.findViewById(R.id.rl_layout);
                // The position is captured at bind time and passed as-is to the callback.
                mainView.setOnClickListener(view -> mCallback.showCarCityVehicleInfo(position));
                break;
        }
    }

    /**
     * Receives every row click; it is set through setDetailEventListener.
     */
    private DetailEventlistener mCallback;

    /**
     * Takes effect on the next bind of the SHOP_INFO2 row.
     */
    public void setMarked(boolean isMarked) {
        this.isMarked = isMarked;
    }

    /**
     * Passed only to OldCarHeaderHolder at creation, so a later change reaches only headers
     * created afterwards.
     */
    private PicutresAdapter.PictureListener listener;

    public void setListener(PicutresAdapter.PictureListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Stays 0 for any code outside the twenty.
        int resId = 0;
        switch (viewType) {
            case OLD_CAR_HEADER:
                resId = R.layout.cardetail_list_header;
                break;
            case TITLE:
                resId = R.layout.cardetail_list_title;
                break;
            case OLD_CAR_INFO:
                resId = R.layout.cardetail_list_oldcar_info;
                break;
            case OLD_CAR_INFO2:
                resId = R.layout.cardetail_list_oldcar_info2;
                break;
            case OLD_CAR_INFO3:
                resId = R.layout.cardetail_list_oldcar_info3;
                break;
            case OLD_CAR_CONFIG:
                resId = R.layout.cardetail_list_oldcar_config;
                break;
            case OLD_CAR_DESC:
                resId = R.layout.cardetail_list_desc;
                break;
            case OLD_CAR_ITEM:
                resId = R.layout.item_car2;
                break;
            case SHOP_INFO:
                resId = R.layout.cardetail_list_shopinfo;
                break;
            case NEW_CAR_INFO1:
                resId = R.layout.cardetail_list_newcar_info;
                break;
            case NEW_CAR_INFO2:
                resId = R.layout.cardetail_list_newcar_info2;
                break;
            case NEW_CAR_PCITURES:
                resId = R.layout.cardetail_list_newcar_pictures;
                break;
            case NEW_CAR_ITEM:
                resId = R.layout.newcar_list_item;
                break;
            case CARCITY_VEHICLE_INFO:
                resId = R.layout.carcity_vehicle_info;
                break;
            case SHOP_INFO2:
                resId = R.layout.cardetail_list_shopinfo2;
                break;
            case SEEK_NEWCAR_INFO1:
                resId = R.layout.cardetail_list_seek_info;
                break;
            case SEEK_NEWCAR_INFO2:
                resId = R.layout.cardetail_list_seek_info2;
                break;
            case OLD_CAR_LIST_HEADER:
                resId = R.layout.cardetail_carlist_header;
                break;
            case OLD_CAR_LIST_EMPTY:
                resId = R.layout.layout_empty;
                break;
            case CAR_CONFIG_NONE:
                resId = R.layout.cardetail_config_empty;
                break;
        }
        return resId;
    }

    public void setDetailEventListener(DetailEventlistener listener) {
        mCallback = listener;
    }

    /**
     * Each method is fired by a click handler set in onBindViewHolder; none is called while the
     * list is merely bound.
     */
    public interface DetailEventlistener {
        /**
         * Fired from seek-info rows only when the item's isOwner() is true.
         */
        void showBidRecords();

        /**
         * Gets the pager's current page from the header, or 0 from the new car picture strip.
         */
        void previewPictures(int position);

        /**
         * Fired by tv_attention in SHOP_INFO2 rows.
         */
        void payAttentionEvent();

        /**
         * Fired by cl_layout in SHOP_INFO rows, for both User and CarCityInfo items.
         */
        void goToHomePage();

        /**
         * Fired by tv_more_config in both OLD_CAR_CONFIG and CAR_CONFIG_NONE rows.
         */
        void showMoreConfig();

        /**
         * Fired by tv_authen in OLD_CAR_INFO rows.
         */
        void goToCertification();

        /**
         * This adapter only passes 0, when rb_oldcar is checked.
         */
        void updateCarList(int type);

        /**
         * Gets the adapter position of the tapped vehicle info row, as captured when it was bound.
         */
        void showCarCityVehicleInfo(int position);
    }

}
