/*
 * Lets the user pick a car down to brand, series or model, and hands the choice back through the
 * activity result and, for models, an EventBus post. loadBrands clears mInfos and asks the
 * presenter for one of three brand lists; the presenter also supplies the letter index through
 * associateIndexList and updateIndexList. Tapping a brand either returns at once or loads its
 * series into the end drawer. A series then toggles in the multi-selection, returns, or starts
 * ModelActivity with request 99, and onActivityResult turns that answer into the final result.
 * mBrandId to mSeriesName carry the tapped brand and series between these steps, so the series
 * step relies on openBrand having run first.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerSelectBrandComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.BrandModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Brand;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BrandContent;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Series;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeriesBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectBrandPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.BrandAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ModelAdapter2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MultiSeriesAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SeriesAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyLetterListView;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/**
 * <p>选择品牌车系</p>
 * Brands are listed by initial letter (with recently browsed and hot brands first when "showHot");
 * a brand opens its series in the side drawer. Extras: "level" (below 3 a brand is enough; 3 goes
 * on from the series to ModelActivity, and the picked model comes back as the "model" event and in
 * the CarBean "car" with result 2),
 * "isNew" (new-car brands, "importType" narrows them), "publicType" (publishing: a series goes on
 * to ModelActivity and the picked Model comes back with result 99 as "model"), "isMulti"/"isSub"
 * (several series of several brands, returned with result 2 as the bundle "seriesList";
 * "brandSeriesSelectList" pre-selects). Otherwise the choice comes back as the CarBean "car" with
 * result 2 (RESULT_OK for publicType 5). The search panel finds models by name.
 */
