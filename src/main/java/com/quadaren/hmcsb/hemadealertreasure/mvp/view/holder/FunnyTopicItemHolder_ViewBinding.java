/*
 * Binds FunnyTopicItemHolder's scroll strip, tile container and underline by id, and nulls them in
 * unbind. The scroll view comes from the id viewpager_topic. The underline is bound as a plain
 * View, so any view type fits that id.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class FunnyTopicItemHolder_ViewBinding implements Unbinder {
  private FunnyTopicItemHolder target;

  public FunnyTopicItemHolder_ViewBinding(FunnyTopicItemHolder target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.viewpager_topic, "field 'scrollView'", HorizontalScrollView.class);
    target.containerTopic = Utils.findRequiredViewAsType(source, R.id.container_topic, "field 'containerTopic'", LinearLayout.class);
    target.tvUnderline = Utils.findRequiredView(source, R.id.tv_underline, "field 'tvUnderline'");
  }

  @Override
  public void unbind() {
    FunnyTopicItemHolder target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.containerTopic = null;
    target.tvUnderline = null;
  }
}
