package com.melridex.common;

/**
 * What a presenter is busy with. DONE is the idle state.
 */
public enum ProcessingState {
    DONE,
    PROCESSING,
    REFRESH,
    LOAD_MORE,
    SORT,
    SEARCH,
    SEARCH_GLOBAL,
    LAYER_NAVIGATION
}
