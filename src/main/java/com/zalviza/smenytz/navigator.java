package com.zalviza.smenytz;

// The navigator screen, opened from the widget; nothing in this app says what it shows
public class navigator extends android.app.Activity {
    public static Class<?> getObject() {
		return navigator.class;
	}
}
