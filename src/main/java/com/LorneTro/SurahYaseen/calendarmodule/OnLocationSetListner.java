/*
 * Callbacks for a chosen location and for a newly detected city replacing the previous one.
 */
package com.LorneTro.SurahYaseen.calendarmodule;

public interface OnLocationSetListner {
    void onLocationSet(String cityName, String countryName, double latitude, double longitude, String timeZoneId);

    void onNewLocationDetected(String newCityName, String oldCityName, double latitude, double longitude);
}
