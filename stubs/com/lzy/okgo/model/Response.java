// Stand-in for OkGo 3.x (com.lzy.okgo): the outcome of a request, a body or an exception.
package com.lzy.okgo.model;

public final class Response<T> {
    private final T body;
    private final Throwable throwable;

    private Response(T body, Throwable throwable) {
        this.body = body;
        this.throwable = throwable;
    }

    public static <T> Response<T> success(T body) {
        return new Response<>(body, null);
    }

    public static <T> Response<T> error(Throwable throwable) {
        return new Response<>(null, throwable);
    }

    public Throwable getException() {
        return throwable;
    }
}
