package api;

import h6.x_2;

import java.util.concurrent.TimeUnit;

import x6.s_2;

public class ApiClient {

    public static s_2 retrofit;

    /**
     * Built on the first call and reused afterwards, so the base address and the three 20-second
     * settings apply to every service made from it.
     */
    public static s_2 getRetrofit() {
        if (retrofit == null) {
            x_2 okHttpClient = new x_2.b_2()
                    .c(20L, TimeUnit.SECONDS)
                    .e(20L, TimeUnit.SECONDS)
                    .f(20L, TimeUnit.SECONDS)
                    .a();

            retrofit = new s_2.b_2()
                    .c("https://api.rideapp.example/hnf4658newv9784/V506/and2/")
                    .f(okHttpClient)
                    .a(y6.a_2.f())
                    .d();
        }
        return retrofit;
    }
}
