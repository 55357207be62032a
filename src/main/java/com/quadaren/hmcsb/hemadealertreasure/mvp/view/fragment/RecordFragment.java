/*
 * Shows the bid records fetched through getMyBidRecord as a paged, pull-to-refresh list. Each car
 * row embeds its own nested list of bids, which can be expanded four at a time and collapsed back
 * to one. Dagger injection sets mPresenter, and initView builds the outer adapter over dataList.
 * delayLoad or a refresh calls delayLoad1 to request the first page, and load-more requests the
 * following pages. The callbacks getRecordListSuccess, getRecordListFailed and
 * getMoreRecordListSuccess share the flags isRefreshing, isLoading, isloadEnabled and
 * isShowMoMoreData with the refresh delegate. An EventBus event tagged "update" starts a new
 * refresh.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.NumberUtil;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ShapeUtil;
import com.quadaren.hmcsb.hemadealertreasure.base.BaseLazyFragment;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerRecordComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.RecordModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.RecordContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MoreBidRecordParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldCarRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.RecordListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.UpdateRecordBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.RecordPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarDetailActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordFragment extends BaseLazyFragment<RecordPresenter> implements RecordContract.View {

    /**
     * When this is true and paging is disabled, a load-more gesture flashes an "all loaded" banner
     * for about half a second instead of sending a request. It is cleared while the banner is up
     * and set again when the banner goes away.
     */
    private boolean isShowMoMoreData;
    /**
     * The banner view is created lazily on the first flash and then reused. Each flash adds it to
     * refreshLayout and removes it again.
     */
    private TextView textView;
    /**
     * Holds the adapter position of the row whose more toggle was tapped last.
     * getMoreRecordListSuccess reads it to find the row the nested bids belong to, so it must
     * still point at that row when the reply arrives.
     */
    private int position;
    /**
     * Set in setupFragmentComponent and used in convert to load each row's first picture.
     */
    private ImageLoader mImageLoader;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the record component with this fragment as the module's view and injects it,
        // which stores the presenter through RecordFragment_MembersInjector. The image loader
        // comes from the app-wide component.
        DaggerRecordComponent
                .builder()
                .appComponent(appComponent)
                .recordModule(new RecordModule(this))
                .build()
                .inject(this);
        mImageLoader = appComponent.imageLoader();
    }


    /**
     * ivEmpty and recyclerView are assigned by RecordFragment_ViewBinding, while refreshLayout is
     * looked up in onCreateView_.
     */
    ImageView ivEmpty;
    BGARefreshLayout refreshLayout;
    RecyclerView recyclerView;
    Unbinder unbinder;

    private Activity activity;
    private BGANormalRefreshViewHolder refreshViewHolder;
    /**
     * isRefreshing is true from delayLoad1 until the next list reply or failure, and it tells
     * getRecordListSuccess to clear dataList and end the refresh spinner.
     */
    private boolean isRefreshing;
    /**
     * isLoading is true while a load-more page is pending, so the reply ends the footer and
     * advances start.
     */
    private boolean isLoading;
    /**
     * size is the page size. start is the offset of the last page that arrived: delayLoad1 resets
     * it to 0, load-more asks for start plus size, and start advances by size only on success.
     */
    private int size = 10;
    private int start;
    /**
     * Starts true so that delayLoad fetches only on its first call.
     */
    private boolean isUpdate = true;
    private BaseQuickAdapter<RecordListBean, BaseViewHolder> baseQuickAdapter;

    /**
     * Handed to the outer adapter in initView and indexed by adapter position in the click handler
     * and in getMoreRecordListSuccess.
     */
    private List<RecordListBean> dataList = new ArrayList<>();
    /**
     * True while further pages may exist. Every first-page request sets it, and it is cleared once
     * a page comes back shorter than size, empty or null.
     */
    private boolean isloadEnabled;


    @Override
    public View onCreateView_(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // refreshLayout must be found before initRefreshLayout runs, because that method
        // configures it.
        View rootView = inflater.inflate(R.layout.fragment_record, container, false);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        initRefreshLayout();
        return rootView;
    }

    private void initRefreshLayout(){

        refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        refreshViewHolder.setLoadingMoreText("加载中");
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Refresh and load-more gestures both come back through this delegate, which shares the
        // paging flags with the success and failure callbacks.
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                // Drops any pending load-more state, so the reply is handled as a first page
                // rather than an extra page.
                isLoading = false;
                // A refresh always restarts from the first page; getRecordListSuccess clears
                // dataList because delayLoad1 sets isRefreshing.
                delayLoad1();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(final BGARefreshLayout refreshLayout) {
                // Returning true keeps the load-more footer running until a reply calls
                // endLoadingMore. Returning false reports that no load was started.
                if (isloadEnabled) {
                    isLoading = true;
                    // Asks for the page after the one at start. For example, with start 10 and
                    // size 10 this requests offset 20, and start becomes 20 only when that page
                    // arrives.
                    mPresenter.getMyBidRecord(start + size, size);
                    return true;
                } else if (isShowMoMoreData) {
                    // Emits 0 at once and 1 after 500 ms on the main thread, then completes, so
                    // the banner stays up for about half a second.
                    Observable
                            .intervalRange(0, 2, 0, 500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    if (textView == null) {
                                        textView = new TextView(getActivity());
                                        ViewGroup.LayoutParams layoutParams = new ViewGroup.
                                                LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                                        );
                                        textView.setPadding(0, ShapeUtil.dp2px(10), 0, ShapeUtil.dp2px(10));
                                        textView.setGravity(Gravity.CENTER);
                                        textView.setTextColor(getResources().getColor(R.color._626e72));
                                        textView.setText("已全部加载");
                                        textView.setLayoutParams(layoutParams);
                                    }
                                    // Cleared while the banner is visible, so a second gesture in
                                    // that window does not add the same view again.
                                    isShowMoMoreData = false;
                                    if (dataList.size() > 0) {
                                        // Scrolls to the last row before the banner appears. This
                                        // is skipped for an empty list, where index -1 would be
                                        // invalid.
                                        recyclerView.scrollToPosition(dataList.size() - 1);
                                    }
                                    refreshLayout.addView(textView);
                                }

                                @Override
                                public void onNext(Long value) {
                                    LogUtils.debugInfo("tag--"+value);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {
                                    // Re-arms the banner and detaches the shared view, so it can
                                    // be added again on the next gesture.
                                    isShowMoMoreData = true;
                                    refreshLayout.removeView(textView);
                                }
                            });
                }
                // Reached both after starting the banner and when neither flag is set. In both
                // cases no load is in progress.
                return false;
            }
        });
    }

    @Override
    public void initView() {
        // The check keeps a repeated initView from registering twice, which EventBus rejects.
        // onDestroy undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        activity = getActivity();

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.smoothScrollToPosition(0);
        baseQuickAdapter = new BaseQuickAdapter<RecordListBean, BaseViewHolder>(R.layout.item_record, dataList) {

            @Override
            protected void convert(final BaseViewHolder helper, final RecordListBean item) {
                // Clicks on the call button and on the row container are routed to the
                // OnItemChildClickListener set after setAdapter.
                helper.addOnClickListener(R.id.tv_call).addOnClickListener(R.id.rl_layout);
                LinearLayout container = helper.getView(R.id.rl_layout);
                TextView tvMore = helper.getView(R.id.tv_more);
                TextView tvCall = helper.getView(R.id.tv_call);
                ImageView iv = helper.getView(R.id.iv_image);

                TextView tvStatus = helper.getView(R.id.iv_status);
                ImageView iv_real = helper.getView(R.id.iv_real);
                iv_real.setVisibility(item.isPicRealFlag() ? View.VISIBLE : View.GONE);
                TextView tv_wholesale_text = helper.getView(R.id.tv_wholesale_text);
                TextView tv_price2 = helper.getView(R.id.tv_price2);

                ShapeUtil.roundedCorner(activity, "#ffffff", "#ffffff", 8, container);
                int status = item.getStatus();
                // Only statuses 2 and 3 show a label. Any other value hides it, and the switch
                // then leaves its old text untouched.
                tvStatus.setVisibility(status == 2 || status == 3 ? View.VISIBLE : View.GONE);
                switch (status) {
                    case 2:
                        tvStatus.setText(R.string.label_status_sold);
                        break;
                    case 3:
                        tvStatus.setText(R.string.label_status_under);
                        break;
                }

                // Only the first comma-separated picture URL is loaded, and the default image is
                // used on error or for a null URL.
                String picUrls[] = item.getPicUrls().split(",");
                mImageLoader.loadImage(mContext, ImageConfigImpl
                        .builder()
                        .url(picUrls[0])
                        .errorPic(R.mipmap.default_head)
                        .fallback(R.mipmap.default_head)
                        .imageView(iv)
                        .build());
                // Joins brand, series and model with single spaces. A missing part becomes empty
                // text, but its spaces remain.
                helper.setText(R.id.tv_title, (TextUtils.isEmpty(item.getBrandName()) ? "" : item.getBrandName()) + " " + (TextUtils.isEmpty(item.getSeriesName()) ? "" : item.getSeriesName()) + " " + (TextUtils.isEmpty(item.getModelName()) ? "" : item.getModelName()));
                // Mileage is printed as stored with the 万公里 suffix; for example, 3.5 shows as
                // "3.5万公里" after the license time and a bar.
                helper.setText(R.id.tv_date, (TextUtils.isEmpty(item.getLicenseTime()) ? "" : item.getLicenseTime()) + " | " + item.getMileage() + "万公里");

                StringBuilder sb = new StringBuilder();
                double sellPrice = item.getSellPrice();
                double dealerBatchPrice = item.getDealerBatchPrice();
                // The sell price is always drawn struck through in tv_price2. It is shown only for
                // dealer-batch items, where tv_price takes the batch price. Otherwise tv_price
                // takes the sell price and both extra views are hidden. Both prices use the "0.00"
                // pattern with the 万 suffix.
                tv_price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tv_price2.setText(new StringBuffer(NumberUtil.formatDoubleValue(sellPrice, "0.00")).append("万"));

                if (item.isDealerBatchFlag()) {
                    tv_wholesale_text.setVisibility(View.VISIBLE);
                    tv_price2.setVisibility(View.VISIBLE);
                    sb.append(NumberUtil.formatDoubleValue(dealerBatchPrice, "0.00")).append("万");
                } else {
                    sb.append(NumberUtil.formatDoubleValue(sellPrice, "0.00")).append("万");
                    tv_wholesale_text.setVisibility(View.GONE);
                    tv_price2.setVisibility(View.GONE);
                }
                // tv_price shows the formatted price built in sb.
                helper.setText(R.id.tv_price, sb.toString());
                tvCall.setVisibility(View.VISIBLE);
                item.getBinRecord();
                // The toggle appears only when the item reports more bids. Its label and arrow
                // follow isNoMore: 收起 with an up arrow once every bid is loaded, and 查看更多 with a
                // down arrow otherwise.
                tvMore.setVisibility(item.isMoreBinRecord() ? View.VISIBLE : View.GONE);
                if (item.isNoMore()) {
                    tvMore.setText("收起");
                    Drawable drawable = getResources().getDrawable( R.drawable.ic_drop_up);
                    /// 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvMore.setCompoundDrawables(null, null, drawable, null);
                } else {
                    tvMore.setText("查看更多");
                    Drawable drawable = getResources().getDrawable( R.drawable.ic_drop_down);
                    /// 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvMore.setCompoundDrawables(null, null, drawable, null);
                }

                // Each row owns a nested list of its bids, found inside the row layout and given
                // its own layout manager on every bind.
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));

                // While a row holds more than four bids, the parent is asked not to intercept
                // touches, so the capped nested list can scroll by itself. With four or fewer, the
                // parent keeps scrolling. Returning false lets the events reach the nested list.
                recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                    @Override
                    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                        if (item.getBinRecord().size() > 4) {
                            recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                        }else {
                            recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        return false;
                    }

                    @Override
                    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

                    }

                    @Override
                    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                    }
                });
                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                // With more than four bids, the nested list is capped at 180dp and scrolls. With
                // four or fewer, it wraps its content.
                if (item.getBinRecord().size() >4) {
                    layoutParams.height = ShapeUtil.dp2px(180);
                    recyclerView.setLayoutParams(layoutParams);
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                }else {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    recyclerView.setLayoutParams(layoutParams);
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                }

                // The nested adapter works on the item's own bid list. Expanding, collapsing and
                // getMoreRecordListSuccess mutate that list, and the next outer rebind builds a
                // fresh adapter over it.
                BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<RecordListBean.BinRecordBean, BaseViewHolder>(R.layout.item_record_bit1, item.getBinRecord()) {

                    @Override
                    protected void convert(BaseViewHolder helper, RecordListBean.BinRecordBean item) {
                        helper.setText(R.id.tv_time, item.getGmtCreate())
                                .setText(R.id.tv_price, item.getBid() + "万");
                        // Hides the separator above the first bid, so separators appear only
                        // between rows.
                        helper.getView(R.id.tv_underline).setVisibility(helper.getLayoutPosition() == 0 ? View.GONE : View.VISIBLE);
                    }
                };
                recyclerView.setAdapter(baseQuickAdapter);
                helper.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saved so that getMoreRecordListSuccess can tell which row the reply
                        // belongs to.
                        position = helper.getLayoutPosition();

                        if (!item.isNoMore()) {
                            // Requests four bids from the item's own offset, and the reply is
                            // handled by getMoreRecordListSuccess.
                            mPresenter.getMoreBidRecord(new MoreBidRecordParamsBean(item.getId(), 1, item.getStart(), 4));
                        } else {
                            item.setNoMore(false);
                            item.setStart(0);
                            // Collapsing keeps only the first bid and resets the offset to 0, so
                            // the next expand starts over. An empty list is left empty.
                            if (!item.getBinRecord().isEmpty()) {
                                RecordListBean.BinRecordBean binRecordBean = item.getBinRecord().remove(0);
                                item.getBinRecord().clear();
                                item.getBinRecord().add(binRecordBean);
                            }

                            // Rebinding through the outer adapter, which is reached through
                            // RecordFragment.this because a local variable shadows the field,
                            // rebuilds the nested list and the toggle label.
                            RecordFragment.this.baseQuickAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        };

        recyclerView.setAdapter(baseQuickAdapter);

        baseQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes dataList directly, which assumes the adapter has no
                // header rows ahead of the data.
                RecordListBean item = dataList.get(position);
                switch (view.getId()) {
                    case R.id.tv_call:
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        String phone = item.getPhone();
                        Uri data = Uri.parse("tel:" + phone);
                        callIntent.setData(data);
                        startActivity(callIntent);
                        break;
                    case R.id.rl_layout:
                        // Only the id, phone and three name fields are copied into the Car handed
                        // to CarDetailActivity under the "car" key.
                        Car car = new Car();
                        car.setId(item.getId());
                        car.setPhone(item.getPhone());
                        car.setBrandName(item.getBrandName());
                        car.setSeriesName(item.getSeriesName());
                        car.setModelName(item.getModelName());
                        Intent intent = new Intent(activity, CarDetailActivity.class);
                        intent.putExtra("car", car);
                        startActivity(intent);
                        break;
                }
            }
        });

    }

    @Override
    public void delayLoad() {
        // Lazy-load hook: the first call fetches the first page and later calls do nothing. After
        // that, new data comes from pull-to-refresh or the update event.
        if (isUpdate) {
            delayLoad1();
            isUpdate = false;
        }
    }

    /**
     * Resets paging to offset 0 and re-enables load-more before sending the request, so a refresh
     * after the list ran out can page again. isRefreshing makes the reply clear dataList.
     */
    public void delayLoad1() {
        start = 0;
        isloadEnabled = true;
        isRefreshing = true;
        mPresenter.getMyBidRecord(start, size);
    }

    @Override
    public void updateSuccess() {

    }



    @Override
    public void getMoreRecordListSuccess(List<RecordListBean.BinRecordBean> datas){
        // Adds a page of nested bids to the row saved in position. At offset 0 the single
        // collapsed bid is cleared first, so the first expansion shows a clean page. The offset
        // grows by four on every reply. A page of fewer than four, an empty page or a null page
        // sets noMore, which turns the toggle into collapse. Example: offset 0 and a reply of 4
        // gives 4 bids at offset 4; a next reply of 2 gives 6 bids at offset 8 with noMore set.
        RecordListBean item = dataList.get(position);
        List<RecordListBean.BinRecordBean> binRecord = item.getBinRecord();
        if (item.getStart() == 0) {
            binRecord.clear();
        }
        item.setStart(item.getStart() + 4);
        if (datas != null && datas.size() > 0) {
            if (datas.size() < 4) {
                item.setNoMore(true);
            }
            binRecord.addAll(datas);
        }else {
            item.setNoMore(true);
        }
        baseQuickAdapter.notifyDataSetChanged();
    }

    @Override
    public void getRecordListSuccess(List<OldCarRecord> datas) {
        // A first-page reply clears dataList and ends the refresh spinner. A null reply here also
        // clears isShowMoMoreData.
        if (isRefreshing) {
            dataList.clear();
            refreshLayout.endRefreshing();
            isRefreshing = false;
            if (datas == null) {
                isShowMoMoreData = false;
            }
        }
        // A load-more reply ends the footer and advances start by size, for example from 10 to 20.
        // The empty image is only updated for other replies, where it shows when the data is null
        // or empty.
        if (isLoading) {
            refreshLayout.endLoadingMore();
            isLoading = false;
            start += size;
            if (datas == null) {
                isShowMoMoreData = true;
            }
        } else {
            if (datas != null && datas.size() > 0) {
                ivEmpty.setVisibility(View.GONE);
            }else {
                ivEmpty.setVisibility(View.VISIBLE);
            }
        }

        // Paging stops on a short or empty page. Example with size 10: a reply of 7 turns off
        // isloadEnabled and arms the banner, a reply of 10 keeps paging, and an empty or null
        // reply turns off paging without setting the banner flag here.
        if (datas != null && datas.size() > 0) {
            if (size > datas.size()) {
                isloadEnabled = false;
                isShowMoMoreData = true;
            }
        } else {
            isloadEnabled = false;
        }
        baseQuickAdapter.notifyDataSetChanged();
    }

    @Override
    public void getRecordListFailed() {
        // Only stops the active spinner or footer. start, dataList and isloadEnabled are left
        // unchanged, so a retry asks for the same offset again.
        if (isRefreshing) {
            refreshLayout.endRefreshing();
            isRefreshing = false;
        }
        if (isLoading) {
            refreshLayout.endLoadingMore();
            isLoading = false;
        }
    }

    @Override
    public void getUserInfoSuccess(User user) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(final UpdateRecordBean bean) {
        // Only the "update" tag acts. Starting the layout's refresh goes through the delegate
        // above, which calls delayLoad1. ThreadMode.MAIN keeps this work on the UI thread.
        if ("update".equals(bean.tag)) {
            refreshLayout.beginRefreshing();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the destroyed fragment receives no further
        // events.
        EventBus.getDefault().unregister(this);
    }
}
