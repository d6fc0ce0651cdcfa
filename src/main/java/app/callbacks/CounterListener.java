/*
 * Receives one integer count through onCount.
 */
package app.callbacks;

public interface CounterListener {

    void onCount(int count);

}