public class SelectBrandActivity extends BaseActivity<SelectBrandPresenter> implements CarContract.SelectBrand,
        DefaultAdapter.OnRecyclerViewItemClickListener {

    /**
     * REQUEST_MODEL and RESULT_MODEL are both 99 but have different jobs: the first tags the
     * ModelActivity request, and the second is the result code expected back from ModelActivity
     * and sent on by returnModel.
     */
    private static final int REQUEST_MODEL = 99;
    /**
     * Result code for CarBean answers and for multi-selection answers; returnCar swaps it for
     * RESULT_OK when mPublicType is 5.
     */
    private static final int RESULT_CAR = 2;
    private static final int RESULT_MODEL = 99;

    TextView tvTilte;
    MyLetterListView letterListView;
    ImageView ivBack2;
    TextView tvBrand;
    RelativeLayout rlRight;
    ImageView ivImage;
    TextView tvText;
    TextView tvRight;
    TextView tvNoData;
    DrawerLayout drawerLayout;
    RecyclerView listSecondBrand;
    RecyclerView mCityLit;
    ConstraintLayout mLayoutSearch;
    ImageView ivBlank;
    EditText etSerach;
    TextView tvSerach;
    BGARefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    View dividingLine;

    @Inject
    BrandAdapter mAdapter;
    @Inject
    GridLayoutManager mGridLayoutManager;
    @Inject
    List<Object> mInfos;
    @Inject
    @Named("model")
    List<Object> mModels;
    @Inject
    ModelAdapter2 mModelAdapter;
    @Inject
    MultiSeriesAdapter mMultiAdapter;
    @Inject
    @Named("series")
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    @Named("model")
    RecyclerView.LayoutManager mModelLayoutManger;
    @Inject
    SeriesAdapter mSeriesAdapter;

    private int mLevel;
    private boolean mIsNew;
    private boolean mShowHot;
    private boolean mIsMulti;
    private int mImportType;
    private int mPublicType;
    private Model mModel;
    private User mUser;
    private ImageLoader mImageLoader;

    /** Brand whose series are in the drawer. */
    private int mBrandId;
    private String mBrandName;
    private String mBrandPic;
    /** Series whose models ModelActivity lists. */
    private int mSeriesId;
    private String mSeriesName;
    /**
     * Maps an index letter to its adapter position in the grid. associateIndexList rebuilds it,
     * and the letter bar scrolls through it.
     */
    private final Map<String, Integer> mIndexer = new HashMap<>();
    /** Multi mode: chosen series by id. */
    private final SparseArray<Series> mSelectSeries = new SparseArray<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSelectBrandComponent.builder()
                .appComponent(appComponent)
                .brandModule(new BrandModule(this))
                .build()
                .inject(this);
        mImageLoader = appComponent.imageLoader();
        // mUser stays null when the app extras hold no "user", and it is passed to the presenter
        // as it is.
        if (appComponent.extras().containsKey("user")) {
            mUser = (User) appComponent.extras().get("user");
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_brand;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // With the default level 3, a caller that sends no level gets the full brand, series and
        // model path.
        mLevel = intent.getIntExtra("level", 3);
        mIsNew = intent.getBooleanExtra("isNew", false);
        mShowHot = intent.getBooleanExtra("showHot", true);
        mIsMulti = intent.getBooleanExtra("isMulti", false);
        mImportType = intent.getIntExtra("importType", 0);
        // -1: no publishing caller; 0 (publish a used car) also goes on to the model.
        mPublicType = intent.getIntExtra("publicType", -1);
        // Null when the caller sent no model; it goes to the presenter unchanged.
        mModel = intent.getParcelableExtra("model");
        tvTilte.setText(mLevel >= 3 ? "选择品牌车系" : "选择品牌");
        tvRight.setVisibility(mIsMulti ? View.VISIBLE : View.GONE);
        tvRight.setText("确定");
        mLayoutSearch.setVisibility(View.GONE);
        tvNoData.setVisibility(View.GONE);
        if (mIsMulti) {
            // Pre-selection: each SeriesBean becomes a Series keyed by its parsed id. Non-numeric
            // ids all parse to 0, so such entries fall on one key and the last one wins; a null
            // brand id becomes 0, and the picture is left null.
            ArrayList<BrandContent> selected = (ArrayList<BrandContent>) intent.getSerializableExtra("brandSeriesSelectList");
            if (selected != null) {
                for (BrandContent content : selected) {
                    if (content.getCarSeriesList() == null) continue;
                    for (SeriesBean bean : content.getCarSeriesList()) {
                        int seriesId = parseInt(bean.getId());
                        mSelectSeries.put(seriesId, new Series(seriesId, bean.getSeries(), content.getBrand(),
                                content.getId() == null ? 0 : content.getId(), null));
                    }
                }
            }
            mMultiAdapter.setSelectData(mSelectSeries);
        }

        // Single brands share a row with three others; every other row takes the whole width.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items are told apart only by class, so every cell type other than Brand, now or
                // added later, spans the full row.
                return mAdapter.getItem(position) instanceof Brand ? 1 : 4;
            }
        });
        ArmsUtils.configRecyclerView(mCityLit, mGridLayoutManager);
        mCityLit.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        ArmsUtils.configRecyclerView(listSecondBrand, mLayoutManager);
        // The drawer adapter is chosen once here by mode. Both adapters share this activity as
        // listener because onItemClick dispatches on the class of the tapped data.
        if (mIsMulti) {
            listSecondBrand.setAdapter(mMultiAdapter);
            mMultiAdapter.setOnItemClickListener(this);
        } else {
            listSecondBrand.setAdapter(mSeriesAdapter);
            mSeriesAdapter.setOnItemClickListener(this);
        }

        ArmsUtils.configRecyclerView(mRecyclerView, mModelLayoutManger);
        mRecyclerView.setAdapter(mModelAdapter);
        mModelAdapter.setOnItemClickListener(this);

        // Locked closed so the user cannot swipe the drawer open; openBrand still opens it in
        // code, and the back and search buttons close it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        letterListView.setOnTouchingLetterChangedListener(new MyLetterListView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Letters missing from the index (null) and negative positions are ignored. An
                // offset of 0 puts the section start at the top of the grid.
                Integer position = mIndexer.get(s);
                if (position != null && position >= 0) {
                    mGridLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        loadBrands();
    }

    /**
     * New cars with an import type above 0 use the import-type query, other new-car callers use
     * the car-brand query, and everything else queries all brands; only that last path passes the
     * multi flag. Clearing mInfos first keeps a reload from appending to old rows.
     */
    private void loadBrands() {
        mInfos.clear();
        if (mIsNew && mImportType > 0) {
            mPresenter.queryBrandListByImportType(this, mLevel, mIsNew, mModel, mUser, mShowHot, mImportType);
        } else if (mIsNew) {
            mPresenter.queryCarBrand(this, mLevel, mIsNew, mModel, mUser, mShowHot, mImportType);
        } else {
            mPresenter.queryAllBrand(this, mLevel, mIsNew, mModel, mUser, mShowHot, mIsMulti);
        }
    }

    /**
     * Null or non-numeric text gives 0 instead of throwing, because Integer.parseInt(null) throws
     * NumberFormatException too. Callers treat 0 as no id, as for 不限车系.
     */
    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Publishing callers: the model comes back with result 99 as "model" (and the "model" event). */
    private boolean needModel() {
        // Examples: publicType -1 gives false, 0 gives true, and 5 gives false.
        return mPublicType >= 0 && mPublicType != 5;
    }

    /** Level 3 goes down to the model (brand, series, model); the publishing callers always do. */
    private boolean toModel() {
        // && binds tighter than ||, so this reads needModel() || (mLevel >= 3 && mPublicType !=
        // 5). Examples: level 2 with publicType 0 gives true, level 3 with 5 gives false, and
        // level 3 with -1 gives true.
        return needModel() || mLevel >= 3 && mPublicType != 5;
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back first closes an open search panel, so the user lands on the brand list
                // instead of leaving the screen.
                if (mLayoutSearch.getVisibility() == View.VISIBLE) {
                    mLayoutSearch.setVisibility(View.GONE);
                } else {
                    finish();
                }
                break;
            case R.id.iv_back2:
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.tv_text:
                mLayoutSearch.setVisibility(View.VISIBLE);
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.iv_blank:
                mLayoutSearch.setVisibility(View.GONE);
                break;
            case R.id.tv_search: {
                String keyword = etSerach.getText().toString().trim();
                // Empty or whitespace-only input stops here with a message, and no query is sent.
                if (TextUtils.isEmpty(keyword)) {
                    showMessage("请输入车型关键字");
                    return;
                }
                mPresenter.searchNewModelByPrice(0, keyword);
                break;
            }
            case R.id.tv_right1:
                returnMultiSelection();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // The grid, the drawer and the search list all share this listener, so the class of the
        // tapped item decides what happens.
        if (data instanceof Model) {
            returnModel((Model) data);
        } else if (data instanceof Series) {
            // "不限" / "不限品牌": no brand limit.
            if (mIsMulti) {
                // In multi mode the no-limit row drops every chosen series and returns "unlimit"
                // at once, the same answer returnMultiSelection gives when nothing is chosen.
                mSelectSeries.clear();
                Bundle bundle = new Bundle();
                bundle.putBoolean("unlimit", true);
                setResult(RESULT_CAR, new Intent().putExtra("seriesList", bundle));
                finish();
            } else {
                returnCar(new CarBean());
            }
        } else if (data instanceof Brand) {
            Brand brand = (Brand) data;
            openBrand(brand.getId(), brand.getBrand(), brand.getPic());
        } else if (data instanceof Car) {
            Car car = (Car) data;
            // Read as (view != null && parent is listSecondBrand) || drawer open. A Car counts as
            // a series when it is tapped in the drawer list or while the drawer is open; otherwise
            // it is treated as a brand and its id is used as the brand id.
            if (view != null && view.getParent() == listSecondBrand || drawerLayout.isDrawerOpen(Gravity.END)) {
                onSeriesClick(car);
            } else {
                openBrand(parseInt(String.valueOf(car.getId())), car.getBrand(), car.getPic());
            }
        }
    }

    private void openBrand(int brandId, String brandName, String pic) {
        // The brand fields are stored before the level check because onSeriesClick and
        // onActivityResult read them later. Below level 3 only the brand is returned, and the
        // drawer stays closed.
        mBrandId = brandId;
        mBrandName = brandName;
        mBrandPic = pic;
        if (mLevel < 3) {
            CarBean bean = new CarBean();
            bean.setBrandId(brandId);
            bean.setBrandName(brandName);
            returnCar(bean);
            return;
        }
        tvBrand.setText(brandName);
        if (!TextUtils.isEmpty(pic)) {
            mImageLoader.loadImage(this, ImageConfigImpl.builder().url(pic).imageView(ivImage).build());
        }
        // The third argument is true unless a publishing caller needs the model.
        mPresenter.getBrandSeries(brandId, brandName, !needModel(), mIsMulti, mImportType);
        drawerLayout.openDrawer(Gravity.END);
    }

    private void onSeriesClick(Car car) {
        // The Car's own id is used when the series id is missing or non-numeric.
        // String.valueOf(null) gives "null", which parseInt turns into 0.
        int seriesId = parseInt(String.valueOf(car.getSeriesId()));
        if (seriesId == 0) seriesId = parseInt(String.valueOf(car.getId()));
        // The name falls back from seriesName to series in the same way.
        String seriesName = !TextUtils.isEmpty(car.getSeriesName()) ? car.getSeriesName() : car.getSeries();
        if (mIsMulti) {
            // Tapping a chosen series again deselects it. The list is redrawn, and nothing is
            // returned until the user confirms with tv_right1.
            if (mSelectSeries.get(seriesId) != null) {
                mSelectSeries.remove(seriesId);
            } else {
                mSelectSeries.put(seriesId, new Series(seriesId, seriesName, mBrandName, mBrandId, mBrandPic));
            }
            mMultiAdapter.notifyDataSetChanged();
            return;
        }
        // Id 0 never goes to ModelActivity, so 不限车系 returns the brand alone even on the model
        // path.
        if (toModel() && seriesId != 0) {
            // These are the series values onActivityResult puts into the CarBean when the model
            // comes back.
            mSeriesId = seriesId;
            mSeriesName = seriesName;
            Intent intent = new Intent(this, ModelActivity.class);
            // The cast picks the Parcelable overload of putExtra, so Series is sent as a
            // Parcelable.
            intent.putExtra("car", (Parcelable) new Series(seriesId, seriesName, mBrandName, mBrandId, mBrandPic));
            intent.putExtra("importType", mImportType);
            intent.putExtra("publicType", mPublicType);
            intent.putExtra("isNew", mIsNew);
            startActivityForResult(intent, REQUEST_MODEL);
            return;
        }
        CarBean bean = new CarBean();
        bean.setBrandId(mBrandId);
        bean.setBrandName(mBrandName);
        // "不限车系" carries id 0: the brand alone.
        if (seriesId != 0) {
            bean.setSeriesId(seriesId);
            bean.setSeriesName(seriesName);
        }
        returnCar(bean);
    }

    private void returnCar(CarBean bean) {
        Intent intent = new Intent();
        intent.putExtra("car", bean);
        // Example: publicType 5 answers RESULT_OK; every other caller gets 2.
        setResult(mPublicType == 5 ? RESULT_OK : RESULT_CAR, intent);
        finish();
    }

    private void returnModel(Model model) {
        // Posted before finishing, so listeners on the "model" tag receive it even if the caller
        // ignores the result.
        EventBus.getDefault().post(model, "model");
        Intent intent = new Intent();
        intent.putExtra("model", model);
        setResult(RESULT_MODEL, intent);
        finish();
    }

    private void returnMultiSelection() {
        // Nothing chosen gives "unlimit" instead of an empty list.
        Bundle bundle = new Bundle();
        if (mSelectSeries.size() == 0) {
            bundle.putBoolean("unlimit", true);
        } else {
            // Groups the series by brand id; the LinkedHashMap lists each brand once, in the order
            // its first series appears. Example: series 12 (brand 3), 15 (brand 7) and 20 (brand
            // 3) give brand 3 with [12, 20], then brand 7 with [15].
            LinkedHashMap<Integer, BrandContent> brands = new LinkedHashMap<>();
            for (int i = 0; i < mSelectSeries.size(); i++) {
                Series series = mSelectSeries.valueAt(i);
                BrandContent content = brands.get(series.getBrandId());
                if (content == null) {
                    content = new BrandContent();
                    content.setId(series.getBrandId());
                    content.setBrand(series.getBrand());
                    content.setCarSeriesList(new ArrayList<SeriesBean>());
                    brands.put(series.getBrandId(), content);
                }
                SeriesBean bean = new SeriesBean();
                bean.setId(String.valueOf(series.getId()));
                bean.setSeries(series.getSeries());
                content.getCarSeriesList().add(bean);
            }
            bundle.putSerializable("brandList", new ArrayList<>(brands.values()));
        }
        setResult(RESULT_CAR, new Intent().putExtra("seriesList", bundle));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a ModelActivity answer with result 99 and data counts; a cancel or any other code
        // leaves this screen open.
        if (requestCode == REQUEST_MODEL && resultCode == RESULT_MODEL && data != null) {
            Model model = data.getParcelableExtra("model");
            // Publishing callers get the Model as it is; all others get it folded into a CarBean
            // with the saved brand and series.
            if (model != null && needModel()) {
                returnModel(model);
            } else if (model != null) {
                // Other level-3 callers read the "model" event (EditCarActivity, SeekforFragment) or
                // the CarBean "car" with result 2 (EvaluateFragment, the filters); "不限车型" has
                // no model name and leaves the series alone.
                if (model.getModel() != null) {
                    EventBus.getDefault().post(model, "model");
                }
                CarBean bean = new CarBean();
                bean.setBrandId(mBrandId);
                bean.setBrandName(mBrandName);
                bean.setSeriesId(mSeriesId);
                bean.setSeriesName(mSeriesName);
                if (model.getModel() != null) {
                    bean.setModelId(String.valueOf(model.getId()));
                    bean.setModelName(model.getModel());
                }
                returnCar(bean);
            }
        }
    }

    @Override
    public void updateUI(Map<String, Object> paramMap) {
    }

    @Override
    public void updateCityList(List<Province> provinceList) {
    }

    @Override
    public void startLoadMore() {
    }

    @Override
    public void endLoadMore() {
        // Only ends the load-more animation of the refresh layout; stopRefresh below does the same
        // for pull-to-refresh.
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void startRefresh() {
    }

    @Override
    public void stopRefresh() {
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void handleException(HttpResponse response) {
        // Errors without message text are dropped without notice.
        if (response != null && !TextUtils.isEmpty(response.getMsg())) {
            showMessage(response.getMsg());
        }
    }

    @Override
    public void showBlankPage(boolean isVisiable) {
        tvNoData.setVisibility(isVisiable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateBrandSelectState() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void associateIndexList(Map map) {
        // Rebuilt from scratch each time. Keys become strings, and null keys and non-Integer
        // values are dropped, so the letter bar only jumps to known positions.
        mIndexer.clear();
        for (Object key : map.keySet()) {
            Object value = map.get(key);
            if (key != null && value instanceof Integer) {
                mIndexer.put(key.toString(), (Integer) value);
            }
        }
    }

    @Override
    public void updateSeriesSelectState(int brandId) {
        mMultiAdapter.setSelectData(mSelectSeries);
    }

    @Override
    public void updateIndexList(List<String> indexList) {
        // Works on a copy, so the presenter's list is left untouched. Single-character section
        // headers in mInfos that the list lacks are appended after its letters, and "#" is
        // skipped.
        List<String> letters = new ArrayList<>(indexList);
        for (Object info : mInfos) {
            if (info instanceof String && ((String) info).length() == 1 && !"#".equals(info) && !letters.contains(info)) {
                letters.add((String) info);
            }
        }
        letterListView.initLetters(letters);
    }

    @Override
    public void buildSeriesSparse() {
        mMultiAdapter.setSelectData(mSelectSeries);
    }

    @Override
    public void handleQueryResult() {
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
