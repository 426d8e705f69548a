package com.LorneTro.SurahYaseen.calendarmodule;

/**
 * One calendar cell/row. status is "current", "within" or "notWithin"; eventIndex is -1 when the
 * day has no event.
 */
public class dateModel {
    public String date;
    public int monthNo;
    public String monthName;
    public String year;
    public String status;
    public int eventIndex;
    private String weekDay;

    public dateModel(String date, int monthNo, String monthName, String year, String status, int eventIndex) {
        this.date = date;
        this.monthNo = monthNo;
        this.monthName = monthName;
        this.year = year;
        this.status = status;
        this.eventIndex = eventIndex;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }
}
