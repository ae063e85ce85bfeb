// Stand-in for AndroidEventBus (org.simple.eventbus): delivers posted events to registered @Subscriber methods by tag and parameter type; subscribers held weakly.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 事件总线: register 时查找对象(及其父类, 直到 java./javax./android. 的类)中带 {@link Subscriber} 注解的单参数方法,
 * post 时按 tag 相同且参数类型可接收该事件的规则分发. 在主线程通过 Handler 异步投递.
 */
public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final String TAG = "EventBus";

    private static volatile EventBus sDefaultBus;

    private final List<Subscription> mSubscriptions = new ArrayList<>();

    private EventBus() {
    }

    public static EventBus getDefault() {
        if (sDefaultBus == null) {
            synchronized (EventBus.class) {
                if (sDefaultBus == null) {
                    sDefaultBus = new EventBus();
                }
            }
        }
        return sDefaultBus;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mSubscriptions) {
            // 同一对象只注册一次
            for (Subscription s : mSubscriptions) {
                if (s.subscriber.get() == subscriber) {
                    return;
                }
            }
            Class<?> clazz = subscriber.getClass();
            while (clazz != null && !isSystemClass(clazz.getName())) {
                for (Method method : clazz.getDeclaredMethods()) {
                    Subscriber annotation = method.getAnnotation(Subscriber.class);
                    if (annotation == null) {
                        continue;
                    }
                    Class<?>[] params = method.getParameterTypes();
                    if (params.length != 1) {
                        continue;
                    }
                    method.setAccessible(true);
                    mSubscriptions.add(new Subscription(subscriber, method, annotation.tag(),
                            box(params[0])));
                }
                clazz = clazz.getSuperclass();
            }
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mSubscriptions) {
            Iterator<Subscription> it = mSubscriptions.iterator();
            while (it.hasNext()) {
                Object target = it.next().subscriber.get();
                if (target == null || target == subscriber) {
                    it.remove();
                }
            }
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        Class<?> eventClass = event.getClass();
        List<Subscription> matched = new ArrayList<>();
        synchronized (mSubscriptions) {
            Iterator<Subscription> it = mSubscriptions.iterator();
            while (it.hasNext()) {
                Subscription s = it.next();
                if (s.subscriber.get() == null) {
                    // 订阅者已被回收
                    it.remove();
                } else if (s.tag.equals(tag) && s.paramType.isAssignableFrom(eventClass)) {
                    matched.add(s);
                }
            }
        }
        for (Subscription s : matched) {
            new Handler(Looper.getMainLooper()).post(() -> s.invoke(event));
        }
    }

    private static boolean isSystemClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return type;
    }

    private static final class Subscription {
        final WeakReference<Object> subscriber;
        final Method method;
        final String tag;
        final Class<?> paramType;

        Subscription(Object subscriber, Method method, String tag, Class<?> paramType) {
            this.subscriber = new WeakReference<>(subscriber);
            this.method = method;
            this.tag = tag;
            this.paramType = paramType;
        }

        void invoke(Object event) {
            Object target = subscriber.get();
            if (target == null) {
                return;
            }
            try {
                method.invoke(target, event);
            } catch (InvocationTargetException e) {
                // 订阅方法抛出的异常只记录, 不影响其他订阅者
                Log.e(TAG, "subscriber " + method + " failed", e.getCause());
                e.getCause().printStackTrace();
            } catch (IllegalAccessException e) {
                Log.e(TAG, "cannot call " + method, e);
            }
        }
    }
}
