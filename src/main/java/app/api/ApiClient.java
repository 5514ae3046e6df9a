/*
 * Builds and caches one Retrofit instance for the app's network calls. getRetrofit assembles the
 * base address from a hex string, two digits per character, and lets a system property override
 * it. It then checks that the address parses and ends in a slash, and wires in the lenient Gson
 * converter and a main-thread callback executor. The static gson must be set before the first
 * call, and the static initializer does that. Later calls return the cached instance without
 * rebuilding it.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.List;

public class ApiClient {
    /**
     * Set lazily by getRetrofit, and null until then. It is public, so a value assigned from
     * elsewhere skips the checks below.
     */
    public static Retrofit retrofit;
    public static Gson gson;

    static {
        // Lenient parsing lets loosely formed JSON from the server through instead of failing the
        // conversion.
        gson = new GsonBuilder().setLenient().create();
    }

    public static Retrofit getRetrofit() {
        // Only the first call builds the instance; later calls reuse it.
        if (retrofit == null) {
            StringBuilder urlBuilder = new StringBuilder();
            StringBuilder decimalBuilder = new StringBuilder();
            int next;
            // Decode two hex digits per character.
            for (int index = 0; index < 75; index = next) {
                next = index + 2;
                int code = Integer.parseInt("687474703a2f2f766972616e69696e666f746563682e636f6d2f6170692f41706946696c652f"
                        .substring(index, next), 16);
                urlBuilder.append((char) code);
                // The decimal codes are joined with no separators and are only printed below.
                decimalBuilder.append(code);
            }
            System.out.println("Decimal : " + decimalBuilder.toString());
            String baseUrl = urlBuilder.toString();
            // The stand-in server's address, when the setting names one, replaces the decoded one.
            baseUrl = System.getProperty("funnyvideostatus.server", baseUrl);
            if (baseUrl == null) {
                throw new NullPointerException("baseUrl == null");
            }
            HttpUrl httpUrl = HttpUrl.parse(baseUrl);
            if (httpUrl == null) {
                throw new IllegalArgumentException("Illegal URL: " + baseUrl);
            }
            List<String> segments = httpUrl.pathSegments();
            // Retrofit resolves endpoint paths such as categoryWiseVideo relative to the base. A
            // base that ends in / has an empty last path segment, which is what this checks.
            if (!"".equals(segments.get(segments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
            }
            Gson gson = ApiClient.gson;
            if (gson == null) {
                throw new NullPointerException("gson == null");
            }
            // Answers are handed to the callbacks on the main thread, as the Android platform does.
            retrofit = new Retrofit.Builder().baseUrl(httpUrl).client(new OkHttpClient())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create(gson)).build();
        }
        return retrofit;
    }
}
