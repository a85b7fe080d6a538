// Stands in for an AppLovin SDK helper that R8 shared for string building (com.applovin.impl.mediation.ads.c): b appends a number to a text.
package com.applovin.impl.mediation.ads;

public final class c_2 {
    private c_2() {
    }

    public static String b(String text, int value) {
        return text + value;
    }
}
