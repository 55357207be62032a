/*
 * Binds the list footer. It is hidden at position 0 and shown elsewhere, and when the data is a
 * Map it sets the open-contact block and the old/new options from that map's values. Data that is
 * not a Map changes only the footer's visibility.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;

import java.util.Map;

public class HomeFooterHolder extends BaseHolder<Object> {
    @BindView(R.id.layout_open_contact)
    ConstraintLayout layoutOpenContact;
    @BindView(R.id.rb_oldcar)
    TextView rgOld;
    @BindView(R.id.rb_newcar)
    TextView rgNew;

    public HomeFooterHolder(View itemView) {
        super(itemView);
        // Tags the root view with Boolean true for any code that reads the view's tag.
        itemView.setTag(true);
    }

    @Override
    public void setData(Object data, int position) {
        if (position == 0) {
            itemView.setVisibility(View.GONE);
        } else {
            itemView.setVisibility(View.VISIBLE);
        }
        if (data instanceof Map) {
            Map fieldValue = (Map) data;
            // The casts expect String values for contacts and listModel and an Integer for
            // businessScope; other types throw ClassCastException. A missing businessScope counts
            // as 0.
            String userContact = (String) fieldValue.get("contacts");
            String listModel = (String) fieldValue.get("listModel");
            Object businessScope = fieldValue.get("businessScope");
            int bs;
            if (businessScope == null) {
                bs = 0;
            } else {
                bs = (int) businessScope;
            }
            // The open-contact block is hidden when contacts is "1" or listModel is "2", and shown
            // otherwise.
            layoutOpenContact.setVisibility("1".equals(userContact)
                    || "2".equals(listModel)
                    ? View.GONE
                    : View.VISIBLE);
            // Scope 2 hides only rgOld and leaves rgNew as an earlier bind set it; any other scope
            // shows both.
            if (bs == 2) {
                rgOld.setVisibility(View.GONE);
            } else {
                rgOld.setVisibility(View.VISIBLE);
                rgNew.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onRelease() {
    }
}
