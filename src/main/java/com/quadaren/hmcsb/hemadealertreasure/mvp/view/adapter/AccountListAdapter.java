/*
 * Shows a mixed list in which AccountInfo items get the account row layout and holder. Every other
 * item falls back to BaseAdapter, which maps a Boolean marker to the blank or no-more page.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AccountInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.AccountListItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.DefaultHolder;

import java.util.ArrayList;

public class AccountListAdapter extends BaseAdapter<Object> {

  private static final int ACCOUNT_ITEM = 1;

  public AccountListAdapter(ArrayList<Object> list) {
    super(list);
  }

  @Override
  public BaseHolder<Object> getHolder(View v, int viewType) {

    switch (viewType) {

      case ACCOUNT_ITEM:

        return new AccountListItemHolder(v);

      default:

        // Every non-account type, including the Boolean end markers, is bound with a
        // DefaultHolder.
        return new DefaultHolder(v);
    }
  }

  @Override
  public int getLayoutId(int viewType) {

    switch (viewType) {

      case ACCOUNT_ITEM:

        return R.layout.account_list_item;
    }

    // BaseAdapter chooses the blank, no-more or data-error layout.
    return super.getLayoutId(viewType);
  }

  @Override public int getItemViewType(int position) {

    Object mInfo = getItem(position);

    if (mInfo instanceof AccountInfo) {

      return ACCOUNT_ITEM;
    }

    // The two-argument overload turns a Boolean into NO_MORE or BLANK_PAGE; any other object gets
    // the default type.
    return super.getItemViewType(position, mInfo);
  }


}
