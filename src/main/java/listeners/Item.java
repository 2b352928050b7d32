package listeners;

/**
 * An entry of the lists passed to CallbackListener's accept methods; no listener reads anything
 * from it.
 */
public class Item {
}
