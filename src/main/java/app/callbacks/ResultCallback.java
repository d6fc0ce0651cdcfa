/*
 * Receives a status code and a message; ResponseBodyCallback uses codes 0 to 3.
 */
package app.callbacks;

public interface ResultCallback {

    void onResult(int status, String message);

}
