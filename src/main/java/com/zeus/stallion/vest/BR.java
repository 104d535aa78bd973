package com.zeus.stallion.vest;

/**
 * Ids of the app's bindable properties and layout variables. The layouts declare no variables, so only _all is here.
 */
public class BR {
    public static final int _all = 0;
}
