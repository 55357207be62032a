// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), not served: a small working
// replacement written from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Told of the date picked when the user confirms a time picker.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
