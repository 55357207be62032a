/*
 * Shows a price filter dialog with a grid of preset ranges and two fields for a custom minimum and
 * maximum, and reports the choice through PriceDialogListener. Picking a preset maps its index to
 * fixed bounds in setPriceRange and dismisses. Confirming normalises the typed bounds, reports
 * them and clears the grid highlight. mPosition holds the selected preset index, with -1 meaning a
 * custom range; minPrice and maxPrice hold the bounds as strings, null meaning open. setListener
 * must be called before any selection.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BaseDialog;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.MoneyFilter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ChoiceItemBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SubChoicePriceAdapter;
import com.luck.picture.lib.dialog.PriceDialogListener;

import java.util.ArrayList;
import java.util.List;

public class CommonPriceDialog extends BaseDialog implements TextWatcher, SubChoicePriceAdapter.OnItemClickListener {


    private View priceDialog;
    private PriceDialogListener listener;
    private EditText etMinPrice;
    private EditText etMaxPrice;
    private RecyclerView rvPrice;
    private List<ChoiceItemBean> priceList = new ArrayList<>();
    private String priceText;
    private Activity ctx;
    private String maxPrice, minPrice;
    /**
     * Grid row i is marked chosen only when i equals this; -1 marks a custom range, so no row is
     * chosen.
     */
    private int mPosition;


    public CommonPriceDialog(Activity context, String[] mPriceList, int position, String mMinPrice, String mMaxPrice) {
        super(context, R.layout.dialog_choice_price);
        ctx = context;
        mPosition = position;
        minPrice = mMinPrice;
        maxPrice = mMaxPrice;

        // Only the entry at the given position starts chosen; a position of -1 leaves all
        // unchosen.
        for (int i = 0; i < mPriceList.length; i++) {
            priceList.add(new ChoiceItemBean(mPriceList[i], i == mPosition));
        }
    }

    public void setListener(PriceDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.below_top_popup_animation);
        initDialogView();
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // With a preset active the fields are emptied on close so no typed text lingers; a
                // custom range keeps its text for the next opening.
                if (mPosition != -1) {
                    etMinPrice.setText("");
                    etMaxPrice.setText("");
                }
            }
        });
    }

    private void initDialogView() {
        setCanceledOnTouchOutside((LinearLayout)findViewById(R.id.ll_layout));
        etMinPrice = (EditText) findViewById(R.id.et_mini_price);
        etMaxPrice = (EditText) findViewById(R.id.et_top_price);
        etMinPrice.setFilters(new InputFilter[]{new MoneyFilter(4, 2, 7)});
        etMinPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etMaxPrice.setFilters(new InputFilter[]{new MoneyFilter(4, 2, 7)});
        etMaxPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        rvPrice = (RecyclerView) findViewById(R.id.rv_price);
        // Presets are laid out four per row.
        rvPrice.setLayoutManager(new GridLayoutManager(ctx, 4));
        rvPrice.setAdapter(new SubChoicePriceAdapter(this, priceList));
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                minPrice = etMinPrice.getText().toString();
                maxPrice = etMaxPrice.getText().toString();
                // Normalisation examples: min "5" with max empty becomes 5 to "9999.99"; min empty
                // with max "20" becomes "0" to 20; min empty or 0 with max empty or at least 9999
                // becomes null for both, meaning no limit.
                if ((!TextUtils.isEmpty(minPrice) && Double.valueOf(minPrice) != 0) || (!TextUtils.isEmpty(maxPrice) && !(Double.valueOf(maxPrice) >= 9999))) {
                    if (!TextUtils.isEmpty(minPrice) && Double.valueOf(minPrice) != 0) {
                        if (TextUtils.isEmpty(maxPrice) || Double.valueOf(maxPrice) == 0) {
                            maxPrice = "9999.99";
                        }
                    } else if (Double.valueOf(maxPrice) >= 9999) {
                        minPrice = null;
                        maxPrice = null;
                    } else {
                        minPrice = "0";
                    }
                } else {
                    minPrice = null;
                    maxPrice = null;
                }
                // The fields are rewritten with the normalised bounds; null empties a field.
                etMinPrice.setText(minPrice);
                etMaxPrice.setText(maxPrice);
                // The listener is told when a custom range remains, or when an earlier custom range
                // was cleared; listener must have been set by then or this throws.
                if (!TextUtils.isEmpty(minPrice) || !TextUtils.isEmpty(maxPrice)) {
                    mPosition = -1;
                    // After normalisation a custom range has both bounds set, e.g. min "5", max
                    // "9999.99" gives the label "5-9999.99万".
                    listener.selectPrice(minPrice + "-" + maxPrice + "万", minPrice, maxPrice);
                } else if (mPosition == -1) {
                    // A cleared custom range falls back to "no price limit" (position 0).
                    mPosition = 0;
                    // 不限价格 is the "no price limit" label.
                    listener.selectPrice("不限价格", minPrice, maxPrice);
                }
                // After a custom range this leaves no preset highlighted; after a cleared custom
                // range it highlights row 0.
                resetPriceList();
                dismiss();
            }
        });
        ((TextView) findViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        etMinPrice.addTextChangedListener(this);
        etMaxPrice.addTextChangedListener(this);
        // Restores a custom range given to the constructor into the fields; with a preset selected
        // the fields start empty.
        if (mPosition == -1) {
            etMinPrice.setText(minPrice);
            etMaxPrice.setText(maxPrice);
        }
    }

    /**
     * Any non-null bound forces mPosition to -1, so a custom range never shows a preset
     * highlighted; with both bounds null the row at mPosition is highlighted.
     */
    private void resetPriceList() {
        if (minPrice != null || maxPrice != null) {
            mPosition = -1;
        }
        for (int i = 0; i < priceList.size(); i++) {
            priceList.get(i).setChoice(i == mPosition);
        }
        rvPrice.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onPopItemClick(int position, View view) {
        // A preset replaces any custom range, so the fields are emptied before the bounds are set.
        mPosition = position;
        etMinPrice.setText("");
        etMaxPrice.setText("");
        setPriceRange(position);
        // Position 0 uses the no-limit label; other positions reuse the grid entry's name, e.g.
        // position 3 reports its name with bounds "5" and "10".
        priceText = position == 0 ? "不限价格" : priceList.get(position).getName();
        listener.selectPrice(priceText, minPrice, maxPrice);
        dismiss();
    }

    /**
     * Indices follow the preset order: 1 is up to "3" with no minimum, 9 is from "100" with no
     * maximum. Positions outside 0 to 9 leave the previous bounds unchanged.
     */
    private void setPriceRange(int position) {
        switch (position) {
            case 0:
                minPrice = maxPrice = null;
                break;
            case 1:
                minPrice = null;
                maxPrice = "3";
                break;
            case 2:
                minPrice = "3";
                maxPrice = "5";
                break;
            case 3:
                minPrice = "5";
                maxPrice = "10";
                break;
            case 4:
                minPrice = "10";
                maxPrice = "15";
                break;
            case 5:
                minPrice = "15";
                maxPrice = "20";
                break;
            case 6:
                minPrice = "20";
                maxPrice = "30";
                break;
            case 7:
                minPrice = "30";
                maxPrice = "50";
                break;
            case 8:
                minPrice = "50";
                maxPrice = "100";
                break;
            case 9:
                minPrice = "100";
                maxPrice = null;
                break;
        }
    }
}
