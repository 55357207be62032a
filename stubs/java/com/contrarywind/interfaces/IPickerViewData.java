// Stand-in for the WheelView part of Android-PickerView (com.contrarywind), not served: a small
// working replacement written from the app's calls.
package com.contrarywind.interfaces;

/**
 * An option item that names its own text in a picker; other items show their toString().
 */
public interface IPickerViewData {
    String getPickerViewText();
}
