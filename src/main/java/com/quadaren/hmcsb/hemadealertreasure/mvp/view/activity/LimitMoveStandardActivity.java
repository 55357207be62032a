/*
 * Lets the user pick a discharge standard and a city, and asks the presenter for a city list per
 * standard and for a per-city result that is shown in a dialog. Dagger fills the presenter, the
 * city list, its adapter and the layout manager. initData then wires the standard radio buttons
 * and the list, and runs a first query with the initial standard and no city. Changing the
 * standard, or receiving a City on the "MAP_KEY_CITY_1" tag, calls cityMove with mKeyType and
 * mCity. Tapping a listed city makes it mCity, moves the selected flag and calls queryCarMove. The
 * presenter answers through the contract methods below, which toggle the blank image, scroll the
 * list and show the result dialog.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerLimitMoveStandardComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.LimitMoveStandardModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.LimitPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarMoveBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.QueryCarMoveParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.LimitMoveStandardPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CityListAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LimitMoveStandardActivity extends BaseActivity<LimitMoveStandardPresenter> implements UserContract.LimitMoveStandard, DefaultAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_choice_city)
    TextView tvChoiceCity;
    @BindView(R.id.iv_none)
    ImageView ivBlack;
    @BindView(R.id.rg_standard)
    RadioGroup radioGroup;
    @BindView(R.id.rb_standard6)
    RadioButton rbSix;
    @BindView(R.id.rb_standard4)
    RadioButton rbFive;
    @BindView(R.id.rb_standard3)
    RadioButton rbFour;
    @BindView(R.id.rb_standard2)
    RadioButton rbThree;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerView;
    @Inject
    List<Object> cities;
    @Inject
    CityListAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    /**
     * The current city, passed to every cityMove call. It stays null until a row is tapped or a
     * City event arrives, so the first query in initData sends null. showCarMoveDialog and
     * toQueryLimitMove dereference it.
     */
    private City mCity;
    /**
     * The standard label sent to cityMove. The radio listener only ever sets it to "国VI", "国V",
     * "国IV" or "国III", and its starting value is what the first query in initData uses.
     */
    private String mKeyType = "国VI";


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLimitMoveStandardComponent
                .builder()
                .appComponent(appComponent)
                .limitMoveStandardModule(new LimitMoveStandardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_limit_move_standard;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.text_limit_move);
        // Each checked change sets mKeyType and re-queries with the current mCity. The field names
        // do not follow the ids: rbFive is bound to rb_standard4, which maps to "国V". This also
        // fires when getEventBus checks a button from code.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_standard6:
                    mKeyType = "国VI";
                    toQueryMoveCity();
                    break;
                case R.id.rb_standard4:
                    mKeyType = "国V";
                    toQueryMoveCity();
                    break;
                case R.id.rb_standard3:
                    mKeyType = "国IV";
                    toQueryMoveCity();
                    break;
                case R.id.rb_standard2:
                    mKeyType = "国III";
                    toQueryMoveCity();
                    break;
                default:
                    break;
            }
        });

        initMenuList();
        toQueryMoveCity();
    }

    /**
     * Logs the standard, then hands it and mCity, which may be null, to the presenter.
     */
    private void toQueryMoveCity() {
        LogUtils.debugInfo("当前环保标准列表：" + mKeyType);
        mPresenter.cityMove(mKeyType, mCity);
    }

    @Override
    public void handleException(HttpResponse httpResponse) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Registers this activity as the adapter's click listener, so row taps reach onItemClick.
     */
    private void initMenuList() {

        ArmsUtils.configRecyclerView(recyclerView, mLayoutManager);
        mAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mAdapter);

    }

    @OnClick({R.id.iv_back, R.id.tv_choice_city})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_choice_city:
                // Opens province selection with an extra naming this page as the caller. No result
                // is awaited, and the chosen city is not read back from this intent.
                Intent intent = new Intent(this, SelectProvinceAcitivity.class);
                intent.putExtra("priviousPage", "pageLimitMove");
                startActivity(intent);
                break;
            default:
        }

    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Only City rows react; any other object in the list is ignored. A "newEvent"
        // PointResponse carrying the city's short name and code is posted before the switch.
        if (data instanceof City) {
            City city = (City) data;
            EventBus.getDefault().post(new PointResponse("tool",
                    "btn_AdmittedCity", new LimitPoint(null, null, city.getShortName(), city.getCityCode())),
                    "newEvent");
            changeCurrentCity(city);
            tvChoiceCity.setText(city == null ? "" : city.getShortName());
        }
    }

    /**
     * The old row is looked up with indexOf(mCity) before mCity is replaced. An index of -1 (no
     * previous city, or a city not in the list) skips the deselect. mCity must be assigned before
     * toQueryLimitMove, because that reads its city code. Example: current city at row 3, tap row
     * 7; row 3 is cleared and refreshed, the query goes out with row 7's code, then row 7 is
     * flagged and refreshed.
     */
    private void changeCurrentCity(City city) {
        int oldIndex = cities.indexOf(mCity);
        if (oldIndex != -1) {
            City oldItem = (City) cities.get(oldIndex);
            oldItem.setSelected(false);
            mAdapter.notifyItemChanged(oldIndex);
        }
        mCity = city;
        toQueryLimitMove();
        mCity.setSelected(true);
        int index = cities.indexOf(city);
        mAdapter.notifyItemChanged(index);
    }

    @Override
    public void showBlankPage(boolean isShow) {
        ivBlack.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void locateCurrentCity(int index) {
        if (index != -1) {
            recyclerView.scrollToPosition(index);
        }
    }

    @Override
    public void showCarMoveDialog(List<CarMoveBean> carMoveBean) {
        CarMoveBean bean = carMoveBean.get(0);
        View view = getLayoutInflater().inflate(R.layout.dialog_limit_move_result, null);
        MyDialog dialog = new MyDialog(this, view, R.style.dialog, true, true, false);
        dialog.getWindow().setWindowAnimations(R.style.below_top_popup_animation);

        TextView city = (TextView) view.findViewById(R.id.tv_city);
        TextView standard = (TextView) view.findViewById(R.id.tv_standard);
        TextView desc = (TextView) view.findViewById(R.id.tv_desc);
        // The province is followed by a space only when it is present. Province "P" and short name
        // "C" give "P C"; an empty province with "C" gives just "C".
        StringBuilder cityBuilder = new StringBuilder();
        String proName = mCity.getProvince();
        String cyName = mCity.getShortName();
        if (!TextUtils.isEmpty(proName)) {
            cityBuilder.append(proName).append(" ");
        }
        if (!TextUtils.isEmpty(cyName)) {
            cityBuilder.append(cyName);
        }
        city.setText(cityBuilder);

        // The details come first, followed by a newline, then the remark; each part is skipped
        // when it is empty.
        StringBuilder descBuilder = new StringBuilder();
        String details = bean.getStandardDetails();
        String remark = bean.getRemark();
        if (!TextUtils.isEmpty(details)) {
            descBuilder.append(details).append("\n");
        }
        if (!TextUtils.isEmpty(remark)) {
            descBuilder.append(remark);
        }
        standard.setText(bean.getDischargeStandard());
        desc.setText(descBuilder);

        view.findViewById(R.id.option_cancel).setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    @Subscriber(tag = "MAP_KEY_CITY_1")
    public void getEventBus(City city) {
        LogUtils.debugInfo("限迁所选城市：" + city.toString());
        EventBus.getDefault().post(new PointResponse("tool",
                "btn_searchAdmittedCity", new LimitPoint(null, null, city.getShortName(), city.getCityCode())),
                "newEvent");
        tvChoiceCity.setText(city == null ? "" : city.getShortName());
        // 判断是否在同一个环保标准内
        String currentKey = city.getDischargeStandard();
        mCity = city;
        if (mKeyType.equals(currentKey)) {
            // 查询符合条件的城市列表
            toQueryMoveCity();
        } else {
            // Any standard other than the three named labels, null included, selects rbSix.
            if ("国III".equals(currentKey)) {
                rbThree.setChecked(true);
            } else if ("国IV".equals(currentKey)) {
                rbFour.setChecked(true);
            } else if ("国V".equals(currentKey)) {
                rbFive.setChecked(true);
            } else {
                rbSix.setChecked(true);
            }
        }
    }

    /**
     * 查询当前城市是否限迁
     */
    private void toQueryLimitMove() {
        // Needs a non-null mCity; changeCurrentCity assigns it just before calling this method.
        mPresenter.queryCarMove(new QueryCarMoveParamsBean(mCity.getCityCode()));
    }
}
