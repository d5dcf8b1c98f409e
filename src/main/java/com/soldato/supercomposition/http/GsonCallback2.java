/*
 * Turns an OkGo HTTP response into a T with Gson and passes the outcome to the HttpRespListener
 * methods. convertResponse reads the body as characters and parses it against a Type. That Type
 * comes from the constructor or, failing that, from the type argument of the subclass. onSuccess
 * and onError then stop an optional SmartRefreshLayout's refresh and load-more before calling
 * onRespSuccess or onRespFailure. Subclasses supply onRespSuccess and may override onRespFailure,
 * which does nothing here.
 */
package com.soldato.supercomposition.http;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Reader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * <p>描述：用Gson把返回数据解析为T，结束时停止刷新和加载更多<p/>
 */
public abstract class GsonCallback2<T> extends AbsCallback<T> implements HttpRespListener<T> {
    /**
     * Target type for Gson. It stays null until it is given or first resolved in convertResponse,
     * and is then kept for later responses.
     */
    private Type type;

    /**
     * Optional; when null, finishing refresh and load-more is skipped.
     */
    private SmartRefreshLayout smartRefreshLayout;

    public GsonCallback2() {
        super();
    }

    public GsonCallback2(SmartRefreshLayout smartRefreshLayout) {
        super();
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public GsonCallback2(Type type) {
        super();
        this.type = type;
    }

    @Override
    public T convertResponse(Response response) {
        if (response == null) {
            return null;
        }
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        Reader reader = body.charStream();
        if (type == null) {
            // 未指定类型时取子类声明的泛型参数
            Type superclass = getClass().getGenericSuperclass();
            if (superclass != null) {
                // For an anonymous new GsonCallback2<List<Foo>>(){}, the generic superclass is
                // GsonCallback2<List<Foo>>, so index 0 yields List<Foo>.
                type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
            }
        }
        if (type != null) {
            return new Gson().fromJson(reader, type);
        } else {
            return null;
        }
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<T> response) {
        finishRefreshAndLoadMore();
        if (response != null) {
            onRespSuccess(response.body());
        } else {
            onRespFailure(-1, new IllegalArgumentException("response == null"));
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        super.onError(response);
        finishRefreshAndLoadMore();
        onRespFailure(response.code(), response.getException());
    }

    @Override
    public void onRespFailure(int code, Throwable throwable) {

    }

    private void finishRefreshAndLoadMore() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh(200);
            smartRefreshLayout.finishLoadMore(200);
        }
    }
}
