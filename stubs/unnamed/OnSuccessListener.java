// Stand-in for the Play in-app update library (not served here): the listener for a task's result.
package unnamed;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
