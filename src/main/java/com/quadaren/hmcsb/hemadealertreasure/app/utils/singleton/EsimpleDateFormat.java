/*
 * Empty SimpleDateFormat subclass; it only has the implicit no-argument constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils.singleton;

import java.text.SimpleDateFormat;

public class EsimpleDateFormat extends SimpleDateFormat {
}
