package com.alrirex.mydte.apiservices;

/**
 * Result of an API call: exactly one of the two methods is called.
 */
public interface RestCallback<T> {

    void onDTESuccess(T result);

    void onDTEError(APIError error);
}
