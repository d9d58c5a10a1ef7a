package com.zalviza.smenytz;

// The parametry screen, opened from the widget; nothing in this app says what it shows
public class parametry extends android.app.Activity {
    public static Class<?> getObject() {
		return parametry.class;
	}
}
