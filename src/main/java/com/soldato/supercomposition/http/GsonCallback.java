package com.soldato.supercomposition.http;

/**
 * GsonCallback2 for callers that override onSuccess themselves and have no refresh layout.
 */
public abstract class GsonCallback<T> extends GsonCallback2<T> {
    @Override
    public void onRespSuccess(T response) {

    }
}
