package com.zalviza.smenytz;

import anywheresoftware.b4a.BA;

// B4A's Starter service: the runtime runs it once per process, before the first screen or widget event
public class starter {
public static BA processBA;

public static String  _service_create() throws Exception{
 // the settings that the calendar and the widget read
fcostatni._nactinastaveni(processBA);
return "";
}
}
