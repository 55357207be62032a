/*
 * A process-wide event bus: post pushes any object into one subject, and toObservable gives
 * subscribers only the events of a given class. Because the subject is a PublishSubject,
 * subscribers receive only events posted after they subscribe.
 */
package com.quadaren.hmcsb.hemadealertreasure.app;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 基于 RxJava 的事件总线：post 发出的事件，按类型发给 toObservable 的订阅者（如下载进度）。
 */
public class RxBus {

    private static volatile RxBus defaultInstance;

    private final Subject<Object> bus;

    private RxBus() {
        // toSerialized() lets post be called from several threads without breaking the subject's
        // order of calls.
        bus = PublishSubject.create().toSerialized();
    }

    public static RxBus getDefault() {
        // Double-checked locking; the volatile field makes the constructed instance visible to
        // other threads.
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * 只收 eventType 类型的事件。
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public boolean hasObservers() {
        return bus.hasObservers();
    }
}
