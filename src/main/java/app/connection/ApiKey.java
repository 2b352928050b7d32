/*
 * Value key combining an Api, its options and an account name; equality and the hash both use all
 * three, so it can key maps such as BatchResultCollector's.
 */
package app.connection;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class ApiKey<O extends Api.ApiOptions> {
    private final int hash;
    private final Api api;
    private final Api.ApiOptions options;
    private final String accountName;

    private ApiKey(Api api, Api.ApiOptions options, String accountName) {
        this.api = api;
        this.options = options;
        this.accountName = accountName;
        // Computed once here; any of the three may be null because Objects.hashCode and
        // Objects.equal both accept nulls.
        this.hash = Objects.hashCode(this.api, this.options, this.accountName);
    }

    public static <O extends Api.ApiOptions> ApiKey<O> of(Api<O> api, O options, String accountName) {
        return new ApiKey<>(api, options, accountName);
    }

    public final String getApiName() {
        return this.api.zad();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (other == this) {
            return true;
        } else if (!(other instanceof ApiKey)) {
            return false;
        } else {
            ApiKey otherKey = (ApiKey) other;
            // Keys are equal only when api, options and accountName all match, the same fields
            // that feed the cached hash, keeping equals and hashCode consistent.
            return Objects.equal(this.api, otherKey.api) && Objects.equal(this.options, otherKey.options) && Objects.equal(this.accountName, otherKey.accountName);
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
