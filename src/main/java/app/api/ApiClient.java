package app.api;

import f.d.d.a0;
import f.d.d.c0.o;
import f.d.d.c_2;
import f.d.d.j;
import f.d.d.x;

import g.s;
import g.w;

import i.l;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

public class ApiClient {
    public static i.o retrofit;
    public static j gson;

    static {
        o excluder = o.d;
        x longPolicy = x.DEFAULT;
        c_2 namingPolicy = c_2.IDENTITY;
        HashMap map = new HashMap<>();
        List<a0> factories = new ArrayList<>();
        List hierarchyFactories = new ArrayList<>();
        int size = factories.size();
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        gson = new j(excluder, namingPolicy, map, false, false, false, true, false, true, false, longPolicy, null, 2, 2,
                factories, hierarchyFactories, allFactories);
    }

    public static i.o getRetrofit() {
        if (retrofit == null) {
            l platform = l.a;
            List converterFactories = new ArrayList<>();
            ArrayList adapterFactories = new ArrayList<>();
            StringBuilder urlBuilder = new StringBuilder();
            StringBuilder decimalBuilder = new StringBuilder();
            int next;
            // Decode two hex digits per character.
            for (int index = 0; index < 75; index = next) {
                next = index + 2;
                int code = Integer.parseInt("687474703a2f2f766972616e69696e666f746563682e636f6d2f6170692f41706946696c652f"
                        .substring(index, next), 16);
                urlBuilder.append((char) code);
                decimalBuilder.append(code);
            }
            System.out.println("Decimal : " + decimalBuilder.toString());
            String baseUrl = urlBuilder.toString();
            if (baseUrl == null) {
                throw new NullPointerException("baseUrl == null");
            }
            s.a httpUrlBuilder = new s.a();
            s httpUrl = httpUrlBuilder.c(null, baseUrl) == s.a.a_2.SUCCESS ? httpUrlBuilder.a() : null;
            if (httpUrl == null) {
                throw new IllegalArgumentException("Illegal URL: " + baseUrl);
            }
            List<String> segments = httpUrl.f_4;
            if (!"".equals(segments.get(segments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
            }
            j gson = ApiClient.gson;
            if (gson == null) {
                throw new NullPointerException("gson == null");
            }
            converterFactories.add(new i.r.a.a(gson));
            w client = new w();
            Executor executor = platform.b();
            ArrayList callAdapters = new ArrayList<>(adapterFactories);
            callAdapters.add(platform.a(executor));
            ArrayList converters = new ArrayList<>(converterFactories.size() + 1);
            converters.add(new i.a());
            converters.addAll(converterFactories);
            retrofit = new i.o(client, httpUrl, Collections.unmodifiableList(converters),
                    Collections.unmodifiableList(callAdapters), executor, false);
        }
        return retrofit;
    }
}
