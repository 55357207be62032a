/*
 * Hosts a fragment that lists past car searches and drives that list's edit mode from the title
 * bar. Every change in the input reruns the fragment's lookup with the trimmed text. The
 * right-hand title button toggles manage mode, which shows the bottom bar with select-all and
 * delete. The activity keeps no selection state of its own: isEditable and isSelectAll live on the
 * fragment, and this class flips them and then calls the fragment to apply them. The views are
 * filled by the companion binding class, which also routes their clicks to onViewClick.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SoftKeyBoardListener;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ToastUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.IllegalCarSearchFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;

public class IllegalCarSearchHistoryActivity extends BaseActivity {
    /**
     * These view fields are assigned by IllegalCarSearchHistoryActivity_ViewBinding and reset to
     * null by its unbind, so they are only usable while bound.
     */
    TextView tvTilte;
    TextView tvRight;
    TextView tv_select_all;
    TextView btnDelete;
    ConstraintLayout bottomBar;
    EditText mInput;

    /**
     * Owns the list plus its edit and selection flags; every handler below reads or writes state
     * on it.
     */
    IllegalCarSearchFragment fragment;

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTilte.setText("历史车辆");
        tvRight.setText("管理");

        // The fragment is created here, or taken back from the manager when restored, and is never
        // null afterwards; every click handler and the text watcher dereference it.
        fragment = (IllegalCarSearchFragment) getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
        if (fragment == null) {
            FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
            fragment = new IllegalCarSearchFragment();
            fm.add(R.id.fl_fragment, fragment);
            fm.commitAllowingStateLoss();
        }

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
            }
        });

        mInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, deletions included, so the fragment always filters with
                // the whole trimmed text; typing "A1" calls getData("A") and then getData("A1").
                fragment.getData(mInput.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_illegal_car_search_history;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Single click handler for the bound views, dispatched by view id; an id not listed here does
     * nothing.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Leaving manage mode is always allowed, but entering it needs at least one item;
                // with an empty list only a toast is shown.
                if (fragment.isEditable) {
                    doManager(false);
                } else {
                    if (fragment.getItemCount() > 0) {
                        doManager(true);
                    } else {
                        ToastUtils.showShort("没有历史查询不可编辑");
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select_all:
                // The flag is flipped and the icon updated before selectAll is called, so the
                // fragment sees the new value when it applies it.
                if (!fragment.isSelectAll) {
                    fragment.isSelectAll = true;
                    setAllSelectIcon(true);
                } else {
                    fragment.isSelectAll = false;
                    setAllSelectIcon(false);
                }
                fragment.selectAll();
                break;
            case R.id.tv_delete_btn:
                showDeleteDialog();
                break;
        }
    }

    /**
     * Deletion needs confirmation: only the confirm button calls doDelete, after closing the
     * dialog, while cancel just dismisses. The message is set after show on the view the dialog
     * already holds.
     */
    private void showDeleteDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_setting_clear_cache, null);
        final MyDialog mDialog = new MyDialog(this, 280, 144, dialogView, R.style.dialog);
        mDialog.show();
        dialogView.findViewById(R.id.option_cancel).setOnClickListener(v -> mDialog.dismiss());
        dialogView.findViewById(R.id.option_confirm).setOnClickListener(v -> {
            mDialog.dismiss();
            fragment.doDelete();
        });
        ((TextView) dialogView.findViewById(R.id.tv_content)).setText("是否确认删除");
    }

    /**
     * Swaps the left compound drawable of the select-all label. setBounds is required because
     * setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws nothing for a drawable
     * that has no bounds.
     */
    public void setAllSelectIcon(boolean isCheck) {
        if (isCheck) {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_selected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_select_all.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_unselected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_select_all.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Updates the bottom bar, the button label and the fragment's isEditable together, then passes
     * the resulting flag to doEdit so the list matches; the two conditions are exclusive, so
     * exactly one branch runs.
     */
    public void doManager(boolean manager) {
        if (!manager) {
            bottomBar.setVisibility(View.GONE);
            tvRight.setText("管理");
            fragment.isEditable = false;
        }
        if (manager) {
            bottomBar.setVisibility(View.VISIBLE);
            tvRight.setText("完成");
            fragment.isEditable = true;
        }
        fragment.doEdit(fragment.isEditable);
    }

}
