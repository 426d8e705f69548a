package com.LorneTro.SurahYaseen.model;

/**
 * One page of the Hijri calendar pager: a Gregorian month (1 to 12) and year.
 */
public class HijriDateVPModel {
    private final int month;
    private final int year;

    public HijriDateVPModel(int month, int year) {
        this.month = month;
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
