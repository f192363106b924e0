/*
 * Immutable value holder for six strings that describe an IP lookup result. The constructor checks
 * every argument with Kotlin's Intrinsics.checkNotNull before assigning it. A null argument
 * throws, so no instance is returned. All fields are final and there are no setters, so each
 * getter returns the non-null value fixed at construction.
 */
package org.strongswan.android.bean;

import kotlin.jvm.internal.Intrinsics;

public final class IpInfo {
    private final String country;
    private final String countryCode;
    private final String query;
    private final String city;
    private final String regionName;
    private final String status;

    public IpInfo(String status, String country, String countryCode, String query, String city, String regionName) {
        // All six checks run before any field is written, so a null anywhere in the argument list
        // fails the whole construction.
        Intrinsics.checkNotNull(status, "status");
        Intrinsics.checkNotNull(country, "country");
        Intrinsics.checkNotNull(countryCode, "countryCode");
        Intrinsics.checkNotNull(query, "query");
        Intrinsics.checkNotNull(city, "city");
        Intrinsics.checkNotNull(regionName, "regionName");
        this.status = status;
        this.country = country;
        this.countryCode = countryCode;
        this.query = query;
        this.city = city;
        this.regionName = regionName;
    }

    public final String getStatus() {
        return status;
    }

    public final String getRegionName() {
        return regionName;
    }

    public final String getCity() {
        return city;
    }

    public final String getQuery() {
        return query;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final String getCountry() {
        return country;
    }
}
