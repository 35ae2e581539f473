// Stand-in for Google Play services (common.api), written for this app: the handle of a service,
// such as LocationServices.API, that GoogleApiClient.Builder.addApi takes.
package com.google.android.gms.common.api;

public final class Api {
}
