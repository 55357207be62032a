/*
 * Lets the user build a new-car filter from one grid list. The list, held as mixed objects in
 * mInfos, contains a price range row, a vehicle-type group, and an exterior and an interior color
 * group. initData reads the incoming CarFilter or starts from a default one. initFilterData then
 * rebuilds the list, marks the rows that match the filter and remembers their positions. Item
 * clicks move those marks and write the choice into mCarFilter, the price listener stores the
 * typed range, and confirm checks the range and returns the filter under the same extra key it was
 * read from.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.constants.Config;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerNewCarFilterComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarFilterModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarFilter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.NewCarFilterPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarFilterAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 筛选车源
 */
public class NewCarFilterActivity extends BaseActivity<NewCarFilterPresenter> implements CarContract.NewCarFilter, DefaultAdapter.OnRecyclerViewItemClickListener, NewCarFilterAdapter.NewCarFilterListener {
    
    /**
     * Assigned by the view binding rather than by injection, so they are null until the binding
     * has run.
     */
    TextView tvTitle;
    RecyclerView mRecyclerView;
    @Inject
    GridLayoutManager mLayoutManager;
    @Inject
    List<Object> mInfos;
    @Inject
    NewCarFilterAdapter mAdapter;
    
    CarFilter mCarFilter; //筛选条件
    /**
     * Each position indexes mInfos. mOutPos and mInnerPos stay 0 when no color matched, and index
     * 0 is never a color row because it holds the price map.
     */
    private int mOutPos, mInnerPos, mTypePos; //分别记录外观颜色，内饰颜色，和车辆类型的选中位置
    
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module that receives this activity, then injects the @Inject
        // fields, which can be used only after this call.
        DaggerNewCarFilterComponent.builder()
                .appComponent(appComponent)
                .newCarFilterModule(new NewCarFilterModule(this))
                .build()
                .inject(this);
    }
    
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_newcar_filter;
    }
    
    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.title_filter);
        // Attaches the adapter and the span lookup before the data is built, so the
        // notifyDataSetChanged at the end of initFilterData reaches a bound adapter.
        initColorListView();
        CarFilter carFilter = getIntent().getParcelableExtra("newCarFilter");
        if (carFilter == null) {
            mCarFilter = new CarFilter("1");
        } else {
            mCarFilter = carFilter;
        }
        initFilterData(mCarFilter);
    }
    
    /**
     * 初始化 颜色列表的 RecyclerView
     */
    private void initColorListView() {
        // View types 0 and 1 take three spans each, and types 2 and 3 take one span each.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = mAdapter.getItemViewType(position);
                switch (type) {
                    case 0:
                    case 1:
                        return 3;
                    case 2:
                    case 3:
                        return 1;
                    default:
                        return 0;
                }
            }
        });
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setFilterListener(this);
    }
    
    /**
     * 初始化筛选数据
     */
    @SuppressWarnings("unchecked")
    private void initFilterData(CarFilter filter) {
        // Clearing first lets reset call this again without appending a second copy of every row.
        mInfos.clear();
        initColorList();
        //价格初始化
        Map<String, Object> priceMap = new HashMap<>();
        String minSellPrice = mCarFilter.getMinSellPrice();
        String maxSellPrice = mCarFilter.getMaxSellPrice();
        // An empty bound is shown as 0. A non-empty bound must be numeric, or Double.valueOf
        // throws NumberFormatException.
        double min = TextUtils.isEmpty(minSellPrice) ? 0d : Double.valueOf(minSellPrice);
        double max = TextUtils.isEmpty(maxSellPrice) ? 0d : Double.valueOf(maxSellPrice);
        priceMap.put("min", min);
        priceMap.put("max", max);
        // Inserting at index 0 shifts every row built by initColorList up by one position, and the
        // type index below accounts for that shift.
        mInfos.add(0, priceMap);
        String type = mCarFilter.getType();
        // Empty type selects index 2 ("全部"); otherwise type + 1: the type is the id of the row
        // (1 全部, 2 现车, 3 期车), e.g. type "2" gives index 3 ("现车").
        mTypePos = TextUtils.isEmpty(type) ? 2 : Integer.valueOf(type) + 1;
        Province selectedCarType = (Province) mInfos.get(mTypePos);
        selectedCarType.setSelected(true);
        String outColor = mCarFilter.getOutColor();
        String innerColor = mCarFilter.getInnerColor();
        //找到选中的颜色类型
        for (int i = 0, size = mInfos.size(); i < size; i++) {
            Object obj = mInfos.get(i);
            if (obj instanceof Car) {
                Car car = (Car) obj;
                String color = car.getColor();
                if (color.equals(outColor)) {
                    car.setSelect(true);
                    mOutPos = i; //保存外观颜色选中位置
                }
                
            } else if (obj instanceof NewCar) {
                NewCar car = (NewCar) obj;
                String color = car.getColor();
                if (color.equals(innerColor)) {
                    car.setSelect(true);
                    mInnerPos = i; //保存内饰颜色选中位置
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }
    
    /**
     * 初始化数据
     */
    private void initColorList() {
        // This order fixes the positions the class relies on: label, three type rows, exterior
        // label, n exterior colors, interior label, n interior colors. With 10 keys that makes 26
        // rows, and 27 once the price map is added.
        mInfos.add(getString(R.string.label_now_car));
        mInfos.add(new Province(1, "全部"));
        mInfos.add(new Province(2, "现车"));
        mInfos.add(new Province(3, "期车"));
        mInfos.add(getString(R.string.label_out_color));
        String[] newCarColorKeys = getResources().getStringArray(R.array.newCarColorKeys);
        int length = newCarColorKeys.length;
        // NEW_CAR_COLOR_VALUES must have at least as many entries as the key array, since both
        // arrays are read with the same index.
        int[] newCarColorValues = Config.NEW_CAR_COLOR_VALUES;
        //外观颜色
        for (int i = 0; i < length; i++) {
            mInfos.add(new Car(newCarColorKeys[i], newCarColorValues[i]));
        }
        //内饰颜色
        mInfos.add(getString(R.string.label_inner_color));
        for (int i = 0; i < length; i++) {
            mInfos.add(new NewCar(newCarColorKeys[i], newCarColorValues[i]));
        }
    }

    @Override
    public void handleException(HttpResponse naViewErrorResponse) {

    }
    public void onViewClick(View view) {
        
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_reset:
                // Reset builds a fresh default filter and redraws the whole list from it instead
                // of clearing the marks row by row.
                mCarFilter = new CarFilter("1");
                initFilterData(mCarFilter);
                break;
            case R.id.tv_confirm:
                String minSellPrice = mCarFilter.getMinSellPrice();
                String maxSellPrice = mCarFilter.getMaxSellPrice();
                //价格区间输入有误
                if (!TextUtils.isEmpty(minSellPrice) && !TextUtils.isEmpty(maxSellPrice)) {
                    double minPrice = Double.valueOf(minSellPrice);
                    double maxPrice = Double.valueOf(maxSellPrice);
                    if (minPrice > maxPrice) {
                        showMessage("您的价格区间输入有误");
                        return;
                    }
                }
                Intent intent = getIntent();
                intent.putExtra("newCarFilter", mCarFilter);
                // Returns the launching intent with the filter stored under the key initData
                // reads, using result code 99.
                setResult(99, intent);
                finish();
                break;
        }
    }
    
    //解决 position 产生的二义性问题，所以这里再从 infos 中取出一次数据
    @SuppressWarnings("unchecked")
    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        
        Object obj = mInfos.get(position);
        if (obj instanceof String) {
            //标题项不处理
        } else if (obj instanceof Map) {
            //价格区间项不处理
        } else if (obj instanceof Car) {
            // The previous mark is cleared only when mOutPos is non-zero, because 0 means no
            // exterior color was selected.
            Car car = (Car) data;
            //取消上一个选中的外观
            if (mOutPos != 0) {
                ((Car) mInfos.get(mOutPos)).setSelect(false);
                mAdapter.notifyItemChanged(mOutPos);
            }
            //现在选中的项数据
            mOutPos = position;
            car.setSelect(true);
            mAdapter.notifyItemChanged(mOutPos);
            mCarFilter.setOutColor(car.getColor());
        } else if (obj instanceof NewCar) {
            NewCar car = (NewCar) data;
            //取消上一个选中的内饰
            if (mInnerPos != 0) {
                ((NewCar) mInfos.get(mInnerPos)).setSelect(false);
                mAdapter.notifyItemChanged(mInnerPos);
            }
            //现在选中的项数据
            mInnerPos = position;
            car.setSelect(true);
            mAdapter.notifyItemChanged(mInnerPos);
            mCarFilter.setInnerColor(car.getColor());
            
        } else if (obj instanceof Province) {
            Province province = (Province) obj;
            //取消上一个选中的车辆类型
            ((Province) mInfos.get(mTypePos)).setSelected(false);
            mAdapter.notifyItemChanged(mTypePos);
            //现在选中的项数据
            mTypePos = position;
            province.setSelected(true);
            mAdapter.notifyItemChanged(mTypePos);
            // Stores the row's id, which initFilterData maps back to position id + 1 when the
            // filter is reloaded.
            mCarFilter.setType(String.valueOf(province.getId()));
        }
    }
    
    @Override
    public void hanlePriceRange(String minSellPrice, String maxSellPrice) {
        // Empty input is stored as null so the filter carries no bound; TextUtils.isEmpty treats
        // null and empty alike when the range is read back.
        mCarFilter.setMinSellPrice(TextUtils.isEmpty(minSellPrice) ? null : minSellPrice);
        mCarFilter.setMaxSellPrice(TextUtils.isEmpty(maxSellPrice) ? null : maxSellPrice);
    }
    
    @Override
    public Activity getActivity() {
        return this;
    }
    
}
