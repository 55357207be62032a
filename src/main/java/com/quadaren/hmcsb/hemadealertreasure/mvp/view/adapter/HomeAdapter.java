/*
 * Drives the home screen's single RecyclerView, whose item list mixes objects of different
 * classes: a List for the banner, FunctionList, HomeSubscribe, User, Car, NewCar, Boolean, a Map
 * for the footer and FunnyText. getItemViewType maps each object's runtime class to a view-type
 * constant, and getLayoutId and getHolder turn that constant into a layout and a holder, so the
 * three must stay in step. onBindViewHolder lets the base adapter bind first, then wires each
 * section's clicks to the HomeEventInterface set through setHomeEventListener. Two nested
 * horizontal lists are owned here: the subscription cars, fed through updateSubscribeList, and the
 * footer's news themes, whose checked item updateCarNewsSelectTheme moves.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.CarNewsPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.HomePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CategoryInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunctionList;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.HomeSubscribe;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.DefaultHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyTextItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyTextItemHolder1;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyTextItemHolder3;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.HomeCarItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.HomeFooterHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.HomeFunctionHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.HomeHeaderHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.HomeNewCarItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.HomeNoMoreHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.HomePublicHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.HomeSubscribeHolder;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class HomeAdapter extends DefaultAdapter<Object> {
    /**
     * View-type constants; a constant returned by getItemViewType but missing from getHolder or
     * getLayoutId falls to their defaults, DefaultHolder and home_header_view.
     */
    public static final int HOME_HEADER_BANNER = 0;
    public static final int HOME_FOOTER = 3;
    public static final int HOME_TOP_CARS = 4;
    public static final int HOME_RECOMMENT_CARS = 5;
    public static final int HOME_MORE_CARS = 6;
    public static final int HOME_HEADER_FUNCTION = 7;
    public static final int HOME_HEADER_PUBLIC = 8;
    public static final int HOME_HEADER_SUBSCRIBE = 9;
    public static final int FUNNY_TEXT_ITEM = 10;
    public static final int FUNNY_TEXT_ITEM1 = 11;
    public static final int FUNNY_TEXT_ITEM3 = 12;
    /**
     * Created anew on each footer bind that has a non-empty theme list; updateCarNewsSelectTheme
     * relies on it being set.
     */
    private HomeCarNewsAdapter mCarNewsAdapter;
    /**
     * Theme list taken from the footer map's "theme" entry; updateCarNewsSelectTheme flips the
     * checked flags on these same objects.
     */
    private List<CategoryInfo> mThemes;
    /**
     * Declared before mAdapter so it is already built when handed to the subscription adapter;
     * updateSubscribeList refills this same list object rather than replacing it.
     */
    private List<Object> mList = new ArrayList<>();
    private HomeSubscribeAdapter mAdapter = new HomeSubscribeAdapter(mList);
    private HomeEventInterface mCallback;
    /**
     * Index of the currently checked theme; starts at 0 and is not reset when the footer rebinds
     * with a new theme list.
     */
    private int mCategoryPosition;

    /**
     * Moves the single checked theme: unchecks and redraws the old index, then checks and redraws
     * the new one. For example, with theme 0 checked and a tap on theme 2, item 0 loses its check,
     * item 2 gains it and mCategoryPosition becomes 2. It needs mThemes and mCarNewsAdapter, which
     * are only assigned when a footer with a non-empty theme list is bound, and position must be a
     * valid index in mThemes.
     */
    public void updateCarNewsSelectTheme(int position) {
        mThemes.get(mCategoryPosition).setChecked(false);
        mCarNewsAdapter.notifyItemChanged(mCategoryPosition);
        mThemes.get(position).setChecked(true);
        mCarNewsAdapter.notifyItemChanged(position);
        // Recorded last so the next call knows which item to uncheck.
        mCategoryPosition = position;
    }

    public HomeAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        BaseHolder holder;
        switch (viewType) {
            case HOME_HEADER_BANNER:
                holder = new HomeHeaderHolder(v);
                break;
            case HOME_TOP_CARS:
                holder = new HomeCarItemHolder(v);
                break;
            case HOME_RECOMMENT_CARS:
                holder = new HomeNewCarItemHolder(v);
                break;
            case HOME_FOOTER:
                holder = new HomeFooterHolder(v);
                break;
            case HOME_MORE_CARS:
                holder = new HomeNoMoreHolder(v);
                break;
            case HOME_HEADER_FUNCTION:
                holder = new HomeFunctionHolder(v);
                break;
            case HOME_HEADER_PUBLIC:
                holder = new HomePublicHolder(v);
                break;
            case HOME_HEADER_SUBSCRIBE:
                holder = new HomeSubscribeHolder(v);
                break;
            case FUNNY_TEXT_ITEM:
                holder = new FunnyTextItemHolder(v);
                break;
            case FUNNY_TEXT_ITEM1:
                holder = new FunnyTextItemHolder1(v);
                break;
            case FUNNY_TEXT_ITEM3:
                holder = new FunnyTextItemHolder3(v);
                break;
            default:
                holder = new DefaultHolder(v);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        Object object = mInfos.get(position);
        if (object instanceof List) {
            return HOME_HEADER_BANNER;
        } else if (object instanceof FunctionList) {
            return HOME_HEADER_FUNCTION;
        } else if (object instanceof HomeSubscribe) {
            return HOME_HEADER_SUBSCRIBE;
        } else if (object instanceof Map) {
            return HOME_FOOTER;
        } else if (object instanceof Car) {
            return HOME_TOP_CARS;
        } else if (object instanceof NewCar) {
            return HOME_RECOMMENT_CARS;
        } else if (object instanceof Boolean) {
            return HOME_MORE_CARS;
        } else if (object instanceof FunctionList) {
            return HOME_HEADER_FUNCTION;
        } else if (object instanceof User) {
            return HOME_HEADER_PUBLIC;
        } else if (object instanceof FunnyText) {
            // Funny-text items choose among three layouts by how many pictures they show.
            FunnyText funnyText = (FunnyText) object;
            String html = funnyText.getContent();
            // A non-empty H5 cover wins over any images in the content, giving the one-image
            // layout without parsing the HTML.
            if (!TextUtils.isEmpty(funnyText.getH5Cover())) {
                return FUNNY_TEXT_ITEM1;
            }
            else if (TextUtils.isEmpty(html)) {
                return FUNNY_TEXT_ITEM;
            }
            // Image URLs are pulled from the HTML content using the item's version number. With 0
            // images the text-only layout is used, with 1 or 2 the one-image layout, and with 3 or
            // more the three-image layout; for example, content holding 2 image URLs gives
            // FUNNY_TEXT_ITEM1.
            List<String> images = StringUtils.filterH5ImageUrl(html, funnyText.getVersionNo());
            if (images.size() == 0) {
                return FUNNY_TEXT_ITEM;
            } else if (images.size() < 3) {
                return FUNNY_TEXT_ITEM1;
            }
            return FUNNY_TEXT_ITEM3;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final BaseHolder<Object> holder, final int position) {
        super.onBindViewHolder(holder, position);
        final Object object = getItem(position);
        // The view type is recomputed from the item here, so FunnyText content is parsed again on
        // each bind; only the types below need extra wiring.
        switch (getItemViewType(position)) {
            case HOME_HEADER_BANNER:
                Banner banner = holder.itemView.findViewById(R.id.banner);
                // A banner tap reports the banner page index with action code 10009.
                banner.setOnBannerListener(pos -> mCallback.handleHomeEvent(holder.itemView, pos, 10009));
                break;
            case HOME_MORE_CARS:
                View view = holder.itemView.findViewById(R.id.tv_more);
                // The more view reports the adapter position captured at bind time, with action
                // code 10008.
                view.setOnClickListener(v -> mCallback.handleHomeEvent(v, position, 10008));
                break;
            case HOME_HEADER_FUNCTION:
                // Each function entry opens its own page through a dedicated callback.
                holder.itemView.findViewById(R.id.tv_break_rules).setOnClickListener(v -> mCallback.toQueryViolation());
                holder.itemView.findViewById(R.id.tv_limit_move).setOnClickListener(v -> mCallback.toLimitMove());
                holder.itemView.findViewById(R.id.tv_query4s).setOnClickListener(v -> mCallback.toQuery4sPage());
                holder.itemView.findViewById(R.id.tv_evaluate).setOnClickListener(v -> mCallback.toEvaluate());
                holder.itemView.findViewById(R.id.tv_market_tool).setOnClickListener(v -> mCallback.toMarketTool());
                holder.itemView.findViewById(R.id.tv_credit_card).setOnClickListener(v -> mCallback.toCreditCardPage());
                break;
            case HOME_HEADER_PUBLIC:
                holder.itemView.findViewById(R.id.tv_public_oldcar).setOnClickListener(v -> mCallback.toPublicOldCar());
                holder.itemView.findViewById(R.id.tv_public_newcar).setOnClickListener(v -> mCallback.toPublicNewCar());
                break;
            case HOME_HEADER_SUBSCRIBE:
                // The old/new tab choice is kept on the HomeSubscribe item, so a rebind shows the
                // tab last chosen.
                if (object instanceof HomeSubscribe) {
                    HomeSubscribe homeSubscribe = (HomeSubscribe) object;
                    TextView rb_oldcar = holder.itemView.findViewById(R.id.rb_oldcar_subscribe);
                    TextView rb_newcar = holder.itemView.findViewById(R.id.rb_newcar_subscribe);
                    ImageView iv_logo = holder.itemView.findViewById(R.id.iv_logo);
                    // isNew decides the logo and which tab is bold at bind time.
                    if (homeSubscribe.isNew()) {
                        iv_logo.setImageResource(R.mipmap.home_ic_subscribe_newcar);
                        rb_newcar.setTypeface(Typeface.DEFAULT_BOLD);
                        rb_oldcar.setTypeface(Typeface.DEFAULT);
                    } else {
                        iv_logo.setImageResource(R.mipmap.home_ic_subscribe_oldcar);
                        rb_oldcar.setTypeface(Typeface.DEFAULT_BOLD);
                        rb_newcar.setTypeface(Typeface.DEFAULT);
                    }
                    // The old-car tab is hidden when the management type is 2.
                    rb_oldcar.setVisibility(homeSubscribe.getManagementType() == 2 ? View.GONE : View.VISIBLE);
                    rb_oldcar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tab taps ask the host to reload the list (0 for old cars, 1 for new)
                            // and record the choice on the item; the logo stays as set at bind
                            // time.
                            mCallback.updateSubscribeList(0);
                            homeSubscribe.setNew(false);
                            rb_oldcar.setTypeface(Typeface.DEFAULT_BOLD);
                            rb_newcar.setTypeface(Typeface.DEFAULT);
                        }
                    });
                    rb_newcar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCallback.updateSubscribeList(1);
                            homeSubscribe.setNew(true);
                            rb_newcar.setTypeface(Typeface.DEFAULT_BOLD);
                            rb_oldcar.setTypeface(Typeface.DEFAULT);
                        }
                    });

                }
                holder.itemView.findViewById(R.id.ll_subscribe).setOnClickListener(v -> mCallback.toSubscribePage());
                // Status stays 0 when the item is not a HomeSubscribe.
                int status = 0;
                if (object instanceof HomeSubscribe) {
                    HomeSubscribe homeSubscribe = (HomeSubscribe) object;
                    status = homeSubscribe.getStatus();
                    // Only status 4 attaches the horizontal car list, backed by the shared
                    // mAdapter; item taps pass the car object and its position in that list to
                    // toCarDetail.
                    if (status == 4) {
                        RecyclerView recyclerView = holder.itemView.findViewById(R.id.recycler_view);
                        LinearLayoutManager manager = new LinearLayoutManager(holder.itemView.getContext());
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        recyclerView.setLayoutManager(manager);
                        recyclerView.setAdapter(mAdapter);
                        mAdapter.setOnItemClickListener((view1, viewType, data, carposition) -> mCallback.toCarDetail(data, carposition));
                    }
                }
                // Copied into a final local so the login listener captures the status read at bind
                // time.
                final int p = status;
                holder.itemView.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCallback.handleSubscribeStatus(p);
                    }
                });
                break;
            case HOME_FOOTER:
                if (object instanceof Map) {
                    // The footer map carries the selected tab under "listModel" as a string and
                    // the news themes under "theme".
                    Map<String, Object> map = (Map<String, Object>) object;
                    Object object1 = map.get("listModel");
                    // With no "listModel" entry the old-car tab, "0", is selected.
                    String model = "0";
                    if (object1 != null) {
                        model = (String) object1;
                    }
                    TextView rb_oldcar = holder.itemView.findViewById(R.id.rb_oldcar);
                    TextView rb_newcar = holder.itemView.findViewById(R.id.rb_newcar);
                    TextView rb_carnews = holder.itemView.findViewById(R.id.rb_car_news);
                    ConstraintLayout layout_public = holder.itemView.findViewById(R.id.layout_public);
                    // Both entry images open the old-car list: 0 from iv_real, 1 from
                    // iv_wholesale.
                    holder.itemView.findViewById(R.id.iv_real).setOnClickListener(view1 -> {
                        mCallback.toOldCarList(0);
                    });
                    holder.itemView.findViewById(R.id.iv_wholesale).setOnClickListener(view1 -> {
                        mCallback.toOldCarList(1);
                    });
                    // Marks exactly one of the three tabs selected and bold; layout_public is
                    // shown only for tab 0. The string must parse as an integer, and values other
                    // than 0, 1 and 2 change none of the tabs.
                    switch (Integer.valueOf(model)) {
                        case 0:
                            rb_oldcar.setSelected(true);
                            rb_newcar.setSelected(false);
                            rb_carnews.setSelected(false);
                            rb_oldcar.setTypeface(Typeface.DEFAULT_BOLD);
                            rb_newcar.setTypeface(Typeface.DEFAULT);
                            rb_carnews.setTypeface(Typeface.DEFAULT);
                            layout_public.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            rb_oldcar.setSelected(false);
                            rb_newcar.setSelected(true);
                            rb_carnews.setSelected(false);
                            rb_oldcar.setTypeface(Typeface.DEFAULT);
                            rb_newcar.setTypeface(Typeface.DEFAULT_BOLD);
                            rb_carnews.setTypeface(Typeface.DEFAULT);
                            layout_public.setVisibility(View.GONE);
                            break;
                        case 2:
                            rb_oldcar.setSelected(false);
                            rb_newcar.setSelected(false);
                            rb_carnews.setSelected(true);
                            rb_oldcar.setTypeface(Typeface.DEFAULT);
                            rb_newcar.setTypeface(Typeface.DEFAULT);
                            rb_carnews.setTypeface(Typeface.DEFAULT_BOLD);
                            layout_public.setVisibility(View.GONE);
                            break;
                    }
                    ConstraintLayout layout_open_contact = holder.itemView.findViewById(R.id.layout_open_contact);
                    // Tab taps pass the tab index to updateHotList; the new-car and news taps also
                    // post a tracking event on the default EventBus with the tag "newEvent", while
                    // the old-car tap posts none.
                    rb_oldcar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCallback.updateHotList(0);
                        }
                    });
                    rb_newcar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCallback.updateHotList(1);
                            EventBus.getDefault().post(new PointResponse("main", "btn_superiorNewCar",
                                    new HomePoint()), "newEvent");
                        }
                    });
                    rb_carnews.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCallback.updateHotList(2);
                            EventBus.getDefault().post(new PointResponse("carNews", "btn_CarNews",
                                    new CarNewsPoint()), "newEvent");
                        }
                    });
                    holder.itemView.findViewById(R.id.tv_open_contact).setOnClickListener(v -> mCallback.toOpenContactPermission());
                    holder.itemView.findViewById(R.id.tv_private_policy).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCallback.toPrivatePolicy();
                        }
                    });

                    RecyclerView recyclerView = holder.itemView.findViewById(R.id.recycler_view);
                    // A "theme" entry builds a fresh horizontal theme list on each bind and
                    // replaces mThemes and mCarNewsAdapter; an empty theme list leaves the
                    // recycler's visibility unchanged, and a missing entry hides it.
                    if (map.containsKey("theme")) {
                        mThemes = (List<CategoryInfo>) map.get("theme");
                        if (mThemes.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            LinearLayoutManager manager = new LinearLayoutManager(holder.itemView.getContext());
                            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            recyclerView.setLayoutManager(manager);
                            mCarNewsAdapter = new HomeCarNewsAdapter(mThemes);
                            recyclerView.setAdapter(mCarNewsAdapter);
                            // A theme tap first moves the checked mark, then asks the host to
                            // filter news by that theme index.
                            mCarNewsAdapter.setOnItemClickListener((view1, viewType, data, pos) -> {
                                updateCarNewsSelectTheme(pos);
                                mCallback.filterCarNews(pos);
                            });
                        }

                    } else {
                        recyclerView.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }


    /**
     * Must be called before any bound item is clicked, since every listener calls through
     * mCallback.
     */
    public void setHomeEventListener(HomeEventInterface callback) {
        this.mCallback = callback;
    }

    /**
     * Replaces the contents of the list backing mAdapter and redraws it; the nested list only
     * shows these items once a HomeSubscribe with status 4 has been bound.
     */
    public void updateSubscribeList(List<Object> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int viewType) {
        int layoutId = 0;
        switch (viewType) {
            case HOME_HEADER_BANNER:
                layoutId = R.layout.home_header_view;
                break;
            case HOME_FOOTER:
                layoutId = R.layout.home_footer_view;
                break;
            case HOME_TOP_CARS:
                layoutId = R.layout.home_car_list_item;
                break;
            case HOME_RECOMMENT_CARS:
                layoutId = R.layout.home_newcar_list_item;
                break;
            case HOME_MORE_CARS:
                layoutId = R.layout.home_list_more_cars;
                break;
            case HOME_HEADER_FUNCTION:
                layoutId = R.layout.home_header_function;
                break;
            case HOME_HEADER_PUBLIC:
                layoutId = R.layout.home_header_public;
                break;
            case HOME_HEADER_SUBSCRIBE:
                layoutId = R.layout.home_header_subscribe;
                break;
            case FUNNY_TEXT_ITEM:
                layoutId = R.layout.funny_text_list_item;
                break;
            case FUNNY_TEXT_ITEM1:
                layoutId = R.layout.funny_text_list_item1;
                break;
            case FUNNY_TEXT_ITEM3:
                layoutId = R.layout.funny_text_list_item3;
                break;
            default:
                layoutId = R.layout.home_header_view;
        }
        return layoutId;
    }

    /**
     * Callbacks from home-screen items to the host.
     */
    public interface HomeEventInterface {
        /**
         * 点击事件回调
         *
         * @param view   视图
         * @param id     位置
         * @param action 动作
         */
        void handleHomeEvent(View view, int id, int action);

        /**
         * Receives the subscription status read when the header was bound, 0 if the item was not a
         * HomeSubscribe.
         */
        void handleSubscribeStatus(int status);

        /**
         * 0 for the old-car subscription tab, 1 for the new-car tab.
         */
        void updateSubscribeList(int which);

        /**
         * 0, 1 or 2 for the footer's old-car, new-car and news tabs.
         */
        void updateHotList(int position);

        void toQueryViolation();

        void toLimitMove();

        void toQuery4sPage();

        void toEvaluate();

        void toMarketTool();

        void toCreditCardPage();

        void toPublicOldCar();

        void toPublicNewCar();

        void toSubscribePage();

        /**
         * Gets a car item from the subscription list and its position there.
         */
        void toCarDetail(Object object, int id);

        void toOpenContactPermission();

        void toPrivatePolicy();

        /**
         * 0 from iv_real, 1 from iv_wholesale.
         */
        void toOldCarList(int state);

        /**
         * Index of the tapped theme, called after its checked mark has moved.
         */
        void filterCarNews(int position);
    }
}
