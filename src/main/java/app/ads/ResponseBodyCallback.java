/*
 * Turns a Retrofit response into one status code and one string for a ResultCallback. Status 0
 * carries the body text. Status 1 means HTTP 400. Status 2 means a network failure or a failed
 * body read. Status 3 means there was no body.
 */
package app.ads;

import okhttp3.ResponseBody;

import app.callbacks.ResultCallback;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseBodyCallback implements Callback<ResponseBody> {
    public final ResultCallback callback;

    public ResponseBodyCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Transport failures, such as no connection or a timeout, come here with status 2 and an
        // empty message.
        this.callback.onResult(2, "");

    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        int code = response.code();
        // Only 400 is singled out. Any other code goes on to the body, which Retrofit leaves null
        // for a code outside 200..299, such as 500.
        if (code == 400) {
            this.callback.onResult(1, "");
        } else {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                try {
                    // string reads the whole body into memory, and the body can only be read once.
                    String content = responseBody.string();

                    this.callback.onResult(0, content);


                } catch (IOException e) {
                    e.printStackTrace();
                    this.callback.onResult(2, "");
                }

            } else {
                this.callback.onResult(3, "");
            }
        }
    }


}
