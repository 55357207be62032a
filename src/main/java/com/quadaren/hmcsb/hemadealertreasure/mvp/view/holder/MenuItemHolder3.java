/*
 * Fills one form row from a FunctionMenu: a label, the current value or a hint, an optional clear
 * button, and marker icons on the label. Data that is not a FunctionMenu leaves the row untouched,
 * so a recycled row keeps whatever it showed before. The view fields are assigned by
 * MenuItemHolder3_ViewBinding, so binding must happen before setData runs.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunctionMenu;

public class MenuItemHolder3 extends BaseHolder<Object> {

    TextView labelFunction;
    TextView tvFunction;
    ImageView ivClear;
    private Resources resources;

    public MenuItemHolder3(View itemView) {
        super(itemView);
        // Cached once so each setData call can load drawables without fetching resources again.
        resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        if (data instanceof FunctionMenu) {
            FunctionMenu functionMenu = (FunctionMenu) data;
            labelFunction.setText(functionMenu.getTitle());
            String function = functionMenu.getFunction();
            // With no value, the text is emptied so a recycled row does not keep another row's
            // value, and the hint shows instead.
            if (TextUtils.isEmpty(function)) {
                tvFunction.setHint(functionMenu.getFunctionHint());
                tvFunction.setText("");
            } else {
                tvFunction.setText(functionMenu.getFunction());
            }
            int eventId = functionMenu.getEventId();
            // The clear button is only offered for these two events once a value is set
            ivClear.setVisibility((eventId == 60008 ||
                    eventId == 60004) && !TextUtils.isEmpty(function) ? View.VISIBLE : View.GONE);
            Drawable drawable = resources.getDrawable(R.mipmap.ic_required_red);
            // setCompoundDrawables draws a drawable with the bounds it already carries, so bounds
            // come from its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // Event 60007 adds a tips icon on the right; the required marker on the left appears
            // only when isNessary() is true, for any event.
            if (functionMenu.getEventId() != 60007) {
                labelFunction.setCompoundDrawables(!functionMenu.isNessary() ? null : drawable, null, null, null);
            } else {
                Drawable drawable1 = resources.getDrawable(R.mipmap.ic_tips4);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                labelFunction.setCompoundDrawables(!functionMenu.isNessary() ? null : drawable, null, drawable1, null);
            }
        }
    }

    @Override
    protected void onRelease() {

    }
}
