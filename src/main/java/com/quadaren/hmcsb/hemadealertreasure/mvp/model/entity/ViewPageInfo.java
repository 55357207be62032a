/*
 * Holds one page entry: a Class, an argument Bundle and label strings, where clss and args are
 * final and tag, fragName and title stay public and mutable.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Bundle;

public final class ViewPageInfo {

    public String tag;
    public final Class<?> clss;
    public final Bundle args;
    public String fragName;

    public String title;

    /**
     * Sets fragName only, so tag and title stay null.
     */
    public ViewPageInfo(Class<?> cls,Bundle arg,String fragName){
        this.clss=cls;
        this.args =arg;
        this.fragName = fragName;
    }

    /**
     * Sets title and tag, so fragName stays null.
     */
    public ViewPageInfo(String title,String tag, Class<?> clss, Bundle args) {
        this.clss = clss;
        this.args = args;
        this.tag = tag;
        this.title = title;
    }
}
