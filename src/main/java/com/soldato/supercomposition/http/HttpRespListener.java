package com.soldato.supercomposition.http;

/**
 * <p>描述：只关注请求结果（成功或失败）<p/>
 */
public interface HttpRespListener<T> {
    /**
     * 请求成功后的返回值
     * @param response 返回值（已解析）
     */
    public void onRespSuccess(T response);

    /**
     * 请求失败后的返回值
     * @param code
     * @param throwable
     */
    public void onRespFailure(int code, Throwable throwable);

}
