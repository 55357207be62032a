/*
 * Immutable record of a status string, a boxed Integer amount and a time string, all fixed by the
 * constructor. amount may be null, since nothing here checks it.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class CreditNote {
  private final String status;
  private final Integer amount;
  private final String time;

  public CreditNote(String status, Integer amount, String time) {
    this.status = status;
    this.amount = amount;
    this.time = time;
  }

  public String getStatus() {
    return status;
  }

  public Integer getAmount() {
    return amount;
  }

  public String getTime() {
    return time;
  }

  @Override
  public String toString() {
    return "CreditNote{" +
            "status='" + status + '\'' +
            ", amount=" + amount +
            ", time='" + time + '\'' +
            '}';
  }
}
