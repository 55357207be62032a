/*
 * Base for lists that may end with a Boolean marker. Subclasses call the two-argument
 * getItemViewType after their own checks, and getLayoutId supplies the marker layouts.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;

import java.util.List;

public abstract class BaseAdapter<T> extends DefaultAdapter<T> {

  // 显示空白页
  public static final int BLANK_PAGE = -2;

  // 无更多数据提示
  public static final int NO_MORE = -1;

  public BaseAdapter(List<T> infos) {
    super(infos);
  }

  /**
   * Example: for a list such as [a, b, true], the last row gets NO_MORE (-1); if the value were
   * false, it would get BLANK_PAGE (-2).
   */
  public int getItemViewType(int position, Object mInfo) {

    if (mInfo instanceof Boolean) {

      //如果最后一个数据时Boolean的值,这个值代表的含义是列表是否是空白
      return ((boolean) mInfo) ? NO_MORE : BLANK_PAGE;

    }

    return super.getItemViewType(position);

  }

  /**
   * Any type not handled by a subclass falls to the data-error layout.
   */
  @Override public int getLayoutId(int viewType) {

    switch (viewType) {
      case BLANK_PAGE:
        return R.layout.layout_blank;

      case NO_MORE:
        return R.layout.layout_no_more;

      default:
        return R.layout.layout_data_error;
    }
  }
}
