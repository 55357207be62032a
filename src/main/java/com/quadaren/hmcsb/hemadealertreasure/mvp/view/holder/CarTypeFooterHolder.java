/*
 * Holds a footer row in the car-type list. setData and onRelease are empty, so the row shows only
 * what its layout draws and this class never reads a CarType value.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarType;

public class CarTypeFooterHolder extends BaseHolder<CarType> {

  public CarTypeFooterHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void setData(CarType data, int position) {

  }

  @Override
  protected void onRelease() {

  }
}
