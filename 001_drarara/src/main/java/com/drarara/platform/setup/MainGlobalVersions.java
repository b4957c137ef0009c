/*
 * Prints the current build version to standard output when run as a program.
 */
package com.drarara.platform.setup;

public class MainGlobalVersions {

    public static void main(String[] args) {
        System.out.println(GlobalVersions.buildVersion());
    }

}
