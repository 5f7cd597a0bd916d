/*
 * Callback that receives a result string and a success flag.
 */
package app.web;

/**
 * Single-method callback that receives a result string and whether it was obtained successfully.
 */
public interface ResultCallback {
    /**
     * @param result
     *         the result text
     * @param success
     *         whether the result was obtained successfully
     */
    void onResult(String result, boolean success);
}
