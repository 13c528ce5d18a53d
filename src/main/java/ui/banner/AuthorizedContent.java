/*
 * Immutable pair of an authorized flag and an optional ServiceCatalog, created through its
 * builder. build checks that setAuthorized was called before it constructs; data may stay null.
 * The constructor copies both values through the builder's static readers.
 */
package ui.banner;

import checks.Preconditions;

import app.parcel.model.ServiceCatalog;

public final class AuthorizedContent
{
    public final Boolean authorized;
    public final ServiceCatalog data;

    public ServiceCatalog getData()
    {
        return this.data;
    }

    public Boolean getAuthorized()
    {
        return this.authorized;
    }

    public AuthorizedContent(AuthorizedContentBuilder builder)
    {
        this.authorized = AuthorizedContentBuilder.readAuthorized(builder);
        this.data = AuthorizedContentBuilder.readData(builder);
    }

    public static final class AuthorizedContentBuilder
    {
        public Boolean authorized;
        public ServiceCatalog data;

        public AuthorizedContentBuilder setData(ServiceCatalog data)
        {
            this.data = data;
            return this;
        }

        public AuthorizedContentBuilder setAuthorized(boolean authorized)
        {
            // Boxing a primitive never yields null, so after any setAuthorized call the check in
            // build passes.
            this.authorized = Boolean.valueOf(authorized);
            return this;
        }

        public AuthorizedContent build()
        {
            Preconditions.checkNotNull(this.authorized, "Authorized param is null");
            return new AuthorizedContent(this);
        }

        /**
         * The AuthorizedContent constructor uses these static readers to copy the builder's
         * fields.
         */
        public static ServiceCatalog readData(AuthorizedContentBuilder builder)
        {
            return builder.data;
        }

        public static Boolean readAuthorized(AuthorizedContentBuilder builder)
        {
            return builder.authorized;
        }
    }
}
