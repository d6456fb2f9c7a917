/*
 * Callback pair: a receives the call with its IOException, and b receives an H_2 response.
 */
package okhttp3;

import java.io.IOException;

public interface f_2 {
    void a(e_2 call, IOException e);

    void b(H_2 response);
}
