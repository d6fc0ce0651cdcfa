package app.ads;

import i.a0;
import i.l0;
import i.o0.e_2;

import j.h_2;

import app.callbacks.ResultCallback;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import k.c0;
import k.d_2;
import k.f_2;

/**
 * Reports to ResultCallback with status 0 and the body text, 1 on HTTP 400, 2 when the call fails
 * and 3 when there is no body.
 */
public final class ResponseBodyCallback implements f_2<l0> {
    public final ResultCallback callback;

    public ResponseBodyCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(d_2<l0> call, Throwable t) {
        this.callback.onResult(2, "");

    }

    @Override
    public void b(d_2<l0> call, c0<l0> response) {
        int code = response.a.d_4;
        // Only 400 is singled out. Any other code, such as 500, goes on to read the body.
        if (code == 400) {
            this.callback.onResult(1, "");
        } else {
            l0 responseBody = response.b;
            if (responseBody != null) {
                try {
                    h_2 source = responseBody.g();

                    String content;
                    try {
                        a0 mediaType = responseBody.f();
                        Charset charset = StandardCharsets.UTF_8;

                        if (mediaType != null) {
                            try {
                                if (mediaType.c != null) {
                                    // Charset.forName throws IllegalCharsetNameException or
                                    // UnsupportedCharsetException, and both are
                                    // IllegalArgumentException subclasses, so one catch covers
                                    // both.
                                    charset = Charset.forName(mediaType.c);
                                }
                            } catch (IllegalArgumentException e) {
                                // an invalid charset keeps UTF-8
                            }
                        }

                        content = source.r0(e_2.a(source, charset));
                    } catch (Throwable t) {
                        // On failure the throwable is passed to l0.a with the source before being
                        // rethrown. The success path passes null instead.
                        if (source != null) {
                            l0.a(t, source);
                        }
                        throw t;
                    }
                    l0.a(null, source);

                    this.callback.onResult(0, content);


                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                this.callback.onResult(3, "");
            }
        }
    }


}
