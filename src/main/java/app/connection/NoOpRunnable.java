/*
 * Shared Runnable whose run does nothing; pass INSTANCE wherever a Runnable is required.
 */
package app.connection;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {
    }

    @Override
    public final void run() {
    }
}
