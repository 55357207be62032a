/*
 * Feeds a mixed list of plain objects into one RecyclerView, choosing each row's layout and holder
 * from the runtime class of its item. getItemViewType maps the class to a view-type constant, and
 * getLayoutId and getHolder turn that constant into a layout and a holder. After the base bind,
 * onBindViewHolder adds per-row wiring: a mileage text field, button clicks, checkbox visibility
 * and a history link. User actions are forwarded to an OnEvaluateEventListener. The adapter also
 * keeps the most recently bound mileage field, so that hideInputMethod can close the keyboard for
 * it.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AdvanceEvaluate;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Evaluate;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunctionMenu;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunctionMenu2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Query4S;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.AdvanceEvaluateItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.BreakRulesItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.DefaultHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.EvaluateItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.MenuItemHolder3;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.MenuItemHolder5;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.MenuTitleHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.QueryItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.edittext.DecimalInputTextWatcher;

import java.util.List;
import java.util.Map;

public class EvaluateAdapter extends BaseAdapter<Object> {
    /**
     * View-type ids shared by getItemViewType, getLayoutId and getHolder; a new value needs a case
     * in each of these that should handle it.
     */
    public static final int TITLE = 0;
    public static final int TEXT_ITEM = 1;
    public static final int EDIT_ITEM = 2;
    public static final int HEADER = 3;
    public static final int FOOTER = 4;
    public static final int FREE_ITEM = 5;
    public static final int ADVANCE_ITEM = 6;
    public static final int QUERY4S_ITEM = 8;
    public static final int BREAK_RULES_ITEM = 9;
    public static final int MORE_HISTORY = 10;
    /**
     * The mileage field of the last FunctionMenu2 row bound. hideInputMethod uses its window token
     * and does nothing until such a row has been bound.
     */
    private EditText etMile;

    /**
     * Controls the cb_select_car checkbox on record rows; a change only shows once those rows are
     * bound again.
     */
    private boolean isEditable = false;
    /**
     * Only the value 0 makes the Map row set its message text.
     */
    private int pageType;

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public EvaluateAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case TITLE:
                return R.layout.evaluate_list_title;
            case TEXT_ITEM:
                return R.layout.menu_list_item2;
            case EDIT_ITEM:
                return R.layout.evaluate_menu_list_edit_item;
            case HEADER:
                return R.layout.advance_evaluate_list_header;
            case FOOTER:
                return R.layout.advance_evaluate_list_footer;
            case FREE_ITEM:
                return R.layout.evaluate_list_item;
            case ADVANCE_ITEM:
                return R.layout.advance_evaluate_list_item;
            case QUERY4S_ITEM:
                return R.layout.query4s_list_item;
            case MORE_HISTORY:
                return R.layout.layout_no_more;
            case BREAK_RULES_ITEM:
                return R.layout.breakrules_car_list_item;
        }
        return super.getLayoutId(viewType);
    }

    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        super.onBindViewHolder(holder, position);
        Object info = getItem(position);

        // Each bind replaces the watcher kept in the field's tag, so a recycled row only updates
        // the item bound to it last.
        if (info instanceof FunctionMenu2){
            final FunctionMenu2 item = (FunctionMenu2) info;
            etMile = (EditText) holder.itemView.findViewById(R.id.et_function);
            Object oldWatcher = etMile.getTag(R.id.et_function);
            if (oldWatcher instanceof TextWatcher)
                etMile.removeTextChangedListener((TextWatcher) oldWatcher);
            TextWatcher watcher = new DecimalInputTextWatcher(etMile,2,2){
                @Override
                public void afterTextChanged(Editable s) {
                    // The base DecimalInputTextWatcher runs first, then the trimmed text is
                    // reported to the listener and stored on the item captured at bind time.
                    super.afterTextChanged(s);
                    String mile = s.toString().trim();
                    onEvaluateEventListener.updateMileInfo(mile);
                    item.setFunction(mile);
                }
            };
            etMile.addTextChangedListener(watcher);
            // Storing the watcher under the field's id is what lets the next bind of this view
            // find it and remove it.
            etMile.setTag(R.id.et_function, watcher);
        }else if (info instanceof Integer){
            // The row's Integer value is compared here with the view-type constants, so only the
            // values 4, 3 and 1 get any wiring.
            switch ((Integer)info){
                case FOOTER:
                    break;
                case HEADER:
                    View btn = holder.itemView.findViewById(R.id.btn_evaluate);
                    // The header layout's evaluate button is hidden.
                    btn.setVisibility(View.GONE);
                    break;
                case TEXT_ITEM:
                    View btn2 = holder.itemView.findViewById(R.id.btn_evaluate);
                    // Clicking the button asks the listener to start an evaluation.
                    btn2.setOnClickListener(v -> onEvaluateEventListener.toEvaluate());
                    break;
            }
        }
        else if (info instanceof Evaluate){
            // Record rows of the four entity types show their selection checkbox only in editable
            // mode.
            holder.itemView.findViewById(R.id.cb_select_car).setVisibility(isEditable?View.VISIBLE:View.GONE);
        }else if (info instanceof AdvanceEvaluate){
            holder.itemView.findViewById(R.id.cb_select_car).setVisibility(isEditable?View.VISIBLE:View.GONE);
        }else if (info instanceof Query4S){
            holder.itemView.findViewById(R.id.cb_select_car).setVisibility(isEditable?View.VISIBLE:View.GONE);
        }else if (info instanceof Car){
            holder.itemView.findViewById(R.id.cb_select_car).setVisibility(isEditable?View.VISIBLE:View.GONE);
        }else if (info instanceof Map){
            Map<String,Object> map = (Map<String, Object>) info;
            TextView tv = holder.itemView.findViewById(R.id.tv_content);
            // Unboxing the "type" entry throws if the map has no such key or holds a non-Integer
            // there, so every Map item must carry an int "type".
            int type = (int) map.get("type");
            // With pageType 0 and a tv_content view, type 1 shows the more-data text and any other
            // type shows the no-data text.
            if (pageType == 0 && tv != null)
                tv.setText(type == 1?R.string.text_more_evaluate_data:R.string.text_no_evaluate_data);
            // Only type 1 becomes clickable, and a click opens the evaluation history through the
            // listener.
            if (type == 1)
                tv.setOnClickListener(v -> onEvaluateEventListener.toEvaluateHistory());
        }
    }
    @Override
    public int getItemViewType(int position) {
        Object info = getItem(position);
        // The order of checks sets the type. A String is a title, an Integer 0 is a header and any
        // other Integer is a footer. After that comes one entity class per type, and anything else
        // goes to the base class.
        if (info instanceof String)
            return TITLE;
        else if (info instanceof Integer)
            return ((int)info)==0?HEADER:FOOTER;
        else if (info instanceof FunctionMenu)
            return TEXT_ITEM;
        else if (info instanceof FunctionMenu2)
            return EDIT_ITEM;
        else if (info instanceof Evaluate)//免费评估
            return FREE_ITEM;
        else if (info instanceof Query4S)//4S查询
            return QUERY4S_ITEM;
        else if (info instanceof AdvanceEvaluate)//高级评估
            return ADVANCE_ITEM;
        else if (info instanceof Car)//违章查询
            return BREAK_RULES_ITEM;
        else if (info instanceof Map)
            return MORE_HISTORY;
        return super.getItemViewType(position, info);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        // MORE_HISTORY and any unlisted type fall through to DefaultHolder.
        switch (viewType){
            case TITLE:
                return new MenuTitleHolder(v);
            case TEXT_ITEM:
                return new MenuItemHolder3(v);
            case EDIT_ITEM:
                return new MenuItemHolder5(v);
            case HEADER:
                return new DefaultHolder(v);
            case FOOTER:
                return new DefaultHolder(v);
            case FREE_ITEM://评估记录
                return new EvaluateItemHolder(v);
            case ADVANCE_ITEM://高级评估记录
                return new AdvanceEvaluateItemHolder(v);
            case QUERY4S_ITEM://4S查询记录
                return new QueryItemHolder(v);
            case BREAK_RULES_ITEM://违章查询记录
                return new BreakRulesItemHolder(v);
        }
        return new DefaultHolder(v);
    }

    public void hideInputMethod(Context context){
        if (etMile != null){
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 hides the keyboard with no extra conditions, using the field's window token.
            imm.hideSoftInputFromWindow(etMile.getWindowToken(), 0);
        }
    }

    /**
     * All the row wiring above uses this listener. The lambdas read the field when they run, so
     * setting it later still reaches rows already bound, but it must be set before any text change
     * or click happens.
     */
    private OnEvaluateEventListener onEvaluateEventListener;

    public void setOnEvaluateEventListener(OnEvaluateEventListener onEvaluateEventListener) {
        this.onEvaluateEventListener = onEvaluateEventListener;
    }

    /**
     * The callbacks the adapter raises: mileage text changes, the evaluate button and the history
     * link.
     */
    public interface OnEvaluateEventListener {
        void updateMileInfo(String mile);
        void toEvaluate();
        void toEvaluateHistory();
    }
}
