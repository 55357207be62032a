/*
 * Declares an activity with no members of its own, so it behaves as a plain AppCompatActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.app.AppCompatActivity;

public class CertificationActivity extends AppCompatActivity {
}
