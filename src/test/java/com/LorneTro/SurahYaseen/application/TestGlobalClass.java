package com.LorneTro.SurahYaseen.application;

import org.koin.core.context.DefaultContextExtKt;

/**
 * Robolectric uses this in place of GlobalClass (the "Test" prefix): every test is a new process to
 * the app, but Koin's global context outlives a test in the same JVM, so it is stopped first.
 */
public class TestGlobalClass extends GlobalClass {
    @Override
    public void onCreate() {
        DefaultContextExtKt.stopKoin();
        super.onCreate();
    }
}
