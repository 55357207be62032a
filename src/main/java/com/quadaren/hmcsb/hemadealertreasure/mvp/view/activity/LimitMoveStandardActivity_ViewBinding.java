/*
 * Binds the activity's views with ButterKnife. The constructor finds each view by id under a root
 * view, stores it in the matching activity field, and routes clicks on the city-choice text and
 * the back icon to onViewClick. unbind reverses all of this; it clears the fields and both
 * listeners, and it can succeed only once per binding.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class LimitMoveStandardActivity_ViewBinding implements Unbinder {
  private LimitMoveStandardActivity target;

  private View view2131297658;

  private View view2131296694;

  @UiThread
  public LimitMoveStandardActivity_ViewBinding(LimitMoveStandardActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitMoveStandardActivity_ViewBinding(final LimitMoveStandardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type. The
    // description string names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choice_city, "field 'tvChoiceCity' and method 'onViewClick'");
    target.tvChoiceCity = Utils.castView(view, R.id.tv_choice_city, "field 'tvChoiceCity'", TextView.class);
    // Kept so that unbind can remove this view's click listener.
    view2131297658 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivBlack = Utils.findRequiredViewAsType(source, R.id.iv_none, "field 'ivBlack'", ImageView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_standard, "field 'radioGroup'", RadioGroup.class);
    target.rbSix = Utils.findRequiredViewAsType(source, R.id.rb_standard6, "field 'rbSix'", RadioButton.class);
    target.rbFive = Utils.findRequiredViewAsType(source, R.id.rb_standard4, "field 'rbFive'", RadioButton.class);
    target.rbFour = Utils.findRequiredViewAsType(source, R.id.rb_standard3, "field 'rbFour'", RadioButton.class);
    target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_standard2, "field 'rbThree'", RadioButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitMoveStandardActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvChoiceCity = null;
    target.ivBlack = null;
    target.radioGroup = null;
    target.rbSix = null;
    target.rbFive = null;
    target.rbFour = null;
    target.rbThree = null;
    target.recyclerView = null;

    // The listeners are removed so that these views no longer reference the activity after
    // unbinding.
    view2131297658.setOnClickListener(null);
    view2131297658 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
