/*
 * Builds dynamic proxies for contract interfaces and routes all their calls to a Recorder. The
 * Recorder keeps each call's name and arguments in two parallel lists and answers from a
 * per-method table set with answer(). Without an answer it runs a non-void default method, or else
 * returns a zero value or null. Tests set answers, call the presenter, then read count, last and
 * calls; clear empties the call lists but keeps the answers.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Test fakes for the contracts' Model and View interfaces: a proxy that records every call and
 * answers from a table keyed by method name (a model's Observable.just / Observable.error).
 */
final class Fakes {

    private Fakes() {
    }

    static final class Recorder implements InvocationHandler {
        /**
         * names and args stay index-aligned, because every recorded call adds one entry to each.
         */
        private final List<String> names = new ArrayList<>();
        private final List<Object[]> args = new ArrayList<>();
        /**
         * Keyed by method name only, so overloads with the same name share one answer.
         */
        private final Map<String, Object> answers = new HashMap<>();

        Recorder answer(String method, Object value) {
            answers.put(method, value);
            return this;
        }

        @Override
        public Object invoke(Object proxy, Method m, Object[] a) throws Throwable {
            // Object methods are answered here and never recorded, so equals, hashCode and
            // toString do not show up in calls().
            if (m.getDeclaringClass() == Object.class) {
                switch (m.getName()) {
                    case "equals": return proxy == a[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    // toString and any other Object method return a label such as "fake View" for
                    // a nested View interface.
                    default: return "fake " + proxy.getClass().getInterfaces()[0].getSimpleName();
                }
            }
            names.add(m.getName());
            // A call with no arguments is stored as an empty array, so last() returns null only
            // for a method that was never called.
            args.add(a == null ? new Object[0] : a);
            // containsKey lets a set answer win even when it is null, and even over a default
            // method.
            if (answers.containsKey(m.getName())) {
                return answers.get(m.getName());
            }
            // The contracts' own checks (isNullParameter ...) run as written; they report through
            // showMessage, which is recorded.
            if (m.isDefault() && m.getReturnType() != void.class) {
                return InvocationHandler.invokeDefault(proxy, m, a);
            }
            Class<?> t = m.getReturnType();
            if (t == boolean.class) return false;
            if (t == int.class) return 0;
            if (t == long.class) return 0L;
            if (t == double.class) return 0d;
            // Reference return types, Observable among them, get null when no answer was set.
            return null;
        }

        /** How many times the method was called. */
        int count(String method) {
            int n = 0;
            for (String s : names) {
                if (s.equals(method)) n++;
            }
            return n;
        }

        /** The arguments of the last call of the method, or null when it was not called. */
        Object[] last(String method) {
            // Searches from the end, so repeated calls give the newest arguments.
            for (int i = names.size() - 1; i >= 0; i--) {
                if (names.get(i).equals(method)) return args.get(i);
            }
            return null;
        }

        /** The names of the calls, in order. */
        List<String> calls() {
            // Returns a copy, so later calls do not change a list a test is holding.
            return new ArrayList<>(names);
        }

        void clear() {
            names.clear();
            args.clear();
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T fake(Class<T> type, Recorder recorder) {
        // The proxy implements only the given interface and is defined in that interface's class
        // loader.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, recorder);
    }

    /** A reply the server accepted (flag true) carrying data. */
    static <T> HttpResponse<T> ok(T data) {
        // A success carries a null message; the data is set after construction.
        HttpResponse<T> r = new HttpResponse<>(null, true);
        r.setData(data);
        return r;
    }

    /** A reply the server refused (flag false) with its message. */
    static <T> HttpResponse<T> refused(String msg) {
        return new HttpResponse<>(msg, false);
    }
}
