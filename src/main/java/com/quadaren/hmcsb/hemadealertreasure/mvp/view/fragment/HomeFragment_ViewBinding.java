/*
 * Looks up each view that HomeFragment needs under a root view, stores it in the fragment's fields
 * and sends every click on the clickable ones to the fragment's single onViewClick method. The
 * constructor does all lookups, casts and listener set-up in one pass. Each clickable view is also
 * kept in one of this object's own fields so that unbind can remove its listener later. unbind
 * reverses the work: it clears the fragment's fields, detaches every listener and drops the kept
 * views. It can succeed only once per instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound, set in the constructor; unbind sets it to null and uses that null to
   * spot a second call.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; each view* field below holds one
   * clickable view for the same reason.
   */
  private View view2131297781;

  private View view2131297946;

  private View view2131296806;

  private View view2131297125;

  private View view2131297123;

  private View view2131297108;

  private View view2131296791;

  private View view2131296835;

  private View view2131297853;

  private View view2131297893;

  private View view2131297615;

  private View view2131297947;

  private View view2131297904;

  private View view2131297727;

  private View view2131297933;

  /**
   * Each findRequiredView or findRequiredViewAsType call throws when the id is missing under
   * source, and the quoted description names the field or method in that error, so this layout
   * must contain every id used here.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is looked up once, cast into
    // the fragment's field, kept, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLocation' and method 'onViewClick'");
    target.tvLocation = Utils.castView(view, R.id.tv_left, "field 'tvLocation'", TextView.class);
    view2131297781 = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so quick
    // repeated taps do not call onViewClick twice; the tapped view is passed on so onViewClick can
    // tell its many sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131297946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_score, "field 'ivScore' and method 'onViewClick'");
    target.ivScore = Utils.castView(view, R.id.iv_score, "field 'ivScore'", ImageView.class);
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_oldcar, "field 'tvOldCar' and method 'onViewClick'");
    // castView checks that the view fits the requested type and throws, naming the field, if it
    // does not; here the id begins with rb, but the view is cast to TextView, which the field
    // tvOldCar must accept.
    target.tvOldCar = Utils.castView(view, R.id.rb_oldcar, "field 'tvOldCar'", TextView.class);
    view2131297125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_newcar, "field 'tvNewCar' and method 'onViewClick'");
    target.tvNewCar = Utils.castView(view, R.id.rb_newcar, "field 'tvNewCar'", TextView.class);
    view2131297123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_car_news, "field 'tvCarNews' and method 'onViewClick'");
    target.tvCarNews = Utils.castView(view, R.id.rb_car_news, "field 'tvCarNews'", TextView.class);
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views that get no listener are not kept in this object, because unbind only has to null the
    // fragment's field for them.
    target.layoutPublic = Utils.findRequiredViewAsType(source, R.id.layout_public, "field 'layoutPublic'", ConstraintLayout.class);
    // viewTemp is taken as a plain View, so no cast or type check is done.
    target.viewTemp = Utils.findRequiredView(source, R.id.view_temp, "field 'viewTemp'");
    view = Utils.findRequiredView(source, R.id.iv_real, "field 'ivReal' and method 'onViewClick'");
    target.ivReal = Utils.castView(view, R.id.iv_real, "field 'ivReal'", ImageView.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wholesale, "field 'ivWholeSale' and method 'onViewClick'");
    target.ivWholeSale = Utils.castView(view, R.id.iv_wholesale, "field 'ivWholeSale'", ImageView.class);
    view2131296835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.layoutOpenContact = Utils.findRequiredViewAsType(source, R.id.layout_open_contact, "field 'layoutOpenContact'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_open_contact, "field 'rbOpenContact' and method 'onViewClick'");
    target.rbOpenContact = Utils.castView(view, R.id.tv_open_contact, "field 'rbOpenContact'", TextView.class);
    view2131297853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_policy, "field 'rbPrivatePolicy' and method 'onViewClick'");
    target.rbPrivatePolicy = Utils.castView(view, R.id.tv_private_policy, "field 'rbPrivatePolicy'", TextView.class);
    view2131297893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Two different RecyclerViews are bound: rvCategorys comes from recycler_view and mRecycleView
    // from recycleview, and an edit must keep these two ids apart.
    target.rvCategorys = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvCategorys'", RecyclerView.class);
    target.mMainTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mMainTitleBar'", FrameLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleBar'", LinearLayout.class);
    target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'mLayoutSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_break_rules, "field 'tvBreakRules' and method 'onViewClick'");
    target.tvBreakRules = Utils.castView(view, R.id.tv_break_rules, "field 'tvBreakRules'", TextView.class);
    view2131297615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleView'", RecyclerView.class);
    // The last four views only get a click listener and have no field in the fragment; tv_search2
    // and tv_search both call onViewClick, which has to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_search2, "method 'onViewClick'");
    view2131297947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query4s, "method 'onViewClick'");
    view2131297904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "method 'onViewClick'");
    view2131297727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_top, "method 'onViewClick'");
    view2131297933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields first, then detaches and drops every kept view, so that
   * neither object keeps the views reachable through this binding.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before any other clearing, so the instance already counts as unbound
    // even if a later line throws.
    this.target = null;

    target.tvLocation = null;
    target.tvSearch = null;
    target.ivScore = null;
    target.tvOldCar = null;
    target.tvNewCar = null;
    target.tvCarNews = null;
    target.layoutPublic = null;
    target.viewTemp = null;
    target.ivReal = null;
    target.ivWholeSale = null;
    target.layoutOpenContact = null;
    target.rbOpenContact = null;
    target.rbPrivatePolicy = null;
    target.rvCategorys = null;
    target.mMainTitleBar = null;
    target.titleBar = null;
    target.mLayoutSearch = null;
    target.tvBreakRules = null;
    target.mRecycleView = null;

    // Removing the listener also frees the anonymous listener, which holds the fragment through
    // the captured target parameter.
    view2131297781.setOnClickListener(null);
    view2131297781 = null;
    view2131297946.setOnClickListener(null);
    view2131297946 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;
    view2131297125.setOnClickListener(null);
    view2131297125 = null;
    view2131297123.setOnClickListener(null);
    view2131297123 = null;
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
    view2131297853.setOnClickListener(null);
    view2131297853 = null;
    view2131297893.setOnClickListener(null);
    view2131297893 = null;
    view2131297615.setOnClickListener(null);
    view2131297615 = null;
    view2131297947.setOnClickListener(null);
    view2131297947 = null;
    view2131297904.setOnClickListener(null);
    view2131297904 = null;
    view2131297727.setOnClickListener(null);
    view2131297727 = null;
    view2131297933.setOnClickListener(null);
    view2131297933 = null;
  }
}
