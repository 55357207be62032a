/*
 * Describes one menu entry: a title plus optional function text, hint, int logo, url, event id and
 * the isNessary flag. The constructors each fill a different subset of these fields, and whatever
 * a constructor leaves out keeps its default of null, 0 or false. Getters and setters then read
 * and replace each field directly.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class FunctionMenu {

    private String title;
    private String function;
    private String functionHint;
    private int logo;
    private String url;
    private int eventId;
    private boolean isNessary;

    public FunctionMenu() {
    }

    /**
     * Sets only title and logo, so eventId reads 0 and every string except title reads null.
     */
    public FunctionMenu(String title, int logo) {
        this.title = title;
        this.logo = logo;
    }

    public FunctionMenu(String title, String functionHint, int eventId) {
        this.title = title;
        this.functionHint = functionHint;
        this.eventId = eventId;
    }

    public FunctionMenu(String title, String function, String functionHint, int eventId) {
        this.title = title;
        this.function=function;
        this.functionHint = functionHint;
        this.eventId = eventId;
    }

    /**
     * The only constructor that sets isNessary; every other one leaves it false.
     */
    public FunctionMenu(String title, String function, String functionHint, int eventId,boolean isNessary) {
        this.title = title;
        this.function=function;
        this.functionHint = functionHint;
        this.eventId = eventId;
        this.isNessary = isNessary;
    }

    /**
     * Overload choice depends on argument types. (String, int, int) lands here with logo then
     * eventId, while (String, String, int) goes to the hint constructor above.
     */
    public FunctionMenu(String title, int logo, int eventId) {
        this.title = title;
        this.logo = logo;
        this.eventId = eventId;
    }

    public FunctionMenu(String title, int logo, String url, int eventId) {
        this.title = title;
        this.logo = logo;
        this.url = url;
        this.eventId = eventId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public String getFunctionHint() {
        return functionHint;
    }

    public void setFunctionHint(String functionHint) {
        this.functionHint = functionHint;
    }

    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public boolean isNessary() {
        return isNessary;
    }

    /**
     * Named setNessary to pair with isNessary(), so bean-style tools see the property as nessary.
     */
    public void setNessary(boolean nessary) {
        isNessary = nessary;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, so a null title prints as title='null'.
        return "FunctionMenu{" +
                "title='" + title + '\'' +
                ", function='" + function + '\'' +
                ", functionHint='" + functionHint + '\'' +
                ", logo=" + logo +
                ", url='" + url + '\'' +
                ", eventId=" + eventId +
                ", isNessary=" + isNessary +
                '}';
    }
}
