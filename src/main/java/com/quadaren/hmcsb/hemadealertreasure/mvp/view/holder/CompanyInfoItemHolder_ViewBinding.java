/*
 * Resolves the eleven views of a CompanyInfoItemHolder row by resource id and stores them in the
 * holder's fields: four texts, six images and the more-credits marker. unbind nulls all eleven.
 * The binding must exist before setData runs, since setData calls methods on these fields, and
 * unbind can run only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CompanyInfoItemHolder_ViewBinding implements Unbinder {
  private CompanyInfoItemHolder target;

  public CompanyInfoItemHolder_ViewBinding(CompanyInfoItemHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Field names and ids differ here: tvIdNumber comes from tv_idcard_number, and the bank and
    // account texts come from ids starting text_legal_.
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_idcard_number, "field 'tvIdNumber'", TextView.class);
    target.tvLegalBank = Utils.findRequiredViewAsType(source, R.id.text_legal_bank, "field 'tvLegalBank'", TextView.class);
    target.tvPublicAccount = Utils.findRequiredViewAsType(source, R.id.text_legal_public_account, "field 'tvPublicAccount'", TextView.class);
    target.ivIdCardFront = Utils.findRequiredViewAsType(source, R.id.iv_id_card_front, "field 'ivIdCardFront'", ImageView.class);
    target.ivIdCardBehind = Utils.findRequiredViewAsType(source, R.id.iv_id_card_behind, "field 'ivIdCardBehind'", ImageView.class);
    target.ivLicense = Utils.findRequiredViewAsType(source, R.id.iv_business_license, "field 'ivLicense'", ImageView.class);
    target.ivCredit1 = Utils.findRequiredViewAsType(source, R.id.iv_credit1, "field 'ivCredit1'", ImageView.class);
    target.ivCredit2 = Utils.findRequiredViewAsType(source, R.id.iv_credit2, "field 'ivCredit2'", ImageView.class);
    target.ivCredit3 = Utils.findRequiredViewAsType(source, R.id.iv_credit3, "field 'ivCredit3'", ImageView.class);
    // ivCreditMore is declared as a TextView in the holder, so it is looked up as one; any other
    // widget type under this id would make the lookup throw.
    target.ivCreditMore = Utils.findRequiredViewAsType(source, R.id.iv_credit_more, "field 'ivCreditMore'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyInfoItemHolder target = this.target;
    // A second unbind throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvIdNumber = null;
    target.tvLegalBank = null;
    target.tvPublicAccount = null;
    target.ivIdCardFront = null;
    target.ivIdCardBehind = null;
    target.ivLicense = null;
    target.ivCredit1 = null;
    target.ivCredit2 = null;
    target.ivCredit3 = null;
    target.ivCreditMore = null;
  }
}
