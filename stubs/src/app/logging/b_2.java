// Stand-in for okhttp3.logging.HttpLoggingInterceptor (R8 name app.logging.b_2): its Logger interface.
package app.logging;

public final class b_2 {
    public interface a_2 {
        void a(String message);
    }
}
