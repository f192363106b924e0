/*
 * Base class that builds Retrofit service proxies over one OkHttpClient per instance.
 * ClientFactory creates that client lazily on the first getService call. It adds a body-level
 * logging interceptor and a 20-second read timeout, then lets the subclass's handleBuilder adjust
 * the builder before building it. Each getService call builds a new Retrofit with a Gson converter
 * and the given base URL, validates the URL and the service interface, and returns the proxy.
 */
package com.zennora.m_base.net;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import okhttp3.logging.HttpLoggingInterceptor;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseRetrofitClient {
    /**
     * Read timeout in seconds; ClientFactory converts it to milliseconds.
     */
    private static final int TIME_OUT = 20;
    public static final CLIENT CLIENT = new CLIENT(null);
    /**
     * Kotlin Lazy around ClientFactory, so the client is built once and shared by every getService
     * call on this instance.
     */
    private final Lazy clientDelegate;

    public BaseRetrofitClient() {
        this.clientDelegate = kotlin.LazyKt.lazy(new ClientFactory());
    }

    private final HttpLoggingInterceptor getHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Logs requests and responses with their bodies.
        interceptor.level(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    /**
     * Called while the client is first built, after the logging interceptor and timeout are set,
     * so subclasses can add interceptors or override those settings.
     */
    public abstract void handleBuilder(OkHttpClient.Builder builder);

    public <Service> Service getService(Class<Service> serviceClass, String str) {
        Intrinsics.checkNotNullParameter(serviceClass, "serviceClass");
        Intrinsics.checkNotNullParameter(str, "baseUrl");
        // Only one converter factory is added, and the Retrofit builder takes element 0.
        ArrayList converterFactories = new ArrayList();
        OkHttpClient client = getClient();
        Objects.requireNonNull(client, "client == null");
        Gson gson = new Gson();
        converterFactories.add(GsonConverterFactory.create(gson));
        HttpUrl baseHttpUrl = HttpUrl.get(str);
        List<String> list = baseHttpUrl.pathSegments();
        // HttpUrl reports a trailing slash as a final empty path segment, so a base path of /api
        // is rejected and /api/ is accepted.
        if (!"".equals(list.get(list.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseHttpUrl);
        }
        Retrofit retrofit = new Retrofit.Builder().client(client).baseUrl(baseHttpUrl).addConverterFactory((retrofit2.Converter.Factory) converterFactories.get(0)).build();
        // Classes are rejected before the type-parameter walk below runs.
        if (!serviceClass.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Reject generic service interfaces, including inherited ones.
        ArrayDeque arrayDeque = new ArrayDeque(1);
        arrayDeque.add(serviceClass);
        // Breadth-first walk in which each interface's superinterfaces are queued, so a generic
        // ancestor anywhere in the hierarchy is caught; the message names both that ancestor and
        // serviceClass.
        while (!arrayDeque.isEmpty()) {
            Class cls = (Class) arrayDeque.removeFirst();
            if (cls.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(cls.getName());
                if (cls != serviceClass) {
                    builder.append(" which is an interface of ");
                    builder.append(serviceClass.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(arrayDeque, cls.getInterfaces());
        }
        // Returns a dynamic proxy that implements serviceClass.
        return retrofit.create(serviceClass);
    }

    private final OkHttpClient getClient() {
        return (OkHttpClient) this.clientDelegate.getValue();
    }

    /**
     * Has no members; the public constructor that takes a DefaultConstructorMarker only delegates
     * to the private one.
     */
    public static final class CLIENT {
        private CLIENT() {
        }

        public CLIENT(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public final class ClientFactory extends Lambda implements Function0 {
        public ClientFactory() {
            super(0);
        }

        @Override
        public final OkHttpClient invoke() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            HttpLoggingInterceptor interceptor = BaseRetrofitClient.this.getHttpLoggingInterceptor();
            Intrinsics.checkNotNullParameter(interceptor, "interceptor");
            builder.addInterceptor(interceptor);
            TimeUnit unit = TimeUnit.SECONDS;
            Intrinsics.checkNotNullParameter(unit, "unit");
            byte[] utilBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
            // 20 seconds becomes 20000 ms, which passes both bounds below; the checks reject
            // values that overflow an int of milliseconds or round down to zero.
            long toMillis = unit.toMillis(BaseRetrofitClient.TIME_OUT);
            if (toMillis > 2147483647L) {
                throw new IllegalArgumentException(Intrinsics.stringPlus("timeout", " too large.").toString());
            }
            if (toMillis == 0L) {
                throw new IllegalArgumentException(Intrinsics.stringPlus("timeout", " too small.").toString());
            }
            builder.readTimeout(toMillis, TimeUnit.MILLISECONDS);
            // Runs last, so settings made here replace the defaults set above.
            BaseRetrofitClient.this.handleBuilder(builder);
            return builder.build();
        }
    }
}
