package app.connection;

import api.Api;
import util.ObjectUtils;

public final class ApiKey<O extends Api.Options> {
    private final int hash;
    private final Api api;
    private final Api.Options options;
    private final String accountName;

    private ApiKey(Api api, Api.Options options, String accountName) {
        this.api = api;
        this.options = options;
        this.accountName = accountName;
        // Fields are final, so the hash is computed once here and stays consistent with equals,
        // which compares the same three fields.
        this.hash = ObjectUtils.hashOf(this.api, this.options, this.accountName);
    }

    public static <O extends Api.Options> ApiKey<O> of(Api<O> api, O options, String accountName) {
        return new ApiKey<>(api, options, accountName);
    }

    public final String getApiName() {
        return this.api.getName();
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
            // The raw cast ignores the type parameter; keys are equal when api, options and
            // account name all match.
            return ObjectUtils.equal(this.api, otherKey.api) && ObjectUtils.equal(this.options, otherKey.options) && ObjectUtils.equal(this.accountName, otherKey.accountName);
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
