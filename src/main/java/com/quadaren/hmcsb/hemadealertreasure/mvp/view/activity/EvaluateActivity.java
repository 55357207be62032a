/*
 * Shows two EvaluateFragment pages in a ViewPager and keeps them in step with a two-button
 * RadioGroup. The "page" extra picks evaluate mode (0) or history mode (other values). The mode
 * sets the title, the right-hand button text and the pageType argument each fragment is built
 * with. The "position" extra picks the starting tab. After that, radio clicks and swipes both
 * update mPosition, which decides whether the right button and incoming model events go to
 * fragment1 or fragment2. In history mode the right button asks the current fragment to toggle
 * edit mode, and intoOrExitEditModel keeps isEditModel and the button text in step.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.WeiboDialogUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.EvaluateFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class EvaluateActivity extends BaseActivity implements EvaluateFragment.OnFragmentInteractionListener {

    /**
     * Tab indices; they match both the ViewPager positions and the order in which the two
     * fragments are added to the adapter list.
     */
    public static final int TAB_FREE_EVALUATE = 0;
    public static final int TAB_ADVANCE_EVALUATE = 1;
    FrameLayout mOptionsContainer;
    TextView tvTitle;
    TextView tvRight;
    RadioGroup mTabLayout;
    ViewPager mViewPager;

    /**
     * Read from the "page" extra, defaulting to 0. The ternaries test == 0, so any non-zero value
     * gets the history title and fragment arguments. The loading dialog and edit mode react only
     * to exactly 1.
     */
    private int pageType;//0 免费 , 1我的测定
    private Dialog mLoadingDialog;
    private EvaluateFragment fragment1;//我要测定
    private EvaluateFragment fragment2;//高级测定
    /**
     * Index of the visible tab. It starts from the "position" extra and is then replaced in
     * onPageSelected; click and event routing read it.
     */
    private int mPosition;
    /**
     * Changes only inside intoOrExitEditModel, and only when pageType is 1.
     */
    private boolean isEditModel;//我的测定的管理模式
    private boolean isInited;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_evaluate;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.text_evaluate);

        Intent intent = getIntent();
        // Both extras default to 0, so a bare launch opens evaluate mode on the first tab.
        pageType = intent.getIntExtra("page", 0);
        mPosition=intent.getIntExtra("position",0);
        // In history mode a loading dialog shows briefly and is closed by a runnable posted 300 ms
        // later on this thread's Handler.
        if (pageType == 1) {
            mLoadingDialog = WeiboDialogUtils.createLoadingDialog(EvaluateActivity.this, "加载中...");
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    WeiboDialogUtils.closeDialog(mLoadingDialog);
                }
            }, 300);
        }

        tvTitle.setText(pageType == 0 ? R.string.text_evaluate : R.string.text_evaluate_history);

        tvRight.setText(pageType == 0 ? R.string.text_evaluate_history : R.string.text_evaluate_manage);

        // Both fragments are created before the adapter exists. Evaluate mode gives them pageType
        // 0 and 1; history mode gives 2 and 3 (for example, page=1 gives fragment1 2 and fragment2
        // 3).
        List<EvaluateFragment> fragments = new ArrayList<>();
        fragment1 = new EvaluateFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("pageType", pageType == 0 ? 0 : 2);
        fragment1.setArguments(bundle1);
        fragments.add(fragment1);
        fragment2 = new EvaluateFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("pageType", pageType == 0 ? 1 : 3);
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);

        // The radio buttons drive the pager, and onPageSelected checks the matching button again.
        // The loop ends because RadioGroup.check does nothing when that id is already checked.
        mTabLayout.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_free:
                    mViewPager.setCurrentItem(TAB_FREE_EVALUATE, true);
                    boolean preInited = isInited;
                    isInited = true;
                    break;
                case R.id.rb_advance:
                    mViewPager.setCurrentItem(TAB_ADVANCE_EVALUATE, true);
                    break;
            }
        });


        // The page listener is added before the initial check below, so the first tab selection
        // runs through the same path as a user tap.
        mViewPager.setAdapter(new MyPagerAdapterr(getSupportFragmentManager(), fragments));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page change leaves edit mode, so in history mode the right button goes
                // back to its manage text, then the matching radio button is checked.
                mPosition = position;
                intoOrExitEditModel(false);
                switch (position) {
                    case TAB_FREE_EVALUATE:
                        mTabLayout.check(R.id.rb_free);
                        break;
                    case TAB_ADVANCE_EVALUATE:
                        mTabLayout.check(R.id.rb_advance);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Checking the start tab fires the radio listener, which moves the pager. A position other
        // than 0 or 1 leaves no button checked.
        switch (mPosition) {
            case TAB_FREE_EVALUATE:
                mTabLayout.check(R.id.rb_free);
                break;
            case TAB_ADVANCE_EVALUATE:
                mTabLayout.check(R.id.rb_advance);
                break;
        }
    }

    /**
     * Wired by the view binding for the back and right-hand title views.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // In evaluate mode the right button opens ServicesListActivity with the tab
                // shifted by one: tab 0 sends 1 and tab 1 sends 2.
                if (pageType == 0) {
                    Intent intent = new Intent(EvaluateActivity.this, ServicesListActivity.class);
                    intent.putExtra("position", mPosition == 0 ? 1 : 2);
                    startActivity(intent);
                } else {
                    // In history mode the current fragment is told the opposite of the activity's
                    // isEditModel; no fragment is called when mPosition is outside 0..1.
                    switch (mPosition) {
                        case 0:
                            fragment1.intoOrExitEditModel(!isEditModel);
                            break;
                        case 1:
                            fragment2.intoOrExitEditModel(!isEditModel);
                            break;
                    }
                }
                break;
        }
    }

    /**
     * 接收选择的型号,交给当前页面的 fragment
     *
     * @param model
     */
    @Subscriber(tag = "model")
    public void getEventBus(Model model) {
        LogUtils.debugInfo("选择的型号：" + model.toString());
        if (pageType == 0) {
            switch (mPosition) {
                case 0:
                    fragment1.setData(model);
                    break;
                case 1:
                    fragment2.setData(model);
                    break;
            }
        }
    }


    //适配器，两个测定页面的fragment
    class MyPagerAdapterr extends FragmentPagerAdapter {
        /**
         * The list is held as given; instantiateItem writes back the instances the pager actually
         * shows, so fragment1 and fragment2 follow them.
         */
        private List<EvaluateFragment> fragments;

        /**
         * Keeps the caller's list, which instantiateItem updates in place.
         */
        public MyPagerAdapterr(FragmentManager fm, List<EvaluateFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter can hand back a fragment the FragmentManager already holds
            // instead of calling getItem. Storing that instance keeps the list and fields on the
            // displayed page. Any position other than 0 updates fragment2.
            EvaluateFragment fragment = (EvaluateFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            if (position == TAB_FREE_EVALUATE) {
                fragment1 = fragment;
            } else {
                fragment2 = fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Two pages, one per fragment added in initData.
            return fragments.size();
        }
    }

    @Override
    public void intoOrExitEditModel(boolean isEditModel) {
        if (pageType == 1) {
            this.isEditModel = isEditModel;
            tvRight.setText(this.isEditModel ? R.string.text_evaluate_finish : R.string.text_evaluate_manage);
        }
    }
}
