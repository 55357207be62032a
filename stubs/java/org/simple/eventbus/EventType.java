// Stand-in for the AndroidEventBus library (org.simple.eventbus), not served: a small working
// replacement written from the app's calls.
package org.simple.eventbus;

/**
 * The key events are delivered under: a parameter type and a tag.
 */
final class EventType {
    public static final String DEFAULT_TAG = "default_tag";

    final Class<?> paramClass;
    final String tag;

    EventType(Class<?> paramClass, String tag) {
        this.paramClass = paramClass;
        this.tag = tag == null ? DEFAULT_TAG : tag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventType)) {
            return false;
        }
        EventType other = (EventType) o;
        return paramClass.equals(other.paramClass) && tag.equals(other.tag);
    }

    @Override
    public int hashCode() {
        return 31 * paramClass.hashCode() + tag.hashCode();
    }

    @Override
    public String toString() {
        return "EventType{" + paramClass.getName() + ", tag=" + tag + "}";
    }
}
