package com.syrodex.mobile.core.repository.retrofitLiveDataAdapter;

/**
 * Holds either a result or an error; success sets only the result, error sets only the throwable.
 */
public class Resource<T> {

    private T resource;
    private Throwable error;

    public static <T> Resource<T> success(T resource) {
        Resource<T> result = new Resource<>();
        result.resource = resource;
        return result;
    }

    static <T> Resource error(Throwable throwable) {
        Resource result = new Resource();
        result.error = throwable;
        return result;
    }

    public boolean isSuccess() {
        // success(null) also counts as a failure, since the resource must be non-null.
        return this.resource != null && this.error == null;
    }

    public T getResource() {
        return this.resource;
    }

    public Throwable getError() {
        return this.error;
    }

}
