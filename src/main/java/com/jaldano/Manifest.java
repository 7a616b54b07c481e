/*
 * Holds the custom permission string as a constant for code to reference.
 */
package com.jaldano;

public final class Manifest {
    public static final class permission {
        public static final String jaldano = "getui.permission.GetuiService.com.jaldano";
    }
}
