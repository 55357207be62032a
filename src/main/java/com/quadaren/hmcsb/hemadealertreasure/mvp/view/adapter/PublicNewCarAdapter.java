/*
 * Drives a form-style list built from mixed entries: String, Boolean, FunctionMenu, FunctionMenu2,
 * Car and Map instances become title, second-title, text, edit, picture and footer rows.
 * getItemViewType classifies each entry by its runtime class, getHolder and getLayoutId turn that
 * code into a holder and layout, and onBindViewHolder attaches click and text listeners after the
 * parent's bind. Those listeners report taps and typed text to the PublicListItenInterface passed
 * to setPublicListItemListener. It is called without a null check, so it must be set before rows
 * are bound or tapped.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunctionMenu;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunctionMenu2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.MenuItemHolder3;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.MenuItemHolder5;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.MenuTitle2Holder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.MenuTitleHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.PictureItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.PublicNewCarFooterHolder;

import java.util.List;
import java.util.Map;

public class PublicNewCarAdapter extends DefaultAdapter<Object> {
    /**
     * Type codes shared by getItemViewType, getHolder and getLayoutId. Each code getItemViewType
     * returns, other than -1, has a case in both of the other methods.
     */
    public static final int TITLE = 0;
    public static final int TITLE2 = 1;
    public static final int TEXT_ITEM = 2;
    public static final int PIC_ITEM = 3;
    public static final int FOOTER = 4;
    public static final int EDIT_ITEM = 5;
    public static final int UNDERLINE = 6;


    /**
     * Receives every row action and text change; null until setPublicListItemListener runs.
     */
    private PublicListItenInterface mCallback;

    public PublicNewCarAdapter(List<Object> infos) {
        super(infos);
    }
    private PublicNewCarAdapter.LocationAagainCallBack callBack;

    public void setOnClickCallBack(PublicNewCarAdapter.LocationAagainCallBack callBack) {
        this.callBack = callBack;
    }

    public interface LocationAagainCallBack{
        void onClick();
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        switch (viewType) {
            // TITLE pairs with MenuTitle2Holder and TITLE2 with MenuTitleHolder. The layouts in
            // getLayoutId are crossed the same way (menu_list_title2 for TITLE), so change both
            // switches together.
            case TITLE:
                return new MenuTitle2Holder(v);
            case TITLE2:
                return new MenuTitleHolder(v);
            case TEXT_ITEM:
                return new MenuItemHolder3(v);
            case PIC_ITEM:
                return new PictureItemHolder(v);
            case FOOTER:
                return new PublicNewCarFooterHolder(v);
            case EDIT_ITEM:
                return new MenuItemHolder5(v);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        // The parent bind runs first. The listeners below are then attached again on every bind of
        // a recycled holder.
        super.onBindViewHolder(holder, position);
        switch (getItemViewType(position)) {
            case TITLE:
                break;
            case TITLE2:
                break;
            case TEXT_ITEM:
                FunctionMenu function = (FunctionMenu) getItem(position);
                // Only a row whose event id is 60007 gets a label click handler. With no braces,
                // the if controls just the next statement, so the clear-icon handler after it is
                // set on every text row and reports this bind's position.
                if (function.getEventId() == 60007)
                    holder.itemView.findViewById(R.id.label_function).setOnClickListener(v -> mCallback.handleValidDate());
                    holder.itemView.findViewById(R.id.iv_clear).setOnClickListener(v -> mCallback.clearContent(position));
                break;
            case PIC_ITEM:
                // Picture rows read the entry straight from mInfos. The remove icon is hidden when
                // the car's picture is null or empty and shown otherwise, and a tap passes the car
                // and the bound position.
                Object item = mInfos.get(position);
                if (item instanceof Car) {
                    Car car = (Car) item;
                    ImageView ivRemove = holder.itemView.findViewById(R.id.iv_remove);
                    ivRemove.setVisibility(TextUtils.isEmpty(car.getPic()) ? View.GONE : View.VISIBLE);
                    ivRemove.setOnClickListener(v -> mCallback.handlePicRemove(car, position));
                }
                break;
            case FOOTER:
                // Footer rows report the trimmed remark on every edit and show its length through
                // the text_input_number200 format string. Example: typing "  ab " trims to "ab",
                // shows a count of 2 and sends "ab" to handleCarRemark.
                EditText et_remark = holder.itemView.findViewById(R.id.et_remark);
                TextView tvNumver = holder.itemView.findViewById(R.id.tv_text_number);
                et_remark.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String trim = s.toString().trim();
                        tvNumver.setText(String.format(holder.itemView.getContext().getString(R.string.text_input_number200), TextUtils.isEmpty(trim) ? 0 : trim.length()));
                        mCallback.handleCarRemark(trim);
                    }
                });
                holder.itemView.findViewById(R.id.btn_public_car).setOnClickListener(v -> mCallback.handlePublicEvent());
                break;
            case EDIT_ITEM:
                // Edit rows are set up by the item's event id: 60011 allows any text up to 20
                // characters, and 60012 allows digits up to 11. Any other id leaves the input type
                // and filters as they already were on this view.
                FunctionMenu2 function2 = (FunctionMenu2) getItem(position);
                EditText etFunction = holder.itemView.findViewById(R.id.et_function);
                switch (function2.getEventId()) {
                    case 60011:
                        etFunction.setInputType(InputType.TYPE_CLASS_TEXT);
                        // setFilters replaces the whole filter array, so length limits from
                        // earlier binds never stack.
                        etFunction.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                        break;
                    case 60012:
                        etFunction.setInputType(InputType.TYPE_CLASS_NUMBER);
                        etFunction.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                        break;
                }
                // This watcher closes over function2 from this bind. When a view is recycled,
                // the watcher from the earlier bind is removed first.
                Object oldWatcher = etFunction.getTag(R.id.et_function);
                if (oldWatcher instanceof TextWatcher) {
                    etFunction.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String trim = s.toString().trim();
                        // Routes by the event id of the item bound when this watcher was created,
                        // after trimming spaces from both ends; text typed under any other id
                        // reaches no callback.
                        switch (function2.getEventId()) {
                            case 60011:
                                mCallback.handleUserName(trim);
                                break;
                            case 60012:
                                mCallback.handleUserPhone(trim);
                                break;
                        }
                    }
                };
                etFunction.addTextChangedListener(watcher);
                // Set right after the watcher is added, so the tag always names the watcher that
                // is currently attached.
                etFunction.setTag(R.id.et_function, watcher);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Classes are tested in this order and the first match wins, so an instance of
        // FunctionMenu becomes TEXT_ITEM even if it also matches a later test. Any Map, whatever
        // its keys and values, becomes the footer.
        Object info = mInfos.get(position);
        if (info instanceof String) {
            return TITLE;
        } else if (info instanceof Boolean) {
            return TITLE2;
        } else if (info instanceof FunctionMenu) {
            return TEXT_ITEM;
        } else if (info instanceof FunctionMenu2) {
            return EDIT_ITEM;
        } else if (info instanceof Car) {
            return PIC_ITEM;
        } else if (info instanceof Map) {
            return FOOTER;
        }
        // -1 marks an entry of an unlisted class; for it getHolder returns null and getLayoutId
        // returns -1.
        return -1;
    }

    public void setPublicListItemListener(PublicListItenInterface callback) {
        mCallback = callback;
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case TITLE:
                return R.layout.menu_list_title2;
            case TITLE2:
                return R.layout.menu_list_title;
            case TEXT_ITEM:
                return R.layout.menu_list_item2;
            case PIC_ITEM:
                return R.layout.picture_list_item2;
            case FOOTER:
                return R.layout.public_newcar_footer;
            case EDIT_ITEM:
                return R.layout.menu_list_item4;
        }
        return -1;
    }

    /**
     * Row events for the screen. Each position argument is the adapter position passed to
     * onBindViewHolder when that row's listener was attached.
     */
    public interface PublicListItenInterface {
        void handleValidDate();

        void handlePicRemove(Car car, int position);

        void handlePublicEvent();

        void handleCarRemark(String remark);

        void handleUserName(String userName);

        void handleUserPhone(String userPhone);

        void clearContent(int position);
    }
}
