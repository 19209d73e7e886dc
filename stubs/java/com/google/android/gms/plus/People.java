/*
 * Stand-in for Google+ people (com.google.android.gms:play-services-plus), which no registry serves:
 * only the result type that the app names.
 */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Result;

public final class People {

    private People() {
    }

    public interface LoadPeopleResult extends Result {
    }
}
