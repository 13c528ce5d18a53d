/*
 * Wraps a java.util.logging Handler so that publish and flush only queue work, and the wrapped
 * handler does the writing on a background thread. Each call becomes a PublishTask or FlushTask on
 * one shared executor, so a flush runs after every record queued before it. close stops the
 * executor, runs the still-queued tasks on the calling thread, then closes the wrapped handler.
 */
package app.logging;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

public final class AsyncLogHandler extends Handler {
    public final java.util.logging.Handler handler;
    public final ThreadPoolExecutor executor;

    public AsyncLogHandler(java.util.logging.Handler handler) {
        this.handler = handler;
        // With an unbounded queue the pool never grows past its single core thread, so tasks run
        // one at a time in submission order; the maximum of 2 and the 1-second keep-alive have no
        // effect.
        executor = new ThreadPoolExecutor(1, 2, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    }

    @Override
    public void close() {
        // shutdownNow interrupts the worker and returns the tasks that never started; running them
        // here keeps queued records from being dropped, and an exception in one task does not stop
        // the rest. After this, execute rejects new tasks with RejectedExecutionException.
        List<Runnable> remaining = executor.shutdownNow();
        for (Runnable task : remaining) {
            try {
                task.run();
            } catch (Exception ignored) {
            }
        }
        handler.close();
    }

    @Override
    public void flush() {
        executor.execute(new FlushTask(handler));
    }

    @Override
    public void publish(LogRecord record) {
        executor.execute(new PublishTask(record, handler));
    }

    public static final class PublishTask implements Runnable {
        public final java.util.logging.Handler handler;
        public final LogRecord record;

        public PublishTask(LogRecord record, java.util.logging.Handler handler) {
            this.record = record;
            this.handler = handler;
        }

        @Override
        public void run() {
            this.handler.publish(record);
        }
    }

    public static final class FlushTask implements Runnable {
        public final java.util.logging.Handler handler;

        public FlushTask(java.util.logging.Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            this.handler.flush();
        }
    }
}
