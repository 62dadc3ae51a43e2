package com.alrirex.mydte.utils;

import org.apache.log4j.BasicConfigurator;

/** Turns on log4j output (to the console) for development builds. */
public class ConfigureLog4J {

    public static void configure() {
        BasicConfigurator.configure();
    }
}
