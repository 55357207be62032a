// Stand-in for the PictureSelector library (com.luck.picture.lib, as the app carried it), not
// served: a small working replacement written from the app's calls.
package com.luck.picture.lib.dialog;

/**
 * Told of the price range picked in a price dialog: its label, lower and upper bound.
 */
public interface PriceDialogListener {
    void selectPrice(String text, String minPrice, String maxPrice);
}
