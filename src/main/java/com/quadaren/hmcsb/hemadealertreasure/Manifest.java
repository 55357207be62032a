/*
 * Permission names, each the app package plus a suffix, kept as string constants in a nested class
 * so code can refer to them without retyping.
 */
package com.quadaren.hmcsb.hemadealertreasure;

public final class Manifest { 
  public static final class permission {
    public static final java.lang.String C2D_MESSAGE="com.quadaren.hmcsb.hemadealertreasure.permission.C2D_MESSAGE";
    public static final java.lang.String JPUSH_MESSAGE="com.quadaren.hmcsb.hemadealertreasure.permission.JPUSH_MESSAGE";
    public static final java.lang.String MIPUSH_RECEIVE="com.quadaren.hmcsb.hemadealertreasure.permission.MIPUSH_RECEIVE";
  }
}
