package com.zennora.m_base.net;

import bc.a_2;

import cc.i_2;

import ed.b_2;

import i9.h_2;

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

import qb.e_2;

import sc.s_2;
import sc.w_2;

import td.b0_2;
import td.c0_2;
import td.c_2;
import td.j_2;
import td.t_2;
import td.x_2;

import v6.lp;

public abstract class BaseRetrofitClient {
    /**
     * Seconds; converted to milliseconds for the read timeout below.
     */
    private static final int TIME_OUT = 20;
    public static final CLIENT CLIENT = new CLIENT(null);
    private final e_2 clientDelegate;

    public BaseRetrofitClient() {
        // The HTTP client is built lazily on first getClient call and then reused.
        this.clientDelegate = s8.a_2.e(new ClientFactory());
    }

    private final b_2 getHttpLoggingInterceptor() {
        b_2 interceptor = new b_2();
        // Sets the logging interceptor's level field to 4.
        interceptor.c = 4;
        return interceptor;
    }

    public abstract void handleBuilder(w_2.a_2 builder);

    public <Service> Service getService(Class<Service> serviceClass, String str) {
        lp.k(serviceClass, "serviceClass");
        lp.k(str, "baseUrl");
        x_2 platform = x_2.c;
        ArrayList converterFactories = new ArrayList();
        ArrayList callAdapterFactories = new ArrayList();
        w_2 client = getClient();
        Objects.requireNonNull(client, "client == null");
        h_2 gson = new h_2();
        converterFactories.add(new ud.a_2(gson));
        s_2.a_2 urlBuilder = new s_2.a_2();
        // The base URL is parsed with no prior URL, so it must be absolute.
        urlBuilder.d(null, str);
        s_2 baseHttpUrl = urlBuilder.a();
        List<String> list = baseHttpUrl.f;
        // A URL ending in "/" parses to a last path segment of "", so without the trailing slash
        // relative endpoints would replace the last segment.
        if (!"".equals(list.get(list.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseHttpUrl);
        }
        Executor callbackExecutor = platform.a();
        ArrayList allCallAdapterFactories = new ArrayList(callAdapterFactories);
        j_2 defaultCallAdapterFactory = new j_2(callbackExecutor);
        // Platform-specific adapter factories come before the default one, which stays last as a
        // fallback.
        allCallAdapterFactories.addAll(platform.a ? Arrays.asList(new c_2.a_2[]{td.e_2.a, defaultCallAdapterFactory}) : Collections.singletonList(defaultCallAdapterFactory));
        ArrayList allConverterFactories = new ArrayList(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        // The built-in converter goes first so it takes precedence over Gson.
        allConverterFactories.add(new td.a_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.a ? Collections.singletonList(t_2.a) : Collections.emptyList());
        c0_2 retrofit = new c0_2(client, baseHttpUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(allCallAdapterFactories), callbackExecutor);
        if (!serviceClass.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Reject generic service interfaces, including inherited ones.
        ArrayDeque arrayDeque = new ArrayDeque(1);
        arrayDeque.add(serviceClass);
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
        // When the eager flag is set, every non-default, non-static method is parsed now, so bad
        // declarations fail here rather than on first call.
        if (retrofit.g) {
            x_2 currentPlatform = x_2.c;
            for (Method method : serviceClass.getDeclaredMethods()) {
                if (!currentPlatform.c(method) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        // Every call on the returned proxy goes through the b0_2 handler.
        return (Service) Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class[]{serviceClass}, new b0_2(retrofit, serviceClass));
    }

    private final w_2 getClient() {
        return (w_2) this.clientDelegate.getValue();
    }

    public static final class CLIENT {
        private CLIENT() {
        }

        public CLIENT(cc.e_2 marker) {
            this();
        }
    }

    public final class ClientFactory extends i_2 implements a_2 {
        public ClientFactory() {
            super(0);
        }

        @Override
        public final w_2 invoke() {
            w_2.a_2 builder = new w_2.a_2();
            b_2 interceptor = BaseRetrofitClient.this.getHttpLoggingInterceptor();
            lp.k(interceptor, "interceptor");
            builder.c.add(interceptor);
            TimeUnit unit = TimeUnit.SECONDS;
            lp.k(unit, "unit");
            byte[] utilBytes = tc.b_2.a;
            // 20 seconds gives 20000 ms, within the allowed range of 1 to Integer.MAX_VALUE.
            long toMillis = unit.toMillis(BaseRetrofitClient.TIME_OUT);
            if (toMillis > 2147483647L) {
                throw new IllegalArgumentException(lp.s("timeout", " too large.").toString());
            }
            if (toMillis == 0L) {
                throw new IllegalArgumentException(lp.s("timeout", " too small.").toString());
            }
            builder.r = (int) toMillis;
            // Subclasses adjust the builder after the defaults, so their settings override them.
            BaseRetrofitClient.this.handleBuilder(builder);
            return new w_2(builder);
        }
    }
}
