package com.zalviza.smenytz;

// The napoveda module: the other modules only name its type
public class napoveda {
}
