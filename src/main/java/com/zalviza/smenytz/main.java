package com.zalviza.smenytz;

// B4A's Main module: here it only runs the process globals of all modules, once per process
public class main {
    static boolean processGlobalsRun = false;

public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
        main.processGlobalsRun = true;
        try {
            fcostatni._process_globals();
            kalendar._process_globals();
            widget1._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
}
