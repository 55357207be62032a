/*
 * Fills an editable form row from a FunctionMenu2, putting its title in the label and its value in
 * the EditText. When no value is set, the field shows a hint instead. Other data types are
 * ignored.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunctionMenu2;

public class MenuItemHolder5 extends BaseHolder<Object> {

    TextView labelFunction;
    EditText tvFunction;
    private Resources resources;

    public MenuItemHolder5(View itemView) {
        super(itemView);
        resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        if (data instanceof FunctionMenu2) {
            FunctionMenu2 functionMenu = (FunctionMenu2) data;
            labelFunction.setText(functionMenu.getTitle());
            String function = functionMenu.getFunction();
            if (TextUtils.isEmpty(function)) {
                tvFunction.setHint(functionMenu.getFunctionHint());
                // Emptying the field keeps a recycled row from showing an earlier row's entry, so
                // the hint becomes visible.
                tvFunction.setText("");
            } else {
                tvFunction.setText(function);
            }
        }
    }


    @Override
    protected void onRelease() {

    }
}
