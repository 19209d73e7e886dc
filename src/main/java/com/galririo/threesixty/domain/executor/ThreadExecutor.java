package com.galririo.threesixty.domain.executor;

import java.util.concurrent.Executor;

/**
 * The background executor that use cases run their work on.
 */
public interface ThreadExecutor extends Executor {
}
