/*
 * Wires a MineFragment to its inflated layout: the constructor looks up each view by resource id,
 * stores it in the matching field of the fragment and, for 23 of them, attaches a click listener
 * that forwards to the fragment's single onViewClick handler. The constructor and unbind are a
 * pair: every field and listener set in the constructor is cleared in unbind, which also nulls
 * this binding's own reference to the fragment. A binding is meant to be unbound at most once,
 * since a second unbind throws rather than silently repeating the cleanup.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.loopeer.shadow.ShadowView;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Reference to the bound fragment. It is non-null from construction until unbind, and unbind
   * uses its null value as the marker that cleanup already ran.
   */
  private MineFragment target;

  /**
   * Each view* field keeps a clicked view so unbind can detach its listener later, even after the
   * fragment's own field for that view has been nulled.
   */
  private View viewIvUserHead;

  private View viewTvUsername;

  private View viewTvUnlogin;

  private View viewTvUserType;

  private View viewTvRealname;

  private View viewTvShopname;

  private View viewTvShopAuthen;

  private View viewTvAuthen;

  private View viewTvPublicOld;

  private View viewTvOldSelling;

  private View viewTvOldSold;

  private View viewTvOldUnder;

  private View viewTvPublicNew;

  private View viewTvNewSelling;

  private View viewTvNewSold;

  private View viewTvNewUnder;

  private View viewTvWallet;

  private View viewTvCard;

  private View viewTvScore;

  private View viewTvCoin;

  /**
   * This and the next two views have no field on the fragment, so these references are the only
   * way unbind can reach them to remove their listeners.
   */
  private View viewLayoutContact;

  private View viewIvInvitation;

  private View viewTvRight;

  /**
   * Every lookup is required: ButterKnife's Utils throws if an id is missing from source or the
   * view is not of the requested class. The quoted description only appears in that error message.
   * A layout change that drops or retypes one of these ids therefore fails here, during binding,
   * instead of at first use.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first and then cast, because the same View object is
    // needed both for the typed fragment field and for the listener and saved reference.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClick'");
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    viewIvUserHead = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // re-enabled on the main thread. Two fast taps therefore reach onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this one handler, so the fragment must tell them apart by p0's
        // id. A new clickable view needs a branch there as well as a binding here.
        target.onViewClick(p0);
      }
    });
    // Views that only display state get a single typed lookup and no saved reference, since there
    // is no listener to remove in unbind.
    target.ivRealName = Utils.findRequiredViewAsType(source, R.id.iv_realname, "field 'ivRealName'", ImageView.class);
    target.ivShopAuthen = Utils.findRequiredViewAsType(source, R.id.iv_shop_authen, "field 'ivShopAuthen'", ImageView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    target.ivAuthen = Utils.findRequiredViewAsType(source, R.id.iv_authen, "field 'ivAuthen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_username, "field 'tvUserName' and method 'onViewClick'");
    target.tvUserName = Utils.castView(view, R.id.tv_username, "field 'tvUserName'", TextView.class);
    viewTvUsername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unlogin, "field 'tvUnlogin' and method 'onViewClick'");
    target.tvUnlogin = Utils.castView(view, R.id.tv_unlogin, "field 'tvUnlogin'", TextView.class);
    viewTvUnlogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_type, "field 'tvUserType' and method 'onViewClick'");
    target.tvUserType = Utils.castView(view, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    viewTvUserType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_realname, "field 'tvRealName' and method 'onViewClick'");
    target.tvRealName = Utils.castView(view, R.id.tv_realname, "field 'tvRealName'", TextView.class);
    viewTvRealname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopname, "field 'tvShopName' and method 'onViewClick'");
    target.tvShopName = Utils.castView(view, R.id.tv_shopname, "field 'tvShopName'", TextView.class);
    viewTvShopname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_authen, "field 'tvShopAuthen' and method 'onViewClick'");
    target.tvShopAuthen = Utils.castView(view, R.id.tv_shop_authen, "field 'tvShopAuthen'", TextView.class);
    viewTvShopAuthen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authen, "field 'tvAuthen' and method 'onViewClick'");
    target.tvAuthen = Utils.castView(view, R.id.tv_authen, "field 'tvAuthen'", TextView.class);
    viewTvAuthen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_public_old, "field 'tvPublicOld' and method 'onViewClick'");
    target.tvPublicOld = Utils.castView(view, R.id.tv_public_old, "field 'tvPublicOld'", TextView.class);
    viewTvPublicOld = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_old_selling, "field 'tvOldSelling' and method 'onViewClick'");
    target.tvOldSelling = Utils.castView(view, R.id.tv_old_selling, "field 'tvOldSelling'", TextView.class);
    viewTvOldSelling = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_old_sold, "field 'tvOldSold' and method 'onViewClick'");
    target.tvOldSold = Utils.castView(view, R.id.tv_old_sold, "field 'tvOldSold'", TextView.class);
    viewTvOldSold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_old_under, "field 'tvOldUnder' and method 'onViewClick'");
    target.tvOldUnder = Utils.castView(view, R.id.tv_old_under, "field 'tvOldUnder'", TextView.class);
    viewTvOldUnder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_public_new, "field 'tvPublicNew' and method 'onViewClick'");
    target.tvPublicNew = Utils.castView(view, R.id.tv_public_new, "field 'tvPublicNew'", TextView.class);
    viewTvPublicNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_selling, "field 'tvNewSelling' and method 'onViewClick'");
    target.tvNewSelling = Utils.castView(view, R.id.tv_new_selling, "field 'tvNewSelling'", TextView.class);
    viewTvNewSelling = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_sold, "field 'tvNewSold' and method 'onViewClick'");
    target.tvNewSold = Utils.castView(view, R.id.tv_new_sold, "field 'tvNewSold'", TextView.class);
    viewTvNewSold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_under, "field 'tvNewUnder' and method 'onViewClick'");
    target.tvNewUnder = Utils.castView(view, R.id.tv_new_under, "field 'tvNewUnder'", TextView.class);
    viewTvNewUnder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The two ShadowView containers are bound as fields only and receive no click listener.
    target.mLayoutOld = Utils.findRequiredViewAsType(source, R.id.layout_old, "field 'mLayoutOld'", ShadowView.class);
    target.mLayoutNew = Utils.findRequiredViewAsType(source, R.id.layout_new, "field 'mLayoutNew'", ShadowView.class);
    // Wallet, card, score and coin follow the same find, cast, save and listen sequence as the
    // views above.
    view = Utils.findRequiredView(source, R.id.tv_wallet, "field 'tvWallet' and method 'onViewClick'");
    target.tvWallet = Utils.castView(view, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    viewTvWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card, "field 'tvCard' and method 'onViewClick'");
    target.tvCard = Utils.castView(view, R.id.tv_card, "field 'tvCard'", TextView.class);
    viewTvCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_score, "field 'tvScore' and method 'onViewClick'");
    target.tvScore = Utils.castView(view, R.id.tv_score, "field 'tvScore'", TextView.class);
    viewTvScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coin, "field 'tvCoin' and method 'onViewClick'");
    target.tvCoin = Utils.castView(view, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    viewTvCoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The list view is only stored on the fragment; its layout manager and adapter are set up
    // elsewhere.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // layout_contact is looked up untyped and never cast, because only its click matters. Its
    // description string names just the method.
    view = Utils.findRequiredView(source, R.id.layout_contact, "method 'onViewClick'");
    viewLayoutContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The invitation image follows the same listener-only pattern as layout_contact.
    view = Utils.findRequiredView(source, R.id.iv_invitation, "method 'onViewClick'");
    viewIvInvitation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tv_right is the last listener-only view; all three must keep their view* fields so unbind
    // can reach them.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClick'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call sees target already null and throws IllegalStateException instead of calling
    // setOnClickListener on the view* references it nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest of the cleanup means that any later unbind call, even one
    // during this cleanup, takes the throw above.
    this.target = null;

    // Nulled so the fragment stops holding views of a layout that may be discarded.
    target.ivUserHead = null;
    target.ivRealName = null;
    target.ivShopAuthen = null;
    target.ivFlag = null;
    target.ivAuthen = null;
    target.tvUserName = null;
    target.tvUnlogin = null;
    target.tvUserType = null;
    target.tvRealName = null;
    target.tvShopName = null;
    target.tvShopAuthen = null;
    target.tvAuthen = null;
    target.tvPublicOld = null;
    target.tvOldSelling = null;
    target.tvOldSold = null;
    target.tvOldUnder = null;
    target.tvPublicNew = null;
    target.tvNewSelling = null;
    target.tvNewSold = null;
    target.tvNewUnder = null;
    target.mLayoutOld = null;
    target.mLayoutNew = null;
    target.tvWallet = null;
    target.tvCard = null;
    target.tvScore = null;
    target.tvCoin = null;
    target.mRecyclerView = null;

    // Each anonymous listener captures target, so a view left with its listener attached would
    // still keep the fragment reachable. Removing the listener breaks that link before the
    // reference is dropped.
    viewIvUserHead.setOnClickListener(null);
    viewIvUserHead = null;
    viewTvUsername.setOnClickListener(null);
    viewTvUsername = null;
    viewTvUnlogin.setOnClickListener(null);
    viewTvUnlogin = null;
    viewTvUserType.setOnClickListener(null);
    viewTvUserType = null;
    viewTvRealname.setOnClickListener(null);
    viewTvRealname = null;
    viewTvShopname.setOnClickListener(null);
    viewTvShopname = null;
    viewTvShopAuthen.setOnClickListener(null);
    viewTvShopAuthen = null;
    viewTvAuthen.setOnClickListener(null);
    viewTvAuthen = null;
    viewTvPublicOld.setOnClickListener(null);
    viewTvPublicOld = null;
    viewTvOldSelling.setOnClickListener(null);
    viewTvOldSelling = null;
    viewTvOldSold.setOnClickListener(null);
    viewTvOldSold = null;
    viewTvOldUnder.setOnClickListener(null);
    viewTvOldUnder = null;
    viewTvPublicNew.setOnClickListener(null);
    viewTvPublicNew = null;
    viewTvNewSelling.setOnClickListener(null);
    viewTvNewSelling = null;
    viewTvNewSold.setOnClickListener(null);
    viewTvNewSold = null;
    viewTvNewUnder.setOnClickListener(null);
    viewTvNewUnder = null;
    viewTvWallet.setOnClickListener(null);
    viewTvWallet = null;
    viewTvCard.setOnClickListener(null);
    viewTvCard = null;
    viewTvScore.setOnClickListener(null);
    viewTvScore = null;
    viewTvCoin.setOnClickListener(null);
    viewTvCoin = null;
    viewLayoutContact.setOnClickListener(null);
    viewLayoutContact = null;
    viewIvInvitation.setOnClickListener(null);
    viewIvInvitation = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
