/*
 * Callback for extraction results: a success flag plus the reciter number it was given.
 */
package com.LorneTro.SurahYaseen.listener;

public interface UnzipListener {
    void unzipStatus(boolean isUnzipped, int reciter);
}
