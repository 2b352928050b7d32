package listeners;

/**
 * An event passed to CallbackListener.onEvent; no listener reads anything from it.
 */
public class Event {
}
