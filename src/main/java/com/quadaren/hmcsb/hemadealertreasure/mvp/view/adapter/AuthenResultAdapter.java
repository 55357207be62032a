/*
 * Shows an authentication result as a mixed list of records, one row type per record class.
 * getItemViewType maps the runtime class of each item to a constant. getHolder and getLayoutId
 * then map that constant to a holder and a layout, so the three switches must stay in step. After
 * the base binding, CompanyInfo rows get a click handler that reports an event through
 * HomeEventInterface.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AgentInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BaseInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CompanyInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CooperateInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.DealerInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.AgentInfoItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.BaseInfoItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.BaseInfoItemHolder2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CompanyInfoItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CooperateInfoItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.DealerInfoItemHolder;

import java.util.List;

/**
 * authen result
 */

public class AuthenResultAdapter extends DefaultAdapter<Object> {

  /**
   * The view-type constants are public and must match across getItemViewType, getHolder and
   * getLayoutId.
   */
  public static final int AUTHEN_BASE_INFO = 0;

  public static final int AUTHEN_BASE_INFO2 = 1;

  public static final int AUTHEN_AGENT_INFO = 2;

  public static final int AUTHEN_DEALER_INFO = 3;

  public static final int AUTHEN_COMPANY_INFO = 4;

  public static final int AUTHEN_COOPERATE_INFO = 5;

  public AuthenResultAdapter(List<Object> infos) { super(infos); }

  /**
   * Receives row events; setHomeEventListener must have been called before a CompanyInfo row is
   * clicked, because the lambda calls it without a null check.
   */
  private HomeEventInterface mCallback;

  public void setHomeEventListener(HomeEventInterface callback) {

    this.mCallback = callback;
  }

  @Override
  public BaseHolder<Object> getHolder(View v, int viewType) {

    switch (viewType) {

      case AUTHEN_BASE_INFO:

        return new BaseInfoItemHolder(v);

      case AUTHEN_BASE_INFO2:

        return new BaseInfoItemHolder2(v);

      case AUTHEN_AGENT_INFO:

        return new AgentInfoItemHolder(v);

      case AUTHEN_DEALER_INFO:

        return new DealerInfoItemHolder(v);

      case AUTHEN_COMPANY_INFO:

        return new CompanyInfoItemHolder(v);

      case AUTHEN_COOPERATE_INFO:

        return new CooperateInfoItemHolder(v);

      default:
        break;
    }

    // An unknown viewType yields no holder.
    return null;
  }

  @Override
  public int getLayoutId(int viewType) {

    switch (viewType) {

      case AUTHEN_BASE_INFO:

        return R.layout.authen_layout_base_info;

      case AUTHEN_BASE_INFO2:

        return R.layout.authen_layout_base_info2;

      case AUTHEN_AGENT_INFO:

        return R.layout.layout_agent_info;

      case AUTHEN_DEALER_INFO:

        return R.layout.layout_dealer_info;

      case AUTHEN_COMPANY_INFO:

        return R.layout.layout_company_info;

      case AUTHEN_COOPERATE_INFO:

        return R.layout.layout_cooperater_info;

      default:
        break;
    }

    // An unknown viewType yields -1 instead of a layout id.
    return -1;
  }

  @Override public int getItemViewType(int position) {

    Object mInfo = mInfos.get(position);

    // Checks run in order and the first match wins; for example, an item that is a User is typed
    // AUTHEN_BASE_INFO before the BaseInfo test is reached.
    if (mInfo instanceof User) {

      return AUTHEN_BASE_INFO;
    }

    if (mInfo instanceof BaseInfo) {

      return AUTHEN_BASE_INFO2;
    }

    if (mInfo instanceof AgentInfo) {

      return AUTHEN_AGENT_INFO;
    }

    if (mInfo instanceof DealerInfo) {

      return AUTHEN_DEALER_INFO;
    }

    if (mInfo instanceof CompanyInfo) {

      return AUTHEN_COMPANY_INFO;
    }

    if (mInfo instanceof CooperateInfo) {

      return AUTHEN_COOPERATE_INFO;
    }

    // An item of any other class gets -1, which neither switch maps.
    return -1;
  }

  @Override
  public void onBindViewHolder(BaseHolder<Object> holder, int position) {

    Object mInfo = mInfos.get(position);

    // The base class binds the row's data first; the extra listener is then set on the bound view.
    super.onBindViewHolder(holder, position);

    if (mInfo instanceof CompanyInfo) {

      // The lambda captures the position from bind time and passes it to the callback with a fixed
      // event id.
      holder.itemView.findViewById(R.id.iv_credit_more).setOnClickListener(view -> {

        mCallback.handleHomeEvent(view, position, 50001);
      });
    }

  }

  /**
   * The eventId argument tells which action happened in the row at the given position.
   */
  public interface HomeEventInterface {

    /**
     * handle home event
     *
     * @param v
     * @param position
     * @param eventId
     */
    void handleHomeEvent(View v, int position, int eventId);
  }
}
