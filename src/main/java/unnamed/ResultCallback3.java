package unnamed;

/**
 * Single-method callback that receives one ApiResult.
 */
public interface ResultCallback3 {

    void onResult(ApiResult result);
}
