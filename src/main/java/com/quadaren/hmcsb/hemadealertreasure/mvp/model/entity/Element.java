/*
 * Holds one element: an int type code, a label, an origin oriX and oriY with a width and height,
 * and font size and color range kept as strings. Setters can change any field after construction.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class Element {

  private int elementType;
  private String elementLabel;
  private int oriX;
  private int oriY;
  private int width;
  private int height;
  private String fontSize;
  private String colorRange;

  public Element() {
  }

  /**
   * Fills the type, label, origin and size, while fontSize and colorRange stay null until their
   * setters run. Callers using this constructor must expect null for those two.
   */
  public Element(int elementType, String elementLabel, int oriX,
                 int oriY, int width, int height) {
    this.elementType = elementType;
    this.elementLabel = elementLabel;
    this.oriX = oriX;
    this.oriY = oriY;
    this.width = width;
    this.height = height;
  }

  public int getElementType() {
    return elementType;
  }

  public void setElementType(int elementType) {
    this.elementType = elementType;
  }

  public String getElementLabel() {
    return elementLabel;
  }

  public void setElementLabel(String elementLabel) {
    this.elementLabel = elementLabel;
  }

  public int getOriX() {
    return oriX;
  }

  public void setOriX(int oriX) {
    this.oriX = oriX;
  }

  public int getOriY() {
    return oriY;
  }

  public void setOriY(int oriY) {
    this.oriY = oriY;
  }

  public int getWidth() {
    return width;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public int getHeight() {
    return height;
  }

  public void setHeight(int height) {
    this.height = height;
  }


  public String getFontSize() {
    return fontSize;
  }

  public void setFontSize(String fontSize) {
    this.fontSize = fontSize;
  }

  public String getColorRange() {
    return colorRange;
  }

  public void setColorRange(String colorRange) {
    this.colorRange = colorRange;
  }

  @Override
  public String toString() {
    // elementType is an int but is printed inside single quotes, while fontSize and colorRange are
    // strings printed without them. For example, a type of 2 appears as elementType='2'.
    return "Element{" +
            "elementType='" + elementType + '\'' +
            ", elementLabel='" + elementLabel + '\'' +
            ", oriX=" + oriX +
            ", oriY=" + oriY +
            ", width=" + width +
            ", height=" + height +
            ", fontSize=" + fontSize +
            ", colorRange=" + colorRange +
            '}';
  }
}
