package com.zalviza.smenytz;

// The agenda screen, opened from the widget; nothing in this app says what it shows
public class agenda extends android.app.Activity {
    public static Class<?> getObject() {
		return agenda.class;
	}
}
