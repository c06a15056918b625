/*
 * Generic callback that receives a single successful result of type ResultT.
 */
package unnamed;

public interface ResultCallback<ResultT> {
    void onSuccess(ResultT result);
}
