package app.connection;

/**
 * A request that a ConnectionManager accepts or refuses; the manager reads nothing from it.
 */
public interface ConnectionRequest {
}
