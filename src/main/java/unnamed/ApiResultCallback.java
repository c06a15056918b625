/*
 * Its single method takes one ApiResult and returns nothing, so a lambda can implement it.
 */
package unnamed;

/**
 * Single-method callback that receives one ApiResult.
 */
public interface ApiResultCallback {

    void onResult(ApiResult result);
}
