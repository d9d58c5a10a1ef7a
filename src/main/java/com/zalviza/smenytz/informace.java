package com.zalviza.smenytz;

// The informace module: the other modules only name its type
public class informace {
}
