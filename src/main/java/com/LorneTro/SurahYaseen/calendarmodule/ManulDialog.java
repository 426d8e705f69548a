/*
 * Dialog that produces a city, country, coordinates and zone ID, hands them to the listener and
 * closes. In manual mode, CityAdapter queries DBManagerCities for each typed prefix and fills the
 * shared cities list. Picking a suggestion stores the matching row in selectedCity, which the OK
 * button then sends. In auto mode, OK asks the fused location provider for the last known fix,
 * reverse-geocodes it and sends the device's default zone ID.
 */
package com.LorneTro.SurahYaseen.calendarmodule;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.LorneTro.SurahYaseen.calendarmodule.database.DBManagerCities;
import com.LorneTro.SurahYaseen.databinding.DialogLocationBinding;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Location chooser: "auto" takes the device's last known location, "manual" picks a city from the
 * cities table as the user types. The choice goes to the OnLocationSetListner.
 */
public class ManulDialog extends Dialog {
    private final Context context;
    private final Activity activity;
    private final OnLocationSetListner listener;
    private DialogLocationBinding binding;
    /**
     * Rows of {city, country, latitude, longitude, timezone}. They are kept in the same order as
     * the adapter's strings, so a click position indexes both.
     */
    private final List<String[]> cities = new ArrayList<>();
    /**
     * Null until a suggestion is clicked, and cleared whenever the suggestions are replaced.
     */
    private String[] selectedCity;
    private boolean manual = false;

    public ManulDialog(Context context, Activity activity, OnLocationSetListner listener) {
        super(activity);
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.dialogManualView.setText("");
        // Suggestions start after one typed character.
        binding.dialogManualView.setThreshold(1);
        binding.dialogManualView.setAdapter(new CityAdapter());
        binding.dialogManualView.setOnItemClickListener((parent, view, position, id) -> selectedCity = cities.get(position));
        binding.dialogLocationAuto.setOnClickListener(v -> setManual(false));
        binding.dialogLocationManual.setOnClickListener(v -> setManual(true));
        binding.dialogCancel.setOnClickListener(v -> dismiss());
        binding.dialogOkay.setOnClickListener(v -> {
            if (manual) {
                // Typing a name without picking a suggestion leaves this null, so the user is
                // asked to select one.
                if (selectedCity == null) {
                    Toast.makeText(context, "Please select a city", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Latitude and longitude come from the table as text and are parsed here.
                listener.onLocationSet(selectedCity[0], selectedCity[1], Double.parseDouble(selectedCity[2]),
                        Double.parseDouble(selectedCity[3]), selectedCity[4]);
                dismiss();
            } else {
                detectLocation();
            }
        });
        // Each time the dialog is created, it starts in auto mode.
        setManual(false);
    }

    private void setManual(boolean manual) {
        this.manual = manual;
        binding.autoSelected.setVisibility(manual ? View.INVISIBLE : View.VISIBLE);
        binding.manualSelected.setVisibility(manual ? View.VISIBLE : View.INVISIBLE);
        // In auto mode, the text field is removed from the layout.
        binding.dialogManualView.setVisibility(manual ? View.VISIBLE : View.GONE);
    }

    /**
     * Lint's permission check is suppressed here, so location permission has to be held before OK
     * is pressed in auto mode.
     */
    @SuppressLint("MissingPermission")
    private void detectLocation() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The listeners are bound to the activity, so they are dropped when it stops. The last
        // known location is null when none is cached.
        LocationServices.getFusedLocationProviderClient(activity).getLastLocation()
                .addOnSuccessListener(activity, location -> {
                    binding.progressBar.setVisibility(View.GONE);
                    if (location == null) {
                        Toast.makeText(context, "Failed to find", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // City and country stay empty when geocoding throws or finds nothing, and the
                    // coordinates are still delivered.
                    String city = "", country = "";
                    try {
                        List<Address> list = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        if (list != null && !list.isEmpty()) {
                            city = list.get(0).getLocality();
                            country = list.get(0).getCountryName();
                        }
                    } catch (Exception ignored) {
                    }
                    listener.onLocationSet(city, country, location.getLatitude(), location.getLongitude(), TimeZone.getDefault().getID());
                    dismiss();
                })
                .addOnFailureListener(activity, e -> {
                    binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(context, "Failed to find", Toast.LENGTH_SHORT).show();
                });
    }

    /** Suggestions are looked up in the cities table on the filter's worker thread. */
    private class CityAdapter extends ArrayAdapter<String> {
        CityAdapter() {
            // The adapter starts empty, and the filter fills it.
            super(context, android.R.layout.simple_dropdown_item_1line, new ArrayList<>());
        }

        @NonNull
        @Override
        public Filter getFilter() {
            return new Filter() {
                // Runs off the main thread and opens a fresh database connection for each query.
                // The cursor is closed by try-with-resources before db.close() runs in finally. An
                // empty constraint returns no rows, which clears the list.
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<String[]> rows = new ArrayList<>();
                    if (constraint != null && constraint.length() > 0) {
                        DBManagerCities db = new DBManagerCities(context);
                        db.open();
                        try (Cursor c = db.get_cities(constraint.toString())) {
                            while (c.moveToNext()) {
                                rows.add(new String[]{c.getString(c.getColumnIndexOrThrow("city")),
                                        c.getString(c.getColumnIndexOrThrow("country")),
                                        c.getString(c.getColumnIndexOrThrow("latitude")),
                                        c.getString(c.getColumnIndexOrThrow("longitude")),
                                        c.getString(c.getColumnIndexOrThrow("timezone"))});
                            }
                        } finally {
                            db.close();
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = rows;
                    results.count = rows.size();
                    return results;
                }

                @SuppressWarnings("unchecked")
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Back on the main thread, both lists are rebuilt together from the results.
                    // selectedCity is reset so an old pick cannot outlive the suggestions it came
                    // from.
                    cities.clear();
                    clear();
                    selectedCity = null;
                    for (String[] row : (List<String[]>) results.values) {
                        cities.add(row);
                        add(row[0] + ", " + row[1]);
                    }
                    notifyDataSetChanged();
                }

                @Override
                public CharSequence convertResultToString(Object resultValue) {
                    // The field is filled with the "city, country" text of the picked item.
                    return resultValue.toString();
                }
            };
        }
    }
}
