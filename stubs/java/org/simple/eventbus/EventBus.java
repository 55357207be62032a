// Stand-in for the AndroidEventBus library (org.simple.eventbus), not served: a small working
// replacement written from the app's calls.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Tag-based event bus. {@link #register(Object)} finds the object's methods annotated with
 * {@link Subscriber}; {@link #post(Object, String)} calls every registered method whose tag equals
 * the given tag and whose parameter type accepts the event (its class, a superclass or an
 * interface of it; primitive parameters take their boxed events), on the thread its
 * {@link ThreadMode} names. Subscribers are held weakly, as in the library.
 */
public class EventBus {
    private static final String TAG = "EventBus";
    private static volatile EventBus sDefault;

    private final Map<EventType, CopyOnWriteArrayList<Subscription>> mSubscriptions = new HashMap<>();
    private final Map<Class<?>, List<Class<?>>> mEventTypesCache = new HashMap<>();
    private Handler mMainHandler;
    private final ExecutorService mAsyncExecutor = Executors.newCachedThreadPool();

    public static EventBus getDefault() {
        if (sDefault == null) {
            synchronized (EventBus.class) {
                if (sDefault == null) {
                    sDefault = new EventBus();
                }
            }
        }
        return sDefault;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mSubscriptions) {
            Class<?> clazz = subscriber.getClass();
            Set<String> seen = new LinkedHashSet<>();
            while (clazz != null && !isSystemClass(clazz.getName())) {
                for (Method method : clazz.getDeclaredMethods()) {
                    Subscriber annotation = method.getAnnotation(Subscriber.class);
                    if (annotation == null) {
                        continue;
                    }
                    Class<?>[] params = method.getParameterTypes();
                    if (params.length != 1 || Modifier.isStatic(method.getModifiers())) {
                        continue;
                    }
                    // An overriding method in a subclass hides the one it overrides.
                    String signature = method.getName() + "(" + params[0].getName() + ")";
                    if (!seen.add(signature)) {
                        continue;
                    }
                    method.setAccessible(true);
                    EventType type = new EventType(box(params[0]), annotation.tag());
                    CopyOnWriteArrayList<Subscription> list = mSubscriptions.get(type);
                    if (list == null) {
                        list = new CopyOnWriteArrayList<>();
                        mSubscriptions.put(type, list);
                    }
                    Subscription subscription = new Subscription(subscriber, method, annotation.mode());
                    if (!list.contains(subscription)) {
                        list.add(subscription);
                    }
                }
                clazz = clazz.getSuperclass();
            }
        }
    }

    public boolean isRegistered(Object subscriber) {
        if (subscriber == null) {
            return false;
        }
        synchronized (mSubscriptions) {
            for (CopyOnWriteArrayList<Subscription> list : mSubscriptions.values()) {
                for (Subscription s : list) {
                    if (s.subscriber.get() == subscriber) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mSubscriptions) {
            List<EventType> empty = new ArrayList<>();
            for (Map.Entry<EventType, CopyOnWriteArrayList<Subscription>> entry : mSubscriptions.entrySet()) {
                CopyOnWriteArrayList<Subscription> list = entry.getValue();
                for (Subscription s : list) {
                    Object target = s.subscriber.get();
                    if (target == null || target == subscriber) {
                        list.remove(s);
                    }
                }
                if (list.isEmpty()) {
                    empty.add(entry.getKey());
                }
            }
            for (EventType type : empty) {
                mSubscriptions.remove(type);
            }
        }
    }

    /** Posts under the default tag. */
    public void post(Object event) {
        post(event, EventType.DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            Log.e(TAG, "The event object is null");
            return;
        }
        String eventTag = tag == null ? EventType.DEFAULT_TAG : tag;
        List<Subscription> targets = new ArrayList<>();
        synchronized (mSubscriptions) {
            for (Class<?> type : eventTypesOf(event.getClass())) {
                CopyOnWriteArrayList<Subscription> list = mSubscriptions.get(new EventType(type, eventTag));
                if (list != null) {
                    targets.addAll(list);
                }
            }
        }
        for (Subscription subscription : targets) {
            dispatch(subscription, event);
        }
    }

    private void dispatch(final Subscription subscription, final Object event) {
        switch (subscription.mode) {
            case POST:
                subscription.invoke(event);
                break;
            case ASYNC:
                // Each ASYNC call may run on its own pooled thread, so two ASYNC events can run at
                // the same time or out of order, unlike the library, which hands them in turn to
                // one background thread.
                mAsyncExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        subscription.invoke(event);
                    }
                });
                break;
            case MAIN:
            default:
                mainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        subscription.invoke(event);
                    }
                });
                break;
        }
    }

    private synchronized Handler mainHandler() {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler;
    }

    /** The event's class, its superclasses and all their interfaces. */
    private List<Class<?>> eventTypesOf(Class<?> eventClass) {
        synchronized (mEventTypesCache) {
            List<Class<?>> types = mEventTypesCache.get(eventClass);
            if (types == null) {
                Set<Class<?>> all = new LinkedHashSet<>();
                Class<?> clazz = eventClass;
                while (clazz != null) {
                    all.add(clazz);
                    addInterfaces(all, clazz.getInterfaces());
                    clazz = clazz.getSuperclass();
                }
                types = new ArrayList<>(all);
                mEventTypesCache.put(eventClass, types);
            }
            return types;
        }
    }

    private static void addInterfaces(Set<Class<?>> all, Class<?>[] interfaces) {
        for (Class<?> i : interfaces) {
            if (all.add(i)) {
                addInterfaces(all, i.getInterfaces());
            }
        }
    }

    private static boolean isSystemClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == boolean.class) {
            return Boolean.class;
        } else if (type == int.class) {
            return Integer.class;
        } else if (type == long.class) {
            return Long.class;
        } else if (type == double.class) {
            return Double.class;
        } else if (type == float.class) {
            return Float.class;
        } else if (type == short.class) {
            return Short.class;
        } else if (type == byte.class) {
            return Byte.class;
        } else if (type == char.class) {
            return Character.class;
        }
        return type;
    }

    private static final class Subscription {
        final WeakReference<Object> subscriber;
        final Method method;
        final ThreadMode mode;

        Subscription(Object subscriber, Method method, ThreadMode mode) {
            this.subscriber = new WeakReference<>(subscriber);
            this.method = method;
            this.mode = mode;
        }

        void invoke(Object event) {
            Object target = subscriber.get();
            if (target == null) {
                return;
            }
            try {
                method.invoke(target, event);
            } catch (IllegalAccessException e) {
                Log.e(TAG, "Cannot call " + method, e);
            } catch (InvocationTargetException e) {
                // An exception from the subscriber method is rethrown, so in POST mode it reaches
                // the caller of post and the remaining subscribers are not called; the library
                // only prints the stack trace and carries on.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Subscription)) {
                return false;
            }
            Subscription other = (Subscription) o;
            return subscriber.get() == other.subscriber.get() && method.equals(other.method);
        }

        @Override
        public int hashCode() {
            return method.hashCode();
        }
    }
}
