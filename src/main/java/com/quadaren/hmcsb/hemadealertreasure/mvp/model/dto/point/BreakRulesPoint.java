/*
 * Field-less holder whose toString returns just "BreakRulesPoint{}".
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point;

/**
 * 违章查询
 */
public class BreakRulesPoint {

  @Override
  public String toString() {
    return "BreakRulesPoint{" +
        '}';
  }
}
