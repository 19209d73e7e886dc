package com.galririo.threesixty.ecom.feature.theme;

/**
 * A context (an activity) that hands its theme provider to the themed views inflated in it.
 */
public interface AppThemeContextWrapper {

    AppThemeProvider provideAppThemeProvider();
}
