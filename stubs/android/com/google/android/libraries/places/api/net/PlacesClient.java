// Stand-in for the Google Places SDK client type (the code only declares a field of it).
package com.google.android.libraries.places.api.net;

public interface PlacesClient {
}
